/*
 * Holds one ancillary quote with its price, display text and optional upsell details; the nullable
 * fields may be absent.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.models.reservation_upsell.UpsellPrice

import java.io.Serializable

/**
 * preSelected is the only var, so it can change after construction. type is a plain string rather
 * than AncillaryProductType.
 */
data class AncillaryQuotes(
    val id: String,
    val broker: String,
    val policyCode: String?,
    val title: String,
    val subtitle: String,
    val price: GenericPrice,
    var preSelected: Boolean,
    val deselectedSubtitle: String?,
    val type: String,
    val priceText: String,
    val reference: String,
    val info: InclusionInfo?,
    val upsellInfo: UpsellInfo?,
    val imageUrl: String?,
    val upsellPriceDifference: UpsellPrice?,
    val basePriceText: String?,
    val discountInfoText: String?
): Serializable
