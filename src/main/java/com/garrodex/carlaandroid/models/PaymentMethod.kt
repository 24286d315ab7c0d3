/*
 * Describes one payment method, defaulting to type CARD with default tokenization and parameters.
 */
package com.garrodex.carlaandroid.models

data class PaymentMethod(
    val tokenizationSpecification: TokenizationSpecification = TokenizationSpecification(),
    val type: String = "CARD",
    val parameters: PaymentParameters = PaymentParameters()
)
