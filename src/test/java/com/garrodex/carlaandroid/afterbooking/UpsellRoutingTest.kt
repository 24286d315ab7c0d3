package com.garrodex.carlaandroid.afterbooking

import android.view.View
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.afterbooking.AfterBookingScreens.book
import com.garrodex.carlaandroid.afterbooking.AfterBookingScreens.booked
import com.garrodex.carlaandroid.afterbooking.AfterBookingScreens.upsellPage
import com.garrodex.carlaandroid.afterbooking.AfterBookingScreens.upsellRequests
import com.garrodex.carlaandroid.ui.activities.SuccessUpsellActivity
import com.garrodex.carlaandroid.ui.ancillary_product.ProtectionPlanUpsellFragment
import com.garrodex.carlaandroid.ui.ancillary_product.RoadsideAssistanceUpsellFragment
import com.garrodex.carlaandroid.ui.confirmation.ConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The way from a booking to its confirmation: one upsell page for each protection the booking can
 * still add (both: protection, then roadside), then the confirmation; none left: the confirmation at
 * once (AfterBookingTest covers both and none). A page buys only when ticked.
 */
@RunWith(RobolectricTestRunner::class)
class UpsellRoutingTest {
    @Before
    fun setUp() = AppHarness.prepare()

    @Test
    fun withProtectionBoughtOnlyRoadsideIsOfferedThenTheConfirmation() {
        // Protection was bought at checkout, so the first page must be roadside; the cast fails
        // otherwise.
        val success = book("Full protection") as SuccessUpsellActivity
        val roadside = upsellPage(success) as RoadsideAssistanceUpsellFragment
        // Ticking before OK makes the page buy.
        AppHarness.tap(roadside.requireView().findViewById<View>(R.id.roadAssistanceCheckbox))
        AppHarness.tap(roadside.requireView().findViewById<View>(R.id.roadAssistanceUpsellOkButton))
        AppHarness.waitFor(ConfirmationActivity::class.java)
        AppHarness.waitUntil("the purchase") { booked.get("roadsideAssistancePurchased").asBoolean }
        // The purchase from checkout comes first, and the one bought on the page is added after
        // it.
        assertEquals(listOf("Full protection", "Roadside assistance"), booked.getAsJsonArray("ancillariesPurchased").map { it.asString })
    }

    @Test
    fun turningTheScreenOnTheProtectionPageKeepsTheScreen() {
        val success = book("Roadside assistance") as SuccessUpsellActivity
        // Roadside was bought at checkout, so the protection page is the one shown.
        assertTrue(upsellPage(success) is ProtectionPlanUpsellFragment)
        // the screen is made again (as on turning the phone) while on the protection page
        success.recreate()
        // The test passes only if recreating and stepping on the page throw nothing; nothing else
        // is checked.
        AppHarness.step(500)
    }

    @Test
    fun withRoadsideBoughtOnlyProtectionIsOfferedAndDecliningBuysNothing() {
        val success = book("Roadside assistance") as SuccessUpsellActivity
        val protection = upsellPage(success) as ProtectionPlanUpsellFragment
        assertTrue(AppHarness.texts(protection.requireView()).contains("Full protection"))
        // OK with the box left unticked declines the offer.
        AppHarness.tap(protection.requireView().findViewById<View>(R.id.protectionPlanUpsellOkButton))
        AppHarness.waitFor(ConfirmationActivity::class.java)
        AppHarness.step(500)
        // Declining sends no upsell request at all.
        assertTrue(upsellRequests().isEmpty())
        // The reservation keeps protection unbought.
        assertFalse(booked.get("insuranceSelected").asBoolean)
    }
}
