/*
 * Serializable map from a string key to a single ancillary quote, one quote per key.
 */
package com.garrodex.carlaandroid.models.reservation_upsell

import com.garrodex.carlaandroid.models.AncillaryQuotes

import java.io.Serializable

data class ReservationUpsellMap(
    val reservationUpsellMap: Map<String, AncillaryQuotes>
) : Serializable
