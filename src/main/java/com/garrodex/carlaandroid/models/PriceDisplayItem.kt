/*
 * One display row whose label, type and price are all strings.
 */
package com.garrodex.carlaandroid.models

data class PriceDisplayItem(
    val label: String,
    val type: String,
    val price: String,
)
