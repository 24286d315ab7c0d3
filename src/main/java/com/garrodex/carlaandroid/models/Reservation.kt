/*
 * Models a booked trip as one of two closed variants, a hotel stay or a car rental, both
 * Serializable so a whole reservation can be written out as one object. The hotel variant keeps
 * its check-in and check-out times as strings and only turns them into dates, through TimeUtils,
 * when a display string is requested. The car variant is a plain holder of rental, user and
 * supplier details, many of them nullable.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.models.car.DTLPair
import com.garrodex.carlaandroid.models.car.ReservationStatus
import com.garrodex.carlaandroid.models.car.Supplier
import com.garrodex.carlaandroid.models.conversion.ConversionValue
import com.garrodex.carlaandroid.utils.TimeUtils
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

/**
 * Being sealed, its subclasses are limited to this package and module, so a when over a
 * Reservation can be exhaustive without an else branch.
 */
sealed class Reservation : Serializable {

    /**
     * reservationId is a Long here but a String in CarReservation, so code handling both variants
     * cannot share one id type.
     */
    data class HotelReservation constructor(val confirmationNo: String,
                                            val reservationId: Long,
                                            val checkInDateTime: String,
                                            val checkOutDateTime: String,
                                            val coordinates: Coordinates,
                                            val address: String,
                                            val thumbnail: String,
                                            val hotelName: String,
                                            val conversionValue: ConversionValue?
    ) : Reservation(), Serializable {

        /**
         * It has no backing field, so it is reparsed on every access and plays no part in equals,
         * hashCode, copy or serialization.
         */
        private val dateTimePair: Pair<Date?, Date?>
                get() = Pair(TimeUtils.toDate(checkInDateTime), TimeUtils.toDate(checkOutDateTime))

        val datePairDisplayable: String?
                get() {
                    // Formatting, including how a null date from a failed parse is shown, is left
                    // to datePairToDisplayable.
                    return TimeUtils.datePairToDisplayable(dateTimePair)
                }
    }

    /**
     * Most eligibility flags are Boolean?, so callers must choose how null reads, for example
     * eligibleForUpgrade == true treats null as not eligible.
     */
    data class CarReservation(val confirmationNo: String,
                              val reservationId: String,
                              val eligibleForDateChange: Boolean,
                              val rentalProduct: ReservationProduct,
                              val userInfo: UserDetails,
                              val dtl: DTLPair,
                              val pickupDateTimeUtc: String?,
                              val ancillariesPurchased: ArrayList<String>?,
                              val wherePickup: String?,
                              val paymentCardRequirements: RequiredDocuments?,
                              val eligibleForUpgrade: Boolean?,
                              val insuranceSelected: Boolean?,
                              val eligibleForHotelDeals: Boolean?,
                              val eligibleForPostCancellation: Boolean?,
                              val eligibleForIgnorePopUp: Boolean?,
                              val eligibleForModification: Boolean?,
                              val status: ReservationStatus?,
                              val broker: String?,
                              val typeDescription: String,
                              val roadsideAssistancePurchased: Boolean,
                              val shortInfoText: String?,
                              val servicingSupplier: Supplier?,
                              val conversionValue : ConversionValue?,
                              val supplier: Supplier?,
                              val supplierPhoneNumber: String?
    ): Reservation(), Serializable
}
