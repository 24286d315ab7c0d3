/*
 * Checks that a search in which a car was chosen comes back on the home screen as a recent-search
 * card, and that tapping it runs the same search again. The test switches the feature on through
 * remote config, chooses a car, remembers the car and the search response, then backs out to home.
 * The card's texts are compared with the searched dates reformatted by TimeUtils. Tapping it must
 * query the search by its id, open the cards as a recent search, and reach the details of the same
 * product.
 */
package com.garrodex.carlaandroid.search

import android.view.View
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.payment.PaymentScreens
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.ui.activities.ResStartActivity
import com.garrodex.carlaandroid.ui.activities.TinderCardActivity
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.utils.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The last search with a car chosen comes back on home as a card that runs it again. */
@RunWith(RobolectricTestRunner::class)
class RecentSearchTest {
    @Test
    fun aSearchWithACarChosenShowsOnHomeAndATapRunsItAgain() {
        AppHarness.prepare()
        // The remote config flag is set before the search so the home screen shows the
        // recent-search card later.
        AppHarness.remoteConfig("shouldShowRecentSearchedViewAndroid" to true)
        // The details activity of the chosen car carries it as a serialized extra, kept here to
        // compare with the one the re-run reaches.
        val car = PaymentScreens.chooseCar("heath").intent.getSerializableExtra("carBundle") as CarRentalProduct
        // Read before leaving, because the static response is what the later assertions compare
        // the re-run against.
        val search = TinderCardActivity.carSearchResponse!!
        // Two backs lead from the car's details through the cards to home, with a step between so
        // the first back has finished.
        AppHarness.current.onBackPressed()
        AppHarness.step()
        AppHarness.current.onBackPressed()
        val home = AppHarness.waitFor(MainActivity::class.java).also { AppHarness.step(500) }

        val card = home.findViewById<View>(R.id.recentSearchLayout)
        // Both searched date-times are turned into the slash form the card shows.
        val (pickup, dropOff) = search.searchArgs.run { pickupDateTime to dropOffDateTime }.toList().map { TimeUtils.reformatDateSlash(it) }
        // the place as the chosen car's desk gives it, and the searched days
        val desk = "Longford TW6, United Kingdom"
        // The card lists the place and date for pickup, then the same place and the date for
        // drop-off.
        assertEquals(listOf("Recent searches", desk, pickup, desk, dropOff), AppHarness.texts(card))
        AppHarness.tap(card)
        // the loading screen runs the search again by its id, and the cards go on to the car chosen then
        val details = AppHarness.waitFor(ResStartActivity::class.java)
        // The re-run asks for the earlier search by its id in the query rather than sending the
        // arguments again.
        assertEquals(search.searchId, AppHarness.backend.requestsTo("/s/searchWithId/").single().requestUrl!!.queryParameter("searchId"))
        assertTrue(AppHarness.waitFor(TinderCardActivity::class.java).intent.getBooleanExtra("isRecentSearch", false))
        // The details reached on the re-run are for the same product as the car chosen before.
        assertEquals(car.productHash, (details.intent.getSerializableExtra("carBundle") as CarRentalProduct).productHash)
    }
}
