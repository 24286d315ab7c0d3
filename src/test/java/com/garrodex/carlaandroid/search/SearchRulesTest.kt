/*
 * Tests the rules beneath the car search directly, without going through the screens. The date
 * picker's calendar and view model are driven through DatePickerSelectionRules as a tap on the
 * screen would be. Recent places are checked on fresh repository instances built on the app's
 * prefs. CSArgs is built from two Locations and two Dates, MainViewModel's search button
 * validation is run one missing part at a time, and a saved search is restored from prefs through
 * prepopulate.
 */
package com.garrodex.carlaandroid.search

import android.view.LayoutInflater
import android.view.View
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentDatePickerBinding
import com.garrodex.carlaandroid.models.Location
import com.garrodex.carlaandroid.models.LocationMode
import com.garrodex.carlaandroid.models.PlaceType
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.ui.loc_date_time.DatePickerViewModel
import com.garrodex.carlaandroid.utils.DatePickerSelectionRules
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.RecentLocationsRepository
import com.savvi.rangedatepicker.CalendarPickerView
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the car search rests on: picking days, recent places, the search's arguments. */
@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {
    private val heathrow = Location("LHR", "London Heathrow Airport (LHR)", "United Kingdom", "London", PlaceType.AIRPORT)
    private val gatwick = Location("LGW", "London Gatwick Airport (LGW)", "United Kingdom", "London", PlaceType.AIRPORT)
    private val istanbul = Location("IST", "Istanbul Airport (IST)", "Turkey", "Istanbul", PlaceType.AIRPORT)

    /**
     * A day counted from today at the given hour and minute, with seconds and milliseconds zeroed
     * so it equals the dates the picker and view model hold.
     */
    private fun day(fromToday: Int, hour: Int = 0, minute: Int = 0): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, fromToday)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /** A calendar of the date picker's screen and its view model; a tap goes through the selection rules, as on the screen. */
    private class DayPicker {
        /**
         * Inflated against the application context, with no activity, so a calendar exists for the
         * selection rules to change.
         */
        val binding = FragmentDatePickerBinding.inflate(LayoutInflater.from(AppHarness.context))
        val viewModel = DatePickerViewModel()
        init {
            val (begin, end) = viewModel.getBeginEndDays(12)
            binding.datePicker.init(begin, end, Locale.getDefault()).inMode(CalendarPickerView.SelectionMode.RANGE)
        }
        /**
         * The rules get the dates already selected before this tap plus the tapped date, and
         * update both the calendar and the view model from them.
         */
        fun tap(date: Date) = DatePickerSelectionRules.selectChangeListener(binding, viewModel, binding.datePicker.selectedDates, date)
        val picked get() = viewModel.pickupDate.value to viewModel.dropOffDate.value
    }

    @Test
    fun aSecondDayCompletesTheRentalInOrder() {
        val later = DayPicker().apply { tap(day(5)); tap(day(8)) }
        assertEquals(day(5) to day(8), later.picked)
        // A range fills every day between its ends, both included: days 5 to 8 are four selected
        // dates.
        assertEquals((5..8).map { day(it) }, later.binding.datePicker.selectedDates)

        val earlier = DayPicker().apply { tap(day(8)); tap(day(5)) }
        // The earlier day becomes the pickup whatever order the two days were tapped in.
        assertEquals(day(5) to day(8), earlier.picked)
    }

    @Test
    fun tappingTheOnlyDayAgainClearsIt() {
        val calendar = DayPicker().apply { tap(day(5)) }
        assertEquals(day(5) to null, calendar.picked)
        calendar.tap(day(5))
        assertEquals(null to null, calendar.picked)
        assertEquals(emptyList<Date>(), calendar.binding.datePicker.selectedDates)
    }

    @Test
    fun aDayAfterAFullRentalStartsANewOne() {
        // Once pickup and drop-off are both set, a third tap drops them and starts a new range at
        // the tapped day, even one before the old range.
        val calendar = DayPicker().apply { tap(day(5)); tap(day(8)); tap(day(2)) }
        assertEquals(day(2) to null, calendar.picked)
        assertEquals(listOf(day(2)), calendar.binding.datePicker.selectedDates)
    }

    /** A repository of its own on the given prefs, as the app makes once a process. */
    private fun repository(prefs: Prefs): RecentLocationsRepository =
        Class.forName(RecentLocationsRepository::class.java.name + "\$RecentLocationsRepositoryImpl")
            .getDeclaredConstructor(Prefs::class.java).apply { isAccessible = true }
            .newInstance(prefs) as RecentLocationsRepository

    @Test
    fun recentPlacesKeepTheLastTwoOfEachEndAndOutliveTheApp() {
        val prefs = Prefs(AppHarness.context)
        val recent = repository(prefs)
        // Adding istanbul again moves it to the front without a second entry, so the list is
        // istanbul then heathrow.
        listOf(istanbul, heathrow, istanbul).forEach { recent.addToRecentLocations(it, LocationMode.Pickup) }
        recent.addToRecentLocations(gatwick, LocationMode.DropOff)
        assertEquals(listOf(istanbul, heathrow), recent.getRecentLocations(LocationMode.Pickup))

        // A third distinct pickup pushes out the oldest, heathrow. The drop-off list is kept apart
        // and still holds only gatwick.
        recent.addToRecentLocations(gatwick, LocationMode.Pickup)
        assertEquals(listOf(gatwick, istanbul), recent.getRecentLocations(LocationMode.Pickup))
        assertEquals(listOf(gatwick), recent.getRecentLocations(LocationMode.DropOff))
        // kept in the prefs, a later start reads them back
        assertEquals(listOf(gatwick, istanbul), repository(Prefs(AppHarness.context)).getRecentLocations(LocationMode.Pickup))
    }

    @Test
    fun searchArgsCarryThePlacesAndTheDateTimesInTheAppsFormat() {
        val pickup = Calendar.getInstance().apply { set(2031, Calendar.MAY, 1, 9, 30, 0) }.time
        val dropOff = Calendar.getInstance().apply { set(2031, Calendar.MAY, 4, 17, 0, 0) }.time
        // The date-times are written as year, month, day, hour and minute digits run together, as
        // the two asserts below show.
        val args = CSArgs(heathrow, pickup, gatwick, dropOff, 23, null, false)
        assertEquals("203105010930", args.pickupDateTime)
        assertEquals("203105041700", args.dropOffDateTime)
        assertEquals(listOf("LHR", "LGW", "London Heathrow Airport (LHR)", "London Gatwick Airport (LGW)"),
            listOf(args.pickupLocation, args.dropOffLocation, args.pickupLocationName, args.dropOffLocationName))
        assertEquals(PlaceType.AIRPORT, args.placeType)
        // every started day counts: 3 days and 7.5 hours are 4 days
        assertEquals(4, args.dayCount)
    }

    @Test
    fun theSearchButtonNamesTheFirstMissingOrWrongPart() {
        val search = MainViewModel()
        // Each press reads the error and resets it to null, so the next press shows only the error
        // that press raised.
        fun press(): Any? {
            search.onSearchButtonClicked(View(AppHarness.context))
            return search.errorMessage.value.also { search.errorMessage.value = null }
        }
        // Checks run in a fixed order and the first failing one is reported: pickup place, date,
        // time, then the drop-off place.
        assertEquals(R.string.error_pickup_location, press())
        search.pickupLocation.value = heathrow
        assertEquals(R.string.error_pickup_date, press())
        search.pickupDate.value = day(3)
        assertEquals(R.string.error_pickup_time, press())
        search.pickupTime.value = 10 to 0
        assertEquals(R.string.error_drop_off_location, press())
        search.dropOffLocation.value = heathrow
        search.dropOffDate.value = day(3)
        search.dropOffTime.value = 10 to 0
        // A drop-off on the same day at the same time as the pickup gets its own message.
        assertEquals(R.string.drop_off_pickup_same_msg, press())
        // A drop-off day before the pickup day gets the drop-off-after message.
        search.dropOffDate.value = day(2)
        assertEquals(R.string.drop_off_after_msg, press())
    }

    @Test
    fun aStaleSavedSearchComesBackFromTomorrowWithItsPlacesAndHours() {
        val prefs = Prefs(AppHarness.context)
        // A saved search that began ten days ago, kept in prefs as the app would keep it.
        prefs.searchArgs = CSArgs(heathrow, day(-10, 14, 30), gatwick, day(-7, 9, 0), 30, null, false)
        // Places, hours and age come back as saved, while the dates move to tomorrow and the day
        // after next.
        val search = MainViewModel().apply { prepopulate(prefs) }
        assertEquals(listOf("LHR", "LGW"), listOf(search.pickupLocation.value?.id, search.dropOffLocation.value?.id))
        assertEquals((14 to 30) to (9 to 0), search.pickupTime.value to search.dropOffTime.value)
        assertEquals(30, search.age.value)
        assertEquals(day(1).toDayString(), search.pickupDate.value?.toDayString())
        assertEquals(day(3).toDayString(), search.dropOffDate.value?.toDayString())
        // Restoring a stale search sets no error.
        assertNull(search.errorMessage.value)
    }

    /**
     * Compares dates by day only, since the restored dates' time fields are not what this test
     * checks.
     */
    private fun Date.toDayString() = java.text.SimpleDateFormat("yyyy-MM-dd").format(this)
}
