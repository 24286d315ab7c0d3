/*
 * Wraps one required, non-null PaymentMethodData value and nothing else.
 */
package com.garrodex.carlaandroid.models

data class GooglePayResponse (
    val paymentMethodData: PaymentMethodData
)
