/*
 * Serializable holder mapping string keys to lists of ancillary quotes, so one key can carry
 * several quotes.
 */
package com.garrodex.carlaandroid.models.reservation_upsell

import com.garrodex.carlaandroid.models.AncillaryQuotes

import java.io.Serializable

data class AllUpsellQuotes(
    val reservationUpsellMap: Map<String, ArrayList<AncillaryQuotes>>
) : Serializable
