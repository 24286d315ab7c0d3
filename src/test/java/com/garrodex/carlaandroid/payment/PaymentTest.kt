/*
 * Runs the payment screen end to end under Robolectric. Each test goes from AppHarness.prepare
 * through PaymentScreens.toPayment, with the backend's credit balance or remote config set
 * beforehand. Assertions read the price card's texts, the requests AppHarness.backend recorded
 * (mainly completeReservation, through completions) and ReservationStore, so each test checks both
 * what the screen shows and what was sent and stored. Card payments end in nextScreen, which
 * reports the screen the app would open next without opening it.
 */
package com.garrodex.carlaandroid.payment

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.payment.PaymentScreens.EMAIL
import com.garrodex.carlaandroid.payment.PaymentScreens.nextScreen
import com.garrodex.carlaandroid.payment.PaymentScreens.pageLoaded
import com.garrodex.carlaandroid.payment.PaymentScreens.payByCard
import com.garrodex.carlaandroid.payment.PaymentScreens.submit
import com.garrodex.carlaandroid.payment.PaymentScreens.text
import com.garrodex.carlaandroid.payment.PaymentScreens.threeDSPage
import com.garrodex.carlaandroid.stubs.CreditRoutes
import com.garrodex.carlaandroid.stubs.ReservationStore
import com.garrodex.carlaandroid.ui.activities.SuccessUpsellActivity
import com.garrodex.carlaandroid.ui.confirmation.ConfirmationActivity
import com.google.android.gms.wallet.PaymentsClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Checkout step two, from the app's start: the price breakdown, paying by card, 3-D Secure, Affirm, Google Pay. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    /**
     * Every completeReservation request recorded so far in this test; an empty list means the app
     * never tried to book.
     */
    private fun completions() = AppHarness.backend.requestsTo("/s/completeReservation")

    @Test
    fun thePaymentScreenShowsThePriceBreakdownWithTheUsersCreditAndDiscount() {
        AppHarness.prepare()
        // The popup template holds (first) and (second), and the offer below expects the title to
        // read Wait! $10 off.
        AppHarness.remoteConfig("shouldShowXo2ToXo1WalletApply" to true, "Xo2ToXo1WalletApplyAlternativeDesigns" to
            """[{"language": "en", "popup": {"title": "Wait! (first) off(second)", "description": "Take (first) into your wallet", "buttonTitle": "Take it"}}]""")
        // The balance is set before the flow, so the payment screen shows 10.00 of credit when it
        // loads.
        CreditRoutes.account(AppHarness.backend, EMAIL).balance = 10.0
        // JFK, 3 days at USD 48 and 10% tax: USD 158.40, 15% of it (23.76) paid now
        val payment = PaymentScreens.toPayment("jfk")
        val card = payment.findViewById<View>(R.id.priceDisplaysCard)
        assertEquals("$158.40", card.text(R.id.rentalCarPriceText))
        assertEquals("$10.00", card.text(R.id.creditPrice))
        // At the counter: 158.40 − 23.76 = 134.64.
        assertEquals("$134.64", card.text(R.id.payAtCounterText))
        // the credit is taken off what is paid now once the user turns it on
        assertEquals("$23.76", card.text(R.id.payNowPriceText))
        assertEquals("$158.40", card.text(R.id.grandTotal))
        assertFalse(card.findViewById<View>(R.id.carlaCashLayout).isShown)
        // Switching the credit on gives 23.76 − 10.00 = 13.76 paid now and 158.40 − 10.00 = 148.40
        // in all, and carlaCashLayout appears only then.
        payment.findViewById<View>(R.id.carlaCashToggle).findViewById<CompoundButton>(R.id.carlaCashSwitch).isChecked = true
        assertEquals("$13.76", card.text(R.id.payNowPriceText))
        assertEquals("$10.00", card.text(R.id.carlaCashPrice))
        assertEquals("$148.40", card.text(R.id.grandTotal))
        assertTrue(card.findViewById<View>(R.id.carlaCashLayout).isShown)

        // leaving, the user is offered the abandoned-card discount (USD 10) into the wallet
        payment.onBackPressed()
        AppHarness.step()
        val offer = ShadowDialog.getLatestDialog()
        assertTrue(AppHarness.texts(offer.window!!.decorView).contains("Wait! $10 off"))
        AppHarness.tap(offer.findViewById<View>(R.id.positiveButton))
        // Waits for a second providedDetails request and for the credit text to show 10 + 10 =
        // 20.00.
        AppHarness.waitUntil("the new credit") { AppHarness.backend.requestsTo("/s/providedDetails/").size == 2 && card.text(R.id.creditPrice) == "$20.00" }
        assertFalse(payment.isFinishing)
        val credit = payment.findViewById<View>(R.id.carlaCashToggle).findViewById<CompoundButton>(R.id.carlaCashSwitch)
        // The switch goes off and on so the totals are taken with 20.00 of credit: 23.76 − 20.00 =
        // 3.76 paid now and 158.40 − 20.00 = 138.40 in all.
        credit.isChecked = false
        credit.isChecked = true
        assertEquals("$3.76", card.text(R.id.payNowPriceText))
        assertEquals("$138.40", card.text(R.id.grandTotal))
    }

    @Test
    fun creditTurnedOffIsNotSpentOnTheReservation() {
        AppHarness.prepare()
        CreditRoutes.account(AppHarness.backend, EMAIL).balance = 10.0
        val payment = PaymentScreens.toPayment("jfk")
        val credit = payment.findViewById<View>(R.id.carlaCashToggle).findViewById<CompoundButton>(R.id.carlaCashSwitch)
        // After on then off, the pay-now amount must be back at the full 23.76.
        credit.isChecked = true
        credit.isChecked = false
        assertEquals("$23.76", payment.findViewById<View>(R.id.priceDisplaysCard).text(R.id.payNowPriceText))
        payment.payByCard("4242424242424242")
        assertEquals(ConfirmationActivity::class.java.name, nextScreen(payment).component!!.className)
        // the user turned the credit off, so none of it goes with the reservation
        val sent = AppHarness.backend.json(completions().single())
        // creditsUsed may only be absent or null, and the sent body is given as the failure
        // message.
        assertFalse(sent.toString(), sent.has("creditsUsed") && !sent.get("creditsUsed").isJsonNull)
    }

    @Test
    fun payingByCardGoesThroughThreeDSecureAndCompletesTheReservation() {
        AppHarness.prepare()
        // Heathrow's car of Cityline, whose broker asks for 3-D Secure: GBP 122.40, all paid now
        val payment = PaymentScreens.toPayment("heath", "Cityline Cars")
        // roadside assistance added: 3 days at USD 3.50 is GBP 8.30
        val extras = payment.findViewById<RecyclerView>(R.id.ancillaryList)
        // Finds the attached extras row titled Roadside assistance and taps its checkbox; first
        // throws if no such row is laid out.
        AppHarness.tap((0 until extras.childCount).map { extras.getChildAt(it) }
            .first { row -> row.findViewById<TextView>(R.id.productTitle)?.text?.toString() == "Roadside assistance" }
            .findViewById<CheckBox>(R.id.productCheckbox))
        AppHarness.step()
        // Paid now: 122.40 + 8.30 = 130.70.
        assertEquals("£130.70", payment.findViewById<View>(R.id.priceDisplaysCard).text(R.id.payNowPriceText))

        // this card's bank asks the holder to confirm on its page
        payment.payByCard("4000000000003220")
        val (dialog, page) = payment.threeDSPage()
        // The bank page must show the new total and the card's last four digits, and the page text
        // is the failure message.
        assertTrue(page, page.contains("GBP 130.70") && page.contains("ending 3220"))
        // The first page is reported under a data: URL, and no booking may be sent before the
        // holder answers.
        dialog.pageLoaded("data:text/html", page)
        assertTrue(completions().isEmpty())
        // Confirm posts the bank's form; its answer page is then loaded under that form's address.
        val (address, answer) = submit(page, "Confirm")
        dialog.pageLoaded(address, answer)

        val next = nextScreen(payment)
        // After 3-D Secure the next screen is SuccessUpsellActivity, and the one completion
        // carries returnUrlType Ok.
        assertEquals(SuccessUpsellActivity::class.java.name, next.component!!.className)
        val sent = AppHarness.backend.json(completions().single())
        assertEquals("Ok", sent.getAsJsonObject("threeDSResponse").get("returnUrlType").asString)
        // Exactly one reservation is stored for EMAIL, holding the added extra and the chosen car.
        val stored = ReservationStore.forEmail(EMAIL).single()
        assertEquals(listOf("Roadside assistance"), stored.getAsJsonArray("ancillariesPurchased").map { it.asString })
        assertEquals("Vauxhall Corsa or similar", stored.getAsJsonObject("rentalProduct").get("name").asString)
    }

    @Test
    fun aDeclinedCardShowsTheDeclinedMessage() {
        AppHarness.prepare()
        val payment = PaymentScreens.toPayment("jfk")
        payment.payByCard("4000000000000002")
        // The wait needs both a recorded completion and the declined message on screen.
        AppHarness.waitUntil("the answer") { completions().isNotEmpty() && AppHarness.texts().contains("Your card was declined. Please try another card.") }
        // The backend answered 400 and stored nothing, and bookButton is enabled again for another
        // try.
        assertEquals(400, AppHarness.backend.statusOf(completions().single()))
        assertTrue(ReservationStore.forEmail(EMAIL).isEmpty())
        assertTrue(payment.findViewById<View>(R.id.bookButton).isEnabled)
        // Book now takes taps over the whole of its green bar
        val bar = payment.findViewById<View>(R.id.bookCardView)
        val button = payment.findViewById<View>(R.id.bookButton)
        // bookButton fills bookCardView, with the same width and height.
        assertEquals(listOf(bar.width, bar.height), listOf(button.width, button.height))

        // another card goes through (the broker asks for no 3-D Secure), on to the confirmation
        payment.payByCard("4242424242424242")
        assertEquals(ConfirmationActivity::class.java.name, nextScreen(payment).component!!.className)
        // One reservation in all, because the declined attempt left none.
        assertEquals(1, ReservationStore.forEmail(EMAIL).size)
    }

    @Test
    fun payingWithAffirmThatIsNotApprovedShowsTheNotPaidMessage() {
        AppHarness.prepare()
        // Design 2 is the one where the test taps affirmButtonAlternative before bookButton.
        AppHarness.remoteConfig("shouldShowPaymentDesign" to "2")
        // Cityline takes Affirm, and GBP 122.40 reaches Affirm's basket size
        val payment = PaymentScreens.toPayment("heath", "Cityline Cars")
        AppHarness.tap(payment.findViewById<View>(R.id.affirmButtonAlternative))
        AppHarness.tap(payment.findViewById<View>(R.id.bookButton))
        // The not-paid message is the use_your_credit string, and no completion is sent and
        // nothing is stored.
        AppHarness.waitUntil("the not-paid message") { AppHarness.texts().contains(payment.getString(R.string.use_your_credit)) }
        assertTrue(completions().isEmpty())
        assertTrue(ReservationStore.forEmail(EMAIL).isEmpty())
    }

    @Test
    fun theAffirmEligibleDesignSwitchesBetweenAffirmAndTheCard() {
        AppHarness.prepare()
        AppHarness.remoteConfig("shouldShowPaymentDesign" to "6")
        val payment = PaymentScreens.toPayment("heath", "Cityline Cars")
        val design = payment.findViewById<View>(R.id.affirmEligibleDesign)
        AppHarness.tap(design.findViewById<View>(R.id.affirm_layout_affirm_design))
        // Each wait needs both sides: the tapped option's inputs are shown and the other option's
        // inputs are hidden.
        AppHarness.waitUntil("the Affirm inputs") { design.findViewById<View>(R.id.streetText).isShown && !payment.findViewById<View>(R.id.cardNumberText).isShown }
        AppHarness.tap(design.findViewById<View>(R.id.credit_card_affirm_design))
        AppHarness.waitUntil("the card form") { payment.findViewById<View>(R.id.cardNumberText).isShown && !design.findViewById<View>(R.id.streetText).isShown }
    }

    @Test
    fun underAffirmsBasketSizeTheAffirmTabTellsWhatUnlocksIt() {
        AppHarness.prepare()
        // affirmBasketSizeAmount of 100000 puts the 122.40 booking under the threshold, so the tab
        // shows unlockAffirmText instead of the address inputs.
        AppHarness.remoteConfig("shouldShowPaymentDesign" to "6", "affirmBasketSizeAmount" to 100000)
        val payment = PaymentScreens.toPayment("heath", "Cityline Cars")
        val design = payment.findViewById<View>(R.id.affirmEligibleDesign)
        AppHarness.tap(design.findViewById<View>(R.id.affirm_layout_affirm_design))
        AppHarness.waitUntil("the notice, not the inputs") { design.findViewById<View>(R.id.unlockAffirmText).isShown && !design.findViewById<View>(R.id.streetText).isShown }
        assertEquals("A higher booking total unlocks Affirm", design.text(R.id.unlockAffirmText))
    }

    @Test
    fun googlePayShowsAsUnavailable() {
        AppHarness.prepare()
        // Cityline takes Google Pay, but the device's wallet is not ready to pay
        val payment = PaymentScreens.toPayment("heath", "Cityline Cars")
        // The bundle is GONE itself, not only hidden by a parent.
        assertEquals(View.GONE, payment.findViewById<View>(R.id.googlePayBundle).visibility)
        assertFalse(payment.findViewById<View>(R.id.googlePayButton).isShown)

        // with a wallet ready to pay, the same screen offers it
        PaymentsClient.setReadyToPay(true)
        try {
            // The same intent is started again, so a fresh screen reads the wallet readiness.
            val again = AppHarness.start(payment.intent)
            AppHarness.step()
            assertTrue(again.findViewById<View>(R.id.googlePayButton).isShown)
        } finally {
            PaymentsClient.setReadyToPay(false)
        }
    }
}
