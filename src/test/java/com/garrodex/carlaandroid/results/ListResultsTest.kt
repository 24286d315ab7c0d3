/*
 * Checks the list view of the search results against the card view, with both reached from the
 * app's start through remote-config flags. The test reads the card names and then opens the list
 * from the card activity. It compares the names as sets, since the two views may order them
 * differently, and checks that a row leads to driver details with the same car the backend was
 * told about. A second test shows the list button hidden when its flag is off.
 */
package com.garrodex.carlaandroid.results

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.results.ResultsScreens.json
import com.garrodex.carlaandroid.ui.activities.ListViewActivity
import com.garrodex.carlaandroid.ui.activities.ResStartActivity
import com.garrodex.carlaandroid.ui.activities.TinderCardActivity
import com.garrodex.carlaandroid.ui.activities.adapters.ListViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search's cars as a list, reached from the cards where the remote config offers the switch. */
@RunWith(RobolectricTestRunner::class)
class ListResultsTest {

    @Test
    fun theListShowsTheSameCarsAsTheCards() {
        // The flags offer the list view and its switch buttons on both screens.
        ResultsScreens.search("istanbul airport", "shouldShowListView" to true,
            "shouldShowSwitchButtonOnTinderView" to true, "shouldShowSwitchButtonOnListView" to true)
        val cards = AppHarness.waitFor(TinderCardActivity::class.java)
        val stack = cards.findViewById<RecyclerView>(R.id.cardStack)
        AppHarness.waitUntil("the cards") { stack.childCount > 0 }
        val onCards = ResultsScreens.cards(stack)
        // Istanbul offers three cars.
        assertEquals(3, onCards.size)

        AppHarness.tap(cards.findViewById<View>(R.id.listViewButton))
        val list = AppHarness.waitFor(ListViewActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.listViewRecyclerView)
        AppHarness.waitUntil("the list") { rows.childCount > 0 }
        // The list's header counts the same three cars.
        assertEquals("Show 3 cars", list.findViewById<TextView>(R.id.showingCarsNumber).text.toString())
        // The adapter's current list gives the order of the rows, so its first entry names the
        // first row.
        val inList = (rows.adapter as ListViewAdapter).currentList.map { it.car.name }
        assertEquals(inList[0], rows.getChildAt(0).findViewById<TextView>(R.id.listViewCarName).text.toString())
        // Only the sets of names are compared, so the list may order the cars differently from the
        // cards.
        assertEquals(onCards.sorted(), inList.sorted())
        // The switch back to cards is shown, as shouldShowSwitchButtonOnListView asks.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.cardViewButton).visibility)

        // a row opens its car on the driver-details screen
        AppHarness.tap(rows.getChildAt(0))
        val details = AppHarness.waitFor(ResStartActivity::class.java)
        assertEquals(inList[0], (details.intent.getSerializableExtra("carBundle") as CarRentalProduct).car.name)
        // The single selection request's product hash leads, in the list's search response, to the
        // car of the tapped row.
        assertEquals(inList[0], ListViewActivity.carSearchResponse!!.cars.single {
            it.productHash == AppHarness.backend.requestsTo("/s/selectedCar/").single().json().get("productHash").asString
        }.car.name)
    }

    @Test
    fun theCardsOfferNoListWhereTheRemoteConfigSaysNot() {
        // With the card view's switch turned off, the list button is hidden even though the list
        // view itself is enabled.
        ResultsScreens.search("istanbul airport", "shouldShowListView" to true, "shouldShowSwitchButtonOnTinderView" to false)
        val cards = AppHarness.waitFor(TinderCardActivity::class.java)
        assertEquals(View.GONE, cards.findViewById<View>(R.id.listViewButton).visibility)
    }
}
