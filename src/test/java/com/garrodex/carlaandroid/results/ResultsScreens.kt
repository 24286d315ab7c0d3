/*
 * Helpers shared by the results tests. search sets up the harness and flags and then walks the
 * home page: place, date range, two times, search. swipe feeds the card stack a full touch gesture
 * and runs its animation. cards reads the cards from the top one on, in order. filterItem finds a
 * row of the filter page by its text, and json parses the body of a recorded request.
 */
package com.garrodex.carlaandroid.results

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.tinder.CardStackLayoutManager
import com.garrodex.carlaandroid.ui.custom_views.FilterItem
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.ui.loc_date_time.TimePickerFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.savvi.rangedatepicker.CalendarPickerView
import java.util.Calendar
import java.util.Date
import okhttp3.mockwebserver.RecordedRequest

/** The way from the app's start to the results, and the looks at the results, that the tests share. */
internal object ResultsScreens {
    /**
     * Midnight, in local time, of the day fromToday days from now, so that the calendar cells can
     * be picked by date.
     */
    private fun day(fromToday: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, fromToday)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * Starts the app with the remote-config flags given and searches from home (the driver's age
     * left as it is): the first place offered for [place], from 10:00 in three days to 10:00 three
     * days later.
     */
    fun search(place: String, vararg flags: Pair<String, Any>) {
        // prepare comes first and the flags second, so both are in place before the launch in
        // searchFromHome.
        AppHarness.prepare()
        AppHarness.remoteConfig(*flags)
        searchFromHome(place)
    }

    /** The same search, with [AppHarness.prepare] and the remote config left to the caller. */
    fun searchFromHome(place: String) {
        AppHarness.launch()
        // The 500 ms step after the activity appears lets the home page settle before the first
        // tap.
        val main = AppHarness.waitFor(MainActivity::class.java).also { AppHarness.step(500) }
        AppHarness.tap(main.findViewById<View>(R.id.pickupLocButton))
        AppHarness.waitUntil("the place search") { main.findViewById<View>(R.id.locationSearchView) != null }
        // The query is set without submitting, and the places list fills from the text alone.
        main.findViewById<SearchView>(R.id.locationSearchView).setQuery(place, false)
        val places = main.findViewById<RecyclerView>(R.id.locationResultsList)
        AppHarness.waitUntil("places for $place") { places.childCount > 0 }
        // The first place offered is picked, then the helper waits until the home page's buttons
        // are back.
        AppHarness.tap(places.getChildAt(0))
        AppHarness.waitUntil("home again") { main.findViewById<View>(R.id.pickupLocButton) != null }

        AppHarness.tap(main.findViewById<View>(R.id.pickupDateButton))
        AppHarness.waitUntil("the calendar") { main.findViewById<View>(R.id.datePicker) != null }
        val calendar = main.findViewById<CalendarPickerView>(R.id.datePicker)
        // The two clicks pick a range, from three to six days from today.
        calendar.performCellClick(day(3))
        calendar.performCellClick(day(6))
        AppHarness.tap(main.findViewById<View>(R.id.pickedDatesButton))
        AppHarness.step()
        // The time picker is shown as a dialog fragment, and its view is found once and used for
        // both times.
        val times = (main.supportFragmentManager.fragments.first { it is TimePickerFragment } as DialogFragment).requireView()
        // Each pass sets 10:00 and confirms it, giving the pickup time and then the drop-off time.
        repeat(2) {
            times.findViewById<TimePicker>(R.id.timePicker).apply { hour = 10; minute = 0 }
            AppHarness.tap(times.findViewById<View>(R.id.timePickerSelectButton))
            AppHarness.step()
        }
        AppHarness.tap(main.findViewById<View>(R.id.searchButton))
    }

    /** Drags the top card sideways by [dx] pixels with the finger and lets go; the card's animation is run. */
    fun swipe(stack: RecyclerView, dx: Float) {
        // All events share one down time, and the move events follow every 10 ms.
        val start = SystemClock.uptimeMillis()
        val x = stack.width / 2f
        val y = stack.height / 2f
        stack.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        // Five moves, each a fifth further along: for a dx of -600 the finger passes x-120, x-240
        // and so on to x-600, then lifts at 60 ms.
        for (i in 1..5) stack.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10L, MotionEvent.ACTION_MOVE, x + dx * i / 5, y, 0))
        stack.dispatchTouchEvent(MotionEvent.obtain(start, start + 60, MotionEvent.ACTION_UP, x + dx, y, 0))
        // 500 ms runs the card's animation, whether it flies off or settles back.
        AppHarness.step(500)
    }

    /** The car names on the cards laid out, the card on top first. */
    fun cards(stack: RecyclerView): List<String> {
        // Cards before topPosition have been swiped away. Children still laid out for them are
        // left out, and the rest are ordered by adapter position.
        val top = (stack.layoutManager as CardStackLayoutManager).topPosition
        return (0 until stack.childCount).map { stack.getChildAt(it) }
            .filter { stack.getChildAdapterPosition(it) >= top }
            .sortedBy { stack.getChildAdapterPosition(it) }
            .map { it.findViewById<TextView>(R.id.carModelName).text.toString() }
    }

    /** The row of a filter page that shows [name]. */
    fun filterItem(root: View, name: String): FilterItem {
        // Searches the whole tree below root. On no match, the error lists the texts found there.
        return AppHarness.find(root) { it is FilterItem && it.filterText.text.toString() == name }.firstOrNull() as FilterItem? ?: throw AssertionError("no filter item $name in ${AppHarness.texts(root)}")
    }

    /**
     * The body is cloned before reading because readUtf8 drains the buffer, so the recorded
     * request can be read again.
     */
    fun RecordedRequest.json(): JsonObject = JsonParser.parseString(body.clone().readUtf8()).asJsonObject
}
