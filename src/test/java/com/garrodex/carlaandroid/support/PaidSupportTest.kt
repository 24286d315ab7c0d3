/*
 * Takes the paid topic "Priority help" from its answer page through the contact form to the
 * paid-support page. There it pays by card and checks what the backend recorded.
 * PaymentsClient.setReadyToPay(false) is called before the app starts, and the test then expects
 * googlePayBundle to be GONE. Navigation is tracked through the nav controller's current
 * destination, from detailList to paidSupport and back to navHome.
 */
package com.garrodex.carlaandroid.support

import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.stubs.SupportRoutes
import com.google.android.gms.wallet.PaymentsClient
import java.time.Year
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A message on a paid help topic is priced by the stand-in and paid by card; Google Pay is not offered. */
@RunWith(RobolectricTestRunner::class)
class PaidSupportTest {

    @Test
    fun paysForAPaidSupportRequestByCard() {
        PaymentsClient.setReadyToPay(false)
        val home = SupportScreens.openHelp()
        val nav = home.findNavController(R.id.hostFragment)
        SupportScreens.click("Priority help")
        AppHarness.waitUntil("the answer") { nav.currentDestination?.id == R.id.detailList }
        AppHarness.step()
        // On the answer page, noButton opens the contact form whose three fields are filled next.
        AppHarness.tap(home.findViewById<View>(R.id.noButton))
        AppHarness.step()
        home.findViewById<EditText>(R.id.boundView1).setText("Ada")
        home.findViewById<EditText>(R.id.boundView2).setText("ada@example.com")
        home.findViewById<EditText>(R.id.boundView3).setText("My car was not at the desk")
        AppHarness.tap(home.findViewById<View>(R.id.sendMessageButton))
        AppHarness.waitUntil("the paid support page") { nav.currentDestination?.id == R.id.paidSupport }
        AppHarness.step()

        // The page opens with its explanation; the fee is the stand-in's price; Google Pay is hidden.
        AppHarness.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton))
        // Dismissing the page's opening explanation dialog comes first, so that the fee and
        // payment fields can be read.
        AppHarness.step()
        // A $ followed by a digit is not a Kotlin template, so this is the literal text "$9.99",
        // matched against whole on-screen texts.
        assertTrue(AppHarness.texts().toString(), "$9.99" in AppHarness.texts())
        assertEquals(View.GONE, home.findViewById<View>(R.id.googlePayBundle).visibility)

        home.findViewById<EditText>(R.id.cardNameText).setText("Ada Lovelace")
        home.findViewById<EditText>(R.id.cardNumberText).setText("4242424242424242")
        // The expiry is month 12 plus a two-digit year two years ahead. For example, in 2025,
        // (2025 + 2) % 100 = 27 gives "1227".
        home.findViewById<EditText>(R.id.cardExpiryDateText).setText("12" + (Year.now().value + 2) % 100)
        home.findViewById<EditText>(R.id.cardCVVText).setText("123")
        AppHarness.tap(home.findViewById<View>(R.id.payButton))
        AppHarness.waitUntil("the payment") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val done = ShadowDialog.getLatestDialog()
        assertTrue(AppHarness.texts(done.window!!.decorView).contains("Payment complete"))
        AppHarness.tap(done.findViewById<View>(R.id.positiveButton))
        AppHarness.step()
        // OK on the completion dialog returns to the home destination.
        assertEquals(R.id.navHome, nav.currentDestination?.id)

        // last() is used because the paid request is the most recent one stored.
        val paid = SupportRoutes.requests(AppHarness.backend).last()
        assertEquals("[Priority help] My car was not at the desk", paid.request.get("subject").asString)
        // A delta of 0.0 requires the charged amount to equal the shown fee exactly.
        assertEquals(9.99, paid.charge!!.get("amount").asDouble, 0.0)
        // The charge keeps only the last four digits of the card number.
        assertEquals("4242", paid.charge!!.get("cardLast4").asString)
    }
}
