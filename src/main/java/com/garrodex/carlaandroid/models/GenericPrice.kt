/*
 * Pairs a reassignable double price with its currency string as one serializable value.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class GenericPrice(
    var price: Double,
    var currency: String
) : Serializable
