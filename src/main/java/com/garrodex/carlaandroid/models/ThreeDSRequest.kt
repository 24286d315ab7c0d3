/*
 * Gathers the card, its type code, order, price, language, return URLs and mode for one 3-D Secure
 * call. authMode defaults to null.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.models.hotel.PaymentType

data class ThreeDSRequest(
    val card: PaymentType.Card,
    val cardType: Int,
    val orderId: String,
    val price: GenericPrice,
    val language: String,
    val okUrl: String,
    val failUrl: String,
    val threeDSMode: ThreeDSMode,
    val authMode: String? = null
)
