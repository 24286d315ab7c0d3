/*
 * Drives reservation cancellation through the running app under Robolectric, from a stored
 * reservation's details through the reason pages to either the confirmation page or the contact
 * form, then checks both what the screens show and what reached the backend. Each test begins with
 * AppHarness.prepare, so no reservation, request or activity from an earlier test carries over.
 * The shared steps come from CancellationScreens and ReservationsScreens: startCancelling takes an
 * email and a car name, pickReason takes a reason's label, and waitForPage waits for a navigation
 * destination. The two private helpers at the end build the starting points that several tests
 * share.
 */
package com.garrodex.carlaandroid.cancellation

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.cancellation.CancellationScreens.clickText
import com.garrodex.carlaandroid.cancellation.CancellationScreens.pickReason
import com.garrodex.carlaandroid.cancellation.CancellationScreens.screenTexts
import com.garrodex.carlaandroid.cancellation.CancellationScreens.startCancelling
import com.garrodex.carlaandroid.reservations.ReservationsScreens.click
import com.garrodex.carlaandroid.reservations.ReservationsScreens.dialogTexts
import com.garrodex.carlaandroid.reservations.ReservationsScreens.listedCars
import com.garrodex.carlaandroid.reservations.ReservationsScreens.main
import com.garrodex.carlaandroid.reservations.ReservationsScreens.nav
import com.garrodex.carlaandroid.reservations.ReservationsScreens.shown
import com.garrodex.carlaandroid.reservations.ReservationsScreens.type
import com.garrodex.carlaandroid.reservations.ReservationsScreens.view
import com.garrodex.carlaandroid.reservations.ReservationsScreens.waitForPage
import com.garrodex.carlaandroid.stubs.ReservationStore
import com.garrodex.carlaandroid.stubs.SupportRoutes
import com.garrodex.carlaandroid.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cancelling a stored reservation from its details page. */
@RunWith(RobolectricTestRunner::class)
class CancelReservationTest {
    /**
     * prepare must run before every test: it resets the backend, closes the previous test's
     * activities and drops the cached HTTP clients.
     */
    @Before
    fun setUp() = AppHarness.prepare()

    /**
     * With the better-deal reason, the confirmation page shows the full refund. Confirming sends
     * reservationId and email to /s/confirmCancellation/, and closing the dialog brings back a
     * list that shows only the Nissan Versa.
     */
    @Test
    fun aReasonLeadsToTheStandInsTermsAndConfirmingTakesTheReservationOffTheList() {
        confirmPageForABetterDeal("ada@example.com", "Vauxhall Corsa or similar")
        // picked up in 12 days: the whole price comes back
        assertTrue(shown.toString(), shown.any { it.endsWith("you get GBP 163.20 of the GBP 163.20 you paid back (100%).") })

        clickText("Confirm cancellation")
        // The reply is handled on the backend's own thread, so the dialog text is polled with
        // waitUntil rather than read after a single step.
        AppHarness.waitUntil("the confirmation") { dialogTexts().isNotEmpty() }
        assertEquals("Reservation CL-70001 is cancelled. GBP 163.20 will be refunded to your card.", dialogTexts()[0])
        // single() also fails the test if the confirmation request was sent twice or not at all.
        val sent = AppHarness.backend.json(AppHarness.backend.requestsTo("/s/confirmCancellation/").single())
        assertEquals("70001", sent.get("reservationId").asString)
        assertEquals("ada@example.com", sent.get("email").asString)

        click(CancellationScreens.dialogButton())
        waitForPage(R.id.navReservations)
        // The adapter fills only once the list request has been answered, so its count is polled.
        // A count of 1 means only the email's other reservation is left.
        AppHarness.waitUntil("the list") { view<RecyclerView>(R.id.reservationsList).adapter?.itemCount == 1 }
        assertEquals(listOf("Nissan Versa or similar"), listedCars())
        // The !! fails the test if the store has dropped the reservation: it must still be there,
        // marked as cancelled.
        assertTrue(ReservationStore.cancelled(ReservationStore.byId("70001")!!))
    }

    @Test
    fun aConfirmationRefusedAfterPickUpKeepsTheReservationOnTheDevice() {
        confirmPageForABetterDeal("grace@example.com", "Chevrolet Malibu or similar")
        // the page is left open past pick-up (6 hours away), so the stand-in refuses
        ReservationStore.advanceClock(7 * ReservationStore.HOUR)
        clickText("Confirm cancellation")
        AppHarness.waitUntil("the refusal") { dialogTexts().isNotEmpty() }
        assertEquals("The rental has started, so reservation CL-70010 can no longer be cancelled.", dialogTexts()[0])
        // After a refused confirmation, the reservation id must stay among the verified
        // reservations in Prefs.
        assertTrue("70010" in Prefs(main).verifiedReservations.carRentalIds)
    }

    @Test
    fun goingBackFromTheListAfterCancellingDoesNotShowTheConfirmationAgain() {
        confirmPageForABetterDeal("ada@example.com", "Vauxhall Corsa or similar")
        clickText("Confirm cancellation")
        AppHarness.waitUntil("the confirmation") { dialogTexts().isNotEmpty() }
        click(CancellationScreens.dialogButton())
        waitForPage(R.id.navReservations)

        // Back from the list returns to the confirmation destination. The half-second step gives a
        // repeated result dialog time to appear, and the empty dialogTexts shows that none did.
        main.onBackPressed()
        waitForPage(R.id.cancellationConfirm)
        AppHarness.step(500)
        assertEquals(emptyList<String>(), dialogTexts())
    }

    @Test
    fun aReasonThatGoesToContactSendsTheMessage() {
        // The reason typed on the "Another reason" page comes pre-filled as the contact form's
        // message.
        contactFormWithTheReason()
        assertEquals("My flight was moved to the next day", view<EditText>(R.id.message).text.toString())

        type(R.id.name, "Ada")
        type(R.id.email, "ada@example.com")
        click(R.id.sendMessage)
        AppHarness.waitUntil("the thank-you alert") { dialogTexts().isNotEmpty() }
        assertEquals("Thank you! We received your message and will contact you soon.", dialogTexts()[0])
        // Exactly one support request must be stored, with the name, the email and the
        // carried-over reason. No terms are requested and the reservation stays uncancelled.
        val stored = SupportRoutes.requests(AppHarness.backend).single().request
        assertEquals("Ada", stored.get("name").asString)
        assertEquals("ada@example.com", stored.get("email").asString)
        assertEquals("My flight was moved to the next day", stored.get("requestBody").asString)
        assertTrue(AppHarness.backend.requestsTo("/s/cancellationTerms/").isEmpty())
        assertTrue(!ReservationStore.cancelled(ReservationStore.byId("70001")!!))
    }

    @Test
    fun goingBackFromTheContactFormBeforeTheReplyLeavesTheAppRunning() {
        contactFormWithTheReason()
        type(R.id.name, "Ada")
        type(R.id.email, "ada@example.com")
        // back is pressed before the reply comes
        AppHarness.tap(view(R.id.sendMessage))
        main.onBackPressed()
        // The message still reaches the backend after back is pressed. The ten further steps, with
        // short sleeps, give the late reply time to arrive, and the page must stay on
        // cancellationOther.
        AppHarness.waitUntil("the message is received") { SupportRoutes.requests(AppHarness.backend).isNotEmpty() }
        waitForPage(R.id.cancellationOther)
        repeat(10) { AppHarness.step(100); Thread.sleep(20) }
        assertEquals(R.id.cancellationOther, nav.currentDestination?.id)
    }

    @Test
    fun aMissingConfirmationNumberIsShownWithItsSupplier() {
        // The missing-number reason shows the confirmation number CL-70001 on the supplier page
        // and asks for no terms.
        startCancelling("ada@example.com", "Vauxhall Corsa or similar")
        pickReason("I can't find my confirmation number")
        waitForPage(R.id.cancellationConfirmationNumberSupplier)
        assertEquals("CL-70001", view<android.widget.TextView>(R.id.confirmNo).text.toString())

        // from there the user can still write to us, with an empty message to fill
        clickText("Contact us")
        waitForPage(R.id.contactUsCancellation)
        assertEquals("", view<EditText>(R.id.message).text.toString())
        assertTrue(AppHarness.backend.requestsTo("/s/cancellationTerms/").isEmpty())
        // The contact form opens from the supplier page with an empty message and keeps the
        // supplier page under it on the back stack.
        assertTrue(nav.previousBackStackEntry?.destination?.id == R.id.cancellationConfirmationNumberSupplier)
    }

    @Test
    fun aMissingReasonShowsTheCodesOwnErrorAndAReservationUnderWayTheStandInsRefusal() {
        startCancelling("ada@example.com", "Nissan Versa or similar")
        pickReason("Another reason")
        waitForPage(R.id.cancellationOther)
        clickText("Cancel my reservation")
        // The empty-reason error is found among the screen's texts, and no terms request is sent,
        // so the check happens on the device.
        AppHarness.waitUntil("the error") { "Please enter your cancellation reason" in screenTexts() }
        assertTrue(AppHarness.backend.requestsTo("/s/cancellationTerms/").isEmpty())

        // picked up yesterday: the stand-in refuses and the screen stays
        type(R.id.cancellationReasonText, "Plans changed")
        clickText("Cancel my reservation")
        // The Versa's pick-up has already passed, so once a reason is typed the backend refuses.
        // The refusal shows on the same page, and reservation 70002 stays uncancelled.
        AppHarness.waitUntil("the refusal") { "The rental has started, so reservation CL-70002 can no longer be cancelled." in screenTexts() }
        assertEquals(R.id.cancellationOther, nav.currentDestination?.id)
        assertTrue(!ReservationStore.cancelled(ReservationStore.byId("70002")!!))
    }

    /** "Another reason" for the Corsa, with a reason typed, then on to its contact form. */
    private fun contactFormWithTheReason() {
        startCancelling("ada@example.com", "Vauxhall Corsa or similar")
        pickReason("Another reason")
        waitForPage(R.id.cancellationOther)
        type(R.id.cancellationReasonText, "My flight was moved to the next day")
        clickText("Contact us")
        waitForPage(R.id.contactUsCancellation)
    }

    /** From the reservation's details to the confirmation page, with "I found a better deal" as the reason. */
    private fun confirmPageForABetterDeal(email: String, carName: String) {
        // Each page is waited for before the next click, so a tap never lands on the page being
        // left.
        startCancelling(email, carName)
        pickReason("I found a better deal")
        waitForPage(R.id.cancellationBetterDeal)
        clickText("Cancel my reservation")
        waitForPage(R.id.cancellationConfirm)
    }
}
