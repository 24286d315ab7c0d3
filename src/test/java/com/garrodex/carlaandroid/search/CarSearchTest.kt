/*
 * Walks the car search through the real home screen, its place search, calendar, time and age
 * dialogs, up to the results or recommendation screens. The helpers tap views in the order the
 * screens ask for them, stepping or waiting after each tap so dialogs and activities are in place
 * before the next lookup. Each test then reads back the search bodies the harness backend recorded
 * and what the results screen got. Between them the tests cover a normal search, a place without
 * cars but with nearby offers, a place with nothing near, a missing place, and an untouched age
 * picker.
 */
package com.garrodex.carlaandroid.search

import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.ui.activities.NoCarsRecommendedActivity
import com.garrodex.carlaandroid.ui.activities.TinderCardActivity
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.ui.loc_date_time.AgePickerFragment
import com.garrodex.carlaandroid.ui.loc_date_time.TimePickerFragment
import com.garrodex.carlaandroid.utils.TimeUtils
import com.garrodex.carlaandroid.utils.TimeUtils.withTime
import com.google.gson.JsonParser
import com.savvi.rangedatepicker.CalendarPickerView
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The car search from the home screen, through the real screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CarSearchTest {

    /**
     * Returns once home is on screen, with half a second of stepping so the home screen has
     * settled before the first tap.
     */
    private fun home(): MainActivity {
        AppHarness.prepare()
        AppHarness.launch()
        return AppHarness.waitFor(MainActivity::class.java).also { AppHarness.step(500) }
    }

    /**
     * The non-null assertion makes a missing view throw right where it is looked up.
     */
    private fun <T : View> MainActivity.view(id: Int): T = findViewById<T>(id)!!

    /** Opens the pickup place search, types part of a name and picks the first place offered. */
    private fun MainActivity.pickPlace(text: String) {
        AppHarness.tap(view<View>(R.id.pickupLocButton))
        AppHarness.waitUntil("the place search") { findViewById<View>(R.id.locationSearchView) != null }
        view<SearchView>(R.id.locationSearchView).setQuery(text, false)
        val results = view<RecyclerView>(R.id.locationResultsList)
        AppHarness.waitUntil("places for $text") { results.childCount > 0 }
        AppHarness.tap(results.getChildAt(0))
        AppHarness.waitUntil("home again") { findViewById<View>(R.id.pickupLocButton) != null }
    }

    /**
     * Midnight of a day counted from today. Whole days are what the calendar's cells and the
     * test's expected dates compare against.
     */
    private fun day(fromToday: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, fromToday)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * Takes the first attached fragment of the type and throws if the dialog has not been added
     * yet, which is why each caller steps first.
     */
    private fun MainActivity.dialog(type: Class<out DialogFragment>): DialogFragment =
        supportFragmentManager.fragments.first { type.isInstance(it) } as DialogFragment

    /** Picks the two days on the calendar, then the pickup and drop-off hours the picker asks for next. */
    private fun MainActivity.pickDatesAndTimes(from: Int, to: Int, pickupHour: Int, dropOffHour: Int) {
        AppHarness.tap(view<View>(R.id.pickupDateButton))
        AppHarness.waitUntil("the calendar") { findViewById<View>(R.id.datePicker) != null }
        val calendar = view<CalendarPickerView>(R.id.datePicker)
        calendar.performCellClick(day(from))
        calendar.performCellClick(day(to))
        AppHarness.tap(view<View>(R.id.pickedDatesButton))
        AppHarness.step()
        val times = dialog(TimePickerFragment::class.java).requireView()
        // The same time dialog view is used for both hours: after the first select it asks for the
        // drop-off hour, so the pickup hour goes first.
        for (hour in listOf(pickupHour, dropOffHour)) {
            times.findViewById<TimePicker>(R.id.timePicker).apply { this.hour = hour; minute = 0 }
            AppHarness.tap(times.findViewById<View>(R.id.timePickerSelectButton))
            AppHarness.step()
        }
    }

    /** Says the driver is under 25 and picks the age on the picker that opens. */
    private fun MainActivity.pickAge(age: Int) {
        // Child 1 of the segmented group is the under-25 choice that opens the age picker.
        AppHarness.tap(findViewById<SegmentedButtonGroup>(R.id.ageEditTextRadio).getChildAt(1))
        AppHarness.step()
        val picker = dialog(AgePickerFragment::class.java).requireView()
        // The NumberPicker's own text field is found by the platform's id for it. Focusing, typing
        // and clearing focus makes the picker take the typed age as its value.
        val input = picker.findViewById<NumberPicker>(R.id.agePicker).findViewById<EditText>(
            android.content.res.Resources.getSystem().getIdentifier("numberpicker_input", "id", "android"))
        input.requestFocus()
        input.setText(age.toString())
        input.clearFocus()
        AppHarness.tap(picker.findViewById<View>(R.id.agePickerSelectButton))
        AppHarness.step()
    }

    /**
     * The recorded body is cloned before reading, because reading an Okio buffer consumes it and
     * later reads would find it empty.
     */
    private fun sentSearches() = AppHarness.backend.requestsTo("/s/searchCars/").map {
        JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject
    }

    @Test
    fun searchOpensTheResultsWithTheCarsOfThePlace() {
        val main = home()
        main.pickPlace("heath")
        main.pickDatesAndTimes(from = 3, to = 6, pickupHour = 10, dropOffHour = 16)
        main.pickAge(23)
        // The message shows every text on screen when the place or the age is missing.
        assertTrue(AppHarness.texts().toString(), AppHarness.texts().containsAll(listOf("London Heathrow Airport (LHR)", "23")))
        AppHarness.tap(main.view<View>(R.id.searchButton))
        AppHarness.waitFor(TinderCardActivity::class.java)

        val sent = sentSearches().single()
        assertEquals("LHR", sent.get("pickupLocation").asString)
        assertEquals("LHR", sent.get("dropOffLocation").asString)
        // Day 3 at 10:00 and day 6 at 16:00 are expected in the app's own date-time format, the
        // same one the date picks above lead to.
        assertEquals(TimeUtils.toOurFormat(day(3).withTime(10 to 0)), sent.get("pickupDateTime").asString)
        assertEquals(TimeUtils.toOurFormat(day(6).withTime(16 to 0)), sent.get("dropOffDateTime").asString)
        assertEquals(23, sent.get("age").asInt)
        // The results screen asks for reviews while it loads. Waiting for that request lets the
        // search response be read afterwards.
        AppHarness.waitUntil("the reviews shown while loading") { AppHarness.backend.requestsTo("/s/review").isNotEmpty() }
        // a driver of 23 gets the one car at Heathrow he is old enough for, priced for 4 days
        val cars = TinderCardActivity.carSearchResponse!!.cars
        assertEquals(listOf("Vauxhall Corsa or similar"), cars.map { it.car.name })
        assertEquals("London Heathrow Airport (LHR)", cars[0].stationPair.pickup?.name)
        // The days dependency may come back as a decimal string, so it goes through Double before
        // the whole-day comparison; day 3 to day 6 from 10:00 to 16:00 counts as 4 days.
        assertEquals(4, cars[0].dependencies["days"].toString().toDouble().toInt())
    }

    @Test
    fun searchAtAPlaceWithoutCarsOpensTheRecommendations() {
        val main = home()
        main.pickPlace("london city")
        main.pickDatesAndTimes(from = 2, to = 4, pickupHour = 9, dropOffHour = 9)
        AppHarness.tap(main.view<View>(R.id.searchButton))
        val offers = AppHarness.waitFor(NoCarsRecommendedActivity::class.java)
        // Half a second of stepping lets the recommendations list lay out its rows before the
        // first child is read.
        AppHarness.step(500)
        // the places with cars near London City, nearest first
        val first = offers.findViewById<RecyclerView>(R.id.noCarsRecyclerView).getChildAt(0)
        assertEquals("Pick up at London", AppHarness.texts(first).first())
        assertTrue(AppHarness.texts().toString(), AppHarness.texts().contains("Pick up at London Heathrow Airport (LHR)"))

        // taking the nearest offer searches there
        AppHarness.tap(first.findViewById<View>(R.id.optionButton))
        AppHarness.waitFor(TinderCardActivity::class.java)
        // Two searches are recorded in order: the place without cars, then the code of the offer
        // taken.
        assertEquals(listOf("LCY", "C-LON"), sentSearches().map { it.get("pickupLocation").asString })
        assertTrue(TinderCardActivity.carSearchResponse!!.cars.isNotEmpty())
    }

    @Test
    fun searchWithNoCarsAndNothingNearTakesAnEmailForTheSearch() {
        val main = home()
        main.pickPlace("svalbard")
        main.pickDatesAndTimes(from = 2, to = 4, pickupHour = 9, dropOffHour = 9)
        AppHarness.tap(main.view<View>(R.id.searchButton))
        val results = AppHarness.waitFor(TinderCardActivity::class.java)
        // With nothing near, exactly one recommendation request is made and the results screen
        // opens anyway.
        assertEquals(1, AppHarness.backend.requestsTo("/s/getNoCarsRecommendation").size)

        results.findViewById<EditText>(R.id.noCarsEmailInput).setText("ana@example.com")
        AppHarness.tap(results.findViewById<View>(R.id.changeSearchButton))
        AppHarness.waitUntil("the email sent") { AppHarness.backend.requestsTo("/s/noCars").isNotEmpty() }
        val sent = JsonParser.parseString(AppHarness.backend.requestsTo("/s/noCars").single().body.clone().readUtf8()).asJsonObject
        assertEquals("ana@example.com", sent.get("email").asString)
        // The email is sent with the id of the search the results screen holds.
        assertEquals(TinderCardActivity.carSearchResponse!!.searchId, sent.get("search_id").asString)
        // the popup that answers says what comes next, above its OK
        fun popup() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.succesText) != null }
        AppHarness.waitUntil("the popup") { popup() != null }
        assertEquals(listOf(results.getString(R.string.results_no_cars_notified), "OK"), AppHarness.texts(popup()!!.window!!.decorView))
    }

    @Test
    fun searchWithoutAPlaceShowsTheError() {
        val main = home()
        AppHarness.tap(main.view<View>(R.id.searchButton))
        AppHarness.step(500)
        assertTrue(AppHarness.texts().toString(), AppHarness.texts().contains("Please select a pick-up location"))
        // The search button leaves the user on home when the place is missing, and no search is
        // sent.
        assertEquals(MainActivity::class.java, AppHarness.current.javaClass)
        assertTrue(AppHarness.backend.requestsTo("/s/searchCars/").isEmpty())
    }

    @Test
    fun selectingTheAgeThePickerOpensWithSearchesForThatAge() {
        val main = home()
        main.pickPlace("heath")
        main.pickDatesAndTimes(from = 3, to = 6, pickupHour = 10, dropOffHour = 16)
        // under 25, and select at once: the picker shows 18 (it opens on the first switch of a fresh start)
        AppHarness.tap(main.findViewById<SegmentedButtonGroup>(R.id.ageEditTextRadio).getChildAt(1))
        AppHarness.step()
        AppHarness.tap(main.dialog(AgePickerFragment::class.java).requireView().findViewById<View>(R.id.agePickerSelectButton))
        AppHarness.step()
        AppHarness.tap(main.view<View>(R.id.searchButton))
        AppHarness.waitFor(TinderCardActivity::class.java)

        // The age is sent as 18 without any typing, showing the picker's initial value is what
        // select takes.
        assertEquals(18, sentSearches().single().get("age").asInt)
    }
}
