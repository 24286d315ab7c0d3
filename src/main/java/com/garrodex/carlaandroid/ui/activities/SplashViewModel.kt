/*
 * Runs the splash screen's startup work and publishes each outcome through one of three LiveData
 * fields that the screen observes. The country comes from the SIM card or network when available;
 * otherwise an HTTP lookup supplies it, with the device's default locale as the fallback. The
 * splash image is published only when the response carries terms and conditions. Device
 * registration writes the shared secret, device id and a SHA-512 authorization value into Prefs
 * and then sets deviceRegistered. Failures schedule another attempt two seconds later in
 * viewModelScope, so pending retries end when the ViewModel is cleared.
 */
package com.garrodex.carlaandroid.ui.activities

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.models.CountryCode
import com.garrodex.carlaandroid.models.RegisterReq
import com.garrodex.carlaandroid.models.RegisterRes
import com.garrodex.carlaandroid.models.SplashImage
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.HashUtils
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.SentryLogger
import com.garrodex.carlaandroid.utils.Serializer
import io.sentry.SentryLevel
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

class SplashViewModel : ViewModel() {
    /**
     * Starts as null, so observers can tell that no country has been resolved yet; once set, it
     * holds an uppercase country code.
     */
    val country by lazy { MutableLiveData<String>(null) }
    /**
     * Starts false; once it is true, registerDeviceRequest returns immediately, so later calls
     * send nothing.
     */
    val deviceRegistered by lazy { MutableLiveData<Boolean>(false) }
    /**
     * Has no initial value, so observers receive nothing until a splash image that has terms and
     * conditions arrives.
     */
    val spLashImageSource = MutableLiveData<SplashImage>()

    /**
     * Issues a GET to /json relative to the base URL chosen in setCountry, and Gson parses the
     * reply into CountryCode.
     */
    private interface CountryCodeService {
        @GET("/json")
        fun getCountryCode(): Call<CountryCode>
    }

    /**
     * Analytics is obtained only when the first registration event is logged.
     */
    private val fbAnalytics by lazy { Firebase.analytics }


    /**
     * The return inside let leaves setCountry itself, so a SIM or network result such as "de"
     * becomes "DE" and no HTTP lookup is made. Locale.ENGLISH keeps the uppercasing independent of
     * the device language.
     */
    fun setCountry(context: Context) {
        CarlaUtils.getCountryBasedOnSimCardOrNetwork(context)?.let {
            country.value = it.uppercase(Locale.ENGLISH)
            return
        }

        // A new client is built on every call that reaches this point, with a three second read
        // timeout.
        val countryCodeClient = OkHttpClient().newBuilder()
            .readTimeout(3, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .build()

        // The system property "carla.country.url", when set, replaces the default base URL.
        val service = Retrofit.Builder()
            .baseUrl(System.getProperty("carla.country.url") ?: "http://ip-api.com")
            .addConverterFactory(GsonConverterFactory.create(Serializer.gson))
            .client(countryCodeClient)
            .build()
            .create(CountryCodeService::class.java)

        // The lookup runs asynchronously, so country stays null until one of the callbacks below
        // sets it.
        service.getCountryCode().enqueue(object : Callback<CountryCode> {
            override fun onResponse(
                call: Call<CountryCode>,
                response: Response<CountryCode>
            ) {
                // Any HTTP response reaches this callback, including error statuses; when the body
                // or its countryCode is null, the default locale's country is used instead.
                country.value = response.body()?.countryCode?.uppercase(Locale.ENGLISH) ?: Locale.getDefault().country.uppercase(Locale.ENGLISH)
            }

            // Transport errors such as a timeout also leave country set, using the default
            // locale's country as the fallback.
            override fun onFailure(call: Call<CountryCode>, error: Throwable) {
                val result: Result<CountryCode> = Result.Failure(call, error)
                country.value = (if (result is Result.Success) {
                    result.response.body()?.countryCode?.uppercase(Locale.ENGLISH)
                } else null) ?: Locale.getDefault().country.uppercase(Locale.ENGLISH)
            }
        })
    }

    /**
     * Fetches the image for the "splashImage" key; when nothing qualifies, spLashImageSource is
     * left unchanged.
     */
    fun getSplashImage() {
        ApiClient.apiService.splashScreen("splashImage").enqueue(object : Callback<SplashImage> {
            override fun onResponse(call: Call<SplashImage>, response: Response<SplashImage>) {
                // A body whose termsAndConditions is null is dropped, and observers keep whatever
                // value they had.
                response.body()
                    ?.takeIf { it.termsAndConditions != null }
                    ?.let {
                        spLashImageSource.value = it
                    }
            }

            override fun onFailure(call: Call<SplashImage>, error: Throwable) {
                val result: Result<SplashImage> = Result.Failure(call, error)
                if (result is Result.Success) {
                    result.response.body()
                        ?.takeIf { it.termsAndConditions != null }
                        ?.let {
                            spLashImageSource.value = it
                        }
                }
            }
        })
    }

    /** A failed registration is asked again two seconds later, while this ViewModel lives. */
    private fun registerDeviceRequestLater(prefs: Prefs) {
        // The delay suspends without blocking the main thread, and cancelling viewModelScope also
        // cancels a retry that is still waiting.
        viewModelScope.launch { delay(2000); registerDeviceRequest(prefs) }
    }

    fun registerDeviceRequest(prefs: Prefs) {
        // This early return stops retries and repeat calls once a registration has succeeded.
        if (deviceRegistered.value == true)
            return

        // RegisterReq is built from the current Prefs, so each retry sends whatever those Prefs
        // hold at that moment.
        val call: Call<RegisterRes> =
            ApiClient.insecureService.registerDevice(RegisterReq(prefs))
        call.enqueue(object : Callback<RegisterRes> {
            override fun onResponse(
                call: Call<RegisterRes>,
                response: Response<RegisterRes>
            ) {
                // If any step that stores the registration data throws, deviceRegistered is not
                // set, the error is logged and the request is issued again two seconds later.
                try {
                    response.body()?.let {
                        prefs.sharedSecret = it.sharedSecret
                        prefs.deviceId = it.deviceId
                        // The authorization stored is the SHA-512 hash built from the device id as
                        // text together with the shared secret, using the values just received.
                        prefs.authorization = HashUtils.hashWithSHA512(
                            it.deviceId.toString(),
                            it.sharedSecret
                        )
                    }
                    deviceRegistered.value = true
                } catch (e: Exception) {
                    // Registration errors are reported at FATAL level, with the HTTP status code
                    // attached.
                    SentryLogger.logError(
                        "Register Device Unsuccessful",
                        e,
                        SentryLevel.FATAL,
                        mapOf("response" to response.code().toString())
                    )
                    registerDeviceRequestLater(prefs)
                }
                fbAnalytics.logEvent("RegisteredDevice", null)
            }

            override fun onFailure(call: Call<RegisterRes>, error: Throwable) {
                val result: Result<RegisterRes> = Result.Failure(call, error)
                if (result is Result.Success) {
                    try {
                        result.response.body()?.let {
                            prefs.sharedSecret = it.sharedSecret
                            prefs.deviceId = it.deviceId
                            prefs.authorization = HashUtils.hashWithSHA512(
                                it.deviceId.toString(),
                                it.sharedSecret
                            )
                        }
                        deviceRegistered.value = true
                    } catch (e: Exception) {
                        SentryLogger.logError(
                            "Register Device Unsuccessful",
                            e,
                            SentryLevel.FATAL,
                            mapOf("response" to result.response.code().toString())
                        )
                        registerDeviceRequestLater(prefs)
                    }
                    fbAnalytics.logEvent("RegisteredDevice", null)
                } else {
                    // A network or transport failure is logged at INFO level, the request is
                    // issued again two seconds later, and a failure event is recorded.
                    SentryLogger.logError(
                        "/Register Device Request failed",
                        (result as Result.Failure).error,
                        SentryLevel.INFO
                    )
                    registerDeviceRequestLater(prefs)
                    fbAnalytics.logEvent("FailedToRegisterDevice", null)
                }
            }
        })
    }
}
