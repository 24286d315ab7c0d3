/*
 * Saves the top card and follows it into the saved-cars page and on to the driver details. The
 * save is confirmed by waiting for the backend to record its request, then the card stack and the
 * counter are checked. The saved-cars fragment is found inside the card activity, and its one card
 * is matched to the search response by product hash. Selecting it must pass the saved-list marker
 * along.
 */
package com.garrodex.carlaandroid.results

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.results.ResultsScreens.json
import com.garrodex.carlaandroid.ui.activities.ResStartActivity
import com.garrodex.carlaandroid.ui.activities.TinderCardActivity
import com.garrodex.carlaandroid.ui.tinder_card.FavoriteFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saving a car from the cards, where the remote config shows the save button, and finding it among the saved cars. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    @Test
    fun aSavedCarIsListedInTheSavedCars() {
        // The shouldShowFavorites flag makes the save button visible on the cards.
        ResultsScreens.search("heath", "shouldShowFavorites" to true)
        val cards = AppHarness.waitFor(TinderCardActivity::class.java)
        val stack = cards.findViewById<RecyclerView>(R.id.cardStack)
        AppHarness.waitUntil("the cards") { stack.childCount > 0 }
        assertEquals("Ford Galaxy or similar", ResultsScreens.cards(stack).first())

        // saving takes the car off the top and counts it
        AppHarness.tap(cards.findViewById<View>(R.id.favoriteButton))
        // The save is sent as a request. The wait ends once the backend has recorded it, then 500
        // ms lets the card animate off.
        AppHarness.waitUntil("the car saved") { AppHarness.backend.requestsTo("/s/carRentalSaved/true/").isNotEmpty() }
        AppHarness.step(500)
        assertEquals(listOf("Vauxhall Corsa or similar"), ResultsScreens.cards(stack))
        assertEquals("1", cards.findViewById<TextView>(R.id.favoritesCounter).text.toString())
        val saved = AppHarness.backend.requestsTo("/s/carRentalSaved/true/").single()
        // The backend answered this save with 1, and the counter on the cards reads 1 as well.
        assertEquals(1, AppHarness.backend.answerOf(saved).asInt)

        // Tapping the counter's layout opens the saved-cars fragment in the same activity, where
        // it is found as the only FavoriteFragment.
        AppHarness.tap(cards.findViewById<View>(R.id.FavoritesLayout))
        AppHarness.step()
        val page = cards.supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().single().requireView()
        assertEquals("Saved cars (1)", page.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        val savedStack = page.findViewById<RecyclerView>(R.id.cardStack)
        AppHarness.waitUntil("the saved card") { savedStack.childCount > 0 }
        assertEquals(listOf("Ford Galaxy or similar"), ResultsScreens.cards(savedStack))
        // The saved request's productHash matches the car of the same name in the search response,
        // so the right car was saved.
        assertEquals(saved.json().get("productHash").asString,
            TinderCardActivity.carSearchResponse!!.cars.single { it.car.name == "Ford Galaxy or similar" }.productHash)

        // the saved car goes on to the driver details as a car of the saved list
        AppHarness.tap(page.findViewById<View>(R.id.selectButton))
        val details = AppHarness.waitFor(ResStartActivity::class.java)
        assertEquals("Ford Galaxy or similar", (details.intent.getSerializableExtra("carBundle") as CarRentalProduct).car.name)
        // The X01FromSavedList extra marks the selection as coming from the saved list.
        assertEquals(true, details.intent.getBooleanExtra("X01FromSavedList", false))
    }
}
