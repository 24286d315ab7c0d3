/*
 * Covers user credit for one email that setUp stores as verified. One test applies a wallet code
 * twice and then checks the balance on the credit page and on the home card. Other tests open the
 * credit page from a link, show the referral popup after the email is verified at the backend, and
 * share the referral code from the sheet. Small helpers wait for the credit layout, apply a code,
 * and check by drawing that the field's outline leaves the start of the text clear.
 */
package com.garrodex.carlaandroid.credit

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.credit.Screens.first
import com.garrodex.carlaandroid.credit.Screens.waitForPage
import com.garrodex.carlaandroid.models.VerifyEmailBody
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.stubs.ReservationsRoutes
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.utils.CurrencyUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** User credit: the credit page of the verified email, wallet codes, the referral and the home card. */
@RunWith(RobolectricTestRunner::class)
class UserCreditTest {
    private val backend get() = AppHarness.backend
    /**
     * The same address is stored as verified in setUp and expected in the wallet, credit page and
     * referral requests.
     */
    private val email = "ana@example.com"

    @Before
    fun setUp() {
        AppHarness.prepare()
        Screens.allowNotifications()
        // the email is stored as verified directly, as the reservations' email verification stores it
        Screens.verifiedEmail(email)
    }

    private fun View.waitForCredit() = AppHarness.waitUntil("the credit page") {
        // The credits layout becomes visible only once the credit page has loaded, so every page
        // test waits on it first.
        findViewById<View>(R.id.creditsLayout).visibility == View.VISIBLE
    }

    private fun View.applyWalletCode(code: String) {
        findViewById<EditText>(R.id.walletCodeEditText).setText(code)
        // Steps between typing and tapping so the text is handled before apply reads it.
        AppHarness.step()
        AppHarness.tap(findViewById<View>(R.id.applyWalletButton))
    }

    /** The ring around the wallet code field leaves clear the column where its words begin. */
    private fun View.assertRingLeavesWordsClear() {
        val box = findViewById<View>(R.id.walletcodeLayout)
        val field = findViewById<EditText>(R.id.walletCodeEditText)
        // Draws the layout's background into a bitmap the size of the box and reads the pixel
        // where the text begins: the field's left edge plus its compound padding, at half its
        // height. An alpha of 0 means the outline paints nothing there. field.left and field.top
        // are relative to the field's parent, so the sample lands in box coordinates only when the
        // box is that parent.
        val ring = Bitmap.createBitmap(box.width, box.height, Bitmap.Config.ARGB_8888)
        box.background.apply { setBounds(0, 0, box.width, box.height) }.draw(Canvas(ring))
        assertEquals(0, Color.alpha(ring.getPixel(field.left + field.compoundPaddingLeft, field.top + field.height / 2)))
    }

    @Test
    fun aWalletCodeAddsCreditOnceAndIsRefusedTheSecondTime() {
        // Set before the home screen starts so the home screen shows the credits card checked at
        // the end.
        AppHarness.remoteConfig("shouldShowCreditsOnHomeScreen" to true)
        val main = Screens.home()
        AppHarness.openSideMenu(main, R.id.navUserCredit)
        val page = main.waitForPage(R.id.navUserCredit).requireView()
        page.waitForCredit()
        val amount = page.findViewById<TextView>(R.id.carlaCreditAmount)
        // Expected values go through the same CurrencyUtils formatting as the app, so the test
        // does not depend on the device locale.
        assertEquals(CurrencyUtils.formattedLocalizedPrice(0.0, "USD"), amount.text.toString())

        val field = page.findViewById<EditText>(R.id.walletCodeEditText)
        page.applyWalletCode("welcome25")
        // After a successful apply the field shows its result as a hint, here the applied message
        // with the amount "25.0$".
        AppHarness.waitUntil("the code is applied") { field.hint == main.getString(R.string.credit_applied_new, "25.0$") }
        page.assertRingLeavesWordsClear()
        AppHarness.waitUntil("the new balance") { amount.text.toString() == CurrencyUtils.formattedLocalizedPrice(25.0, "USD") }
        // This title uses a fixed "25.00 USD" form instead of the localized price.
        assertEquals("Your credit: 25.00 USD", page.findViewById<TextView>(R.id.useCarlaCashTitle).text.toString())

        // The same code in upper case is refused, so case does not make it a new code and the
        // credit is added only once.
        page.applyWalletCode("WELCOME25")
        AppHarness.waitUntil("the code is refused") { field.hint == main.getString(R.string.error_invalid_wallet_code) }
        page.assertRingLeavesWordsClear()
        val applied = backend.requestsTo("/s/applyWalletCode").map { backend.json(it) }
        // Both attempts reach the backend, each with the code exactly as typed and with the
        // verified email.
        assertEquals(listOf("welcome25", "WELCOME25"), applied.map { it.get("walletCode").asString })
        assertEquals(listOf(email, email), applied.map { it.get("email").asString })

        // back on home, the credits card shows the balance, which the second code left as it was
        AppHarness.tap(page.findViewById<Toolbar>(R.id.toolbar).first(ImageButton::class.java)!!)
        val home = main.waitForPage(R.id.navHome).requireView()
        val card = home.findViewById<View>(R.id.userCreditContentCard)
        AppHarness.waitUntil("the credits card") { card.visibility == View.VISIBLE }
        // The home card shows 25 and not 50, which confirms that the refused second code added
        // nothing.
        assertEquals(CurrencyUtils.formattedLocalizedPrice(25.0, "USD"), card.findViewById<TextView>(R.id.carlaCreditAmount).text.toString())
    }

    @Test
    fun aUserCreditLinkOpensTheCreditPageWithItsCode() {
        val main = Screens.openLink("https://rentals.example/jumpTo/startUserCredit/GIFT10")
        val page = main.waitForPage(R.id.navUserCredit).requireView()
        page.waitForCredit()
        // The code from the link is placed in the wallet field.
        assertEquals("GIFT10", page.findViewById<EditText>(R.id.walletCodeEditText).text.toString())
        // last() is used because the credit page can be requested more than once; the first entry
        // of its emails array must be the verified address.
        assertEquals(email, backend.json(backend.requestsTo("/s/retrieveUserCreditPage").last()).getAsJsonArray("emails")[0].asString)
    }

    @Test
    fun aReferFriendLinkShowsTheReferralPopupAndGoesOnToReferAFriend() {
        Screens.home()
        // the device verifies the email at the backend, as the verification page asks it to
        ApiClient.apiService.getEmailExpirySeconds(email).execute()
        ApiClient.apiService.sendVerifyEmailRequest(VerifyEmailBody(email, ReservationsRoutes.lastCode(email)!!)).execute()
        Screens.openLink("https://rentals.example/jumpTo/referFriend")
        AppHarness.waitUntil("the referral popup") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val popup = ShadowDialog.getLatestDialog()
        // the MainActivity the link started
        val main = AppHarness.current as MainActivity
        // the referral of the verified email
        val referral = backend.answerOf(backend.requestsTo("/s/getReferFriendPopupContent").single()).asJsonObject
        val code = referral.get("code").asString
        // The code is built from the email: the lower-case "ana" of the address leads to a code
        // starting with "ANA".
        assertTrue(code, code.startsWith("ANA"))
        assertEquals(referral.get("content").asString, popup.findViewById<TextView>(R.id.firstTitle).text.toString())
        assertTrue(popup.findViewById<TextView>(R.id.restTitle).text.contains(code))

        AppHarness.tap(popup.findViewById<View>(R.id.inviteFriends))
        val page = main.waitForPage(R.id.referAFriend).requireView()
        AppHarness.waitUntil("the referral card") { page.findViewById<TextView>(R.id.referFriendSubtitle).text.contains(code) }
    }

    @Test
    fun theReferralSheetSharesTheCodeOfTheEmail() {
        AppHarness.remoteConfig("shouldShowReferAFriend" to true)
        val main = Screens.home()
        AppHarness.openSideMenu(main, R.id.navUserCredit)
        val page = main.waitForPage(R.id.navUserCredit).requireView()
        // the card shows with the credits; taps do nothing until the referral text has arrived
        page.waitForCredit()
        val sheet = page.findViewById<View>(R.id.referAFriendSheet)
        AppHarness.waitUntil("the referral sheet") {
            // The tap is repeated inside the wait, because taps made before the referral text
            // arrives do nothing.
            AppHarness.tap(page.findViewById<View>(R.id.referAFriendCard))
            sheet.visibility == View.VISIBLE
        }
        AppHarness.step()
        // Reads the code out of the sheet's text as ANA followed by four digits, for example
        // ANA1234, so the share text can be checked against it.
        val code = Regex("ANA\\d{4}").find(page.findViewById<TextView>(R.id.restTitle).text)!!.value

        AppHarness.tap(page.findViewById<View>(R.id.shareYourCodeLayout))
        val share = shadowOf(AppHarness.context as Application).peekNextStartedActivity()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
    }
}
