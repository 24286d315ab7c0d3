/*
 * Asks for roadside assistance from a reservation card and from the side menu's reservation
 * picker. Reservations are set up in ReservationStore by copying 70001 or by setting
 * roadsideAssistancePurchased. Only reservations that have the option offer it. The number shown
 * depends on where the car is picked up. The form's request is stored on the reservation it came
 * from. The picker opens the card chosen, or the only card shown when Next is pressed without a
 * choice. Each open sends exactly one /s/roadsideAssistance request for that reservation.
 */
package com.garrodex.carlaandroid.reservations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.VerifiedReservations
import com.garrodex.carlaandroid.reservations.ReservationsScreens.click
import com.garrodex.carlaandroid.reservations.ReservationsScreens.field
import com.garrodex.carlaandroid.reservations.ReservationsScreens.shown
import com.garrodex.carlaandroid.reservations.ReservationsScreens.type
import com.garrodex.carlaandroid.reservations.ReservationsScreens.view
import com.garrodex.carlaandroid.reservations.ReservationsScreens.waitForPage
import com.garrodex.carlaandroid.stubs.ReservationStore
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoadsideAssistanceTest {
    @Before
    fun setUp() = AppHarness.prepare()

    @Test
    fun aDriverWithRoadsideAssistanceAsksForHelp() {
        // a second reservation with roadside assistance, picked up later, at Heathrow
        ReservationStore.add("ada@example.com", ReservationStore.byId("70001")!!.deepCopy().apply {
            // A new id and car name keep the copy apart from 70001 in the list and in the picker.
            addProperty("reservationId", "70004")
            addProperty("roadsideAssistancePurchased", true)
            getAsJsonObject("rentalProduct").addProperty("name", "Ford Focus or similar")
        })
        // The copy is added for the verified email before the list is opened, so it is loaded with
        // the rest.
        ReservationsScreens.openVerified("ada@example.com")
        // only the reservation that has it offers roadside assistance
        assertTrue(!ReservationsScreens.row("Vauxhall Corsa or similar").findViewById<View>(R.id.goToRdAssistance).isShown)
        // Reservation 70002 has roadside assistance, so its card offers it.
        click(ReservationsScreens.row("Nissan Versa or similar").findViewById<View>(R.id.goToRdAssistance))
        waitForPage(R.id.navRoadSideAssistance)
        // picked up at JFK: the US line
        assertTrue("+1 800 555 0199" in shown)

        type(field(R.string.b_reservations_roadside_phone_hint), "+44 7700 900001")
        type(field(R.string.b_reservations_roadside_email_hint), "ada@example.com")
        type(field(R.string.b_reservations_roadside_issue_hint), "Flat tyre on the I-678")
        click(ReservationsScreens.button(AppHarness.context.getString(R.string.b_reservations_roadside_send)))
        waitForPage(R.id.roadsideSuccess)
        assertTrue(AppHarness.context.getString(R.string.rd_subtitle_text, "ada@example.com", "+44 7700 900001") in shown)

        // The form's request is stored on 70002, the reservation it was opened from, as that
        // reservation's only request.
        val request = ReservationStore.byId("70002")!!.getAsJsonArray("roadsideRequests").single().asJsonObject
        assertEquals("Flat tyre on the I-678", request.get("issue").asString)
        assertEquals("+44 7700 900001", request.get("phoneNumber").asString)

        // from the side menu: of the two reservations with it, the second is picked by touch
        click(R.id.goToMainMenu)
        waitForPage(R.id.navHome)
        AppHarness.openSideMenu(ReservationsScreens.main, R.id.navRoadsidePickRes)
        waitForPage(R.id.navRoadsidePickRes)
        val cards = view<RecyclerView>(R.id.reservationsCardListAdapter)
        // Both cards exist, and the second holder is bound before it is tapped.
        AppHarness.waitUntil("two reservations") { cards.adapter?.itemCount == 2 && cards.findViewHolderForAdapterPosition(1) != null }
        // The second card is the copy, 70004.
        val second = cards.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue("Ford Focus or similar" in AppHarness.texts(second))
        click(second.findViewById<View>(R.id.cardLayout))
        click(R.id.nextButton)
        waitForPage(R.id.navRoadSideAssistance)
        // picked up at Heathrow: the UK line
        assertTrue("+44 20 5550 0199" in shown)
        // Exactly one request was made for the reservation picked, 70004.
        assertEquals(1, AppHarness.backend.requestsTo("/s/roadsideAssistance/70004").size)
    }

    @Test
    fun nextOnTheReservationShownFirstOpensItsRoadsideAssistance() {
        // two reservations this device booked: the first has no roadside assistance, the second (Heathrow) has it
        ReservationStore.update("70002") { it.addProperty("roadsideAssistancePurchased", false) }
        ReservationStore.update("70001") { it.addProperty("roadsideAssistancePurchased", true) }
        // The order puts 70002 first, yet only 70001 is listed in the picker.
        Prefs(AppHarness.context).verifiedReservations = VerifiedReservations(carRentalIds = listOf("70002", "70001"))
        AppHarness.launch()
        ReservationsScreens.main = AppHarness.waitFor(MainActivity::class.java)
        AppHarness.openSideMenu(ReservationsScreens.main, R.id.navRoadsidePickRes)
        waitForPage(R.id.navRoadsidePickRes)
        val cards = view<RecyclerView>(R.id.reservationsCardListAdapter)
        // One card is listed, and it is bound before its texts are read.
        AppHarness.waitUntil("the one reservation with it") { cards.adapter?.itemCount == 1 && cards.findViewHolderForAdapterPosition(0) != null }
        assertTrue("Vauxhall Corsa or similar" in AppHarness.texts(cards.findViewHolderForAdapterPosition(0)!!.itemView))
        // the card shown is the one picked: next opens its roadside assistance
        click(R.id.nextButton)
        // Next opens the shown card's assistance page without a tap on the card.
        waitForPage(R.id.navRoadSideAssistance)
        assertTrue("+44 20 5550 0199" in shown)
        // The request goes to 70001, the only card shown, and is made once.
        assertEquals(1, AppHarness.backend.requestsTo("/s/roadsideAssistance/70001").size)
    }
}
