/*
 * Drives the app through AppHarness to check the membership page from three entry points. From the
 * side menu with an already verified email, joining subscribes that email. Without a verified
 * email, the user is sent through email and code verification. From the payment screen, joining
 * only marks the booking, so membership starts when the reservation completes. Each test sets
 * AppHarness.prepare and remote config before launch, then follows each tap with AppHarness.step
 * or waitUntil before it asserts on views, recorded backend requests and Prefs.
 */
package com.garrodex.carlaandroid.payment

import android.view.View
import android.widget.TextView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.VerifiedReservations
import com.garrodex.carlaandroid.payment.PaymentScreens.EMAIL
import com.garrodex.carlaandroid.payment.PaymentScreens.nextScreen
import com.garrodex.carlaandroid.payment.PaymentScreens.payByCard
import com.garrodex.carlaandroid.reservations.ReservationsScreens
import com.garrodex.carlaandroid.stubs.PaymentRoutes
import com.garrodex.carlaandroid.stubs.ReservationsRoutes
import com.garrodex.carlaandroid.ui.carla_plus.CarlaPlusPage
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.utils.Prefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The membership: its page from the side menu or the payment screen, and joining. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {

    @Test
    fun theMembershipPageOpensAndSubscribes() {
        AppHarness.prepare()
        // Remote config and Prefs are written before AppHarness.launch, so the app starts with
        // them already in place.
        AppHarness.remoteConfig("shouldShowCarlaPlusSideMenu" to true)
        // a device that has verified an email before
        Prefs(AppHarness.context).verifiedReservations = VerifiedReservations(emails = listOf(EMAIL))
        AppHarness.launch()
        val main = AppHarness.waitFor(MainActivity::class.java)
        // The menu is opened only once mainViewModel.carlaPlusInfo holds the offer, so the price
        // text read below has something to show.
        AppHarness.waitUntil("the membership offer") { main.mainViewModel.carlaPlusInfo.value != null }
        AppHarness.openSideMenu(main, R.id.navCarlaPlus)
        AppHarness.step()

        // the page, and its second part with the price
        val page = main.supportFragmentManager.findFragmentByTag("CarlaPlusPage") as CarlaPlusPage
        // Tapping imageDown brings up the second part; onlyForText is read only after the step.
        AppHarness.tap(page.requireView().findViewById<View>(R.id.imageDown))
        AppHarness.step()
        assertEquals("Only USD 49.00 a year", page.requireView().findViewById<TextView>(R.id.onlyForText).text.toString())
        // its arrow up leads back to the first part
        AppHarness.tap(page.requireView().findViewById<View>(R.id.imageUp))
        AppHarness.step()
        // Back on the first part, imageDown is shown again.
        assertTrue(page.requireView().findViewById<View>(R.id.imageDown).isShown)

        // joining asks to confirm, and confirming subscribes the email
        AppHarness.tap(page.requireView().findViewById<View>(R.id.okButton))
        AppHarness.step()
        // The confirm sheet is taken as the latest dialog Robolectric recorded after okButton was
        // tapped.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        // the user drags the sheet up to see all of it
        sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        AppHarness.step()
        assertTrue(AppHarness.texts(sheet.window!!.decorView).containsAll(listOf("Only USD 49.00 a year", "Priority support around the clock")))
        AppHarness.tap(sheet.findViewById<View>(R.id.confirm_button)!!)
        // The page being removed is the sign the subscription finished, and the sheet must be
        // closed by then as well.
        AppHarness.waitUntil("the subscription") { !page.isAdded }
        assertFalse(sheet.isShowing)
        // Exactly one subscribe request went out, with the verified EMAIL as its email query
        // parameter. The backend then lists EMAIL as a member, and Prefs keeps it in
        // carlaPlusUserInfo.
        assertEquals(listOf(EMAIL), AppHarness.backend.requestsTo("/s/subscribeCarlaPlus").map { it.requestUrl!!.queryParameter("email") })
        assertTrue(PaymentRoutes.isMember(AppHarness.backend, EMAIL))
        assertEquals(EMAIL, Prefs(AppHarness.context).carlaPlusUserInfo?.emailAddress)
    }

    @Test
    fun anEmailWithNoMembershipAsksForAnotherAndBackReturnsHome() {
        AppHarness.prepare()
        AppHarness.remoteConfig("shouldShowCarlaPlusSideMenu" to true)
        AppHarness.launch()
        // ReservationsScreens is an object, so apply stores this run's MainActivity in its main,
        // which its helpers waitForPage, type, click and nav then use.
        val pages = ReservationsScreens.apply { main = AppHarness.waitFor(MainActivity::class.java) }
        AppHarness.openSideMenu(pages.main, R.id.navCarlaPlus)
        AppHarness.step()
        // "Already a member?" asks for the email, and a code sent to it
        val alreadyMember = ShadowDialog.getLatestDialog().findViewById<View>(R.id.negativeButton)
        // a bar a finger can tap, with its word
        assertTrue(alreadyMember.height >= 48 * alreadyMember.resources.displayMetrics.density && "I am already a member" in AppHarness.texts(alreadyMember))
        AppHarness.tap(alreadyMember)
        pages.waitForPage(R.id.navVerifyEmail)
        pages.type(R.id.emailText, EMAIL)
        pages.click(R.id.sendCodeButton)
        pages.waitForPage(R.id.navVerifyCode)
        // The code typed is the last one ReservationsRoutes recorded for EMAIL.
        pages.type(R.id.verifyCodeText, ReservationsRoutes.lastCode(EMAIL)!!)
        pages.click(R.id.verifyCodeButton)
        // With no membership for this email, verification comes back to navVerifyEmail to ask for
        // another address, and the wait ends there.
        AppHarness.waitUntil("the check of the membership") { pages.nav.currentDestination?.id == R.id.navVerifyEmail }

        // Back from that page lands on navHome, not on an earlier verification step.
        pages.main.onBackPressedDispatcher.onBackPressed()
        AppHarness.step()
        assertEquals(R.id.navHome, pages.nav.currentDestination?.id)
    }

    @Test
    fun joiningOnThePaymentScreenMakesTheDriverAMemberWithTheBooking() {
        AppHarness.prepare()
        AppHarness.remoteConfig("shouldShowCarlaPlus" to true)
        // Only shouldShowCarlaPlus is set here; the offer and its price appear in the payment
        // screen's carlaPlusLayout.
        val payment = PaymentScreens.toPayment("jfk")
        assertTrue(AppHarness.texts(payment.findViewById(R.id.carlaPlusLayout)).contains("Only USD 49.00 a year"))
        AppHarness.tap(payment.findViewById<View>(R.id.learnMore))
        AppHarness.step()
        // The page opens in BookingActivity's own fragment manager, and single throws unless
        // exactly one CarlaPlusPage is there.
        val page = payment.supportFragmentManager.fragments.single { it is CarlaPlusPage } as CarlaPlusPage
        AppHarness.tap(page.requireView().findViewById<View>(R.id.okButton))
        AppHarness.step()
        // Joining from here only closes the page, and no membership exists yet.
        assertFalse(page.isAdded)
        assertFalse(PaymentRoutes.isMember(AppHarness.backend, EMAIL))

        payment.payByCard("4242424242424242")
        nextScreen(payment)
        // The one completeReservation body carries isCarlaPlusSelected as true, and only after it
        // does the backend count EMAIL as a member.
        assertTrue(AppHarness.backend.json(AppHarness.backend.requestsTo("/s/completeReservation").single()).get("isCarlaPlusSelected").asBoolean)
        assertTrue(PaymentRoutes.isMember(AppHarness.backend, EMAIL))
    }
}
