package com.garrodex.carlaandroid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.menu.MenuView
import androidx.test.core.app.ApplicationProvider
import com.braintreepayments.api.GooglePayClient
import com.facebook.internal.FacebookInitProvider
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.EventsClient
import com.garrodex.carlaandroid.stubs.Backend
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoProvider
import com.google.android.gms.wallet.PaymentsClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import java.io.File
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Runs the app as the device would: from its launcher intent, against the backend stand-in, starting
 * each activity the app asks for in turn.
 */
object AppHarness {
    val backend: Backend get() = Backend.instance
    val context: Context get() = ApplicationProvider.getApplicationContext()
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val stopped = mutableSetOf<Activity>()
    /** The activity each one started for a result answers to. */
    private val resultTo = mutableMapOf<Activity, Activity>()

    /** Call first in each test: backend up and emptied, device online. */
    fun prepare() {
        // Robolectric runs on a desktop VM: this makes the HTTP libraries deliver their callbacks
        // on the main thread, as they do on a device.
        System.setProperty("java.vm.name", "Dalvik")
        backend.reset()
        // A new process has none of the last test's activities, nor the work they left to run.
        controllers.asReversed().forEach { runCatching { it.close() } }
        controllers.clear()
        stopped.clear()
        resultTo.clear()
        PaymentsClient.setReadyToPay(false)
        PaymentsClient.setBuyerPaymentData(null)
        GooglePayClient.approvedNonce = null
        com.affirm.android.Affirm.approvedToken = null
        CardScanSheet.nextResult = null
        FirebaseRemoteConfig.serverValues.clear()
        // Robolectric doesn't create the content providers of the manifest, as a device does; and
        // it stops the loopers of a test's threads after the test, so the image loader made then
        // is dropped (a device makes one per process).
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.garrodex.carlaandroid.com.squareup.picasso")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.garrodex.carlaandroid.FacebookInitProvider")
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        // The snackbar shown last would end on a timeout that Robolectric drops with the test's
        // messages, and the next snackbar waits on it: a new process has no snackbar showing.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        // The HTTP clients are made once per process, with the headers of the device registered
        // then: a new process makes them afresh.
        ApiClient.headersInterceptor = null
        ApiClient.prefs = null
        listOf(ApiClient::class.java, EventsClient::class.java).forEach(::dropLazyValues)
        setOnline(true)
    }

    /** Makes each `by lazy` property of an object build its value again at its next read. */
    private fun dropLazyValues(type: Class<*>) = type.declaredFields.filter { it.type == Lazy::class.java }.forEach { field ->
        val build = type.declaredMethods.single { it.name.startsWith(field.name.removeSuffix("\$delegate") + "_delegate\$lambda") }
        val lazy = field.apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, { build.apply { isAccessible = true }.invoke(null) })
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
    }

    /** Connects the device to Wi-Fi, or leaves it with no usable network. */
    fun setOnline(online: Boolean) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities.takeIf { online })
    }

    /**
     * Runs [block] while the stand-in answers [path] with [status] and no body, as a failing gateway
     * in front of the servers does.
     */
    fun failing(path: String, status: Int, block: () -> Unit) {
        val server = Backend::class.java.getDeclaredField("server").apply { isAccessible = true }.get(backend) as MockWebServer
        val served = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl?.encodedPath == path) MockResponse().setResponseCode(status) else served.dispatch(request)
        }
        try { block() } finally { server.dispatcher = served }
    }

    /** Puts remote-config values on the stand-in's "server"; the splash fetches them. */
    fun remoteConfig(vararg values: Pair<String, Any>) {
        values.forEach { (key, value) -> FirebaseRemoteConfig.serverValues[key] = value.toString() }
    }

    /** Starts the app from its launcher intent. */
    fun launch(): Activity = start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)

    /** Starts the activity an intent names and keeps it resumed. */
    fun start(intent: Intent): Activity {
        controllers.lastOrNull()?.takeUnless { it.get().isFinishing || it.get() in stopped }?.let {
            it.pause().stop()
            stopped += it.get()
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        return controller.get()
    }

    /** The activity on top: the last started that is not finishing. */
    val current: Activity get() = controllers.last { !it.get().isFinishing }.get()

    /**
     * Runs the main looper (advancing its clock), starts the activities the app asks for, and closes
     * those that finished on top: each hands its result to the activity that started it for one, and
     * the activity below comes back.
     */
    fun step(millis: Long = 50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        settle()
        Thread.sleep(5)
    }

    private fun settle() {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        while (true) {
            val next = app.nextStartedActivity ?: controllers.asReversed().firstNotNullOfOrNull {
                shadowOf(it.get()).nextStartedActivity
            } ?: break
            if (next.component == null) continue
            val caller = controllers.lastOrNull { !it.get().isFinishing }?.get()
            val forResult = caller?.let { shadowOf(it).peekNextStartedActivityForResult() }
                ?.takeIf { it.intent.filterEquals(next) && it.requestCode >= 0 }
            val started = start(next)
            if (forResult != null) resultTo[started] = caller!!
        }
        val finished = mutableListOf<ActivityController<out Activity>>()
        while (controllers.size > 1 && controllers.last().get().isFinishing) finished += controllers.removeAt(controllers.lastIndex)
        val below = controllers.lastOrNull { !it.get().isFinishing }
        if (finished.isNotEmpty() && below != null && below.get() in stopped) {
            finished.forEach { if (it.get() !in stopped) it.pause().stop() }
            below.restart()
            stopped -= below.get()
            finished.forEach { done ->
                resultTo.remove(done.get())?.let { shadowOf(it).receiveResult(done.get().intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
                done.destroy()
            }
            below.resume()
        } else controllers += finished.asReversed()
    }

    /**
     * Steps until the condition holds; fails once the given time has passed on the app's clock and
     * at least ten seconds on the wall clock (the backend and the image loaders work on their own threads).
     */
    fun waitUntil(what: String, timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        var waited = 0L
        val started = System.nanoTime()
        while (settle().let { !condition() }) {
            if (waited > timeoutMillis && System.nanoTime() - started > 10_000_000_000L)
                throw AssertionError("timed out waiting for $what (on ${current.javaClass.simpleName})")
            step()
            waited += 50
        }
    }

    fun <T : Activity> waitFor(type: Class<T>, timeoutMillis: Long = 20_000): T {
        waitUntil(type.simpleName, timeoutMillis) { controllers.any { type.isInstance(it.get()) && !it.get().isFinishing } }
        @Suppress("UNCHECKED_CAST")
        return controllers.last { type.isInstance(it.get()) && !it.get().isFinishing }.get() as T
    }

    /**
     * Taps a view as a finger does: on the screen as last drawn (Robolectric draws no frames, so the
     * slides of the pagers and scrollers around it end at where their time has brought them), scrolls
     * it into sight as a user would, fails unless it is shown with a size on screen, then clicks it.
     */
    fun tap(view: View) {
        generateSequence(view.parent as? View) { it.parent as? View }.forEach { it.computeScroll() }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        if (!view.isShown || view.width == 0 || view.height == 0 || !view.getGlobalVisibleRect(Rect()))
            throw AssertionError("$name can't be tapped: not shown, or no size on screen")
        view.performClick()
    }

    /**
     * Opens the side menu with the home page's menu icon and taps one of its items, as a finger does.
     * With no item, leaves the menu open.
     */
    fun openSideMenu(main: MainActivity, itemId: Int? = null) {
        tap(main.findViewById(R.id.menuIcon))
        // the drawer slides in before its items can be tapped
        step(500)
        if (itemId == null) return
        tap(find(main.findViewById(R.id.navView)) { (it as? MenuView.ItemView)?.itemData?.itemId == itemId }.firstOrNull()
            ?: throw AssertionError("the side menu shows no item ${main.resources.getResourceEntryName(itemId)}"))
    }

    /** The views under [root] (itself included) that satisfy [test]. */
    fun find(root: View, test: (View) -> Boolean): List<View> =
        (if (test(root)) listOf(root) else emptyList()) +
            ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { find(group.getChildAt(it), test) } } ?: emptyList())

    /** The texts shown on screen, in layout order. */
    fun texts(view: View = current.window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the top activity's window into a PNG file. */
    fun screenshot(file: File) {
        val root = current.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
