/*
 * Serializable hotel search criteria holding check-in and check-out as strings, while location ID,
 * reservation ID and location may be null. Derived properties turn the strings into Dates through
 * TimeUtils and then into one display string.
 */
package com.garrodex.carlaandroid.models.hotel

import com.garrodex.carlaandroid.models.Location
import com.garrodex.carlaandroid.utils.TimeUtils
import java.io.Serializable
import java.util.Date

data class HotelSearchParams(
    val checkInDateTime: String,
    val checkOutDateTime: String,
    val locationId: String?,
    val reservationId: Long?,
    val location: Location?
): Serializable {

    /**
     * Parsed again on every read, and either Date may be null.
     */
    val dateTimePair: Pair<Date?, Date?>
        get() = Pair(
            TimeUtils.toDate(checkInDateTime),
            TimeUtils.toDate(checkOutDateTime)
        )

    val datePairDisplayable: String?
        get() = TimeUtils.datePairToDisplayable(dateTimePair)
}
