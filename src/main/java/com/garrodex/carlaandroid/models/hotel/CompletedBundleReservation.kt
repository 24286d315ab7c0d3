/*
 * Groups a hotel reservation, a car rental reservation response and a conversion value into one
 * Serializable bundle; each part is nullable, so a bundle may hold any subset of them.
 */
package com.garrodex.carlaandroid.models.hotel

import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.ReservationResponse
import com.garrodex.carlaandroid.models.conversion.ConversionValue

import java.io.Serializable

data class CompletedBundleReservation(val hotelReservation: Reservation.HotelReservation?,
                                      val carRentalReservation: ReservationResponse?,
                                      val conversionValue: ConversionValue?) : Serializable
