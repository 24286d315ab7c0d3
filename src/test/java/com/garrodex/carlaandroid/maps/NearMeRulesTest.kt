/*
 * Checks the near-me search in two ways. NearMeViewModel must keep only the broker offices within
 * a radius of a fixed position, and NearMeActivity's slider and map circles must follow the
 * offices the backend returns. The first test drives the view model alone. The second starts the
 * app, opens the activity with search arguments and the position, and reaches the map through
 * getMapAsync. A last test writes CarWithAreaInfo into a Parcel and reads it back.
 */
package com.garrodex.carlaandroid.maps

import android.content.Intent
import android.os.Parcel
import android.view.KeyEvent
import android.widget.SeekBar
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.PlaceType
import com.garrodex.carlaandroid.models.car.Area
import com.garrodex.carlaandroid.models.car.CarWithAreaInfo
import com.garrodex.carlaandroid.models.car.IdPair
import com.garrodex.carlaandroid.models.car.NearbyBrokerLocation
import com.garrodex.carlaandroid.models.car.NearbySearchArgs
import com.garrodex.carlaandroid.models.car.NearbySearchResponse
import com.garrodex.carlaandroid.ui.activities.near_me.NearMeActivity
import com.garrodex.carlaandroid.ui.activities.near_me.NearMeViewModel
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The distance and radius rules of the near-me search. */
@RunWith(RobolectricTestRunner::class)
class NearMeRulesTest {
    /**
     * Every office below shares this longitude, so its distance is set by its latitude alone.
     */
    private val position = LatLng(51.49, -0.28)

    /**
     * Only the id and the latitude vary, and the id is passed in two places.
     */
    private fun office(id: String, latitude: Double) =
        NearbyBrokerLocation(id, null, null, false, null, id, null, 0, "GB", null, null, "Cityline", latitude, position.longitude, "Cityline Cars")

    @Test
    fun theRadiusKeepsTheOfficesStrictlyCloserThanIt() {
        val here = office("here", position.latitude)
        // a hundredth of a degree north is 1112 m away, two are 2224 m
        val near = office("near", position.latitude + 0.01)
        val far = office("far", position.latitude + 0.02)
        val viewModel = NearMeViewModel().apply { location = position }
        // within runs the filter for a radius and returns the ids it kept, in the order
        // nearbyLocations holds them.
        fun within(metres: Double) = viewModel.run { filterLocations(metres); nearbyLocations.value!!.map { it.id } }

        // Before any response is set, the result is empty whatever the radius.
        assertEquals(emptyList<String>(), within(5000.0))
        viewModel.nearbySearchResponse.value = NearbySearchResponse(1, listOf(far, here, near))
        // A radius of 0 drops even the office at the position itself, so the comparison is
        // strictly less than.
        assertEquals(emptyList<String>(), within(0.0))
        // 1111 m lies just under the near office's 1112 m, and 1113 m lies just over it.
        assertEquals(listOf("here"), within(1111.0))
        assertEquals(listOf("here", "near"), within(1113.0))
        // The kept ids follow the response's order, far first, not the order of distance.
        assertEquals(listOf("far", "here", "near"), within(2225.0))
    }

    @Test
    fun theSliderRunsFromTheNearestToTheFarthestOfficeAndTheCirclesFollowIt() {
        AppHarness.prepare()
        AppHarness.launch()
        AppHarness.waitFor(MainActivity::class.java)
        val args = NearbySearchArgs("203105011000", "203105031000", listOf(), null, 26, null, 0, true)
        val screen = AppHarness.start(Intent(AppHarness.context, NearMeActivity::class.java)
            .putExtra("nearbySearchArgs", args as Serializable).putExtra("latLng", position)) as NearMeActivity
        var map: GoogleMap? = null
        (screen.supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync { map = it }
        AppHarness.waitUntil("the offices around") { "10.7 km" in AppHarness.texts() }
        AppHarness.step(500)

        // the offices within 20 km: London's 10.7 km away, Heathrow's two 12.3 km; Gatwick's, 38 km away, is not sent
        val asked = AppHarness.backend.json(AppHarness.backend.requestsTo("/s/searchNearbyBrokerLocations/").single())
        // The request must ask for a radius of 20, the 20 km the offices are searched within.
        assertEquals(20, asked.get("radius").asInt)
        assertTrue(AppHarness.texts().toString(), AppHarness.texts().containsAll(listOf("10.7 km", "12.3 km", "Search 1 locations around you")))
        val slider = screen.findViewById<SeekBar>(R.id.distanceSeekBar)!!
        // A max of 1552 matches the span in metres from the nearest office to the farthest:
        // 12274.5 less 10722.5 is 1552.
        assertEquals(1552, slider.max)
        // the range circle reaches the nearest office, the position's circles are a twentieth and a tenth of it
        val first = map!!.circles.map { it.radius }
        // The first circle's radius must equal the nearest office's distance of 10722.5 m, to
        // within a metre.
        assertEquals(10722.5, first[0], 1.0)
        assertEquals(listOf(first[0] / 20, first[0] / 10), first.drop(1))

        // Twenty-five key presses to the right move the slider far enough that all three offices
        // fall in range and the circle reaches 12274.5 m.
        repeat(25) { slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        AppHarness.step(500)
        assertTrue(AppHarness.texts().toString(), "Search 3 locations around you" in AppHarness.texts())
        val last = map!!.circles.map { it.radius }
        assertEquals(12274.5, last[0], 1.0)
        assertEquals(listOf(last[0] / 20, last[0] / 10), last.drop(1))
    }

    @Test
    fun theCarsFoundForAnAreaCanBeWrittenAsTheSerializableTheyAre() {
        val found = CarWithAreaInfo(Area(IdPair(12, 7), "London Heathrow Airport (LHR)", "United Kingdom", PlaceType.AIRPORT, 51.47, -0.45), listOf())
        // setDataPosition(0) rewinds the parcel so that the read starts at what was written.
        val parcel = Parcel.obtain().apply { writeSerializable(found); setDataPosition(0) }
        assertEquals(found, parcel.readSerializable())
    }
}
