/*
 * Walks the help centre from the side menu: a topic opens its sub-topics (childItemList), and a
 * sub-topic opens its answer (detailList) in a WebView. The backend's /s/selfHelpChildItems/ log
 * shows which keys the app asked for along the way. SupportScreens holds the steps shared with the
 * other support tests. openHelp prepares the harness, sets remote-config flags before launch,
 * opens the side-menu entry and waits for the topic list; click taps by visible text.
 */
package com.garrodex.carlaandroid.support

import android.view.View
import android.widget.TextView
import android.webkit.WebView
import androidx.navigation.findNavController
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The help centre from the drawer: topics, sub-topics and an answer. */
@RunWith(RobolectricTestRunner::class)
class HelpCentreTest {

    @Test
    fun walksTheTopicsFromTheDrawerToAnAnswer() {
        val home = SupportScreens.openHelp()
        assertTrue(AppHarness.texts().containsAll(listOf("My booking", "Payments and refunds", "Priority help")))

        SupportScreens.click("My booking")
        AppHarness.waitUntil("sub-topics") { "How do I change my rental dates?" in AppHarness.texts() }
        assertEquals(R.id.childItemList, home.findNavController(R.id.hostFragment).currentDestination?.id)

        SupportScreens.click("How do I change my rental dates?")
        AppHarness.waitUntil("the answer") { home.findNavController(R.id.hostFragment).currentDestination?.id == R.id.detailList }
        AppHarness.step()
        assertTrue(AppHarness.texts().toString(), "How do I change my rental dates?" in AppHarness.texts())
        // The shadow keeps the HTML handed to loadDataWithBaseURL, so the answer's markup can be
        // checked without rendering it.
        val page = shadowOf(home.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        assertTrue(page, "tap <b>Change dates</b>" in page)
        // These are the keys requested, in request order: one request for each list or answer
        // opened.
        assertEquals(listOf("new.support.1.t", "support.booking", "support.booking.change"),
            AppHarness.backend.requestsTo("/s/selfHelpChildItems/").map { it.requestUrl!!.queryParameter("key") })
    }

    @Test
    fun aTopicOpensItsSubTopicsWithTheMessageStateFlagOff() {
        // openHelp always sends shouldShowContactUsMessageState=true first, and this false is
        // passed after it.
        val home = SupportScreens.openHelp("shouldShowContactUsMessageState" to false)
        SupportScreens.click("My booking")
        AppHarness.waitUntil("sub-topics") { "How do I change my rental dates?" in AppHarness.texts() }
        assertEquals(R.id.childItemList, home.findNavController(R.id.hostFragment).currentDestination?.id)
    }
}

/** Steps shared by the help-centre and contact tests: the app's start, the drawer, taps on texts. */
object SupportScreens {
    fun openHelp(vararg flags: Pair<String, Any>): MainActivity {
        // The order matters: the harness is prepared and the remote config is set before launch,
        // so the app starts with these flags.
        AppHarness.prepare()
        AppHarness.remoteConfig("shouldShowContactUsMessageState" to true, *flags)
        AppHarness.launch()
        val home = AppHarness.waitFor(MainActivity::class.java)
        AppHarness.openSideMenu(home, R.id.navContactUs)
        AppHarness.waitUntil("help topics") { "My booking" in AppHarness.texts() }
        return home
    }

    /** Clicks the view showing this text, or the nearest of its parents that takes clicks. */
    fun click(text: String) {
        // Takes the first shown TextView whose trimmed text equals the given text. If none
        // matches, it throws an AssertionError listing the texts on screen.
        var view: View? = AppHarness.find(AppHarness.current.window.decorView) { it.isShown && it is TextView && it.text?.toString()?.trim() == text }.firstOrNull() ?: throw AssertionError("no \"$text\" on screen: ${AppHarness.texts()}")
        // Climbs to the nearest view that has click listeners, such as a list row around its
        // label. If none has one, view ends up null and the !! on the next line throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        AppHarness.tap(view!!)
        AppHarness.step()
    }
}
