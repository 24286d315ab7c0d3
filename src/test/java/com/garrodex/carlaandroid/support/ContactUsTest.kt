/*
 * Drives the help centre in Robolectric to the Contact us form, or to the refund claim form after
 * a missed pick-up, and checks both the screen and the backend. Every test starts from
 * SupportScreens.openHelp, which launches MainActivity with remote-config flags and opens the help
 * centre from the side menu. After each tap, the helpers wait until the nav host's current
 * destination changes and then call AppHarness.step before reading the new screen's views. The
 * thank-you alert is read through ShadowDialog, and what was sent is read from AppHarness.backend
 * and SupportRoutes.
 */
package com.garrodex.carlaandroid.support

import android.content.Intent
import android.widget.EditText
import androidx.navigation.findNavController
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.postcancel.PostCancelScreens
import com.garrodex.carlaandroid.stubs.SupportRoutes
import com.garrodex.carlaandroid.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The contact form reached from the help centre, and the call centre beside it. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {

    /**
     * Always adds shouldShowSupportContactUsButton=true ahead of the caller's flags, so the
     * Contact us button is there to tap. It returns only once the destination is
     * navContactUsSupport.
     */
    private fun openContactForm(vararg flags: Pair<String, Any>): MainActivity {
        val home = SupportScreens.openHelp("shouldShowSupportContactUsButton" to true, *flags)
        AppHarness.tap(home.findViewById<android.view.View>(R.id.contactUsButton))
        AppHarness.waitUntil("the contact form") { home.findNavController(R.id.hostFragment).currentDestination?.id == R.id.navContactUsSupport }
        AppHarness.step()
        return home
    }

    /** With a missed pick-up, the help centre's Contact us opens the refund claim form. */
    private fun openRefundClaimForm(): MainActivity {
        // Here PostCancelScreens.missedPickup() runs after the help centre is open and before
        // Contact us is tapped. With it, the same button leads to contactUsPostCancelFragment
        // instead of navContactUsSupport.
        val home = SupportScreens.openHelp("shouldShowSupportContactUsButton" to true)
        PostCancelScreens.missedPickup()
        AppHarness.tap(home.findViewById<android.view.View>(R.id.contactUsButton))
        AppHarness.waitUntil("the refund claim form") { home.findNavController(R.id.hostFragment).currentDestination?.id == R.id.contactUsPostCancelFragment }
        AppHarness.step()
        return home
    }

    /** Types into the form's three fields and taps [send]: the help centre form's button unless another is named. */
    private fun fill(name: String, email: String, message: String, send: Int = R.id.sendMessageButton) {
        // Works on AppHarness.current, not on a given activity. Both forms use boundView1 to
        // boundView3 for name, email and message, so only the send button differs. setText
        // replaces the old text, so calling fill again on the same form starts from the new
        // values.
        AppHarness.current.findViewById<EditText>(R.id.boundView1).setText(name)
        AppHarness.current.findViewById<EditText>(R.id.boundView2).setText(email)
        AppHarness.current.findViewById<EditText>(R.id.boundView3).setText(message)
        AppHarness.tap(AppHarness.current.findViewById<android.view.View>(send))
        // Stepping after the tap lets validation errors reach the screen before callers check them
        // with shows().
        AppHarness.step()
    }

    /**
     * Matches a whole on-screen text exactly, not a substring. Checks that need a prefix call
     * AppHarness.texts() with startsWith instead.
     */
    private fun shows(text: String) = AppHarness.texts().any { it == text }

    @Test
    fun sendsAContactMessageThatTheStandInStores() {
        openContactForm()
        fill("Ada", "ada@example.com", "Where is my receipt?")
        // The alert lives in its own window, so its text is read from the dialog's decor view
        // rather than from the activity.
        AppHarness.waitUntil("the thank-you alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(AppHarness.texts(alert.window!!.decorView).contains("Thank you!"))

        // single() fails unless exactly one request was stored, so this also checks that one tap
        // sent one message.
        val stored = SupportRoutes.requests(AppHarness.backend).single().request
        assertEquals("ada@example.com", stored.get("email").asString)
        assertEquals("Where is my receipt?", stored.get("requestBody").asString)
        // The subject is the message with a "[Contact Us] " prefix. PaidSupportTest expects the
        // topic name in its place ("[Priority help] ...").
        assertEquals("[Contact Us] Where is my receipt?", stored.get("subject").asString)
    }

    @Test
    fun showsTheCallCentreDetails() {
        // The flag value is a comma-separated country list, passed after the Contact us flag that
        // openContactForm adds.
        val home = openContactForm("shouldShowCallCenterNumberToCountries" to "US,CA")
        AppHarness.waitUntil("the call-centre card") { shows("Call our support team") }

        AppHarness.tap(home.findViewById<android.view.View>(R.id.callCenterCardLayout))
        AppHarness.waitUntil("the call-centre page") { home.findNavController(R.id.hostFragment).currentDestination?.id == R.id.callCenter }
        AppHarness.step()
        assertTrue(shows("Call our support team") && shows("Send a message"))
        // Either wording is accepted, because whether the centre shows as open or closed depends
        // on the clock when the test runs.
        assertTrue(AppHarness.texts().any { it.startsWith("Open now until 20:00") || it.startsWith("Closed now, opens at 08:00") })

        AppHarness.tap(home.findViewById<android.view.View>(R.id.CallButton))
        // Robolectric records the dial intent instead of starting it, and nextStartedActivity
        // returns that intent so its action and number can be checked.
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+1 555 0100", dial.data.toString())
    }

    @Test
    fun anEmptyEmailShowsTheFormsOwnError() {
        openContactForm()
        fill("Ada", "", "Where is my receipt?")
        // The first argument is the failure message, so a failure prints every text on screen.
        assertTrue(AppHarness.texts().toString(), shows("Email is required"))
        // An empty list for /s/support/ shows the check happened in the app, before any request
        // was made.
        assertTrue(AppHarness.backend.requestsTo("/s/support/").isEmpty())
    }

    @Test
    fun theFormChecksNameEmailAndMessageBeforeSending() {
        openContactForm()
        // A name of a single space counts as missing, not as a name.
        fill(" ", "ada@example.com", "Hello")
        assertTrue(shows("First name is required"))
        // "ada@example" has no dot in its domain part, and the form rejects it as invalid.
        fill("Ada", "ada@example", "Hello")
        assertTrue(shows("Email is invalid"))
        // A blank message is not sent, and no error is shown for it.
        fill("Ada", "ada@example.com", "  ")
        // No dialog is showing and no request was made, so this blank message was dropped
        // silently.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(AppHarness.backend.requestsTo("/s/support/").isEmpty())
        // After three rejected attempts, a valid fill gives exactly one request, so none of the
        // earlier attempts sent anything.
        fill("Ada", "ada@example.com", "Hello")
        AppHarness.waitUntil("the request") { AppHarness.backend.requestsTo("/s/support/").size == 1 }
    }

    @Test
    fun theRefundClaimFormNamesItsFieldsBelowItsToolbar() {
        val home = openRefundClaimForm()
        // The hints are compared in field order: name, email, message.
        assertEquals(listOf(R.string.driver_hint_first_name, R.string.driver_hint_email, R.string.hint_support_message).map { home.getString(it) },
            listOf(R.id.boundView1, R.id.boundView2, R.id.boundView3).map { home.findViewById<EditText>(it).hint.toString() })
        // the toolbar on top, then the fields, then OK: nothing over the button
        fun top(id: Int) = IntArray(2).also { home.findViewById<android.view.View>(id).getLocationOnScreen(it) }[1]
        // getLocationOnScreen fills [x, y], and top() takes the y. For example, a toolbar at y=0
        // that is 56 high must leave boundView1 at y≥56.
        assertTrue(top(R.id.contactUsToolbar) + home.findViewById<android.view.View>(R.id.contactUsToolbar).height <= top(R.id.boundView1))
        // boundView5 is the refund form's send button, and it must sit below the message field.
        assertTrue(top(R.id.boundView3) < top(R.id.boundView5))
        // the toolbar's back arrow returns to the help centre
        AppHarness.tap(AppHarness.find(home.findViewById(R.id.contactUsToolbar)) { it is android.widget.ImageButton }.single())
        AppHarness.waitUntil("the help centre") { home.findNavController(R.id.hostFragment).currentDestination?.id == R.id.navContactUs }
    }

    @Test
    fun aRefundMessageLeadsToTheOptionsUnderATitledToolbar() {
        val home = openRefundClaimForm()
        // The refund form's send button is boundView5, not the help centre form's
        // sendMessageButton.
        fill("Ada", "ada@example.com", "I want a refund", send = R.id.boundView5)
        AppHarness.waitUntil("the options") { home.findNavController(R.id.hostFragment).currentDestination?.id == R.id.contactUsOptions }
        AppHarness.step()
        val toolbar = home.findViewById<androidx.appcompat.widget.Toolbar>(R.id.contactUsToolbar)
        // The title is compared with the string resource, so the check holds in any locale.
        assertEquals(home.getString(R.string.menu_contact_us), toolbar.title)
        assertTrue(shows(home.getString(R.string.contact_options_ticket)))
        // its back arrow returns to the form
        AppHarness.tap(AppHarness.find(toolbar) { it is android.widget.ImageButton }.single())
        AppHarness.waitUntil("the form") { home.findNavController(R.id.hostFragment).currentDestination?.id == R.id.contactUsPostCancelFragment }
    }
}
