/*
 * Couples a read-only header with a GenericPrice and implements Java's Serializable.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class PriceInfoItemWithPrice(
    val header: String,
    val price: GenericPrice
) : Serializable
