/*
 * Walks the hotel booking flow through the app's real screens under Robolectric, from searching a
 * city through the catalogue, the map and a hotel's details to adding a car, the guest details,
 * the sign-in buttons and paying by card up to the success pages. Most tests start from home() and
 * searchHotels, then move on with HotelScreens helpers that click views and wait for navigation
 * destinations. carsForStay, guestDetails and hotelPayment chain those steps into shared starting
 * points. The checks pair what the screens show (shown, catalogue) with the JSON bodies the app
 * sent (sent), and HotelScreens.nav tells which page is current.
 */
package com.garrodex.carlaandroid.hotel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.hotel.HotelScreens.addCar
import com.garrodex.carlaandroid.hotel.HotelScreens.catalogue
import com.garrodex.carlaandroid.hotel.HotelScreens.click
import com.garrodex.carlaandroid.hotel.HotelScreens.day
import com.garrodex.carlaandroid.hotel.HotelScreens.fillCard
import com.garrodex.carlaandroid.hotel.HotelScreens.fillGuest
import com.garrodex.carlaandroid.hotel.HotelScreens.home
import com.garrodex.carlaandroid.hotel.HotelScreens.openHotel
import com.garrodex.carlaandroid.hotel.HotelScreens.page
import com.garrodex.carlaandroid.hotel.HotelScreens.searchHotels
import com.garrodex.carlaandroid.hotel.HotelScreens.sent
import com.garrodex.carlaandroid.hotel.HotelScreens.shown
import com.garrodex.carlaandroid.hotel.HotelScreens.view
import com.garrodex.carlaandroid.hotel.HotelScreens.waitForPage
import com.garrodex.carlaandroid.stubs.ReservationStore
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.ui.hotel.HotelDetailsFragment
import com.garrodex.carlaandroid.ui.hotel.HotelMapFragment
import com.garrodex.carlaandroid.ui.hotel.HotelMapSelectFragment
import com.garrodex.carlaandroid.ui.loc_date_time.AgePickerFragment
import com.garrodex.carlaandroid.utils.TimeUtils
import com.garrodex.carlaandroid.utils.TimeUtils.withTime
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.facebook.FacebookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The hotel jobs from the app's start, through the real screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HotelBookingTest {

    /**
     * home(hotels = false) starts the app with hotels switched off. The tab must then be GONE, not
     * just hidden or disabled.
     */
    @Test
    fun theHotelTabShowsOnlyWhenRemoteConfigSaysSo() {
        val main = home(hotels = false)
        assertEquals(View.GONE, main.findViewById<View>(R.id.hotelTab).visibility)
    }

    @Test
    fun searchingACityOnTheHotelTabListsItsHotelsInTheCatalogue() {
        home()
        searchHotels("istanbul", from = 10, to = 13)

        // single() also asserts that exactly one search was sent, so a doubled search fails here.
        val search = sent("/s/searchHotels").single()
        assertEquals("IST", search.get("locationId").asString)
        // Both expected dates go through TimeUtils.toOurFormat with withTime's default, so the
        // expected strings follow the app's own format and default time.
        assertEquals(TimeUtils.toOurFormat(day(10).withTime()), search.get("checkInDateTime").asString)
        assertEquals(TimeUtils.toOurFormat(day(13).withTime()), search.get("checkOutDateTime").asString)
        // the city's hotels, cheapest first, each at its price a night with tax (3 nights)
        val cards = catalogue()
        // In each catalogue card, index 2 holds the hotel's name and the last entry its price. The
        // order of the list checks that the cards are sorted cheapest first.
        assertEquals(listOf("Airport Transit Inn", "Old Town Suites", "Bosphorus View Hotel"), cards.map { it[2] })
        assertEquals(listOf("€62", "€77", "€165"), cards.map { it.last() })
        assertTrue(cards[1].toString(), "0.1 mi. from the center" in cards[1])
    }

    @Test
    fun theMapShowsTheHotelsAndOpensTheOneTapped() {
        home()
        searchHotels("istanbul", from = 10, to = 13)
        click(R.id.seeOnMapButton)
        val mapPage = waitForPage(R.id.hotelMapSelect) as HotelMapSelectFragment
        // The map may not exist yet when the page appears, so reading the markers is wrapped in
        // runCatching. The map counts as not ready until the read succeeds with three markers.
        AppHarness.waitUntil("the markers") { runCatching { mapPage.map.markers.size == 3 }.getOrDefault(false) }
        // Positions are compared as latitude and longitude pairs, in the order the markers list
        // holds them.
        assertEquals(listOf(41.2611 to 28.742, 41.0076 to 28.977, 41.0422 to 29.0083),
            mapPage.map.markers.map { it.position.latitude to it.position.longitude })

        // tapping a marker brings its hotel's card into view
        mapPage.map.clickMarker(mapPage.map.markers[2])
        // Gives the list time to scroll to the tapped marker's card before its visible positions
        // are read.
        AppHarness.step(1000)
        val list = view<RecyclerView>(R.id.hotelMapList)
        // A last visible position of 2 shows that the list scrolled to the third card, the one for
        // the marker tapped.
        val shownCard = (list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        assertEquals(2, shownCard)
        // findViewByPosition returns null if row 2 is not laid out, and the !! turns that into a
        // test failure.
        click(list.layoutManager!!.findViewByPosition(2)!!.findViewById<View>(R.id.hotelCard))
        waitForPage(R.id.navHotelDetails)
        AppHarness.waitUntil("the details") { "Ciragan Cd. 32, Besiktas, Istanbul" in shown }
    }

    @Test
    fun openingAHotelShowsItsDetailsPhotosAndMap() {
        val main = home()
        searchHotels("london", from = 5, to = 7)
        openHotel("Thames Bank Hotel")
        assertTrue(shown.toString(), shown.containsAll(listOf("Thames Bank Hotel", "Belvedere Rd 5, London SE1",
            "Rooms by the river, two minutes from the footbridges and the theatres.", "Free cancellation until 48 hours before check-in.")))
        // The details request must have been sent once, and its product object must name the hotel
        // opened.
        assertEquals("Thames Bank Hotel", sent("/s/getDetailsForHotel/").single().getAsJsonObject("product").get("name").asString)

        // Clicking boundView1 must reach the carousel page, whose counter reads 1 of 2 for two
        // photos.
        click(R.id.boundView1)
        waitForPage(R.id.hotelCarousel)
        AppHarness.waitUntil("the photos") { "1 of 2" in shown }

        // the small map opens the hotel on a map of its own
        main.onBackPressed()
        val details = waitForPage(R.id.navHotelDetails) as HotelDetailsFragment
        // The small map is ready only once details.map can be read without throwing, hence
        // runCatching. Its camera target is then clicked as the point to tap.
        AppHarness.waitUntil("the small map") { runCatching { details.map }.isSuccess }
        details.map.clickMap(details.map.cameraPosition.target)
        val map = waitForPage(R.id.navHotelMap) as HotelMapFragment
        AppHarness.waitUntil("the hotel's marker") { runCatching { map.map.markers.size == 1 }.getOrDefault(false) }
        // The map page must show the single marker at the hotel's coordinates.
        assertEquals(51.5055 to -0.116, map.map.markers[0].position.let { it.latitude to it.longitude })
        assertTrue(shown.toString(), "Thames Bank Hotel" in shown)
    }

    @Test
    fun addingACarToTheHotelTakesItToTheGuestDetails() {
        home()
        searchHotels("istanbul", from = 10, to = 13)
        openHotel("Bosphorus View Hotel")
        // the cars offered where the hotel was searched, for the stay
        val carSearch = sent("/s/searchCarsForHotelPackage").single()
        // The car search must reuse the location the hotel was searched at. Its check-in is day 10
        // at 10:30, built with withTime(10 to 30).
        assertEquals("IST", carSearch.get("locationId").asString)
        assertEquals(TimeUtils.toOurFormat(day(10).withTime(10 to 30)), carSearch.get("checkInDateTime").asString)
        addCar(1)

        // The car at index 1 of the offered list must be saved under this productHash, and only
        // one save may be sent.
        assertEquals("1001-IST-2", sent("/s/selectedCar/").single().get("productHash").asString)
        assertTrue(shown.toString(), shown.containsAll(listOf("Bosphorus View Hotel", "Intermediate - Fullsize")))
    }

    @Test
    fun goingBackWhileTheCarIsSavedStaysOnTheHotel() {
        val main = carsForStay("istanbul", from = 10, to = 13, hotel = "Old Town Suites")
        val cars = view<RecyclerView>(R.id.RecyclerViewCar)
        // The car list fills in after the search answers, so the test waits for at least one row
        // before clicking the first.
        AppHarness.waitUntil("the cars") { cars.childCount > 0 }
        click(cars.getChildAt(0).findViewById<View>(R.id.SelectedCArdLayout))
        // back is pressed before the reply comes
        AppHarness.tap(view(R.id.nextButtonWithCar))
        main.onBackPressed()
        // Waiting for the save after back is pressed checks that the request still went out.
        AppHarness.waitUntil("the car is saved") { sent("/s/selectedCar/").isNotEmpty() }
        waitForPage(R.id.navHotelDetails)
        // Ten steps with short real sleeps give a late reply to the save time to arrive and act.
        // If that reply moved the app forward, the destination check below would fail.
        repeat(10) { AppHarness.step(100); Thread.sleep(20) }
        assertEquals(R.id.navHotelDetails, HotelScreens.nav.currentDestination?.id)
    }

    @Test
    fun aCarSearchOvertakenByTheNextDoesNotShowItsCars() {
        val main = carsForStay("istanbul", from = 10, to = 13, hotel = "Old Town Suites")
        // The picker is the last AgePickerFragment that still has a view, so a dismissed earlier
        // picker is skipped.
        fun picker() = main.supportFragmentManager.fragments.lastOrNull { it is AgePickerFragment && it.view != null }?.view
        // Counts the car searches already recorded, so that later only the ones made after the age
        // change are looked at.
        val searches = AppHarness.backend.requestsTo("/s/searchCarsForHotelPackage").size
        // the search for the age first picked is held at the stand-in until the picker is open again
        synchronized(AppHarness.backend) {
            // Child 1 of the segmented group is the choice that opens the age picker.
            click(view<SegmentedButtonGroup>(R.id.mainSfeButton).getChildAt(1))
            AppHarness.waitUntil("the age picker") { picker() != null }
            val first = picker()!!
            first.findViewById<NumberPicker>(R.id.agePicker).value = 24
            click(first.findViewById<View>(R.id.agePickerSelectButton))
            // Confirming 24 sends its search, and clicking the age field again opens a second
            // picker.
            click(R.id.ageEditText)
            // The !== check waits for a new picker rather than the first one.
            AppHarness.waitUntil("the age picker again") { picker().let { it != null && it !== first } }
            picker()!!.findViewById<NumberPicker>(R.id.agePicker).value = 22
        }
        // its reply comes and waits on the main thread (not run meanwhile) while the next age is taken
        val answered = { AppHarness.backend.requestsTo("/s/searchCarsForHotelPackage").drop(searches).any { runCatching { AppHarness.backend.statusOf(it) }.isSuccess } }
        // Polls up to 500 times at 20 ms each, about 10 seconds, then sleeps half a second so the
        // reply can be posted to the main thread.
        for (i in 1..500) if (!answered()) Thread.sleep(20)
        Thread.sleep(500)
        synchronized(AppHarness.backend) {
            // Confirming 22 while the earlier reply is still pending makes the two searches
            // overlap.
            AppHarness.tap(picker()!!.findViewById(R.id.agePickerSelectButton))
            AppHarness.step(200)
            // the first reply is handled now: the list still waits for the search for 22
            assertEquals(View.GONE, view<View>(R.id.RecyclerViewCar).visibility)
        }
    }

    @Test
    fun anEmptyGuestDetailShowsItsError() {
        home()
        searchHotels("istanbul", from = 10, to = 13)
        openHotel("Old Town Suites")
        addCar(0)
        // The last name is left empty on purpose.
        fillGuest("Mary", "", "mary.jackson@example.com", "+90 555 010 2030")
        // Clicking boundView2 must be refused: the error shows, the page stays on the guest
        // details, and no details are sent.
        click(R.id.boundView2)

        assertTrue(shown.toString(), "Last name is required" in shown)
        assertEquals(R.id.navHotelCredentials, HotelScreens.nav.currentDestination?.id)
        assertTrue(sent("/s/providedHotelDetails").isEmpty())
    }

    @Test
    fun sayingUnder25AgainAfterComingBackToTheCarsOpensTheAgePicker() {
        val main = home()
        searchHotels("istanbul", from = 10, to = 13)
        openHotel("Old Town Suites")
        fun pickerShown() = main.supportFragmentManager.fragments.any { it is AgePickerFragment }
        // Runs twice because the second pass, after coming back to the hotel, is the case under
        // test; the first pass only sets it up.
        repeat(2) { time ->
            click(R.id.boundView12)
            waitForPage(R.id.navHotelWithCar)
            click(view<SegmentedButtonGroup>(R.id.mainSfeButton).getChildAt(1))
            AppHarness.waitUntil("the age picker, time ${time + 1}") { pickerShown() }
            // While under 25 is chosen, the enter-age text must be visible each time.
            assertEquals(View.VISIBLE, view<View>(R.id.enterAgeText).visibility)
            // the age the picker shows is taken, and back to the hotel
            val picker = (main.supportFragmentManager.fragments.first { it is AgePickerFragment } as DialogFragment).requireView()
            AppHarness.tap(picker.findViewById<View>(R.id.agePickerSelectButton))
            AppHarness.step()
            main.onBackPressed()
            waitForPage(R.id.navHotelDetails)
        }
    }

    /** From the app's start to the payment page of a stay in Istanbul with a car. */
    private fun hotelPayment() {
        home()
        searchHotels("istanbul", from = 10, to = 13)
        openHotel("Bosphorus View Hotel")
        // The first car offered is added, so the payment figures below belong to that car.
        addCar(0)
        fillGuest("Mary", "Jackson", "mary.jackson@example.com", "+90 555 010 2030")
        click(R.id.boundView2)
        // Ends on the payment page; the callers go on from there.
        waitForPage(R.id.navHotelPayment)
    }

    /** From the app's start to the guest details of a stay in Berlin, without a car. */
    private fun guestDetails(): MainActivity {
        val main = carsForStay("berlin", from = 4, to = 6, hotel = "Spree Garden Hotel")
        // nextButtonHotel goes on to the guest details without a car.
        click(R.id.nextButtonHotel)
        waitForPage(R.id.navHotelCredentials)
        return main
    }

    @Test
    fun googleSignInAnswersNotSignedIn() {
        val main = guestDetails()
        // there is no Google account service on the device: the answer is "not signed in" and nothing is filled in
        AppHarness.tap(view<View>(R.id.googleButton))
        // nextStartedActivityForResult reads the intent the button started; its action must be the
        // Google sign-in one.
        val google = shadowOf(main).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", google.intent.action)
        // An OK result with an empty Intent carries no account, so the first name must stay empty
        // and the page must not change.
        shadowOf(main).receiveResult(google.intent, Activity.RESULT_OK, Intent())
        AppHarness.step()
        assertEquals("", view<EditText>(R.id.firstNameText).text.toString())
        assertEquals(R.id.navHotelCredentials, HotelScreens.nav.currentDestination?.id)
    }

    @Test
    fun facebookLoginOpensItsScreenAndBackingOutCancels() {
        val main = guestDetails()
        AppHarness.tap(view<View>(R.id.facebookButton))
        val facebook = shadowOf(main).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, facebook.intent.component?.className)
        // A cancelled result with no data must end in the Login Cancelled toast.
        shadowOf(main).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null)
        AppHarness.step()
        assertEquals("Login Cancelled", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun payingByCardBooksTheStayAndTheCarAndShowsTheSuccessPages() {
        hotelPayment()
        // the prepaid stay and the car's deposit now, of the stay and the car's whole price
        assertTrue(shown.toString(), shown.containsAll(listOf("€511.18", "1 room, 3 nights", "€165.20 per night, 3", "€77.88", "€573.48")))
        fillCard("Mary Jackson", "4242424242424242", "1230", "123")
        click(R.id.payButtonCard)
        waitForPage(R.id.hotelSuccesViewPager)

        val payment = sent("/s/completeHotelBookingV2").single()
        // The card number typed must reach the booking request unchanged, in its paymentOption.
        assertEquals("4242424242424242", payment.getAsJsonObject("paymentOption").get("cardNumber").asString)
        assertEquals("Mary", sent("/s/providedHotelDetails").single().getAsJsonObject("userInfo").get("firstName").asString)
        // the stand-in keeps both bookings under the guest's email
        val stored = ReservationStore.forEmail("mary.jackson@example.com")
        // The order matters: the hotel's confirmation comes first, then the car's.
        assertEquals(listOf("HT-90001", "CL-190001"), stored.map { it.get("confirmationNo").asString })
        AppHarness.waitUntil("the hotel's page") { "HT-90001" in shown }
        assertTrue(shown.toString(), "Bosphorus View Hotel" in shown)

        // the next page is the car's
        click(R.id.reservationsButton)
        AppHarness.step(500)
        AppHarness.waitUntil("the car's page") { shown.any { "CL-190001" in it } }
        assertTrue(shown.toString(), "Fiat Egea or similar" in shown)
        // The destination must not change, because the car's page is another page of the same
        // success pager.
        assertEquals(R.id.hotelSuccesViewPager, HotelScreens.nav.currentDestination?.id)
        // The pager fragment must still have its view after the move to the car's page.
        assertTrue(page.view != null)
    }

    @Test
    fun theSuccessPagesStillShowTheBookingAfterTheScreenIsRecreated() {
        hotelPayment()
        fillCard("Mary Jackson", "4242424242424242", "1230", "123")
        click(R.id.payButtonCard)
        waitForPage(R.id.hotelSuccesViewPager)
        AppHarness.waitUntil("the hotel's page") { "HT-90001" in shown }
        click(R.id.reservationsButton)
        AppHarness.step(500)
        AppHarness.waitUntil("the car's page") { shown.any { "CL-190001" in it } }

        // a turn of the device: the fragment manager makes both pages again
        AppHarness.current.recreate()
        AppHarness.step(500)
        // recreate gives a new activity, so HotelScreens.main is pointed at it. The helpers that
        // read HotelScreens.main would otherwise keep using the old activity.
        HotelScreens.main = AppHarness.current as MainActivity
        waitForPage(R.id.hotelSuccesViewPager)
        // The car's confirmation must come back after the pages are made again.
        AppHarness.waitUntil("the car's page again") { shown.any { "CL-190001" in it } }
    }

    /** From the app's start to the cars offered with a stay at [hotel]. */
    private fun carsForStay(city: String, from: Int, to: Int, hotel: String): MainActivity {
        val main = home()
        searchHotels(city, from = from, to = to)
        openHotel(hotel)
        // Clicking boundView12 must lead to the page of cars for the stay.
        click(R.id.boundView12)
        waitForPage(R.id.navHotelWithCar)
        return main
    }
}
