/*
 * Serializable entry pairing an item id and name with a GenericPrice; ConversionValue holds a list
 * of these.
 */
package com.garrodex.carlaandroid.models.conversion

import com.garrodex.carlaandroid.models.GenericPrice
import java.io.Serializable

data class ConversionItem(
    val itemId: String,
    val itemName: String,
    val price: GenericPrice
) : Serializable
