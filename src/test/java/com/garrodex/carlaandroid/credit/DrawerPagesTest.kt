/*
 * Drives the home screen's side menu under Robolectric and checks two of its items. The privacy
 * policy page must ask the backend's getTerms path for its text, show that text and hide its
 * progress. If that call fails, the generic failure text must show. The share item must start a
 * send intent with the app's recommend message. Each test builds the home screen through
 * Screens.home, opens the menu through AppHarness, and then waits on the harness rather than
 * asserting at once, because pages and backend replies arrive later.
 */
package com.garrodex.carlaandroid.credit

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.credit.Screens.waitForPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The side menu's privacy policy and share items. */
@RunWith(RobolectricTestRunner::class)
class DrawerPagesTest {

    /**
     * AppHarness.prepare runs before each test, so every test here starts from it. The tests then
     * read the harness's backend and context, which this is expected to have set up.
     */
    @Before
    fun setUp() = AppHarness.prepare()

    @Test
    fun thePrivacyPolicyOpensWithTheTextOfTheBackend() {
        val main = Screens.home()
        AppHarness.openSideMenu(main)
        AppHarness.tap(main.findViewById<View>(R.id.privacy_policy))
        val page = main.waitForPage(R.id.privacyPolicy).requireView()
        val text = page.findViewById<TextView>(R.id.privacyPolicyText)
        // The text view exists before the backend answers, so the check waits until it holds any
        // text; asserting right after the page appears could see it empty.
        AppHarness.waitUntil("the policy text") { text.text.isNotEmpty() }
        assertTrue(text.text.toString(), text.text.contains("Privacy policy"))
        assertEquals(View.GONE, page.findViewById<View>(R.id.progress).visibility)
        // Each recorded terms request is reduced to its termId query parameter, and the !! fails
        // the test if a request has no URL. The policy is looked for by the id asked for, so the
        // order of requests does not matter.
        val asked = AppHarness.backend.requestsTo("/s/getTerms/").map { it.requestUrl!!.queryParameter("termId") }
        assertTrue(asked.toString(), asked.contains("google.privacy.policy"))
    }

    @Test
    fun aPrivacyPolicyTheServerFailsToGiveShowsTheGenericFailure() {
        val main = Screens.home()
        // The whole flow runs inside failing, with the terms path answering 500. The wait ends
        // when the progress view is hidden, taken as the sign that the page handled the answer,
        // here a failure.
        AppHarness.failing("/s/getTerms/", 500) {
            AppHarness.openSideMenu(main)
            AppHarness.tap(main.findViewById<View>(R.id.privacy_policy))
            val progress = main.waitForPage(R.id.privacyPolicy).requireView().findViewById<View>(R.id.progress)
            AppHarness.waitUntil("the answer") { progress.visibility == View.GONE }
        }
        // One more step lets the failure message be drawn before all on-screen texts are
        // collected.
        AppHarness.step()
        assertTrue(AppHarness.texts().toString(), main.getString(R.string.ticket_fail_description) in AppHarness.texts())
    }

    @Test
    fun theShareItemSharesTheApp() {
        val main = Screens.home()
        AppHarness.openSideMenu(main, R.id.navShare)
        // peekNextStartedActivity reads the intent the menu item started from the application's
        // shadow. Its action must itself be ACTION_SEND, so an intent wrapped in a chooser would
        // fail the next check.
        val share = shadowOf(AppHarness.context as Application).peekNextStartedActivity()
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text only has to start with the recommend message, so anything after it does
        // not affect the test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(main.getString(R.string.recommend_msg)))
    }
}
