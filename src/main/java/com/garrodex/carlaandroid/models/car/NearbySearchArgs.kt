/*
 * Carries a nearby search's dates, driver age, optional drop-off and promo code, and the broker
 * locations to search.
 */
package com.garrodex.carlaandroid.models.car

import java.io.Serializable

data class NearbySearchArgs(
    val pickupDateTime: String,
    val dropOffDateTime: String,
    var pickupBrokerLocations: List<NearbyBrokerLocation>,
    val dropOffLocation: String?,
    val age: Int,
    val promoCode: String?,
    var nearbySearchId: Long,
    val sameDropOff : Boolean
) : Serializable
