/*
 * Holds a payment method's tokenization data, which has no default.
 */
package com.garrodex.carlaandroid.models

data class PaymentMethodData(
    val tokenizationData: TokenizationData
)
