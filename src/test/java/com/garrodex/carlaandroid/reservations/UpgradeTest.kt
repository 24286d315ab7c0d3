/*
 * Drives a reservation upgrade from the list of a verified email to a confirmed bigger car, using
 * the screen helpers in ReservationsScreens. It then checks the stored reservation and the list
 * shown afterwards. The offers list fills asynchronously, so the test waits for a child before it
 * reads the first offer. It asserts on the texts of the details page before it confirms with the
 * code button.
 */
package com.garrodex.carlaandroid.reservations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.reservations.ReservationsScreens.click
import com.garrodex.carlaandroid.reservations.ReservationsScreens.dialogTexts
import com.garrodex.carlaandroid.reservations.ReservationsScreens.shown
import com.garrodex.carlaandroid.reservations.ReservationsScreens.view
import com.garrodex.carlaandroid.reservations.ReservationsScreens.waitForPage
import com.garrodex.carlaandroid.stubs.ReservationStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    @Before
    fun setUp() = AppHarness.prepare()

    @Test
    fun aReservationIsUpgradedToABiggerCarOfItsPickupPlace() {
        ReservationsScreens.openVerified("ada@example.com")
        ReservationsScreens.openDetails("Vauxhall Corsa or similar")
        click(R.id.upgrade)
        waitForPage(R.id.upgradeList)
        // The offers arrive after the page is shown, and getChildAt(0) returns null until at least
        // one row is laid out.
        AppHarness.waitUntil("the offers") { view<RecyclerView>(R.id.upgradeList).childCount > 0 }
        val offer = view<RecyclerView>(R.id.upgradeList).getChildAt(0)
        assertTrue("Ford Galaxy or similar" in AppHarness.texts(offer))

        click(offer.findViewById<View>(R.id.checkDetails))
        waitForPage(R.id.upgradeDetails)
        // four days of the people carrier cost GBP 182.40 more, its deposit share (15 %) now
        assertTrue(shown.any { it.startsWith("Only") && "182.40" in it })
        // 27.36 is 15 % of 182.40 (182.40 × 0.15), the part charged at once, and the sentence must
        // end with exactly this wording.
        assertTrue(shown.any { "27.36" in it && it.endsWith("more will be charged from your card now to upgrade your reservation.") })
        click(R.id.sendCodeButton)
        AppHarness.waitUntil("the upgrade is confirmed") { main().getString(R.string.upgrade_succcess) in dialogTexts() }
        // The stubbed store's record for reservation 70001 now carries the new product, so the
        // upgrade reached the backend and not only the screen.
        assertEquals("Ford Galaxy or similar",
            ReservationStore.byId("70001")!!.getAsJsonObject("rentalProduct").get("name").asString)

        // Confirming the success dialog leads back to the reservations list, which must then show
        // the new car.
        AppHarness.tap(ReservationsScreens.dialog.findViewById<View>(R.id.positiveButton))
        waitForPage(R.id.navReservations)
        AppHarness.waitUntil("the upgraded car is listed") { "Ford Galaxy or similar" in ReservationsScreens.listedCars() }
    }

    private fun main() = ReservationsScreens.main
}
