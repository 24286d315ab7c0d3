/*
 * Checks how the remote reason list routes the user. The first case opens one cancellation and
 * visits every reason in turn, returning to the reason page with popBackStack after each page is
 * reached. The second adds a reservation whose confirmation number is of the app's own kind to
 * ReservationStore before launch, and expects the confirmation-number reason to open the page
 * without supplier.
 */
package com.garrodex.carlaandroid.cancellation

import android.widget.TextView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.cancellation.CancellationScreens.pickReason
import com.garrodex.carlaandroid.cancellation.CancellationScreens.startCancelling
import com.garrodex.carlaandroid.reservations.ReservationsScreens.nav
import com.garrodex.carlaandroid.reservations.ReservationsScreens.view
import com.garrodex.carlaandroid.reservations.ReservationsScreens.waitForPage
import com.garrodex.carlaandroid.stubs.ReservationStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which screen each cancellation reason of the remote list opens. */
@RunWith(RobolectricTestRunner::class)
class ReasonRoutingTest {
    @Before
    fun setUp() = AppHarness.prepare()

    @Test
    fun eachReasonOpensItsOwnScreen() {
        startCancelling("ada@example.com", "Vauxhall Corsa or similar")
        // mapOf keeps insertion order, so the reasons are tried in the order written, each from
        // the reason page.
        mapOf(
            "I found a better deal" to R.id.cancellationBetterDeal,
            "I don't have a credit card" to R.id.cancellationCreditCard,
            "I don't have the documents needed" to R.id.cancellationMissingDocuments,
            "The deposit is too high" to R.id.cancellationDeposit,
            "Another reason" to R.id.cancellationOther,
            // a supplier's confirmation number (not one of ours, starting with M)
            "I can't find my confirmation number" to R.id.cancellationConfirmationNumberSupplier,
        ).forEach { (reason, screen) ->
            pickReason(reason)
            waitForPage(screen)
            // The NavController is popped directly rather than pressing back, and the reason page
            // must be resumed again before the next pick.
            nav.popBackStack()
            waitForPage(R.id.cancellationReason)
        }
    }

    @Test
    fun aConfirmationNumberOfOursOpensTheScreenWithoutSupplier() {
        // deepCopy leaves stored reservation 70001 unchanged; the new id, confirmation number and
        // car name make a separate row to pick.
        val copy = ReservationStore.byId("70001")!!.deepCopy().apply {
            addProperty("confirmationNo", "M-70101")
            addProperty("reservationId", "70101")
            getAsJsonObject("rentalProduct").addProperty("name", "Ford Fiesta or similar")
        }
        // The copy is added before startCancelling launches the app, so the list loads it.
        ReservationStore.add("ada@example.com", copy)
        startCancelling("ada@example.com", "Ford Fiesta or similar")
        pickReason("I can't find my confirmation number")
        waitForPage(R.id.cancellationConfirmationNumber)
        // Unlike the supplier page, this page shows the M- number exactly as stored.
        assertEquals("M-70101", view<TextView>(R.id.confirmNo).text.toString())
    }
}
