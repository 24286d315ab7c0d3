/*
 * Checks the list form of the results. Remote config flags passed to ResultsScreens.search decide
 * whether the cards offer a switch to ListViewActivity and whether the list offers one back. The
 * list's rows must hold the same cars as the cards, and a tapped row must open ResStartActivity on
 * that car. The last test binds ListViewAdapter rows directly to check that a recycled row drops
 * the airport icon.
 */
package com.garrodex.carlaandroid.results

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.car.CSResponse
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.results.ResultsScreens.json
import com.garrodex.carlaandroid.stubs.Catalog
import com.garrodex.carlaandroid.ui.activities.ListViewActivity
import com.garrodex.carlaandroid.ui.activities.ResStartActivity
import com.garrodex.carlaandroid.ui.activities.TinderCardActivity
import com.garrodex.carlaandroid.ui.activities.adapters.ListViewAdapter
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.utils.Serializer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search's cars as a list, reached from the cards where the remote config offers the switch. */
@RunWith(RobolectricTestRunner::class)
class ListResultsTest {

    @Test
    fun theListShowsTheSameCarsAsTheCards() {
        // Turns on the list view and both switch buttons through the flags that search passes on.
        ResultsScreens.search("istanbul airport", "shouldShowListView" to true,
            "shouldShowSwitchButtonOnTinderView" to true, "shouldShowSwitchButtonOnListView" to true)
        val cards = AppHarness.waitFor(TinderCardActivity::class.java)
        val stack = cards.findViewById<RecyclerView>(R.id.cardStack)
        AppHarness.waitUntil("the cards") { stack.childCount > 0 }
        val onCards = ResultsScreens.cards(stack)
        assertEquals(3, onCards.size)

        AppHarness.tap(cards.findViewById<View>(R.id.listViewButton))
        val list = AppHarness.waitFor(ListViewActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.listViewRecyclerView)
        AppHarness.waitUntil("the list") { rows.childCount > 0 }
        assertEquals("Show 3 cars", list.findViewById<TextView>(R.id.showingCarsNumber).text.toString())
        // Names are read from the adapter's currentList, because only the bound rows exist as
        // child views.
        val inList = (rows.adapter as ListViewAdapter).currentList.map { it.car.name }
        assertEquals(inList[0], rows.getChildAt(0).findViewById<TextView>(R.id.listViewCarName).text.toString())
        // Compared after sorting, so only the set of cars must match, not their order.
        assertEquals(onCards.sorted(), inList.sorted())
        // The button back to the cards shows because shouldShowSwitchButtonOnListView is true.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.cardViewButton).visibility)

        // a row opens its car on the driver-details screen
        AppHarness.tap(rows.getChildAt(0))
        val details = AppHarness.waitFor(ResStartActivity::class.java)
        // The car reaches the details screen whole, as the serializable carBundle extra.
        assertEquals(inList[0], (details.intent.getSerializableExtra("carBundle") as CarRentalProduct).car.name)
        // The productHash sent to /s/selectedCar/ must pick out exactly one car in the stored
        // response, and it must be the tapped one; single() fails on no match or several.
        assertEquals(inList[0], ListViewActivity.carSearchResponse!!.cars.single {
            it.productHash == AppHarness.backend.requestsTo("/s/selectedCar/").single().json().get("productHash").asString
        }.car.name)
    }

    @Test
    fun theCardsOfferNoListWhereTheRemoteConfigSaysNot() {
        // shouldShowListView is true here, but with the cards' switch flag false the button stays
        // GONE.
        ResultsScreens.search("istanbul airport", "shouldShowListView" to true, "shouldShowSwitchButtonOnTinderView" to false)
        val cards = AppHarness.waitFor(TinderCardActivity::class.java)
        assertEquals(View.GONE, cards.findViewById<View>(R.id.listViewButton).visibility)
    }

    @Test
    fun aRowUsedAgainForACarAwayFromTheAirportShowsNoAirportIcon() {
        // This test does not search; it launches the app only to get MainActivity as the Context
        // for views.
        AppHarness.prepare()
        AppHarness.launch()
        val main = AppHarness.waitFor(MainActivity::class.java)
        // the first car at Heathrow, then the one in the city of London
        val found = listOf("LHR", "C-LON").map { place ->
            Serializer.gson.fromJson(Catalog.search(JsonObject().apply {
                addProperty("pickupLocation", place)
                addProperty("pickupDateTime", "203003011000")
                addProperty("dropOffDateTime", "203003041000")
            }), CSResponse::class.java)
        }
        // Both rows use the airport search's searchArgs; the click listener does nothing because
        // no row is tapped.
        val adapter = ListViewAdapter(found[0].searchArgs, object : ListViewAdapter.ListViewItemClickListener {
            override fun listViewItemClickListener(carRentalProduct: CarRentalProduct) {}
        })
        adapter.submitList(found.map { it.cars.first() })
        // one row bound to the airport car, then recycled for the city car
        val row = adapter.onCreateViewHolder(RecyclerView(main).apply { layoutManager = LinearLayoutManager(main) }, 0)
        adapter.onBindViewHolder(row, 0)
        assertNotNull(row.itemView.findViewById<ImageView>(R.id.pickupIcon).drawable)
        adapter.onBindViewHolder(row, 1)
        // Rebinding the same holder to the city car must clear the icon; otherwise a recycled row
        // would keep the airport one.
        assertNull(row.itemView.findViewById<ImageView>(R.id.pickupIcon).drawable)
    }
}
