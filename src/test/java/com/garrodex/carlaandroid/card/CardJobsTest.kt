/*
 * Tests the card features reached from the side menu under Robolectric: applying for the card,
 * linking a bank through the Plaid link result or by typing the numbers, the card home with its
 * balance and transactions, and topping up, including from a deep link. Each test sets
 * remote-config flags and a verified email in Prefs, launches the app and walks the navigation
 * graph hosted in MainActivity's hostFragment. The view, click, type and text helpers all read
 * page, the fragment that is currently primary, so they are valid only after waitFor has confirmed
 * the destination. The backend's recorded requests and answers are read afterwards to check what
 * the app sent.
 */
package com.garrodex.carlaandroid.card

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.VerifiedReservations
import com.garrodex.carlaandroid.models.carla_card.CardHolderInfo
import com.garrodex.carlaandroid.stubs.ReservationsRoutes
import com.garrodex.carlaandroid.ui.activities.SplashScreenActivity
import com.garrodex.carlaandroid.ui.carla_card.CarlaCardOnBoardingApplyAndVerifyViewModel
import com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.utils.Prefs
import com.google.android.material.textfield.TextInputLayout
import com.plaid.link.OpenPlaidLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CardJobsTest {
    private val backend get() = AppHarness.backend
    /**
     * main is assigned by openTheCardEntry or by the deep-link test. Reading nav or page before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    private val nav: NavController get() = main.findNavController(R.id.hostFragment)
    /**
     * The primary navigation fragment is the current destination's fragment. The !! fails if none
     * has been made primary yet.
     */
    private val page: Fragment
        get() = (main.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    @Before
    fun setUp() = AppHarness.prepare()

    private fun <T : View> view(id: Int): T = page.requireView().findViewById(id)
    /**
     * click steps the looper once after the tap, so that the work the click posted and any
     * navigation run before the next line.
     */
    private fun click(id: Int) { AppHarness.tap(view<View>(id)); AppHarness.step() }
    /**
     * type appends rather than replaces, so the field's watchers run as they would for typing.
     * This is why the SSN typed digit by digit ends up as 123-45-6789.
     */
    private fun type(id: Int, text: String) { view<EditText>(id).text.append(text); AppHarness.step() }
    /**
     * The error is shown on the nearest enclosing TextInputLayout. first() throws if the field has
     * none.
     */
    private fun errorOf(id: Int): String? = generateSequence(view<View>(id).parent) { it.parent }.filterIsInstance<TextInputLayout>().first().error?.toString()
    /**
     * Matching the fragment class and the resumed state as well as the destination id makes sure
     * page is the new destination's fragment and not the one being left.
     */
    private fun waitFor(destination: Int) = AppHarness.waitUntil("destination ${main.resources.getResourceEntryName(destination)}") {
        nav.currentDestination?.id == destination && (nav.currentDestination as FragmentNavigator.Destination).className == page.javaClass.name && page.isResumed
    }

    /** Goes on from the card entry to the application form. */
    private fun openTheApplicationForm(email: String) {
        openTheCardEntry(email)
        click(R.id.ApplyCardView)
        waitFor(R.id.carlaCardOnBoardingQuestion)
        click(R.id.answer1)
        waitFor(R.id.applyCardFragment)
    }

    /** From the app's start with a verified email (or none), opens the card entry of the side menu. */
    private fun openTheCardEntry(email: String?) {
        // These flags are set before launch because the splash fetches remote config.
        AppHarness.remoteConfig("shouldShowCarlaCardOnSideMenu" to true, "shouldShowManuelConnectBankAccount" to false)
        // as the reservations' email verification stores it
        if (email != null) Prefs(AppHarness.context).verifiedReservations = VerifiedReservations(emails = listOf(email))
        AppHarness.launch()
        // waitFor steps until a MainActivity is running and not finishing, whichever activity the
        // launcher intent started.
        main = AppHarness.waitFor(MainActivity::class.java)
        AppHarness.openSideMenu(main, R.id.cardOnBoardingPage)
        waitFor(R.id.cardOnBoardingPage)
        click(R.id.nextPageLayout)
        waitFor(R.id.carlaCardOnBoardingApplyAndVerify)
        // ViewModelProvider(page) returns the view model the fragment already holds, so this reads
        // the page's own look-up state rather than a new one.
        AppHarness.waitUntil("the card look-up") { ViewModelProvider(page)[CarlaCardOnBoardingApplyAndVerifyViewModel::class.java].isProgressEnded.value == true }
    }

    private fun pickBirthDate(year: Int, month: Int, day: Int) {
        click(R.id.birthDateText)
        // last() takes the newest shown picker. The month is 0-based, as DatePickerDialog takes
        // it: (1990, 4, 17) is 17 May 1990, which the request carries as 19900517.
        val picker = ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last()
        picker.updateDate(year, month, day)
        AppHarness.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        AppHarness.step()
    }

    /** Fills the form but for the last SSN digit and the birth date. */
    private fun fillTheForm() {
        type(R.id.firstNameText, "Ana")
        type(R.id.lastNameText, "Silva")
        "12345678".forEach { type(R.id.socialSecurityText, it.toString()) }
        type(R.id.phoneText, "4155550199")
        type(R.id.streetText, "1 Main St")
        // The state after the slash is sent as address.state, "TX".
        type(R.id.cityStateText, "Austin/TX")
        type(R.id.zipCodeText, "73301")
    }

    private fun applyForTheCard(email: String) {
        openTheApplicationForm(email)
        fillTheForm()
        // Adding the ninth SSN digit and a valid birth date completes the form, so applying
        // reaches the bank-connection page.
        type(R.id.socialSecurityText, "9")
        pickBirthDate(1990, 4, 17)
        click(R.id.applyCardButton)
        waitFor(R.id.connectBankAccountFragment)
    }

    private fun text(id: Int): String = view<TextView>(id).text.toString()

    @Test
    fun aUserAppliesForTheCard() {
        openTheApplicationForm("new@example.com")
        fillTheForm()
        click(R.id.applyCardButton)
        // Without the ninth digit and the birth date, applying shows both field errors and sends
        // no create-account request.
        assertEquals("Driver’s SSN should be 9 digits.", errorOf(R.id.socialSecurityText))
        assertEquals(main.getString(R.string.birthday_selection), errorOf(R.id.birthDateText))
        assertTrue(backend.requestsTo("/s/createCarlaCardAccount").isEmpty())

        type(R.id.socialSecurityText, "9")
        assertEquals("123-45-6789", view<EditText>(R.id.socialSecurityText).text.toString())
        // the stand-in turns down an applicant under 18, and the form shows why
        pickBirthDate(LocalDate.now().year - 17, 0, 1)
        click(R.id.applyCardButton)
        AppHarness.waitUntil("the refusal") { "applicants must be at least 18 years old" in AppHarness.texts() }
        assertEquals(R.id.applyCardFragment, nav.currentDestination?.id)

        pickBirthDate(1990, 4, 17)
        click(R.id.applyCardButton)
        waitFor(R.id.connectBankAccountFragment)
        val sent = backend.json(backend.requestsTo("/s/createCarlaCardAccount").last())
        // The SSN goes out as bare digits, without the dashes the field shows.
        assertEquals("123456789", sent.get("ssn").asString)
        assertEquals("19900517", sent.get("birthDay").asString)
        assertEquals("TX", sent.getAsJsonObject("address").get("state").asString)
        // The card holder stored in Prefs carries the verified email given to openTheCardEntry.
        assertEquals("new@example.com", Prefs(main).cardHolderInfo?.email)
    }

    @Test
    fun backFromTheQuestionsAfterVerifyingTheEmailReturnsToTheCardEntry() {
        // With no verified email, applying leads to email verification first, and the code is read
        // from ReservationsRoutes.lastCode.
        openTheCardEntry(null)
        click(R.id.ApplyCardView)
        waitFor(R.id.navVerifyEmail)
        type(R.id.emailText, "new@example.com")
        click(R.id.sendCodeButton)
        waitFor(R.id.navVerifyCode)
        type(R.id.verifyCodeText, ReservationsRoutes.lastCode("new@example.com")!!)
        click(R.id.verifyCodeButton)
        waitFor(R.id.carlaCardOnBoardingQuestion)
        // Back from the questions must land on the card entry, not on the verification pages.
        main.onBackPressed()
        waitFor(R.id.carlaCardOnBoardingApplyAndVerify)
        // the questions' close icon leaves them for the card entry too
        click(R.id.ApplyCardView)
        waitFor(R.id.carlaCardOnBoardingQuestion)
        click(R.id.onBoardingQuestionToolbar)
        waitFor(R.id.carlaCardOnBoardingApplyAndVerify)
    }

    @Test
    fun learningMoreAboutTheCardOpensItsHelpTopics() {
        openTheCardEntry("new@example.com")
        // The help topics must be loaded in the view model before learn-more is tapped.
        AppHarness.waitUntil("the card's help topics") { ViewModelProvider(page)[CarlaCardOnBoardingApplyAndVerifyViewModel::class.java].selfHelpResponse.value != null }
        click(R.id.learnMoreAboutCardView)
        AppHarness.waitUntil("the card's questions") { "How do I add money to my card?" in AppHarness.texts() }
    }

    @Test
    fun anApplicantLinksABankAccountAndSeesTheCardHome() {
        applyForTheCard("new@example.com")
        click(R.id.actionButton)
        var link: Intent? = null
        AppHarness.waitUntil("the bank link opens") {
            // generateSequence reads MainActivity's started-for-result queue until it empties, and
            // the poll repeats until the Plaid open intent appears.
            link = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }.firstOrNull { it.action == OpenPlaidLink.ACTION_OPEN }
            link != null
        }
        val token = backend.answerOf(backend.requestsTo("/s/requestLinkToken").single()).asJsonObject.get("plaidLinkToken").asString
        // The link intent must carry the token the backend returned for /s/requestLinkToken.
        // RESULT_OK is then handed back by hand.
        assertEquals(token, link!!.getStringExtra(OpenPlaidLink.EXTRA_LINK_TOKEN))
        shadowOf(main).receiveResult(link, Activity.RESULT_OK, null)
        AppHarness.waitUntil("the card's shipping") { view<View>(R.id.cardDetailsLayout).visibility == View.VISIBLE && text(R.id.addressText).isNotEmpty() }
        val update = backend.json(backend.requestsTo("/s/updateCarlaCardAccount").single())
        // The update's plaidPublicToken is "public-" followed by that link token.
        assertEquals("public-$token", update.get("plaidPublicToken").asString)
        assertEquals("1 Main St, Austin, TX 73301", text(R.id.addressText))
        assertEquals(main.getString(R.string.finish), text(R.id.actionButton))

        // the wallet button opens the card home once the card info has come back
        AppHarness.waitUntil("the card home opens") {
            // The tap is retried on each step only while the page is still on
            // connectBankAccountFragment, so no tap is made once the card home is reached.
            if (nav.currentDestination?.id == R.id.connectBankAccountFragment) AppHarness.tap(view<View>(R.id.actionButton))
            nav.currentDestination?.id == R.id.carlaCardHomeFragment
        }
        waitFor(R.id.carlaCardHomeFragment)
        // A new account shows $0.00 and the empty-transactions layout.
        assertEquals("$0.00", text(R.id.cardBalance))
        assertEquals(View.VISIBLE, view<View>(R.id.emptyTransactionLayout).visibility)
        // with no transactions yet, the top-up icon under the empty list opens the amounts to load
        click(R.id.noTransactionTopUpCardButton)
        waitFor(R.id.carlaCardLoadAmountPage)
    }

    @Test
    fun aCardHolderWithoutABankEntersItsNumbersByHand() {
        openTheCardEntry("unlinked@example.com")
        click(R.id.ApplyCardView)
        waitFor(R.id.manuelBankAccountConfirmFragment)
        assertEquals("Sam Okafor", text(R.id.accountHolderNameAndSurname))
        type(R.id.RoutingNumber, "021000021")
        type(R.id.AccountNumber, "000123456789")
        // The confirmation differs in its last digit, so submitting shows the mismatch warning and
        // sends no update.
        type(R.id.AccountNumberConfirm, "000123456780")
        click(R.id.submitDetailsButton)
        assertEquals(View.VISIBLE, view<View>(R.id.confirmAccountNumberMatch).visibility)
        assertTrue(backend.requestsTo("/s/updateCarlaCardAccount").isEmpty())

        // setText replaces the confirmation, where type would append to the wrong number.
        view<EditText>(R.id.AccountNumberConfirm).setText("000123456789")
        click(R.id.submitDetailsButton)
        waitFor(R.id.connectBankAccountFragment)
        val update = backend.json(backend.requestsTo("/s/updateCarlaCardAccount").single())
        assertEquals("021000021", update.get("routingNumber").asString)
        AppHarness.waitUntil("the card's shipping") { text(R.id.addressText).isNotEmpty() }
        assertEquals("8 Lake Rd, Apt 2, Austin, TX 73301", text(R.id.addressText))
    }

    @Test
    fun aCardHolderSeesTheBalanceAndTransactions() {
        openTheCardEntry("holder@example.com")
        click(R.id.ApplyCardView)
        waitFor(R.id.carlaCardHomeFragment)
        assertEquals("$120.00", text(R.id.cardBalance))
        val rows = AppHarness.texts(view(R.id.transactions))
        // Each row gives four texts in layout order: signed amount, day, month and description.
        // The newer row (09 May) comes first.
        assertEquals(listOf("-$30.00", "09", "May", "Rental deposit", "+$150.00", "03", "May", "Top-up from Linked bank"), rows)
        assertEquals(View.GONE, view<View>(R.id.emptyTransactionLayout).visibility)
        // the balance, with its Add Funds icon and word, opens the amounts to load
        assertEquals(listOf("$120.00", main.getString(R.string.card_add_funds)), AppHarness.texts(view(R.id.cardBalanceLayout)))
        click(R.id.cardBalanceLayout)
        waitFor(R.id.carlaCardLoadAmountPage)
    }

    @Test
    fun backFromTheCardHomeAfterATopUpShowsTheAmountsAgain() {
        // After one top-up, back returns to the amounts. The half-second step and the single
        // recorded request show that going back repeats neither the navigation nor the load.
        hundredChosenToLoad()
        click(R.id.loadButton)
        waitFor(R.id.carlaCardHomeFragment)
        main.onBackPressed()
        waitFor(R.id.carlaCardLoadAmountPage)
        AppHarness.step(500)
        assertEquals(R.id.carlaCardLoadAmountPage, nav.currentDestination?.id)
        assertEquals(1, backend.requestsTo("/s/topUpCarlaCard").size)
    }

    @Test
    fun aTopUpTheServerFailsWithoutAMessageShowsTheGenericFailure() {
        hundredChosenToLoad()
        // The 502 with no body lasts only inside the block, so the wait for the popup must be
        // there too. The popup then shows the generic ticket_fail_description text.
        AppHarness.failing("/s/topUpCarlaCard", 502) {
            click(R.id.loadButton)
            AppHarness.waitUntil("the failure popup") { ShadowDialog.getLatestDialog()?.isShowing == true }
        }
        val popup = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.successText)
        assertEquals(main.getString(R.string.ticket_fail_description), popup.text.toString())
    }

    @Test
    fun aCardHolderTopsUpFromTheDeepLink() {
        // The deep link starts SplashScreenActivity directly, with the holder already stored, and
        // must lead to the amounts to load.
        val prefs = Prefs(AppHarness.context)
        // as the card's email verification stores the holder
        prefs.verifiedReservations = VerifiedReservations(emails = listOf("holder@example.com"))
        prefs.cardHolderInfo = CardHolderInfo("Dana", "Reyes", "holder@example.com")
        AppHarness.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/jumpTo/transactionTopUp")).setClass(AppHarness.context, SplashScreenActivity::class.java))
        main = AppHarness.waitFor(MainActivity::class.java)
        waitFor(R.id.carlaCardLoadAmountPage)
        AppHarness.waitUntil("the bank check") { ViewModelProvider(page)[CarlaCardTransactionViewModel::class.java].isCardConnectedToBank.value == true }
        click(R.id.amount100)
        assertEquals("$100", text(R.id.transferAmount))
        click(R.id.loadButton)
        waitFor(R.id.carlaCardHomeFragment)
        val topUp = backend.json(backend.requestsTo("/s/topUpCarlaCard").single())
        assertEquals(100.0, topUp.getAsJsonObject("topUpAmount").get("price").asDouble, 0.0)
        // Topping up 100 on a balance of 120.00 gives 220.00.
        assertEquals("$220.00", text(R.id.cardBalance))
        val newest = AppHarness.texts(view(R.id.transactions)).take(4)
        // The first four texts make up the newest row. Items 0 and 3 are its amount and
        // description, leaving out the date.
        assertEquals(listOf("+$100.00", "Top-up from Linked bank"), listOf(newest[0], newest[3]))
    }

    /** The card holder's amounts to load, with 100 chosen once the bank is known to be linked. */
    private fun hundredChosenToLoad() {
        openTheCardEntry("holder@example.com")
        click(R.id.ApplyCardView)
        waitFor(R.id.carlaCardHomeFragment)
        click(R.id.cardBalanceLayout)
        waitFor(R.id.carlaCardLoadAmountPage)
        // Both top-up tests wait for this bank check before choosing an amount.
        AppHarness.waitUntil("the bank check") { ViewModelProvider(page)[CarlaCardTransactionViewModel::class.java].isCardConnectedToBank.value == true }
        click(R.id.amount100)
    }
}
