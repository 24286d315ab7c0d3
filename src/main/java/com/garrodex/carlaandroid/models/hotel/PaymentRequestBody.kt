/*
 * Pairs a PaymentType with a product id; car rental id and 3DS response may be null.
 */
package com.garrodex.carlaandroid.models.hotel

import com.garrodex.carlaandroid.models.ThreeDSResponse

data class PaymentRequestBody(
    val paymentOption: PaymentType,
    val productId: Long,
    val carRentalProductId: Long?,
    val threeDSResponse: ThreeDSResponse?
)
