/*
 * Closed set of payment methods, card details or one token or source string; being sealed, a
 * `when` over it can cover every case exhaustively.
 */
package com.garrodex.carlaandroid.models.hotel

import java.io.Serializable

sealed class PaymentType : Serializable {
    /**
     * All card fields are plain strings, and nothing here checks their format.
     */
    data class Card(
        val nameOnCard: String,
        val cardNumber: String,
        val expirationDate: String,
        val cvv: String
    ) : PaymentType(), Serializable

    data class GooglePayToken(
        val googlePayToken: String
    ) : PaymentType(), Serializable

    data class BTGooglePayToken(
        val btGooglePayToken: String
    ) : PaymentType(), Serializable

    data class Source(
        val source: String
    ) : PaymentType(), Serializable

    data class AffirmToken(
        val affirmCheckoutToken: String
    ) : PaymentType(), Serializable
}
