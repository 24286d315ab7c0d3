/*
 * Serializable pairing of a price difference with the text that goes with it.
 */
package com.garrodex.carlaandroid.models.reservation_upsell

import com.garrodex.carlaandroid.models.GenericPrice

import java.io.Serializable

data class UpsellPrice(
    val differencePrice: GenericPrice,
    val upsellPriceText: String,
) : Serializable
