/*
 * Carries the parameters of a car search: pickup and drop-off times as formatted strings, location
 * ids and display names, driver age, promo code and flags. The secondary constructor builds it
 * from Location and Date objects, formatting the dates through TimeUtils, while dayCount and
 * dateTimePair parse those strings back on every access.
 */
package com.garrodex.carlaandroid.models.car

import com.garrodex.carlaandroid.models.Location
import com.garrodex.carlaandroid.models.PlaceType
import com.garrodex.carlaandroid.utils.TimeUtils
import java.io.Serializable
import java.util.Date

data class CSArgs(
    val pickupDateTime: String,
    val dropOffDateTime: String,
    var pickupLocation: String,
    var dropOffLocation: String,

    var pickupLocationName: String,
    var dropOffLocationName: String,

    val age: Int = 26,
    var promoCode: String?,
    val debitFriendly: Boolean = false,
    val searchMode: SearchMode = SearchMode.LOCATION,
    val placeType: PlaceType = PlaceType.NONE,

    ): Serializable {

    /**
     * The date fields are val, so an instance built this way keeps empty date strings; only the
     * location fields and promoCode can be set afterwards.
     */
    constructor(): this(
        pickupDateTime = "",
        dropOffDateTime = "",
        pickupLocation = "",
        dropOffLocation = "",
        pickupLocationName = "",
        dropOffLocationName = "",
        age = 26,
        promoCode = null,
        debitFriendly = false,
        searchMode = SearchMode.LOCATION,
        placeType = PlaceType.NONE
    )
    /**
     * searchMode is always LOCATION here, and placeType comes from the pickup location alone, so
     * the drop-off location's type is not used.
     */
    constructor(
        pickupLoc: Location,
        pickupDate: Date,
        dropOffLoc: Location,
        dropOffDate: Date,
        age: Int,
        promoCode: String? = null,
        debitFriendly: Boolean,
    ): this(
        pickupDateTime = TimeUtils.toOurFormat(pickupDate),
        dropOffDateTime = TimeUtils.toOurFormat(dropOffDate),
        pickupLocation = pickupLoc.id,
        dropOffLocation = dropOffLoc.id,
        pickupLocationName = pickupLoc.prettyName,
        dropOffLocationName = dropOffLoc.prettyName,
        age = age,
        promoCode = promoCode,
        debitFriendly = debitFriendly,
        searchMode = SearchMode.LOCATION,
        placeType = pickupLoc.type,

        )

    val dayCount: Int get() {
        return TimeUtils.daysUntil(pickupDateTime, dropOffDateTime)
    }

    val dateTimePair: Pair<Date?, Date?> get() {
        return Pair(TimeUtils.toDate(pickupDateTime), TimeUtils.toDate(dropOffDateTime))
    }
}
