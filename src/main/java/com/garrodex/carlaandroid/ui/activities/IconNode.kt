/*
 * A CarlaNode variant holding only an icon name; equality compares that name.
 */
package com.garrodex.carlaandroid.ui.activities

data class IconNode(val iconName: String) : CarlaNode()
