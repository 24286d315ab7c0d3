/*
 * Bundles a support request with the chosen payment type; both are required and neither can be
 * null.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.models.hotel.PaymentType
import java.io.Serializable

data class PaidSupportParams(
    val request: SupportRequest,
    val paymentOption: PaymentType
) : Serializable
