/*
 * Picks the first entry, or first key-and-quote pair, from upsell maps.
 */
package com.garrodex.carlaandroid.utils

import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.reservation_upsell.ReservationUpsellMap

/**
 * first() throws on an empty map.
 */
fun ReservationUpsellMap.upsellInsuranceGetFirstItem() = reservationUpsellMap.entries.first()

fun upsellInsuranceGetFirstItem(data: Map<String, ArrayList<AncillaryQuotes>>): Pair<String, AncillaryQuotes>? {
    // Pairs the first key with the first quote of the first value list; an empty map or empty
    // first list gives null.
    return data.keys.firstOrNull()?.let { key ->
        data.values.firstOrNull()?.let { list ->
            list.firstOrNull()?.let { value ->
                return@let Pair(key, value)
            }
        }
    }
}
