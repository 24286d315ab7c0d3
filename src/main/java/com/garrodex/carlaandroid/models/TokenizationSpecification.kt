/*
 * Defaults to the PAYMENT_GATEWAY type with a default-built StripeSpecification.
 */
package com.garrodex.carlaandroid.models

data class TokenizationSpecification(
    val type: String = "PAYMENT_GATEWAY",
    val parameters: StripeSpecification = StripeSpecification()
)
