/*
 * Serializable booking result with confirmation number, ID, optional car reservation, hotel-search
 * flag and optional ancillary quotes; JSON "message" fills stripeError.
 */
package com.garrodex.carlaandroid.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReservationResponse(
    val confirmationNo: String,
    val reservationId: Long,
    val reservation: Reservation.CarReservation?,
    val shouldSearchForHotels: Boolean,
    @SerializedName("message")
    val stripeError: String?,
    val successSell: List<AncillaryQuotes>? = null
): Serializable
