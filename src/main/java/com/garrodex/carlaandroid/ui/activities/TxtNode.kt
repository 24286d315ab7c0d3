/*
 * A CarlaNode carrying one string; data class gives value equality.
 */
package com.garrodex.carlaandroid.ui.activities

data class TxtNode(val text: String) : CarlaNode()
