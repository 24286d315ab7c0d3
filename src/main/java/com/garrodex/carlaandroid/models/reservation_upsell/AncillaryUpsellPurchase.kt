/*
 * Pairs a reservation id with one ancillary product id for an upsell purchase.
 */
package com.garrodex.carlaandroid.models.reservation_upsell

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations fix the JSON keys Gson uses, so renaming these properties leaves
 * the wire format unchanged.
 */
data class AncillaryUpsellPurchase(
    @SerializedName("reservationId")
    val reservationId: Long,
    @SerializedName("ancillaryProductId")
    val ancillaryProductId: String,
)
