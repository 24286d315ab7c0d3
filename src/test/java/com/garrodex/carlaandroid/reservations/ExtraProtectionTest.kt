/*
 * Buys extra protection for a reservation from its card in the reservations list. The offer
 * appears only when the shouldShowGetExtraProtection remote config flag is on, and only on the
 * reservation not yet picked up. The test checks which products are listed and the price of the
 * one chosen. It then checks what is stored on reservation 70001 and what the card and the
 * confirmation dialog show afterwards.
 */
package com.garrodex.carlaandroid.reservations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.reservations.ReservationsScreens.click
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
class ExtraProtectionTest {
    @Before
    fun setUp() = AppHarness.prepare()

    @Test
    fun extraProtectionIsBoughtForAReservationBeforePickup() {
        // Without this flag the card would not show the offer.
        AppHarness.remoteConfig("shouldShowGetExtraProtection" to true)
        ReservationsScreens.openVerified("ada@example.com")
        // the reservation picked up yesterday is offered none
        AppHarness.waitUntil("the offer on the card") { ReservationsScreens.row("Vauxhall Corsa or similar").findViewById<View>(R.id.getExtraProtection).isShown }
        // Reservation 70002, picked up already, shows no offer.
        assertTrue(!ReservationsScreens.row("Nissan Versa or similar").findViewById<View>(R.id.getExtraProtection).isShown)

        click(ReservationsScreens.row("Vauxhall Corsa or similar").findViewById<View>(R.id.getExtraProtection))
        waitForPage(R.id.extraProtectionUpsell)
        // Waits until both products are bound as rows; the first is the full protection.
        AppHarness.waitUntil("the products") { view<RecyclerView>(R.id.extraUpsellRecyclerView).childCount == 2 }
        val full = view<RecyclerView>(R.id.extraUpsellRecyclerView).getChildAt(0)
        assertTrue("Full protection" in AppHarness.texts(full))
        click(full)
        // four days at GBP 9.50
        assertTrue(shown.any { "38.00" in it })
        // Buying returns to the reservations list, where the store is checked.
        click(R.id.PurchaseCardView)

        waitForPage(R.id.navReservations)
        val reservation = ReservationStore.byId("70001")!!
        // The purchase is stored as the only ancillary and also sets insuranceSelected.
        assertEquals("Full protection", reservation.getAsJsonArray("ancillariesPurchased").single().asString)
        assertTrue(reservation.get("insuranceSelected").asBoolean)
        // the card lists what it has; the stand-in's confirmation shows a moment later
        AppHarness.waitUntil("the card shows it") { "Full protection" in AppHarness.texts(ReservationsScreens.row("Vauxhall Corsa or similar")) }
        // This wait may last up to 600_000 ms, because the confirmation shows only after the card
        // has been updated.
        AppHarness.waitUntil("the confirmation", timeoutMillis = 600_000) {
            "Full protection is added to reservation CL-70001 for GBP 38.00." in ReservationsScreens.dialogTexts()
        }
    }
}
