/*
 * Carries nearby-search inputs as a serializable value; only the broker list and nearbySearchId
 * can be reassigned, and dropOffLocation and promoCode may be null.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.models.car.NearbyBrokerLocation
import java.io.Serializable

data class NoCarsNearbyArgs(
    val pickupDateTime: String,
    val dropOffDateTime: String,
    var pickupBrokerLocations: List<NearbyBrokerLocation>,
    val dropOffLocation: String?,
    val age: Int,
    val promoCode: String?,
    var nearbySearchId: Long,
    val sameDropOff: Boolean
) : Serializable
