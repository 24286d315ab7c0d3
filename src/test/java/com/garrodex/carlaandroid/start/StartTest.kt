/*
 * Tests the app's start: a launch goes through the splash to MainActivity's home page and leaves a
 * trail of backend calls. That trail is device registration, a signed device update, and the terms
 * request that names the splash image. The tests also check that a stored device is not registered
 * again, that the splash waits offline until a connectivity broadcast, and that a failed
 * registration is retried only after a pause. Requests are read back from the backend's log, and
 * failures are counted through FirebaseAnalytics.loggedEvents.
 */
package com.garrodex.carlaandroid.start

import android.content.Intent
import android.net.ConnectivityManager
import androidx.navigation.findNavController
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.stubs.StartRoutes
import com.garrodex.carlaandroid.ui.activities.SplashScreenActivity
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.utils.Prefs
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter rather than a stored value, so it reads AppHarness.backend at each use, not once
     * when the class is built.
     */
    private val backend get() = AppHarness.backend

    @Before
    fun setUp() = AppHarness.prepare()

    @Test
    fun launcherOpensTheHomeScreenWithTheSplashDataOfTheBackend() {
        AppHarness.launch()
        val home = AppHarness.waitFor(MainActivity::class.java)
        assertEquals(R.id.navHome, home.findNavController(R.id.hostFragment).currentDestination?.id)
        assertTrue(AppHarness.texts().contains(home.getString(R.string.search_for_cars)))

        // registered with the backend, which signs the following calls
        val registration = backend.requestsTo("/registerDevice").single()
        // The registration route answers 400 when appVersion or country is missing or empty, so
        // both must be sent.
        assertEquals("5.9.4", backend.json(registration).get("appVersion").asString)
        assertEquals("US", backend.json(registration).get("country").asString)
        val prefs = Prefs(home)
        // The deviceId from the registration answer is the one stored in Prefs.
        assertEquals(backend.answerOf(registration).asJsonObject.get("deviceId").asInt, prefs.deviceId)
        // The update is stored asynchronously, so the test waits for it.
        AppHarness.waitUntil("the device update is stored") { prefs.deviceUpdateProps != null }
        // A 200 means the update passed the backend's signature check; an unknown device or a
        // wrong Authorization header gets 401.
        assertEquals(200, backend.statusOf(backend.requestsTo("/s/updateDevice").single()))

        // the splash image named by the terms endpoint is fetched from where it points
        assertEquals("splashImage", backend.requestsTo("/s/getTerms/").single().requestUrl!!.queryParameter("termId"))
        // The terms text has {base} replaced by the backend's URL, so the app fetches the image
        // from this server.
        AppHarness.waitUntil("the splash image is fetched") { backend.requestsTo("/files/splash.png").isNotEmpty() }
    }

    @Test
    fun aRegisteredDeviceIsNotRegisteredAgain() {
        AppHarness.launch()
        AppHarness.waitFor(MainActivity::class.java)
        AppHarness.start(Intent(AppHarness.context, SplashScreenActivity::class.java))
        // The second getTerms request marks that the second start got through; registration still
        // counts one.
        AppHarness.waitUntil("the second start reaches home") { backend.requestsTo("/s/getTerms/").size == 2 }
        assertEquals(1, backend.requestsTo("/registerDevice").size)
    }

    @Test
    fun offlineTheSplashWaitsForTheNetwork() {
        AppHarness.setOnline(false)
        val splash = AppHarness.launch()
        AppHarness.step(3000)
        // After 3000 ms offline the splash shows the no-internet toast and has not tried to
        // register.
        assertEquals(splash.getString(R.string.error_check_internet), ShadowToast.getTextOfLatestToast())
        assertTrue(backend.requestsTo("/registerDevice").isEmpty())

        AppHarness.setOnline(true)
        // The connectivity broadcast after going online is what lets the splash continue to home.
        AppHarness.context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppHarness.waitFor(MainActivity::class.java)
        assertEquals(1, backend.requestsTo("/registerDevice").size)
    }

    @Test
    fun aFailedRegistrationIsAskedAgainAfterAPauseNotAtOnce() {
        val analytics = FirebaseAnalytics.getInstance(AppHarness.context)
        // Counts the failures already logged before the launch, so the wait below looks only for a
        // new one.
        val failures = analytics.loggedEvents.count { it.first == "FailedToRegisterDevice" }
        // While the flag is set, the registration route drops the connection after reading the
        // request.
        StartRoutes.registrationUnreachable(backend).set(true)
        AppHarness.launch()
        AppHarness.waitUntil("the registration fails") { analytics.loggedEvents.count { it.first == "FailedToRegisterDevice" } > failures }
        val tries = backend.requestsTo("/registerDevice").size
        // Twenty more steps bring no new registration request, so the retry does not follow at
        // once.
        repeat(20) { AppHarness.step() }
        assertEquals(tries, backend.requestsTo("/registerDevice").size)

        // once the server answers again, the next try registers and the app goes on
        StartRoutes.registrationUnreachable(backend).set(false)
        AppHarness.waitFor(MainActivity::class.java)
        // The last registration, the retry made after the flag was cleared, got a 200.
        assertEquals(200, backend.statusOf(backend.requestsTo("/registerDevice").last()))
    }
}
