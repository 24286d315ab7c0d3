/*
 * Checks the two ways a promo code gets applied and where it is used afterwards. Before each test
 * the static flags in CarlaUtils are reset, because they persist across tests in the same process.
 * The first test saves a previous search, types a code on the promotions page, confirms the dialog
 * and checks that the next car search sends both the code and the saved location. The second opens
 * a promotion link and checks the lookup request, the discount rate and the success message.
 */
package com.garrodex.carlaandroid.credit

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.credit.Screens.first
import com.garrodex.carlaandroid.credit.Screens.waitForPage
import com.garrodex.carlaandroid.models.PlaceType
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.TimeUtils
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Promo codes: looked up on the promotions page or from a link, then sent with the next search. */
@RunWith(RobolectricTestRunner::class)
class PromoCodeTest {
    /**
     * A getter, so AppHarness.backend is read at each use instead of being captured when the test
     * instance is built.
     */
    private val backend get() = AppHarness.backend

    @Before
    fun setUp() {
        AppHarness.prepare()
        Screens.allowNotifications()
        // a new process: no promo applied in an earlier run is remembered
        CarlaUtils.isPromoCodeApplied = false
        CarlaUtils.promoCodeAppliedMessage = null
    }

    /**
     * A date fromToday days ahead at 10:00, in the app's own format; for example, day(3) is three
     * days from now at 10:00.
     */
    private fun day(fromToday: Int): String = TimeUtils.toOurFormat(Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, fromToday); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0)
    }.time)

    @Test
    fun aPromoCodeFromThePromotionsPageIsSentWithTheNextSearch() {
        // the last search, which the home screen fills in again
        Prefs(AppHarness.context).searchArgs = CSArgs(day(3), day(6), "IST", "IST", "Istanbul Airport (IST)",
            "Istanbul Airport (IST)", 30, null, false, placeType = PlaceType.AIRPORT)
        val main = Screens.home()
        AppHarness.openSideMenu(main, R.id.navPromoCode)
        val page = main.waitForPage(R.id.navPromoCode).requireView()
        // Gives the page time to show its initial state before the hidden message is checked.
        AppHarness.step(200)
        // nothing applied yet, so no message
        assertEquals(View.GONE, page.findViewById<View>(R.id.promoSuccessText).visibility)
        // The code is typed in lower case and sent exactly as typed, while the message and the
        // search use the upper-case SPRING10.
        page.first(EditText::class.java)!!.setText("spring10")
        AppHarness.step()
        AppHarness.tap(page.findViewById<View>(R.id.applyPromoButton))

        // The dialog appears only after the lookup has been answered, so waiting for it also waits
        // for the request checked next.
        AppHarness.waitUntil("the promo dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("spring10", backend.requestsTo("/s/getPromoDetails/").single().requestUrl!!.queryParameter("promoCode"))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("SPRING10 is applied: 10% off your next car rental.",
            page.findViewById<TextView>(R.id.promoSuccessText).text.toString())
        // Confirming the dialog leads back to the home screen, which is what the next wait
        // expects.
        AppHarness.tap(dialog.findViewById<View>(R.id.positiveButton))

        val home = main.waitForPage(R.id.navHome).requireView()
        AppHarness.tap(home.findViewById<View>(R.id.searchButton))
        AppHarness.waitUntil("the search") { backend.requestsTo("/s/searchCars/").isNotEmpty() }
        // single() requires that tapping search sent exactly one car search.
        val search = backend.json(backend.requestsTo("/s/searchCars/").single())
        assertEquals("SPRING10", search.get("promoCode").asString)
        // IST comes from the search args saved before launch, which shows the home screen filled
        // in the last search again.
        assertEquals("IST", search.get("pickupLocation").asString)
    }

    @Test
    fun aPromotionLinkOpensThePromotionsPageAndAppliesItsCode() {
        // openLink goes through the splash screen, just as the system would, and then returns the
        // MainActivity.
        val main = Screens.openLink("https://rentals.example/jumpTo/promotionsWithCode/SUMMER15")
        val page = main.waitForPage(R.id.navPromoCode).requireView()
        AppHarness.waitUntil("the promo is applied") { main.mainViewModel.promoDetails.value != null }
        assertEquals("SUMMER15", backend.requestsTo("/s/getPromoDetails/").single().requestUrl!!.queryParameter("promoCode"))
        // 15% is stored as the rate 0.15 and compared with a tolerance of 1e-9.
        assertEquals(0.15, main.mainViewModel.promoDetails.value!!.discountRate!!, 1e-9)
        assertEquals("SUMMER15 is applied: 15% off your next car rental.",
            page.findViewById<TextView>(R.id.promoSuccessText).text.toString())
    }
}
