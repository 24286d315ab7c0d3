/*
 * Groups upsell purchases to send together; isSuccessUpsell stays null unless a caller sets it.
 */
package com.garrodex.carlaandroid.models.reservation_upsell

data class AncillaryPurchasePayload(
    val ancillaryUpsellPurchaseList: List<AncillaryUpsellPurchase>,
    val isSuccessUpsell: Boolean? = null,
)
