/*
 * Builds a no-cars request from nearby-search arguments, filling only the nearby part and leaving
 * carSearchArgs null. Every field passes through as it is, including the promo code. Unlike the
 * car-search mapper, it sets no empty-string defaults, so null values reach the request unchanged.
 */
package com.garrodex.carlaandroid.ui.activities

import com.garrodex.carlaandroid.models.NoCarsNearbyArgs
import com.garrodex.carlaandroid.models.NoCarsRequest
import com.garrodex.carlaandroid.models.car.NearbySearchArgs

internal object NearbyNoCarsRequestMapper : Function1<NearbySearchArgs, NoCarsRequest> {
    override fun invoke(nearbySearchArgs: NearbySearchArgs): NoCarsRequest =
        NoCarsRequest(
            carSearchArgs = null,
            nearbySearchArgs = NoCarsNearbyArgs(
                pickupDateTime = nearbySearchArgs.pickupDateTime,
                dropOffDateTime = nearbySearchArgs.dropOffDateTime,
                pickupBrokerLocations = nearbySearchArgs.pickupBrokerLocations,
                dropOffLocation = nearbySearchArgs.dropOffLocation,
                age = nearbySearchArgs.age,
                promoCode = nearbySearchArgs.promoCode,
                nearbySearchId = nearbySearchArgs.nearbySearchId,
                sameDropOff = nearbySearchArgs.sameDropOff,
            )
        )
}
