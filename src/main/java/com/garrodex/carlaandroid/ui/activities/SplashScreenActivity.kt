/*
 * Runs the launch sequence that ends in MainActivity: it fetches Firebase Remote Config into the
 * FRC fields, waits for connectivity, resolves the country, makes sure the device is registered,
 * and then routes on. Control passes through chained callbacks, not direct calls. The remote
 * config listener calls startApp, which either calls initializeCarla at once or registers a
 * connectivity receiver that calls it later. initializeCarla observes SplashViewModel LiveData:
 * the country observer starts device registration, and the deviceRegistered observer configures
 * ApiClient, syncs the push token and hands the launch intent to consumeIntent. consumeIntent
 * opens MainActivity with a parsed deep link, or after a two-second splash image delay.
 */
package com.garrodex.carlaandroid.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.garrodex.carlaandroid.CarlaApplication
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivitySplashBinding
import com.garrodex.carlaandroid.models.DeviceUpdateProps
import com.garrodex.carlaandroid.models.SplashImage
import com.garrodex.carlaandroid.notifications.DeepLink
import com.garrodex.carlaandroid.notifications.DeepLinkType
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.IconManager
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.SentryLogger
import com.onesignal.OneSignal
import com.squareup.picasso.Picasso
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashScreenActivity : AppCompatActivity() {
    /**
     * Lazy, so the Prefs instance is built on first use inside the lifecycle callbacks, when the
     * activity is usable as a Context, rather than during construction.
     */
    private val prefs: Prefs by lazy { Prefs(this) }
    /**
     * Assigned in onCreate after the early-finish check. getLocale, registerDeviceToBackend and
     * initializeCarla all assume it is set, and all of them run later through startApp.
     */
    private lateinit var splashViewModel: SplashViewModel
    /**
     * Used only to log the remote config fetch failure.
     */
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    /**
     * Holds the image URL most recently taken from the splash screen response.
     */
    private var spLashImageSource: String? = null

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (applicationContext as CarlaApplication).apply {
            // Inside apply, `this` is the application, so the activity must be named with
            // this@SplashScreenActivity when it is recorded as the current activity.
            if (isTaskRoot) {
                currentActivity = this@SplashScreenActivity
            }
            // When this splash is not the task root and the recorded activity is some other
            // screen, the splash closes at once and the rest of the launch sequence is skipped.
            // For example, if another screen is already recorded, nothing here replaces it.
            if (currentActivity !is MainActivity && currentActivity !is SplashScreenActivity) {
                finish()
                return
            }
        }

        // ViewModelProvider scopes the view model to this activity, so its LiveData and any
        // registration state last across configuration changes.
        splashViewModel = ViewModelProvider(this)[SplashViewModel::class.java]

        // Everything else in the launch waits on this fetch; startApp is reached only from its
        // completion listener.
        getRemoteConfigVariables()
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws when the receiver is not registered. It is registered only in
        // startApp's offline branch and is removed again in onReceive, so the catch covers every
        // destroy where it is no longer registered.
        try {
            unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
    }

    private fun startApp() {
        // Offline launches stop here until a connectivity broadcast reports the device online, so
        // initializeCarla runs once per launch, on one path or the other.
        if (ApiClient.isOnline(applicationContext))
            initializeCarla()
        else {
            val errorMessage = getString(R.string.error_check_internet)
            DialogManager.warningInternet(this, errorMessage)
            // The receiver is registered after the warning dialog is shown, so the dialog stays up
            // while the activity waits for the network.
            registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    private fun getLocale() {
        // Each non-null country saves it, starts device registration and rebuilds the locale. The
        // language it uses was already written by initializeCarla before this runs, so a
        // Turkish-language device resolved to country TR gives Locale("tr", "TR").
        splashViewModel.country.observe(
            this
        ) { countryName: String? ->
            if (countryName != null) {
                prefs.country = countryName
                registerDeviceToBackend()
                CarlaApplication.locale = Locale(prefs.language, prefs.country)
            }
        }
        // The view model works out the country; the result reaches prefs only through the observer
        // attached above.
        splashViewModel.setCountry(applicationContext)
        // Runs whether or not a country is resolved, and only once initializeCarla has reached
        // getLocale.
        IconManager.initialize(applicationContext.filesDir)
    }

    private fun registerDeviceToBackend() {
        val deviceRegistered = prefs.isDeviceRegistered
        // When the device is already registered, the network request is skipped and the LiveData
        // is set to true directly. That fires the deviceRegistered observer in initializeCarla
        // just as a completed registration would.
        if (!deviceRegistered) splashViewModel.registerDeviceRequest(prefs)
        else this.splashViewModel.deviceRegistered.value = true
    }

    private fun initializeCarla() {
        prefs.apply {
            appVersion = "5.9.4"
            // Taken from the device default locale on every launch, so a change of system language
            // is picked up on the next start.
            language = Locale.getDefault().language
        }
        getLocale()

        // ApiClient is given prefs here before any request in this flow, updateDevice or
        // splashScreen, is sent, because both are issued further down this callback.
        splashViewModel.deviceRegistered.observe(this) { isRegistered: Boolean ->
            if (isRegistered) {
                ApiClient.initHeadersInterceptor(prefs)
                ApiClient.prefs = prefs

                getDeviceToken()
                // Set again because prefs.country may have been updated by the country observer
                // between getLocale and this callback.
                CarlaApplication.locale = Locale(prefs.language, prefs.country)
                Sentry.setTag("deviceId", prefs.deviceId.toString())
                // consumeIntent runs only once registration is confirmed, so neither the deep link
                // path nor goToHome starts for an unregistered device.
                consumeIntent(intent)
            }
        }
    }

    private fun getSplashImage() {
        // The response's termsAndConditions field is used as the image URL. A missing body or a
        // null field leaves the splash view as laid out, and Picasso shows a transparent
        // placeholder while loading or on error.
        val call = ApiClient.apiService.splashScreen("splashImage")
        call.enqueue(object : Callback<SplashImage> {
            override fun onResponse(call: Call<SplashImage?>, response: Response<SplashImage?>) {
                val result = Result.Success(call, response)
                result.response.body()?.let { image ->
                    image.termsAndConditions?.let {
                        spLashImageSource = image.termsAndConditions
                        Picasso.get()
                            .load(spLashImageSource).placeholder(R.color.transparent)
                            .error(R.color.transparent).into(binding.imageViewSplash)
                    }
                }
            }

            override fun onFailure(call: Call<SplashImage?>, t: Throwable) {
                val result: Result<SplashImage?> = Result.Failure(call, t)
                if (result is Result.Success) {
                    val image = result.response.body()
                    image?.termsAndConditions?.let {
                        spLashImageSource = image.termsAndConditions
                        Picasso.get()
                            .load(spLashImageSource).placeholder(R.color.transparent)
                            .error(R.color.transparent).into(binding.imageViewSplash)
                    }
                }
            }
        })
    }

    private fun getDeviceToken() {
        // No OneSignal user id means no token is stored and no update is sent on this launch.
        val deviceToken = OneSignal.getDeviceState()?.userId
        if (deviceToken != null) {
            prefs.deviceToken = deviceToken
            val body = DeviceUpdateProps(prefs, deviceToken)
            // The props last accepted are kept in prefs, so an unchanged token, built with the
            // same prefs, is not sent again. The skip depends on how DeviceUpdateProps defines
            // equality.
            if (body == prefs.deviceUpdateProps) return

            ApiClient.apiService.updateDevice(body).enqueue(object : Callback<Void> {
                // A network failure leaves prefs.deviceUpdateProps unchanged, so the next launch
                // builds the same body, finds it different from the stored one and retries. The
                // error and body are sent to SentryLogger.
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    val result: Result<Void> = Result.Failure(call, t)
                    if (result is Result.Success) {
                        prefs.deviceUpdateProps = body
                    } else
                        SentryLogger.logError(
                            "updateDevice Failed",
                            (result as Result.Failure).error,
                            SentryLevel.ERROR,
                            mapOf("body" to body)
                        )
                }

                // Retrofit calls onResponse for every HTTP reply, error statuses included, so any
                // reply records body as the last sent props.
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    prefs.deviceUpdateProps = body
                }
            })
        }
    }

    private fun getDeepLink(intent: Intent) {
        // The listeners are registered with this activity, so Play Services removes them when the
        // activity stops.
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                var deepLink: DeepLink? = pendingDynamicLinkData?.link?.let { DeepLinkType.toDeepLink(it) }

                // Fall back to the intent's own data when no dynamic link could be resolved
                if (deepLink == null) {
                    deepLink = intent.data?.let { DeepLinkType.toDeepLink(it) }
                    if (deepLink == null) {
                        // Neither the dynamic link nor the intent's own data parsed into a
                        // DeepLink, so the splash closes without opening MainActivity.
                        finish()
                        return@addOnSuccessListener
                    }
                }
                startActivityWithDeepLink(deepLink)
            }
            .addOnFailureListener(this) { _ ->
                intent.data?.let {
                    // On a dynamic-link lookup failure, only the raw intent data is tried. If it
                    // does not parse, execution falls through to finish below.
                    val deepLink = DeepLinkType.toDeepLink(it)
                    if (deepLink != null) {
                        startActivityWithDeepLink(deepLink)
                        return@addOnFailureListener
                    }
                }
                finish()
            }
    }

    private fun startActivityWithDeepLink(deepLink: DeepLink) {
        val mainActivity =
            Intent(this, MainActivity::class.java).putExtra("deepLink", deepLink)
        // The assignment replaces all flags, so main-flow deep links carry only
        // FLAG_ACTIVITY_NO_ANIMATION and other types carry none.
        if (DeepLinkType.isMainFlowDeepLink(deepLink.type))
            mainActivity.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        // Removes the extra from this activity's own launch intent, separate from the new intent
        // that carries the link.
        intent.removeExtra("deepLink")
        startActivity(mainActivity)
        // Finishing keeps the splash out of the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    private fun consumeIntent(intent: Intent) {
        // Only a VIEW intent with data takes the deep link path. A launcher start has MAIN as its
        // action, so it goes to goToHome even if data were present.
        if (intent.data != null && intent.action == Intent.ACTION_VIEW)
            getDeepLink(intent)
        else
            goToHome()
    }

    private fun goToHome() {
        // The splash image request runs in parallel with the delay; whatever loads within the 2000
        // ms is shown, and the rest is dropped when the activity finishes.
        getSplashImage()
        // Handler() binds to the main thread's looper here, so the runnable runs on the UI thread
        // after 2000 ms.
        Handler().postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 2000)
    }

    /**
     * Registered only in startApp's offline branch; it is removed either in onReceive once online
     * or in onDestroy.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts received while still offline are ignored. The first online broadcast
            // unregisters the receiver and calls initializeCarla() once.
            if (ApiClient.isOnline(context)) {
                // Unregistering before initializeCarla means a second online broadcast cannot
                // start initialization again while the first run is in progress.
                unregisterReceiver(this)
                initializeCarla()
            }
        }
    }

    private fun getRemoteConfigVariables() {
        val frc = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // With this interval, a launch within 1200 seconds of the last successful fetch uses
            // the cached values instead of contacting the server.
            minimumFetchIntervalInSeconds = 1200 // 20 minuter - 20 dk
            // The listener below can wait up to 60 seconds before startApp runs, and the splash
            // stays on screen throughout.
            fetchTimeoutInSeconds = 60
        }
        frc.setConfigSettingsAsync(configSettings)

        // A successful fetch assigns the FRC fields and then calls startApp(). A failure logs an
        // event and calls startApp() without assigning them.
        frc.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                frc.activate()
                // Keys missing both remotely and from the defaults read as the library's static
                // defaults, for example false for asBoolean and 0.0 for asDouble.
                FRC.inAppReviewEnabled = frc["inAppReviewOn"].asBoolean()
                FRC.shouldShowHotelScreen = frc["shouldShowHotelScreen"].asBoolean()
                FRC.shouldShowHotelFlowForAndroid =
                    frc["shouldShowHotelFlowForAndroid"].asBoolean()
                FRC.firstlyNotificationsAndroid =
                    frc["firstlyNotificationsAndroid"].asString()
                FRC.cancellationListFrc = frc["cancellationParamsA"].asString()
                FRC.countryCode = frc["countriesAndroid"].asString()
                FRC.defaultPickupTime = frc["defaultPickupTime"].asString()
                FRC.xo2ButtonText = frc["xo2ButtonText"].asString()
                FRC.xo1ButtonText = frc["xo1ButtonText"].asString()
                FRC.searchButtonText = frc["searchButtonText"].asString()
                FRC.xo2ButtonColor = frc["xo2ButtonColor"].asString()
                // The country in prefs is the one saved on an earlier launch, because getLocale
                // only runs after startApp. Only an exact "TR" reads the key; any other value
                // forces the flag to false.
                if (prefs.country.contentEquals("TR")) {
                    FRC.shouldShowHotelScreenForTR =
                        frc["shouldShowHotelScreenForTR"].asBoolean()
                } else {
                    FRC.shouldShowHotelScreenForTR = false
                }
                FRC.shouldShowSupportContactUsButton =
                    frc["shouldShowSupportContactUsButton"].asBoolean()
                FRC.searchViewNewHint = frc["searchViewNewHint"].asBoolean()
                FRC.shouldShowReferAFriend = frc["shouldShowReferAFriend"].asBoolean()
                FRC.shouldShowPopularSearch = frc["shouldShowPopularSearch"].asBoolean()
                FRC.shouldShowRecentSearch = frc["shouldShowRecentSearch"].asBoolean()
                FRC.shouldShowPaymentDesign = frc["shouldShowPaymentDesign"].asString()
                FRC.peaceOfMindTextArray = frc["peaceOfMindTextArray"].asString()
                FRC.tripProtectionTextArray = frc["tripProtectionTextArray"].asString()
                FRC.previousCardText = frc["previousCardText"].asString()
                FRC.shouldShowHearAboutUs = frc["shouldShowHearAboutUs"].asBoolean()
                FRC.shouldShowFasterSearch = frc["shouldShowFasterSearch"].asBoolean()
                FRC.shouldShowDailyPrice = frc["shouldShowDailyPrice"].asBoolean()
                FRC.addTaxesAndFeesXo2 = frc["addTaxesAndFeesXo2"].asBoolean()
                FRC.shouldShowHdncInfo = frc["shouldShowHdncInfo"].asBoolean()
                FRC.shouldShowInsuranceSuccessScreen =
                    frc["shouldShowInsuranceSuccessScreen"].asBoolean()
                FRC.shouldShowNewFilterCTA = frc["shouldShowNewFilterCTA"].asBoolean()
                FRC.shouldShowLoadIntoWalletXO2 =
                    frc["shouldShowLoadIntoWalletXO2"].asBoolean()
                FRC.shouldShowNewTinderCardIconCTA =
                    frc["shouldShowNewTinderCardIconCTA"].asBoolean()
                FRC.shouldShowNewGooglePayIcon =
                    frc["shouldShowNewGooglePayIcon"].asBoolean()
                FRC.shouldShowUnderAgeDiscountedCard =
                    frc["shouldShowUnderAgeDiscountedCard"].asBoolean()
                FRC.shouldShowDropOfLocationSame =
                    frc["shouldShowDropOfLocationSame"].asBoolean()
                FRC.shouldShowFacebook = frc["shouldShowFacebook"].asBoolean()
                FRC.showNewCarDetailsIcons = frc["showNewCarDetailsIcons"].asBoolean()
                FRC.showSelectedDates = frc["showSelectedDates"].asBoolean()
                FRC.showUnlimitedMileageIcon = frc["showUnlimitedMileageIcon"].asBoolean()
                FRC.showPricingFilter = frc["showPricingFilter"].asBoolean()
                FRC.isButtonCornersRounded = frc["isButtonCornersRounded"].asBoolean()
                FRC.shouldShowTinderCardIcons =
                    frc["shouldShowTinderCardIcons"].asString()
                FRC.shouldShowSearchButtonCTA =
                    frc["shouldShowSearchButtonCTA"].asBoolean()
                FRC.shouldShowXO1ButtonCTA = frc["shouldShowXO1ButtonCTA"].asBoolean()
                FRC.shouldShowCreditsOnHomeScreen =
                    frc["shouldShowCreditsOnHomeScreen"].asBoolean()
                FRC.homeScreenRentalDealsText =
                    frc["homeScreenRentalDealsText"].asString()
                FRC.shouldShowRefundToSanDiego =
                    frc["shouldShowRefundToSanDiego"].asBoolean()
                FRC.affirmBasketSizeAmount = frc["affirmBasketSizeAmount"].asDouble()
                FRC.carlaCardYouWillGetText = frc["carlaCardYouWillGetText"].asString()
                FRC.carlaCardIssueOneOfOurSecured =
                    frc["carlaCardIssueOneOfOurSecured"].asString()
                FRC.showPrepaidInfoOnTinder =
                    frc["showPrepaidInfoOnTinder"].asBoolean()
                FRC.showGPayIconOnTinder =
                    frc["showGPayIconOnTinder"].asBoolean()
                FRC.showBNPLOptionOnTinder =
                    frc["showBNPLOptionOnTinder"].asBoolean()
                FRC.applyCardPositiveText =
                    frc["applyCardPositiveText"].asString()
                FRC.applyCardNegativeText =
                    frc["applyCardNegativeText"].asString()
                FRC.addFundsButtonText =
                    frc["addFundsButtonText"].asString()
                FRC.carlaCardSupportRequestId =
                    frc["carlaCardSupportRequestId"].asString()
                FRC.addFundsToYourCarlaCardPopupText =
                    frc["addFundsToYourCarlaCardPopupText"].asString()
                FRC.shouldShowCarlaCardOnSideMenu =
                    frc["shouldShowCarlaCardOnSideMenu"].asBoolean()
                FRC.shouldShowApplyCarlaCardPopupOnSuccessPage =
                    frc["shouldShowApplyCarlaCardPopupOnSuccessPage"].asBoolean()
                FRC.shouldShowNoneOneAboveButtonCarlaCard =
                    frc["shouldShowNoneOneAboveButtonCarlaCard"].asBoolean()
                FRC.noneOneAboveButtonContentText =
                    frc["noneOneAboveButtonContentText"].asString()
                FRC.shouldShowNewPriceBreakdown =
                    frc["shouldShowNewPriceBreakdown"].asBoolean()
                FRC.shouldShowXo1NewResDetails =
                    frc["shouldShowXo1NewResDetails"].asBoolean()
                FRC.shouldShowXo2NewResDetails =
                    frc["shouldShowXo2NewResDetails"].asBoolean()
                FRC.debitFeePrice =
                    frc["debitFeePrice"].asDouble()
                FRC.shouldShowTinderCardText =
                    frc["shouldShowTinderCardText"].asBoolean()
                FRC.shouldShowFavorites =
                    frc["shouldShowFavorites"].asBoolean()
                FRC.shouldShowGetExtraProtection =
                    frc["shouldShowGetExtraProtection"].asBoolean()
                FRC.shouldShowManuelConnectBankAccount =
                    frc["shouldShowManuelConnectBankAccount"].asBoolean()
                FRC.shouldShowContactUsMessageState =
                    frc["shouldShowContactUsMessageState"].asBoolean()
                FRC.favoriteButtonIconsType =
                    frc["favoriteButtonIconsType"].asString()
                FRC.callCenterSupportDetails =
                    frc["callCenterSupportDetails"].asString()
                FRC.shouldShowCallCenterNumberToCountries =
                    frc["shouldShowCallCenterNumberToCountries"].asString()
                FRC.shouldShowCarlaPlus =
                    frc["shouldShowCarlaPlus"].asBoolean()
                FRC.shouldShowCarlaPlusSideMenu =
                    frc["shouldShowCarlaPlusSideMenu"].asBoolean()
                FRC.shouldShowNotificationInbox =
                    frc["shouldShowNotificationInbox"].asBoolean()
                FRC.loadingAnimationDesign =
                    frc["loadingAnimationDesign"].asString()
                FRC.carlaPlusInfoText =
                    frc["carlaPlusInfoText"].asString()
                FRC.shouldShowXo2ToXo1WalletApply =
                    frc["shouldShowXo2ToXo1WalletApply"].asBoolean()
                // Remote config keys are case-sensitive, and this key begins with an upper-case X,
                // unlike the field name.
                FRC.xo2ToXo1WalletApplyAlternativeDesigns =
                    frc["Xo2ToXo1WalletApplyAlternativeDesigns"].asString()
                FRC.shouldShowDebitCard =
                    frc["shouldShowDebitCard"].asBoolean()
                FRC.alternativeModulerDesignsForXO1AndXO2 =
                    frc["alternativeModulerDesignsForXO1AndXO2"].asString()
                FRC.shouldShowLocationsAndPricesOnMap =
                    frc["shouldShowLocationsAndPricesOnMap"].asBoolean()
                FRC.homePageOneWayText =
                    frc["homePageOneWayText"].asString()
                FRC.shouldShowNoCarsFlow =
                    frc["shouldShowNoCarsFlow"].asBoolean()
                FRC.shouldShowListView =
                    frc["shouldShowListView"].asBoolean()
                FRC.shouldShowSwitchButtonOnTinderView =
                    frc["shouldShowSwitchButtonOnTinderView"].asBoolean()
                FRC.shouldShowSwitchButtonOnListView =
                    frc["shouldShowSwitchButtonOnListView"].asBoolean()
                FRC.shouldShowNewNearMeDesign =
                    frc["shouldShowNewNearMeDesign"].asBoolean()
                FRC.shouldConfigureSmartlook =
                    frc["shouldConfigureSmartlook"].asBoolean()
                FRC.shouldShowSOUMessagingForLM =
                    frc["shouldShowSOUMessagingForLM"].asBoolean()
                // These three keys are read as doubles even though their names begin with
                // "shouldUpdate".
                FRC.shouldUpdateMinimumHoursForSOUMessagingLM =
                    frc["shouldUpdateMinimumHoursForSOUMessagingLM"].asDouble()
                FRC.shouldUpdateDiscountAmountForSenseOfUrgencyLM =
                    frc["shouldUpdateDiscountAmountForSenseOfUrgencyLM"].asDouble()
                FRC.shouldUpdateCarNumbersForSenseOfUrgencyLM =
                    frc["shouldUpdateCarNumbersForSenseOfUrgencyLM"].asDouble()
                FRC.shouldShowRecentSearchedViewAndroid =
                    frc["shouldShowRecentSearchedViewAndroid"].asBoolean()

                // startApp is called only after every FRC field above is assigned, so screens
                // opened later in this launch read the fetched values.
                startApp()
            } else {
                // The event is logged with no parameters, so analytics records only that the fetch
                // failed.
                fbAnalytics.logEvent("FailedToFetchRemoteConfig", null)
                startApp()
            }
        }
    }
}
