/*
 * Drives the email verification that opens the reservations list. The screen asks for an email,
 * and the test types back the code the backend issued, read through ReservationsRoutes.lastCode.
 * The tests cover a wrong code, an expired code, a resent code, the back stack after success, and
 * whether the email step's keyboard listeners are removed. The verified addresses are read from
 * Prefs.verifiedReservations.
 */
package com.garrodex.carlaandroid.reservations

import android.view.View
import android.view.ViewTreeObserver
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.reservations.ReservationsScreens.click
import com.garrodex.carlaandroid.reservations.ReservationsScreens.nav
import com.garrodex.carlaandroid.reservations.ReservationsScreens.shown
import com.garrodex.carlaandroid.reservations.ReservationsScreens.type
import com.garrodex.carlaandroid.reservations.ReservationsScreens.waitForPage
import com.garrodex.carlaandroid.stubs.ReservationStore
import com.garrodex.carlaandroid.stubs.ReservationsRoutes
import com.garrodex.carlaandroid.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerifyEmailTest {
    @Before
    fun setUp() = AppHarness.prepare()

    /** A code other than the one issued: each digit one up. */
    private fun wrong(code: String) = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")

    @Test
    fun theCodeTheStandInIssuedVerifiesTheEmailAndAWrongOneIsRefused() {
        ReservationsScreens.openReservations()
        // verify's lambda receives the email and returns the code to type. Here every digit is
        // raised by one, wrapping 9 to 0 ("1239" becomes "2340"), so the typed code never matches
        // the issued one.
        ReservationsScreens.verify("Ada@Example.com") { wrong(ReservationsRoutes.lastCode(it)!!) }
        AppHarness.waitUntil("the refusal is shown") { "This code is not correct." in AppHarness.texts() }
        // After the refusal the app stays on the code page and stores no verified email.
        assertEquals(R.id.navVerifyCode, nav.currentDestination?.id)
        assertTrue(Prefs(AppHarness.context).verifiedReservations.emails.isEmpty())

        // The code issued for the mixed-case entry is found under the lower-case address;
        // otherwise the !! would throw here.
        type(R.id.verifyCodeText, ReservationsRoutes.lastCode("ada@example.com")!!)
        click(R.id.verifyCodeButton)
        waitForPage(R.id.navReservations)
        AppHarness.waitUntil("the reservations are listed") { "Vauxhall Corsa or similar" in ReservationsScreens.listedCars() }
        // Prefs keeps the address exactly as it was typed, capitals included.
        assertEquals(listOf("Ada@Example.com"), Prefs(AppHarness.context).verifiedReservations.emails)
    }

    @Test
    fun anExpiredCodeIsRefusedAndANewOneWorks() {
        ReservationsScreens.openReservations()
        val issued = mutableListOf<String>()
        ReservationsScreens.verify("ada@example.com") { email ->
            issued += ReservationsRoutes.lastCode(email)!!
            // the three minutes the code lives pass, on the screen's timer and the stand-in's clock
            AppHarness.step(180_000)
            // The backend's clock moves 181,000 ms, one second past the 180,000 ms the screen was
            // stepped. The code is therefore past its three minutes on the server as well, not
            // sitting exactly on the limit.
            ReservationStore.advanceClock(181_000)
            // The lambda returns the now-expired code as the one to type.
            issued.last()
        }
        AppHarness.waitUntil("the refusal is shown") { "This code has expired. Ask for a new code." in AppHarness.texts() }
        // After expiry the screen shows its time_is_left string.
        assertTrue(main().getString(R.string.time_is_left) in shown)

        click(R.id.resendButton)
        // The resend counts as done once lastCode differs from the code recorded earlier.
        // issued.last() still holds the old code.
        AppHarness.waitUntil("a new code is issued") { ReservationsRoutes.lastCode("ada@example.com") != issued.last() }
        // The old code typed after a resend is refused as not correct rather than as expired, so
        // the new code replaces it.
        type(R.id.verifyCodeText, issued.last())
        click(R.id.verifyCodeButton)
        AppHarness.waitUntil("the old code is refused") { "This code is not correct." in AppHarness.texts() }
        type(R.id.verifyCodeText, ReservationsRoutes.lastCode("ada@example.com")!!)
        click(R.id.verifyCodeButton)
        waitForPage(R.id.navReservations)
    }

    @Test
    fun backFromTheListJustVerifiedDoesNotReturnToTheVerification() {
        ReservationsScreens.openVerified("ada@example.com")
        // Back goes through the activity's dispatcher, and step() lets the navigation run. Landing
        // on navHome shows that the verification pages are not left on the back stack.
        main().onBackPressedDispatcher.onBackPressed()
        AppHarness.step()
        assertEquals(R.id.navHome, nav.currentDestination?.id)
    }

    @Test
    fun theEmailStepStopsWatchingTheKeyboardOnceLeft() {
        ReservationsScreens.openReservations()
        // The listener count is taken before the email step and again after it is left, so any
        // listener the step added must have been removed.
        val watches = keyboardWatches()
        ReservationsScreens.verifyAndWaitForList("ada@example.com")
        assertEquals(watches, keyboardWatches())
    }

    /** The layout listeners on the activity's content, where the screens watch the keyboard. */
    private fun keyboardWatches(): Int {
        // Reads ViewTreeObserver's private listener field by reflection. A null field, meaning no
        // listener was ever added, counts as 0.
        val listeners = ViewTreeObserver::class.java.getDeclaredField("mOnGlobalLayoutListeners").apply { isAccessible = true }
            .get(main().findViewById<View>(android.R.id.content).viewTreeObserver) ?: return 0
        // The field's class is looked up at runtime, and its size() is called by reflection.
        return listeners.javaClass.getDeclaredMethod("size").apply { isAccessible = true }.invoke(listeners) as Int
    }

    private fun main() = ReservationsScreens.main
}
