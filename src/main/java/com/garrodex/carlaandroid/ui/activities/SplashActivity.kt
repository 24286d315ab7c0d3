/*
 * Runs the launch screen: it decides whether this instance should continue, starts a remote config
 * fetch for contact details, resolves a country code, and then either registers the device or
 * opens HomeActivity. Control runs from onCreate to detectCountry, either at once or later through
 * connectivityReceiver once the network is back. A found country is saved and fooButton is
 * clicked, which runs prepareAndNavigate. That step goes home or calls registerDevice, which
 * retries every 2 seconds on failure. hasDeepLink is shared state: once set, onNewIntent owns
 * navigation and the registration callbacks neither navigate nor retry.
 */
package com.garrodex.carlaandroid.ui.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.Toast

import app.shared.core.network.ApiClient
import app.shared.core.network.EmptyCallback
import app.shared.core.network.result.ApiResult
import app.shared.core.network.result.ApiSuccess
import app.shared.core.ui.callbacks.CountryCodeCallback
import app.shared.core.ui.callbacks.ProductDeepLinkCallback
import app.shared.core.util.DeepLink
import app.shared.core.util.DeviceLogFormatter
import app.shared.core.util.PreferencesManager

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.garrodex.carlaandroid.CarlaApplication
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.CountryCode
import com.garrodex.carlaandroid.models.DeviceUpdateProps
import com.garrodex.carlaandroid.models.NotificationType
import com.garrodex.carlaandroid.models.RegisterDeviceRequest
import com.garrodex.carlaandroid.models.RegisterDeviceResponse
import com.onesignal.OneSignal
import com.uxcam.UXCam

import kotlinx.android.synthetic.main.activity_splash_screen.*

import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

class SplashActivity : Activity() {

    /**
     * Lazy, so PreferencesManager is built with this Activity as its Context on first use, not
     * during field initialization.
     */
    private val managerLazy: Lazy<PreferencesManager> = lazy { PreferencesManager(this) }
    val manager get() = managerLazy.value

    /**
     * Set from the launching intent in onCreate and again in onNewIntent; when true,
     * registerDevice callbacks skip both opening home and scheduling retries.
     */
    private var hasDeepLink: Boolean = false

    /**
     * prepareAndNavigate skips registration only when the stored deviceId differs from this value
     * and a shared secret is stored.
     */
    private val defaultDeviceId = -1

    /**
     * Registered only from onCreate when offline; it reacts to the first connectivity broadcast
     * that finds a network.
     */
    private val connectivityReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (ApiClient.isNetworkAvailable(context)) {
                // Unregistering first stops later connectivity broadcasts from running
                // detectCountry again; onDestroy's own unregister then throws, which it catches.
                unregisterReceiver(this)
                detectCountry()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        UXCam.startWithKey("YOUR_UXCAM_APP_KEY")
        val carlaApplication = applicationContext as CarlaApplication
        // A root instance records itself. Execution continues only if currentActivity is
        // HomeActivity or SplashActivity; any other screen there makes this instance finish at
        // once and leaves that screen showing.
        if (isTaskRoot) {
            carlaApplication.currentActivity = this@SplashActivity
        }
        when (carlaApplication.currentActivity) {
            is HomeActivity, is SplashActivity -> {
            } // No need for any action
            else -> {
                finish()
                return
            }
        }
        // This listener is the only path into prepareAndNavigate; detectCountry reaches it through
        // callOnClick.
        fooButton.setOnClickListener {
            prepareAndNavigate()
        }
        val appLinkIntent: Intent = intent
        val appLinkAction: String? = appLinkIntent.action
        // Only ACTION_VIEW intents with data count as a deep link; a launcher intent, whose action
        // is ACTION_MAIN, leaves hasDeepLink false.
        val appLinkData: String? = if (appLinkAction == Intent.ACTION_VIEW) {
            appLinkIntent.data?.toString()
        } else {
            null
        }
        hasDeepLink = appLinkData != null
        // The empty default is what getValue returns until a fetch is activated. Passing the
        // Activity scopes the listener to its lifecycle.
        FirebaseRemoteConfig.getInstance().apply {
            val DEFAULTS: Map<String, Any> = mapOf(
                "contactUsDetail" to ""
            )
            setDefaults(DEFAULTS)
            fetch().addOnCompleteListener(this@SplashActivity, ContactDetailsFetcher(this))
        }
        if (ApiClient.isNetworkAvailable(applicationContext)) {
            detectCountry()
        } else {
            Toast.makeText(this, getString(R.string.error_check_internet), Toast.LENGTH_LONG).show()
            registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The receiver may never have been registered or may have unregistered itself, and
        // unregisterReceiver throws in both cases.
        try {
            unregisterReceiver(connectivityReceiver)
        } catch (e: Exception) {
            // Ignored
        }
    }

    /**
     * A VIEW intent is parsed with DeepLink and dispatched on its type ordinal. 0 opens home with
     * deepLinkPromo and PROMOTIONS. 1 and 2 fetch the search and hand it to
     * ProductDeepLinkCallback with productHash and the type. 4 opens home with reservationId and
     * FEEDBACK. Any other ordinal, or any other action, opens home plainly.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            val appLinkData: Uri? = data
            val appLinkAction: String? = action
            if (appLinkAction == Intent.ACTION_VIEW) {
                hasDeepLink = true
                val link = DeepLink(appLinkData)
                // Dispatch on the NotificationType ordinal of the parsed link
                when (link.type.ordinal) {
                    0 -> {
                        // The as String casts throw if the named extra is absent or not a String.
                        val extra = link.extras()["deepLinkPromo"] as String
                        openHomeWithExtras(mapOf("deepLinkPromo" to extra), NotificationType.PROMOTIONS)
                    }
                    1, 2 -> {
                        val bundle = link.extras()
                        val type = link.type
                        val searchId = bundle["searchId"] as String
                        val productHash = bundle["productHash"] as String
                        ApiClient.client().getSearch(searchId)
                            .enqueue(ProductDeepLinkCallback(this@SplashActivity, productHash, type))
                    }
                    4 -> {
                        val extra = link.extras()["reservationId"] as String
                        openHomeWithExtras(mapOf("reservationId" to extra), NotificationType.FEEDBACK)
                    }
                    else -> {
                        openHomeWithExtras()
                    }
                }
            } else {
                openHomeWithExtras()
            }
        }
    }

    /**
     * Takes the SIM country if it is exactly two characters, lowercased. Otherwise, on a non-CDMA
     * phone, it takes the network country if it is two characters, uppercased. Example: SIM "US"
     * gives "us". Any exception yields null.
     */
    private fun detectCountry() {

        // SIM country first, then the network country unless the phone is CDMA
        val countryCode: String? = try {
            val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountryIso = telephonyManager.simCountryIso
            if (simCountryIso != null && simCountryIso.length == 2) {
                simCountryIso.toLowerCase(Locale.US)
            } else if (telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                val networkCountryIso = telephonyManager.networkCountryIso
                if (networkCountryIso != null && networkCountryIso.length == 2) {
                    networkCountryIso.toUpperCase(Locale.US)
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        if (countryCode != null) {
            manager.saveCountryCode(countryCode)
            // Saving the code before clicking means prepareAndNavigate runs with the country
            // already stored.
            fooButton.callOnClick()
        } else {
            // No telephony country: the progress bar is shown and the code is requested from an IP
            // lookup service, with the result handed to CountryCodeCallback.
            splashProgressBar.visibility = View.VISIBLE
            // Connect and read each time out after 3 seconds; BODY level logs full request and
            // response bodies.
            val okHttpClient: OkHttpClient = OkHttpClient().newBuilder().connectTimeout(3, TimeUnit.SECONDS)
                .readTimeout(3, TimeUnit.SECONDS).addInterceptor(
                    HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
                ).build()
            Retrofit.Builder().baseUrl("http://ip-api.com").addConverterFactory(GsonConverterFactory.create(ApiClient.gson))
                .client(
                    okHttpClient
                ).build().create(CountryCodeService::class.java).fetchCountryCode().enqueue(
                    CountryCodeCallback(this)
                )
        }
    }

    /**
     * Nested without inner, so it holds no Activity reference. After a successful fetch it
     * activates the values and copies contactUsDetail into CarlaApplication.contactUsDetails; a
     * failed fetch leaves that field untouched.
     */
    class ContactDetailsFetcher(private val remoteConfig: FirebaseRemoteConfig) : OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
            if (task.isSuccessful) {
                remoteConfig.activateFetched()
                val contactData = remoteConfig.getValue("contactUsDetail").asString()
                CarlaApplication.contactUsDetails = contactData
            }
        }
    }

    /**
     * Stores the language, app version and a null token. It then registers a OneSignal ids
     * callback that runs asynchronously, so the home-or-register decision below does not wait for
     * it.
     */
    private fun prepareAndNavigate() {
        with(manager) {
            preferences.edit().putString(languageKey, CarlaApplication.locale.language.toLowerCase(Locale.ENGLISH)).apply()
            preferences.edit().putString(appVersionKey, "3.0.8").apply()
            preferences.edit().putString(tokenKey, null).apply()
            var pushUserId: String? = null
            OneSignal.idsAvailable { userId, _ ->
                pushUserId = userId
                val deviceUpdateProps = DeviceUpdateProps(this, pushUserId)
                // The first run stores the props, so the comparison that follows finds them equal
                // and sends nothing. Later runs send updateDevice only when the props differ by
                // equals, then store the new ones.
                if (savedDeviceProps() == null) {
                    saveDeviceProps(deviceUpdateProps)
                }
                val previousProps = savedDeviceProps()
                if (deviceUpdateProps != previousProps) {
                    ApiClient.configure(this)
                    ApiClient.client().updateDevice(deviceUpdateProps).enqueue(EmptyCallback())
                    saveDeviceProps(deviceUpdateProps)
                }
            }
        }
        // A non-default device id alone is not enough; an empty or missing shared secret also
        // forces registerDevice.
        if (manager.deviceId() != defaultDeviceId &&
            manager.preferences.getString(manager.sharedSecretKey, "").isNullOrEmpty().not()
        ) {
            openHomeWithExtras()
        } else {
            registerDevice()
        }
    }

    /**
     * Copies each string extra and, when given, adds the NotificationType under "deepLink"; finish
     * removes this screen from the back stack.
     */
    fun openHomeWithExtras(extras: Map<String, String> = emptyMap(), deeplink: NotificationType? = null) {
        val changeToHome = Intent(this, HomeActivity::class.java)
        extras.forEach { (key, value) ->
            changeToHome.putExtra(key, value)
        }
        deeplink?.let { type ->
            changeToHome.putExtra("deepLink", type)
        }
        startActivity(changeToHome)
        finish()
    }

    /**
     * On success the shared secret, device id and a DeviceLogFormatter log are stored, then home
     * opens unless a deep link is pending.
     */
    fun registerDevice() {
        val registerRequest = RegisterDeviceRequest(manager)

        ApiClient.service.registerDevice(registerRequest)
            .enqueue(object : Callback<RegisterDeviceResponse> {

                override fun onFailure(call: Call<RegisterDeviceResponse>, error: Throwable) {
                    // The transport error is wrapped in ApiResult. An ApiSuccess result is stored
                    // just like a response; any other result schedules another attempt in 2000 ms
                    // on the main looper, and each further failure schedules another.
                    when (val res: Any = ApiResult(
                        call,
                        error
                    )) {
                        is ApiSuccess<*> -> {
                            try {
                                (res.response.body() as RegisterDeviceResponse?)?.let {
                                    manager.saveSharedSecret(it.sharedSecret)
                                    manager.preferences.edit().putInt(manager.deviceIdKey, it.deviceId).apply()
                                    val deviceLog = DeviceLogFormatter.format(
                                        "${it.deviceId}",
                                        it.sharedSecret
                                    )
                                    manager.saveDeviceLog(deviceLog)
                                }
                                if (hasDeepLink.not()) {
                                    openHomeWithExtras()
                                }
                            } catch (e: Exception) {
                                // Overload resolution on (Exception, Response) picks the private
                                // onFailure below, not the Retrofit override.
                                onFailure(e, res.response)
                            }
                        }
                        else -> {
                            if (hasDeepLink.not()) {
                                Handler(Looper.getMainLooper()).postDelayed({ registerDevice() }, 2000)
                            }
                        }
                    }
                }

                // Passes the HTTP status code, the exception and its stack trace to the calls
                // below, then schedules the same 2000 ms retry unless a deep link is pending.
                private fun onFailure(e: Exception, response: Response<*>) {
                    for ((key, value) in mapOf("response" to response.code().toString())) {
                        v.b.b.a().a(key, value)
                    }
                    v.b.b.a().a("Exception", e)
                    v.b.b.a().a("Exception Details", Log.getStackTraceString(e))
                    v.b.b.a("Register Device Unsuccessful")
                    v.b.b.a().a()

                    if (hasDeepLink.not()) {
                        Handler(Looper.getMainLooper()).postDelayed({ registerDevice() }, 2000)
                    }
                }

                override fun onResponse(
                    call: Call<RegisterDeviceResponse>,
                    response: Response<RegisterDeviceResponse>
                ) {
                    try {
                        manager.let {
                            // A null body stores nothing, yet execution still falls through to
                            // opening home.
                            response.body()?.let { res ->
                                it.saveSharedSecret(res.sharedSecret)
                                it.preferences.edit().putInt(it.deviceIdKey, res.deviceId).apply()
                                val deviceLog =
                                    DeviceLogFormatter.format("${res.deviceId}", res.sharedSecret)
                                it.saveDeviceLog(deviceLog)
                            }
                        }

                        if (hasDeepLink.not()) {
                            openHomeWithExtras()
                        }
                    } catch (e: Exception) {
                        // Any exception while storing the credentials moves to the failure path,
                        // which also retries.
                        onFailure(e, response)
                    }
                }

            })
    }

    /**
     * Retrofit interface for GET /json against the base URL set in detectCountry, parsed into
     * CountryCode with ApiClient.gson.
     */
    interface CountryCodeService {

        @GET("/json")
        fun fetchCountryCode(): Call<CountryCode>
    }

}
