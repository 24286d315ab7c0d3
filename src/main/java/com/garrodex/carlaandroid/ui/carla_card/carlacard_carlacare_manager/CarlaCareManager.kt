/*
 * Chooses which upcoming car reservation a flow should start from, using the reservations held in
 * Prefs. carReservations is filtered once, when the manager is built, so later changes to the
 * stored reservations are not seen by that instance. futureCarReservations keeps the reservations
 * whose pickup is not earlier than the current UTC minute and sorts them earliest first.
 * futureCarReservationToStartFlow takes the earliest of these, unless the stored content is tied
 * to a different reservation.
 */
package com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager

import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.utils.Prefs

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CarlaCareManager (private val prefs: Prefs) {
  val carReservations : List<Reservation.CarReservation>? =
    prefs.reservations.filterIsInstance<Reservation.CarReservation>()

  /**
   * filter reservation based on the progress content param
   */
  fun futureCarReservationToStartFlow() : Reservation.CarReservation? {
    val reservation = futureCarReservations()?.firstOrNull()

    // Returns null only when stored content has a resId, that id as text differs from the earliest
    // reservation's id, and carlaCardProgress is null. For example, stored resId 42 with earliest
    // id "57" and no card progress gives null.
    if(reservation?.reservationId != prefs.carlaCardCarlaCareContent?.resId.toString() && prefs.carlaCardCarlaCareContent?.resId != null && prefs.carlaCardCarlaCareContent?.carlaCardProgress == null) {
      return null
    } else {
      return reservation
    }
  }

  /**
   * filter reservation on the pickup date param
   */
  fun futureCarReservations(): List<Reservation.CarReservation>? {
    // The pickup and the current time are compared as strings, so reservations without a pickup
    // are dropped. A pickup in the current minute counts as future.
    return carReservations
      ?.filter { reservation ->
        reservation.pickupDateTimeUtc?.let { pickupDateTimeUtc ->
          pickupDateTimeUtc >= getCurrentDatetime() }
          ?: false
      }
      ?.sortedBy { reservation -> reservation.pickupDateTimeUtc }
  }

  /**
   * get the current UTC date and time as yyyyMMddHHmm
   */
  private fun getCurrentDatetime(): String {
    val dateFormat = SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault())
    // Formats in UTC instead of the device zone.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")

    return dateFormat.format(Date())
  }
}
