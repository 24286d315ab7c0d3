/*
 * Drives the hotel booking flow through the app's real screens for Robolectric tests, tapping
 * views and waiting on pages and lists as a user would. home must run first: it launches the app
 * and stores the MainActivity in main, and every later step looks its views up there. The other
 * steps follow the flow's order (searchHotels, openHotel, addCar, then the two fill methods), and
 * each ends by waiting for the page the next one starts from. sent reads back the JSON bodies the
 * harness's backend recorded for a path, so a test can check what the screens sent.
 */
package com.garrodex.carlaandroid.hotel

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.MainPages
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.google.gson.JsonObject
import com.savvi.rangedatepicker.CalendarPickerView
import java.util.Calendar
import java.util.Date

/** Steps through the hotel screens from the app's start, as a user does. */
object HotelScreens : MainPages() {
    /**
     * Sets the text straight on the EditText, with no key events, so any listeners see only the
     * final text.
     */
    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** The day so many days from today, at midnight. */
    fun day(fromToday: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, fromToday)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /** Starts the app with the hotel flow switched on or off by remote config and waits for the home page. */
    fun home(hotels: Boolean = true): MainActivity {
        AppHarness.prepare()
        // The flag is set before launch, so it is in place from the app's first screen.
        AppHarness.remoteConfig("shouldShowHotelFlowForAndroid" to hotels)
        AppHarness.launch()
        main = AppHarness.waitFor(MainActivity::class.java)
        waitForPage(R.id.navHome)
        AppHarness.step(500)
        return main
    }

    /** On the hotel tab: picks the first place offered for the text and the stay's days, then searches. */
    fun searchHotels(place: String, from: Int, to: Int) {
        click(main.findViewById<View>(R.id.hotelTab))
        // the home pager slides to the hotel page before its controls can be tapped
        AppHarness.step(500)
        click(main.findViewById<View>(R.id.hotelLocButton))
        waitForPage(R.id.locationSearch)
        view<SearchView>(R.id.locationSearchView).setQuery(place, false)
        val results = view<RecyclerView>(R.id.locationResultsList)
        // The list fills asynchronously, so the first place is taken only once a row exists.
        AppHarness.waitUntil("places for $place") { results.childCount > 0 }
        click(results.getChildAt(0))
        waitForPage(R.id.navHome)
        click(main.findViewById<View>(R.id.hotelDateChangeButton))
        waitForPage(R.id.datePicker)
        view<CalendarPickerView>(R.id.datePicker).apply {
            // The first cell tap picks the check-in day, and the second picks the check-out day.
            performCellClick(day(from))
            performCellClick(day(to))
        }
        click(R.id.pickedDatesButton)
        waitForPage(R.id.navHome)
        click(main.findViewById<View>(R.id.searchButton))
        waitForPage(R.id.hotelCatalog)
        val hotels = view<RecyclerView>(R.id.hotelsList)
        AppHarness.waitUntil("the hotels") { hotels.childCount > 0 }
    }

    /** The catalogue's cards, each as the texts it shows. */
    fun catalogue(): List<List<String>> = view<RecyclerView>(R.id.hotelsList).let { list ->
        (0 until list.childCount).map { AppHarness.texts(list.getChildAt(it)) }
    }

    /** Opens a hotel of the catalogue and waits until its details (and the cars for it) have come. */
    fun openHotel(name: String) {
        val list = view<RecyclerView>(R.id.hotelsList)
        // first throws if no laid-out card shows the name, which fails the step instead of tapping
        // the wrong hotel.
        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { name in AppHarness.texts(it) }
        click(card.findViewById<View>(R.id.hotelCard))
        waitForPage(R.id.navHotelDetails)
        // boundView12 becoming enabled is taken as the sign that the details have loaded; addCar
        // taps the same view next.
        AppHarness.waitUntil("the details of $name") { view<View>(R.id.boundView12).isEnabled }
    }

    /** From the details: on to the cars for the stay, and takes the car at that place in the list. */
    fun addCar(index: Int) {
        click(R.id.boundView12)
        waitForPage(R.id.navHotelWithCar)
        val cars = view<RecyclerView>(R.id.RecyclerViewCar)
        AppHarness.waitUntil("the cars") { cars.childCount > 0 }
        // index counts only the rows the list has laid out, so a larger one finds no child.
        click(cars.getChildAt(index).findViewById<View>(R.id.SelectedCArdLayout))
        click(R.id.nextButtonWithCar)
        waitForPage(R.id.navHotelCredentials)
    }

    fun fillGuest(first: String, last: String, email: String, phone: String) {
        type(R.id.firstNameText, first)
        type(R.id.lastNameText, last)
        type(R.id.emailText, email)
        type(R.id.phoneText, phone)
    }

    fun fillCard(name: String, number: String, expiry: String, cvv: String) {
        type(R.id.cardNameText, name)
        type(R.id.cardNumberText, number)
        type(R.id.cardExpiryDateText, expiry)
        type(R.id.cardCVVText, cvv)
    }

    /** The bodies the stand-in received on a path. */
    fun sent(path: String): List<JsonObject> = AppHarness.backend.requestsTo(path).map { AppHarness.backend.json(it) }
}
