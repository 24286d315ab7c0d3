/*
 * Holds price display items, a currency code and a total price as text, with status defaulting to
 * FINAL and label to Total.
 */
package com.garrodex.carlaandroid.models

data class TransactionInfo (
    val displayItems: List<PriceDisplayItem>,
    val currencyCode: String,
    val totalPrice: String,
    val totalPriceStatus: String = "FINAL",
    val totalPriceLabel: String = "Total"
)
