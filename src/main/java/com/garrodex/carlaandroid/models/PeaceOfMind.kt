/*
 * Holds one offer's titles and a price with its currency.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.utils.formattedLocalizedPrice
import java.io.Serializable

data class PeaceOfMind(
    val broker: String,
    val id: String,
    val title: String,
    val subTitle: String,
    val price: Double,
    val currency: String
) : Serializable {
    /**
     * Formatted anew on every read from price and currency.
     */
    val priceLocalized: String
        get() = formattedLocalizedPrice(price, currency)
}
