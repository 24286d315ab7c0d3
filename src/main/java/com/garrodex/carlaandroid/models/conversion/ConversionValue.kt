/*
 * Serializable record tying a transaction id to a revenue GenericPrice and a list of
 * ConversionItem entries.
 */
package com.garrodex.carlaandroid.models.conversion

import com.garrodex.carlaandroid.models.GenericPrice
import java.io.Serializable

data class ConversionValue(
    val transactionId: String,
    val revenue: GenericPrice,
    val items: List<ConversionItem>
): Serializable
