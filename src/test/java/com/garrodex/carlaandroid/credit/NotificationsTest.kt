/*
 * Follows one push from arrival to the page it links to. Notifications are allowed before each
 * test, and the inbox is switched on in remote config before the home screen starts. The push is
 * delivered through OneSignal, and the test then checks the system notification and its tap
 * intent, the unread count and inbox row on the home screen, and finally that tapping the row
 * opens the promotions page with the code taken from the link.
 */
package com.garrodex.carlaandroid.credit

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.credit.Screens.nav
import com.garrodex.carlaandroid.credit.Screens.waitForPage
import com.garrodex.carlaandroid.ui.activities.SplashScreenActivity
import com.onesignal.OSNotification
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push notifications: shown, kept in the inbox and opened from there. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Before
    fun setUp() {
        AppHarness.prepare()
        // Without this grant, posting the notification could be held back or a permission request
        // could cover the home screen.
        Screens.allowNotifications()
    }

    @Test
    fun aPushThatArrivedIsShownAndListedInTheInbox() {
        // Set before Screens.home(), so the home screen reads the flag when it starts.
        AppHarness.remoteConfig("shouldShowNotificationInbox" to true)
        val main = Screens.home()
        val link = "https://rentals.example/jumpTo/promotionsWithCode/WEEKEND5"
        // The push carries its link twice, in the additional data under button1_url and as an
        // action button; the returned event must be non-null, which !! enforces.
        val event = OneSignal.deliverNotification(main, OSNotification("Weekend deal", "5% off your weekend rental",
            JSONObject().put("button1_url", link), listOf(OSNotification.ActionButton("deal", link))))!!
        assertTrue(event.isComplete)

        // shown on the device, opening the app's start with the push's link
        val shown = shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Weekend deal", shadowOf(shown).contentTitle)
        // savedIntent is the intent the PendingIntent would start when the notification is tapped.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, tap.component!!.className)
        assertEquals(Intent.ACTION_VIEW to link, tap.action to tap.dataString)

        // the home screen counts it as unread, with the app's welcome; the inbox lists it after the welcome
        val home = main.waitForPage(R.id.navHome).requireView()
        // The count is "2" because the welcome message is counted as unread together with this
        // push.
        AppHarness.waitUntil("the unread count") { home.findViewById<TextView>(R.id.notificationCount).text.toString() == "2" }
        AppHarness.tap(home.findViewById<View>(R.id.notificationLayout))
        val inbox = main.waitForPage(R.id.notificationPage).requireView()
        val list = inbox.findViewById<RecyclerView>(R.id.notificationRecyclerView)
        // Two rows, the welcome first, so the push is the row at index 1.
        AppHarness.waitUntil("the inbox list") { list.childCount == 2 }
        val row = list.getChildAt(1)
        assertEquals("Weekend deal", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("5% off your weekend rental", row.findViewById<TextView>(R.id.body).text.toString())

        // a tap on it opens its link
        AppHarness.tap(row.findViewById<View>(R.id.mainContent))
        main.waitForPage(R.id.navPromoCode)
        // The promo name comes from the code in the link, WEEKEND5, once the app has looked it up
        // and stored the answer in the view model.
        AppHarness.waitUntil("the promo of the push") { main.mainViewModel.promoDetails.value?.name == "WEEKEND5" }
        assertEquals(R.id.navPromoCode, main.nav.currentDestination?.id)
    }
}
