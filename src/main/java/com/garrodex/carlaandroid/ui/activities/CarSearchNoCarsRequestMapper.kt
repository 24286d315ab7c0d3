/*
 * Builds a no-cars request from car-search arguments, filling only the car-search part and leaving
 * nearbySearchArgs null.
 */
package com.garrodex.carlaandroid.ui.activities

import com.garrodex.carlaandroid.models.NoCarsCarSearchArgs
import com.garrodex.carlaandroid.models.NoCarsRequest
import com.garrodex.carlaandroid.models.car.CSArgs

internal object CarSearchNoCarsRequestMapper : Function1<CSArgs, NoCarsRequest> {
    /**
     * Dates, locations, age and debitFriendly pass through unchanged. Both location names and
     * carId are set to empty strings, and a null promo code becomes an empty string, so no String
     * field here is null.
     */
    override fun invoke(csArgs: CSArgs): NoCarsRequest =
        NoCarsRequest(
            carSearchArgs = NoCarsCarSearchArgs(
                pickupDateTime = csArgs.pickupDateTime,
                dropOffDateTime = csArgs.dropOffDateTime,
                pickupLocation = csArgs.pickupLocation,
                dropOffLocation = csArgs.dropOffLocation,
                pickupLocationName = "",
                dropOffLocationName = "",
                age = csArgs.age,
                promoCode = csArgs.promoCode ?: "",
                debitFriendly = csArgs.debitFriendly,
                carId = ""
            ),
            nearbySearchArgs = null
        )
}
