/*
 * Serializable trip protection offer whose price is formatted through CurrencyUtils.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.utils.CurrencyUtils

import java.io.Serializable

data class TripProtectionQuote(
    val broker: String,
    val id: String,
    val title: String,
    val subTitle: String,
    val price: Double,
    val currency: String
) : Serializable {
    /**
     * Computed on each read from price and currency, with no backing field.
     */
    val priceLocalized: String get() = CurrencyUtils.formattedLocalizedPrice(price, currency)
}
