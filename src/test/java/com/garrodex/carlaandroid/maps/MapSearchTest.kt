/*
 * Runs the map searches end to end in Robolectric: each test starts the app through AppHarness
 * with chosen remote-config flags, picks a place or the near-me position and the dates on the real
 * home screen, and taps search. It then waits for the map screen, reads the GoogleMap through the
 * fragment's async callback, and checks its markers, circles and texts. Clicking a marker or
 * button must start LoadingScreenActivity, which asked() reads from the shadow application. The
 * bodies the backend recorded, read through sent(), and the cars TinderCardActivity holds show
 * what was searched.
 */
package com.garrodex.carlaandroid.maps

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TimePicker
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.ui.activities.LoadingScreenActivity
import com.garrodex.carlaandroid.ui.activities.MapActivity
import com.garrodex.carlaandroid.ui.activities.TinderCardActivity
import com.garrodex.carlaandroid.ui.activities.near_me.NearMeActivity
import com.garrodex.carlaandroid.ui.activities.near_me.NewNearMeDesignActivity
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.ui.loc_date_time.TimePickerFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonParser
import com.savvi.rangedatepicker.CalendarPickerView
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The searches on a map, from the home screen through the real screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MapSearchTest {

    /**
     * The flags go to remote config before launch, and the short step after MainActivity appears
     * lets the home page settle before it is tapped.
     */
    private fun home(vararg flags: Pair<String, Any>): MainActivity {
        AppHarness.prepare()
        AppHarness.remoteConfig(*flags)
        AppHarness.launch()
        return AppHarness.waitFor(MainActivity::class.java).also { AppHarness.step(500) }
    }

    /**
     * Throws at once when the view is missing, so a wrong screen fails at the lookup and not at a
     * later tap.
     */
    private fun <T : View> MainActivity.view(id: Int): T = findViewById<T>(id)!!

    /** Opens the pickup place search, types the text and picks the place of that name. */
    private fun MainActivity.pickPlace(text: String, name: String) {
        AppHarness.tap(view<View>(R.id.pickupLocButton))
        // The search page replaces home inside the same activity, so its appearance is polled by
        // view id and not by activity.
        AppHarness.waitUntil("the place search") { findViewById<View>(R.id.locationSearchView) != null }
        view<SearchView>(R.id.locationSearchView).setQuery(text, false)
        val results = view<RecyclerView>(R.id.locationResultsList)
        // Results arrive asynchronously and the first row may be another place, so the test waits
        // until a row shows the exact name, then taps that row.
        AppHarness.waitUntil("$name offered") { (0 until results.childCount).any { name in AppHarness.texts(results.getChildAt(it)) } }
        AppHarness.tap((0 until results.childCount).map { results.getChildAt(it) }.first { name in AppHarness.texts(it) })
        AppHarness.waitUntil("home again") { findViewById<View>(R.id.pickupLocButton) != null }
    }

    /**
     * The same start-of-day date as the calendar cells are clicked with; it uses the device's
     * default time zone.
     */
    private fun day(fromToday: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, fromToday)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /** Picks the two days on the calendar, then 10:00 for both hours. */
    private fun MainActivity.pickDates(from: Int, to: Int) {
        AppHarness.tap(view<View>(R.id.pickupDateButton))
        AppHarness.waitUntil("the calendar") { findViewById<View>(R.id.datePicker) != null }
        view<CalendarPickerView>(R.id.datePicker).apply { performCellClick(day(from)); performCellClick(day(to)) }
        AppHarness.tap(view<View>(R.id.pickedDatesButton))
        AppHarness.step()
        // After the dates, a time picker opens for pickup and then one for drop-off. Each pass
        // takes the first TimePickerFragment present at that moment, sets 10:00 and confirms, and
        // the step lets the next one show.
        repeat(2) {
            val times = (supportFragmentManager.fragments.first { it is TimePickerFragment } as DialogFragment).requireView()
            times.findViewById<TimePicker>(R.id.timePicker)!!.apply { hour = 10; minute = 0 }
            AppHarness.tap(times.findViewById<View>(R.id.timePickerSelectButton)!!)
            AppHarness.step()
        }
    }

    /** The map the screen shows, once it is ready. */
    private fun FragmentActivity.map(): GoogleMap {
        // getMapAsync hands the map over in a callback, so it is captured here and polled until
        // set.
        var map: GoogleMap? = null
        (supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync { map = it }
        AppHarness.waitUntil("the map") { map != null }
        return map!!
    }

    /** The screen the app asked for last, before the harness starts it. */
    private fun asked(): String? = shadowOf(AppHarness.context as Application).peekNextStartedActivity()?.component?.className

    /**
     * Reads a clone of each recorded body, so the body itself stays unread and sent can be called
     * again for the same path.
     */
    private fun sent(path: String) = AppHarness.backend.requestsTo(path).map { JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject }

    /** Home in near-me mode: location allowed, the device's last fix at the given point, dates picked. */
    private fun nearMe(latitude: Double, longitude: Double, vararg flags: Pair<String, Any>): MainActivity {
        // Permission and last fix are set before launch, so the near-me button finds a granted
        // location at the given point.
        shadowOf(AppHarness.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(AppHarness.context.getSystemService(LocationManager::class.java)).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() })
        val main = home(*flags)
        AppHarness.tap(main.view<View>(R.id.pickupLocButton))
        AppHarness.waitUntil("the place search") { main.findViewById<View>(R.id.nearMeButton) != null }
        AppHarness.tap(main.view<View>(R.id.nearMeButton))
        AppHarness.waitUntil("home again") { main.findViewById<View>(R.id.pickupLocButton) != null }
        main.pickDates(from = 3, to = 5)
        return main
    }

    /**
     * The two cars the Heathrow area returns; several tests expect exactly these, in this order.
     */
    private val heathrowCars = listOf("Vauxhall Corsa or similar", "Ford Galaxy or similar")

    @Test
    fun aCitySearchShowsItsAreasAndATapSearchesThere() {
        val main = home()
        main.pickPlace("london", "London")
        main.pickDates(from = 3, to = 5)
        AppHarness.tap(main.view<View>(R.id.searchButton))
        val map = AppHarness.waitFor(MapActivity::class.java).map()
        AppHarness.step(1000)
        // the places within reach of the city that have cars, nearest first; London City has none
        assertEquals(listOf("London", "London Heathrow Airport (LHR)", "London Gatwick Airport (LGW)"), map.markers.map { it.title })
        // the camera has framed them
        assertTrue(map.cameraPosition.zoom > 8)

        // Marker 1 is Heathrow. Its tag is the id sent as both pickup and drop-off location, and
        // the search goes out as an area search.
        map.clickMarker(map.markers[1])
        assertEquals(LoadingScreenActivity::class.java.name, asked())
        AppHarness.waitUntil("the search sent") { sent("/s/searchCars/").isNotEmpty() }
        val search = sent("/s/searchCars/").single()
        assertEquals(map.markers[1].tag.toString(), search.get("pickupLocation").asString)
        assertEquals(map.markers[1].tag.toString(), search.get("dropOffLocation").asString)
        assertEquals("London Heathrow Airport (LHR)", search.get("pickupLocationName").asString)
        assertEquals("area", search.get("placeType").asString)
        AppHarness.waitFor(TinderCardActivity::class.java)
        assertEquals(heathrowCars, TinderCardActivity.carSearchResponse!!.cars.map { it.car.name })
    }

    @Test
    fun downtownCarsShowTheirPricesAndATapOpensTheCarsThere() {
        // With this flag the map screen also asks /s/searchDowntownCars once, and it still shows
        // the same three markers.
        val main = home("shouldShowLocationsAndPricesOnMap" to true)
        main.pickPlace("london", "London")
        main.pickDates(from = 3, to = 5)
        AppHarness.tap(main.view<View>(R.id.searchButton))
        val screen = AppHarness.waitFor(MapActivity::class.java)
        val map = screen.map()
        AppHarness.step(1000)
        assertEquals(1, sent("/s/searchDowntownCars").size)
        assertTrue(AppHarness.texts().toString(), "London" in AppHarness.texts())
        assertEquals(listOf("London", "London Heathrow Airport (LHR)", "London Gatwick Airport (LGW)"), map.markers.map { it.title })

        map.clickMarker(map.markers[1])
        AppHarness.waitFor(TinderCardActivity::class.java)
        // the cars of that area only, for a 26 year old driver
        assertEquals(heathrowCars, TinderCardActivity.carSearchResponse!!.cars.map { it.car.name })
    }

    @Test
    fun searchAllLocationsReturnsToTheLoadingScreenForTheCity() {
        val main = home()
        main.pickPlace("london", "London")
        main.pickDates(from = 3, to = 5)
        AppHarness.tap(main.view<View>(R.id.searchButton))
        val screen = AppHarness.waitFor(MapActivity::class.java)
        screen.map()
        assertTrue(AppHarness.texts().toString(), "Search all locations" in AppHarness.texts())
        // The map screen hands over to the loading screen and finishes itself, and the search then
        // covers the city id with placeType city.
        AppHarness.tap(screen.findViewById<View>(R.id.searchAllLocationsButton)!!)
        assertEquals(LoadingScreenActivity::class.java.name, asked())
        assertTrue(screen.isFinishing)
        AppHarness.waitFor(TinderCardActivity::class.java)
        // the whole city is searched, not one of its areas
        val search = sent("/s/searchCars/").single()
        assertEquals("C-LON", search.get("pickupLocation").asString)
        assertEquals("city", search.get("placeType").asString)
        assertEquals(listOf("Toyota Yaris or similar"), TinderCardActivity.carSearchResponse!!.cars.map { it.car.name })
    }

    @Test
    fun nearMeShowsTheBrokerOfficesInTheRadiusClusteredAndSearchesTheirCars() {
        // west London: the city's office 10.7 km away, the two at Heathrow 12.3 km, Gatwick's 38 km
        val main = nearMe(51.49, -0.28)
        AppHarness.tap(main.view<View>(R.id.searchButton))
        val screen = AppHarness.waitFor(NearMeActivity::class.java)
        val map = screen.map()
        AppHarness.waitUntil("the offices around") { "10.7 km" in AppHarness.texts() }
        // the slider starts at the nearest office
        assertTrue(AppHarness.texts().toString(), "Search 1 locations around you" in AppHarness.texts())
        // The slider starts at the nearest office's distance, so only London's office is within
        // range and the map shows one marker.
        assertEquals(1, map.markers.size)

        val slider = screen.findViewById<SeekBar>(R.id.distanceSeekBar)!!
        // Twenty-five right presses push the slider to its end, the farthest office, and bring
        // Heathrow's two offices into range.
        repeat(25) { slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        AppHarness.step(1000)
        assertTrue(AppHarness.texts().toString(), "Search 3 locations around you" in AppHarness.texts())
        // Heathrow's two offices are one cluster
        assertEquals(2, map.markers.size)
        // Heathrow's cluster is the only marker west of longitude -0.4; the position itself is at
        // -0.28.
        val heathrow = map.markers.first { it.position.longitude < -0.4 }

        map.clickMarker(heathrow)
        // Runs the work the click queued on the main looper before the started activity is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoadingScreenActivity::class.java.name, asked())
        AppHarness.waitFor(TinderCardActivity::class.java)
        val search = sent("/s/searchNearbyCars/").single()
        // Clicking the cluster searches both its offices at once; the ids are sorted because their
        // order in the body is not fixed.
        assertEquals(listOf("Cityline-LHR", "Northway-LHR"),
            search.getAsJsonArray("pickupBrokerLocations").map { it.asJsonObject.get("id").asString }.sorted())
        assertEquals(heathrowCars, TinderCardActivity.carSearchResponse!!.cars.map { it.car.name })
    }

    @Test
    fun theNewNearMeDesignShowsTheCarsAroundThePositionOnTheMap() {
        val main = nearMe(51.49, -0.28, "shouldShowNewNearMeDesign" to true, "shouldShowLocationsAndPricesOnMap" to true)
        AppHarness.tap(main.view<View>(R.id.searchButton))
        val nearMe = AppHarness.waitFor(NearMeActivity::class.java)
        nearMe.map()
        AppHarness.waitUntil("the offices around") { "10.7 km" in AppHarness.texts() }
        // This design opens from the near-me screen's own button; the first map screen must have
        // loaded its offices before the tap.
        AppHarness.tap(nearMe.findViewById<View>(R.id.searchNearMeButton)!!)
        val screen = AppHarness.waitFor(NewNearMeDesignActivity::class.java)
        val map = screen.map()
        AppHarness.step(1000)
        val request = sent("/s/nearbyCarSearch").single()
        // The nearby search is sent with the fix given to nearMe.
        assertEquals(listOf(51.49, -0.28), listOf(request.get("latitude").asDouble, request.get("longitude").asDouble))
        // the areas with cars around the position, nearest first, and the position itself
        assertEquals(listOf("London", "London Heathrow Airport (LHR)", "London Gatwick Airport (LGW)", null), map.markers.map { it.title })

        map.clickMarker(map.markers[1])
        AppHarness.waitFor(TinderCardActivity::class.java)
        assertEquals(heathrowCars, TinderCardActivity.carSearchResponse!!.cars.map { it.car.name })
    }
}
