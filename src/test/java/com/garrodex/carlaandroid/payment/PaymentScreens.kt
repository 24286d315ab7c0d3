/*
 * Shared test helpers that walk the app from its start to the payment screen and play the
 * browser's role during 3-D Secure. chooseCar searches a place and picks a car. toPayment builds
 * on it by filling the driver form with EMAIL and reaching BookingActivity, and payByCard then
 * fills the card form and taps book. nextScreen polls for the activity the screen asks to start.
 * For 3-D Secure, threeDSPage waits for the HTML the fragment loaded, pageLoaded replays the web
 * view client callbacks and the form list, and submit posts a chosen form through OkHttp, so a
 * test alternates pageLoaded and submit.
 */
package com.garrodex.carlaandroid.payment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.ui.activities.BookingActivity
import com.garrodex.carlaandroid.ui.activities.ResStartActivity
import com.garrodex.carlaandroid.results.ResultsScreens
import com.garrodex.carlaandroid.ui.activities.TinderCardActivity
import com.garrodex.carlaandroid.ui.three_ds.ThreeDSFragment
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.robolectric.Shadows.shadowOf

/** The way to the payment screen from the app's start, and the payment screen's parts. */
object PaymentScreens {
    /**
     * The driver email used by every flow here and by the tests' backend and store lookups.
     */
    const val EMAIL = "ana@example.com"

    /**
     * From the app's start: searches [place] for three days (10:00 to 10:00) and selects the first
     * car (of [supplier], when given); returns the driver's details screen.
     * [AppHarness.prepare] and the remote config are the caller's.
     */
    fun chooseCar(place: String, supplier: String? = null): ResStartActivity {
        ResultsScreens.searchFromHome(place)
        val results = AppHarness.waitFor(TinderCardActivity::class.java)
        AppHarness.step(500)
        val stack = results.findViewById<RecyclerView>(R.id.cardStack)
        // The top card's name is matched against the cached search response to find its supplier,
        // and first throws when no car of that name is in the response.
        fun topSupplier() = TinderCardActivity.carSearchResponse!!.cars.first { it.car.name == ResultsScreens.cards(stack).first() }.supplier.name
        // Skips cards until the top one is from supplier; with supplier null, no card is skipped,
        // and each next read follows a step(500).
        while (supplier != null && topSupplier() != supplier) {
            AppHarness.tap(results.findViewById<View>(R.id.skipButton))
            AppHarness.step(500)
        }
        AppHarness.tap(results.findViewById<View>(R.id.selectButton))
        return AppHarness.waitFor(ResStartActivity::class.java)
    }

    /** From the app's start, as [chooseCar], then gives the driver's details and comes to the payment screen. */
    fun toPayment(place: String, supplier: String? = null): BookingActivity {
        val form = chooseCar(place, supplier)
        form.findViewById<EditText>(R.id.firstNameText).setText("Ana")
        form.findViewById<EditText>(R.id.lastNameText).setText("Silva")
        form.findViewById<EditText>(R.id.emailText).setText(EMAIL)
        form.findViewById<EditText>(R.id.phoneText).setText("7700 900123")
        AppHarness.tap(form.findViewById<View>(R.id.resStartButton))
        // AppHarness.step(1000) runs after BookingActivity appears and before it is returned to
        // the caller.
        return AppHarness.waitFor(BookingActivity::class.java).also { AppHarness.step(1000) }
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** Types a card into the payment screen's card form and taps Book now. */
    fun BookingActivity.payByCard(number: String, expiry: String = "1230", cvv: String = "123") {
        findViewById<EditText>(R.id.cardNameText).setText("Ana Silva")
        findViewById<EditText>(R.id.cardNumberText).setText(number)
        findViewById<EditText>(R.id.cardExpiryDateText).setText(expiry)
        findViewById<EditText>(R.id.cardCVVText).setText(cvv)
        AppHarness.tap(findViewById<View>(R.id.bookButton))
    }

    /**
     * Runs the app until [activity] asks to start another screen, and answers that screen's
     * intent without starting it (the after-booking tests cover the screens after booking).
     */
    fun nextScreen(activity: Activity): Intent {
        // nanoTime gives a real-clock limit of 20 s (20_000_000_000 ns), whatever Robolectric's
        // own clock does.
        val started = System.nanoTime()
        while (true) {
            // The first intent the shadow recorded is returned, and the activity itself is never
            // started.
            shadowOf(activity).peekNextStartedActivity()?.let { return it }
            if (System.nanoTime() - started > 20_000_000_000L) throw AssertionError("no screen was started")
            // Each turn advances the main looper by 50 ms and sleeps 5 ms of real time, so work on
            // other threads can post its results before the next peek.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    // The 3-D Secure page. Robolectric's WebView loads nothing, so the test does the browser's
    // part: it posts the forms the holder submits and hands the page's forms to the fragment's
    // script callback, as the page script (which lists every form's action and fields) would.

    private val http = OkHttpClient()
    /**
     * DOT_MATCHES_ALL with the lazy (.*?) makes each match one form even when it spans lines.
     * Group 1 is the action and group 2 the form's inner HTML.
     */
    private val formPattern = Regex("<form method=\"post\" action=\"([^\"]+)\">(.*?)</form>", RegexOption.DOT_MATCHES_ALL)
    /**
     * Only hidden inputs written with type, name and value in that order are matched, and a value
     * may be empty.
     */
    private val fieldPattern = Regex("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\">")

    /** The 3-D Secure dialog once its page has loaded, and the page. */
    fun BookingActivity.threeDSPage(): Pair<ThreeDSFragment, String> {
        // Waits until the fragment tagged 3DS is attached, has its view, and its web view was
        // given HTML through loadDataWithBaseURL; that HTML is returned with the fragment.
        AppHarness.waitUntil("the 3-D Secure page") {
            (supportFragmentManager.findFragmentByTag("3DS") as? ThreeDSFragment)?.takeIf { it.isAdded && it.view != null }
                ?.let { shadowOf(it.binding.webView).lastLoadDataWithBaseURL } != null
        }
        val fragment = supportFragmentManager.findFragmentByTag("3DS") as ThreeDSFragment
        return fragment to shadowOf(fragment.binding.webView).lastLoadDataWithBaseURL.data
    }

    /** The browser has loaded [html] from [url] into the fragment's web view. */
    fun ThreeDSFragment.pageLoaded(url: String, html: String) {
        val web: WebView = binding.webView
        val client = shadowOf(web).webViewClient
        // onPageStarted and then onPageFinished are called, as a browser would, before the form
        // list is answered.
        client.onPageStarted(web, url, null)
        client.onPageFinished(web, url)
        // Each form becomes [action, fields], with fields written as name=value pairs each ending
        // in &. For example, a form to act with hidden n=1 and m=2 gives ["act","n=1&m=2&"], and
        // values are not URL-encoded.
        val forms = JSONArray()
        formPattern.findAll(html).forEach { form ->
            val fields = fieldPattern.findAll(form.groupValues[2]).joinToString("") { "${it.groupValues[1]}=${it.groupValues[2]}&" }
            forms.put(JSONArray().put(form.groupValues[1]).put(fields))
        }
        // The list goes to the last callback passed to evaluateJavascript, which is read only
        // after onPageFinished has run.
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue(forms.toString())
    }

    /** The holder submits the page's form whose button says [button]: the page the bank answers, and its address. */
    fun submit(html: String, button: String): Pair<String, String> {
        // The button text must sit between tags as >button<, and first throws if no form contains
        // it. The post body is empty, so the form's hidden fields are not sent.
        val action = formPattern.findAll(html).first { it.groupValues[2].contains(">$button<") }.groupValues[1]
        // use closes the response once its body has been read into the returned string.
        http.newCall(Request.Builder().url(action).post(FormBody.Builder().build()).build()).execute().use {
            return action to it.body!!.string()
        }
    }
}
