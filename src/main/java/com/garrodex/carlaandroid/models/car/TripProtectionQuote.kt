/*
 * Holds one trip protection offer (its broker, ids and text) and turns its raw Double price into a
 * localized string in the quote's own currency.
 */
package com.garrodex.carlaandroid.models.car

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

    fun getPriceLocalized(): String {
        return CurrencyUtils.formattedLocalizedPrice(price = price, currency = currency)
    }
}
