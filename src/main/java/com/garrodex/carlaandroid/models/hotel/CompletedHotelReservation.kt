/*
 * Holds a hotel booking's confirmation number, id, check-in and check-out times as strings,
 * coordinates, address, thumbnail and hotel name, all non-null and read-only.
 */
package com.garrodex.carlaandroid.models.hotel

import com.garrodex.carlaandroid.models.Coordinates

import java.io.Serializable

data class CompletedHotelReservation(
        val confirmationNo: String,
        val reservationId: Long,
        val checkInDateTime: String,
        val checkOutDateTime: String,
        val coordinates: Coordinates,
        val address: String,
        val thumbnail: String,
        val hotelName: String
) : Serializable
