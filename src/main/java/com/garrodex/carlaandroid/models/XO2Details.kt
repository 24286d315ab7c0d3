/*
 * Adds a chosen PaymentOption to an XO1Details as one Serializable value.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class XO2Details(
    val xo1Details: XO1Details,
    val paymentOption: PaymentOption
) : Serializable
