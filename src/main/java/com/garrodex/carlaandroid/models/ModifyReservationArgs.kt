/*
 * Carries a reservation id plus new pickup and drop-off times stored as strings.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.utils.TimeUtils

import java.io.Serializable
import java.util.Date

data class ModifyReservationArgs(
    var reservationId: String,
    val pickupDateTime: String,
    val dropOffDateTime: String
) : Serializable {

    /**
     * Accepts Date values and formats both through TimeUtils.toOurFormat before delegating.
     */
    constructor(
        reservationId: String,
        pickupDate: Date,
        dropOffDate: Date
    ) : this(reservationId, TimeUtils.toOurFormat(pickupDate), TimeUtils.toOurFormat(dropOffDate))

}
