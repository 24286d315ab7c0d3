package com.garrodex.carlaandroid.results

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.results.ResultsScreens.json
import com.garrodex.carlaandroid.ui.activities.IncrementalFilterFragment
import com.garrodex.carlaandroid.ui.activities.IncrementalTinderCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The faster search, where the remote config asks for it: the cards fill as the stand-in's stream brings the cars. */
@RunWith(RobolectricTestRunner::class)
class StreamedSearchTest {

    @Test
    fun theCardsFillAsTheMessagesArrive() {
        ResultsScreens.search("istanbul airport", "shouldShowFasterSearch" to true)
        val cards = AppHarness.waitFor(IncrementalTinderCardActivity::class.java)
        val stack = cards.findViewById<RecyclerView>(R.id.cardStack)
        // the cards open on the car of the supplier that answers first while the stream goes on
        AppHarness.waitUntil("the first car") { stack.childCount > 0 }
        assertEquals(listOf("Toyota Corolla or similar"), ResultsScreens.cards(stack))
        // the next supplier's cars join behind the card on top
        AppHarness.waitUntil("the other supplier's cars") { ResultsScreens.cards(stack).size == 3 }
        assertEquals(listOf("Toyota Corolla or similar", "Fiat Egea or similar", "Dacia Duster or similar"), ResultsScreens.cards(stack))

        val sent = AppHarness.backend.requestsTo("/s/searchCarsIncremental/").single().json()
        assertEquals("IST", sent.get("pickupLocation").asString)
        assertTrue(AppHarness.backend.requestsTo("/s/searchCars/").isEmpty())
    }

    @Test
    fun theFilterPageOpenWhenTheScreenIsMadeAgainStillCounts() {
        ResultsScreens.search("istanbul airport", "shouldShowFasterSearch" to true)
        val cards = AppHarness.waitFor(IncrementalTinderCardActivity::class.java)
        AppHarness.waitUntil("the cars") { ResultsScreens.cards(cards.findViewById(R.id.cardStack)).size == 3 }
        AppHarness.tap(cards.findViewById<View>(R.id.filterButton))
        AppHarness.step()
        // a turn of the device: the fragment manager makes the filter page again
        cards.recreate()
        AppHarness.step(500)
        val page = (AppHarness.current as IncrementalTinderCardActivity).supportFragmentManager.fragments
            .filterIsInstance<IncrementalFilterFragment>().single().requireView()
        AppHarness.tap(ResultsScreens.filterItem(page, "Diesel").findViewById<CheckBox>(R.id.filterCheckBox))
        AppHarness.waitUntil("the diesel cars counted") { page.findViewById<TextView>(R.id.filterButtonText).text.toString() == "Show 2 cars" }
    }
}
