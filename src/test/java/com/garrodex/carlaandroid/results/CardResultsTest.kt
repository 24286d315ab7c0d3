/*
 * Searches from the app's start and checks the cars shown as a stack of swipe cards. Swipes are
 * driven with real touch events through ResultsScreens.swipe, and the remaining cards are read in
 * order after each swipe. The first test stays with discarding and rewinding, and it proves that
 * no selection reaches the backend. The second test selects a card and checks the extras handed to
 * the driver-details activity, plus the single selection request the backend recorded.
 */
package com.garrodex.carlaandroid.results

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.AncillaryResponse
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.results.ResultsScreens.json
import com.garrodex.carlaandroid.ui.activities.ResStartActivity
import com.garrodex.carlaandroid.ui.activities.TinderCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search's cars as swipe cards, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardResultsTest {

    /**
     * Searches Heathrow with default flags, then waits for the card activity and for its first
     * laid-out card, and returns the card stack.
     */
    private fun heathrowCards(): RecyclerView {
        ResultsScreens.search("heath")
        val cards = AppHarness.waitFor(TinderCardActivity::class.java)
        val stack = cards.findViewById<RecyclerView>(R.id.cardStack)
        AppHarness.waitUntil("the cards") { stack.childCount > 0 }
        return stack
    }

    @Test
    fun cardsShowTheCarsOfTheSearchAndSwipingMovesThroughThem() {
        val stack = heathrowCards()
        // the stand-in's two cars at Heathrow for a driver of 26, the better-rated supplier's first
        assertEquals(listOf("Ford Galaxy or similar", "Vauxhall Corsa or similar"), ResultsScreens.cards(stack))
        assertTrue(AppHarness.texts().toString(), AppHarness.texts().containsAll(listOf("£259 total", "£122 total")))

        // A left drag of 60 % of the stack's width discards the top card.
        ResultsScreens.swipe(stack, -stack.width * 0.6f)
        assertEquals(listOf("Vauxhall Corsa or similar"), ResultsScreens.cards(stack))
        // a drag short of the threshold leaves the card on top
        ResultsScreens.swipe(stack, -stack.width * 0.1f)
        assertEquals(listOf("Vauxhall Corsa or similar"), ResultsScreens.cards(stack))
        // Rewind brings the discarded card back, and 500 ms lets its animation run.
        AppHarness.tap(AppHarness.current.findViewById<View>(R.id.rewindButton))
        AppHarness.step(500)
        assertEquals(listOf("Ford Galaxy or similar", "Vauxhall Corsa or similar"), ResultsScreens.cards(stack))
        // Neither the left swipes nor rewind sent a car selection to the backend.
        assertTrue(AppHarness.backend.requestsTo("/s/selectedCar/").isEmpty())
    }

    @Test
    fun selectingACarGoesOnToTheDriverDetails() {
        val stack = heathrowCards()
        // Skip discards the top card, so the right swipe that follows picks the second one.
        AppHarness.tap(AppHarness.current.findViewById<View>(R.id.skipButton))
        AppHarness.step(500)
        // A right drag of 60 % of the width selects the top card and opens the driver-details
        // activity.
        ResultsScreens.swipe(stack, stack.width * 0.6f)
        val details = AppHarness.waitFor(ResStartActivity::class.java)

        val car = details.intent.getSerializableExtra("carBundle") as CarRentalProduct
        assertEquals("Vauxhall Corsa or similar", car.car.name)
        // The search id and the terms handed on come from the search response and from the
        // backend's terms data, not from the car.
        assertEquals(TinderCardActivity.carSearchResponse!!.searchId, details.intent.getStringExtra("searchId"))
        val terms = AppHarness.backend.data("terms.json").asJsonObject
        assertEquals(terms.get("terms.part.one").asString, details.intent.getStringExtra("termsAndConditions"))
        assertEquals(terms.get("terms.part.two").asString, details.intent.getStringExtra("refundPolicy"))
        // the extras fetched ahead for the car go with it: protections, as the supplier offers insurance, and skip the line at an airport
        val quotes = (details.intent.getSerializableExtra("insuranceQuote") as AncillaryResponse).data
        assertEquals(listOf("Insurance", "Insurance", "PeaceOfMind", "RoadsideAssistance", "SkipTheLine"), quotes.map { it.type })
        assertTrue(quotes.all { it.price.currency == "GBP" })

        // Exactly one selection request went out, for the chosen car's hash, and the backend
        // answered it with 200.
        val selected = AppHarness.backend.requestsTo("/s/selectedCar/").single()
        assertEquals(car.productHash, selected.json().get("productHash").asString)
        assertEquals(200, AppHarness.backend.statusOf(selected))
    }
}
