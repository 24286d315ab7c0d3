/*
 * Checks which reservations the list shows. A reservation appears only when its email was verified
 * through the app or it was booked on this device, and only while it is neither cancelled nor long
 * over. The list is ordered, and its rows open details. The second test changes the stored prefs
 * and the store between visits, then navigates back to the list so it reloads.
 */
package com.garrodex.carlaandroid.reservations

import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.VerifiedReservations
import com.garrodex.carlaandroid.reservations.ReservationsScreens.listedCars
import com.garrodex.carlaandroid.reservations.ReservationsScreens.shown
import com.garrodex.carlaandroid.stubs.ReservationStore
import com.garrodex.carlaandroid.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReservationsListTest {
    @Before
    fun setUp() = AppHarness.prepare()

    @Test
    fun theVerifiedEmailsReservationsShowAndOneOpens() {
        ReservationsScreens.openVerified("ada@example.com")
        // The order is 70002 then 70001, and the reservations that are over or cancelled are left
        // out.
        assertEquals(listOf("Nissan Versa or similar", "Vauxhall Corsa or similar"), listedCars())

        ReservationsScreens.openDetails("Vauxhall Corsa or similar")
        // The details page shows the driver, the email, the pick-up address and the reservation
        // number.
        assertTrue(shown.containsAll(listOf("Ada Lovelace", "ada@example.com", "Longford TW6, United Kingdom", "70001")))
    }

    @Test
    fun onlyEmailsThisDeviceVerifiedAndReservationsItBookedShowWhileNotCancelledOrLongOver() {
        // an email this device never verified, and a reservation it booked
        Prefs(AppHarness.context).verifiedReservations = VerifiedReservations(emails = listOf("grace@example.com"))
        ReservationsScreens.openReservations()
        // With this email in prefs but never verified through the app, the list stays empty and
        // offers verification.
        AppHarness.waitUntil("the empty list") { ReservationsScreens.view<android.view.View>(R.id.verifyEmailButton).isShown }
        // Reservation 70010 is not listed while the prefs hold no booked reservation ids.
        assertTrue("Chevrolet Malibu or similar" !in shown)
        // An empty list offers to find another car; all shown texts are the failure message.
        assertTrue(shown.toString(), "Find my next car" in shown)

        // ada's: one under way, one to come; one ended 67 days ago and one cancelled don't show
        ReservationsScreens.verify("ada@example.com")
        ReservationsScreens.waitForPage(R.id.navReservations)
        AppHarness.waitUntil("the reservations are listed") { listedCars().size == 2 }
        assertEquals(listOf("Nissan Versa or similar", "Vauxhall Corsa or similar"), listedCars())

        // Reservation 70001 is marked cancelled in the store, so it must drop out of the list.
        ReservationStore.update("70001") { it.addProperty("cancelled", true) }
        // copy keeps the verified emails and replaces only the booked reservation ids with 70010.
        Prefs(AppHarness.context).verifiedReservations = Prefs(AppHarness.context).verifiedReservations.copy(carRentalIds = listOf("70010"))
        ReservationsScreens.nav.navigate(R.id.navReservations)
        ReservationsScreens.waitForPage(R.id.navReservations)
        AppHarness.waitUntil("the list again") { "Chevrolet Malibu or similar" in listedCars() }
        // The cancelled reservation is gone, and the one booked on this device is listed after the
        // verified email's reservation.
        assertEquals(listOf("Nissan Versa or similar", "Chevrolet Malibu or similar"), listedCars())
    }
}
