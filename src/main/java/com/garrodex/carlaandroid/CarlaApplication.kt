/*
 * Sets up process-wide services when the app starts and tracks foreground sessions. onCreate
 * initialises crash reporting, push messaging, attribution and payments, stores the device's first
 * configured locale, then registers this class as its own activity lifecycle listener. A session
 * begins on the first onActivityResumed after appInForeground has been false: that call raises the
 * stored session count and sends a start event. It ends when onTrimMemory reports the UI hidden,
 * which clears the flag and sends an end event. The class also supplies Coil's image loader.
 */
package com.garrodex.carlaandroid

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Intent
import android.os.Bundle
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.memory.MemoryCache
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.affirm.android.Affirm
import com.gu.toolargetool.TooLargeTool
import com.garrodex.carlaandroid.events.EventSender
import com.garrodex.carlaandroid.ui.activities.SplashScreenActivity
import com.garrodex.carlaandroid.utils.Prefs
import com.onesignal.OneSignal
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import java.util.Locale

class CarlaApplication : Application(), Application.ActivityLifecycleCallbacks,
    ImageLoaderFactory, ComponentCallbacks2 {
    /**
     * Created on first access, so it is only built once the Application context is usable.
     */
    private val prefs: Prefs by lazy { Prefs(this) }

    companion object {
        /**
         * Shared across the process; onCreate replaces the default with the first locale of the
         * current configuration.
         */
        var locale: Locale = Locale.getDefault()

        var reservationsRetrieved = false
    }

    var currentActivity: Activity? = null
    var appInForeground: Boolean = false

    override fun onCreate() {
        super.onCreate()

        TooLargeTool.startLogging(this)

        configureSentry()
        configureOneSignal()
        configureAdjust()
        initializeAffirm()

        locale = resources.configuration.locales[0]

        registerActivityLifecycleCallbacks(this)
    }

    /**
     * Restarts the UI at the splash screen; CLEAR_TASK together with NEW_TASK discards the
     * existing task, and NEW_TASK is needed because the intent is started from the Application
     * context.
     */
    private fun redirectToSplashScreenActivity(currentActivity: Activity) {
        val intent = Intent(currentActivity, SplashScreenActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        startActivity(intent)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Sentry.setTag("activity", activity.localClassName)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity

        // Only the first resume after a background transition counts as a new session; later
        // activity switches leave the flag true.
        if (!appInForeground) {
            appInForeground = true
            prefs.sessionCount = prefs.sessionCount + 1

            // The splash screen gets no start event, though the session count still goes up.
            if (activity !is SplashScreenActivity) {
                EventSender.sendEvent(EventSender.EventType.SESSION_STARTED, prefs)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // If an app process is in the background but has UI and higher-priority processes require the memory, those
        // background apps are sent an onTrimMemory with TRIM_MEMORY_UI_HIDDEN
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // Cleared here so the next onActivityResumed starts a new session.
            appInForeground = false
            EventSender.sendEvent(EventSender.EventType.SESSION_ENDED, prefs)
        }
    }

    override fun newImageLoader(): ImageLoader {
        // we configured the memoryCache size to 25% of the available memory
        return ImageLoader.Builder(this)
            .memoryCache {
                MemoryCache.Builder(this)
                    .maxSizePercent(0.25)
                    .build()
            }.build()
    }

    private fun configureOneSignal() {
        OneSignal.initWithContext(this)
        OneSignal.setAppId("ONESIGNAL_APP_ID")
    }

    private fun configureSentry() {
        SentryAndroid.init(this) { options: SentryAndroidOptions ->
            options.release = "5.9.4"
            options.isEnableAutoSessionTracking = true
            options.isEnableActivityLifecycleBreadcrumbs = true
            options.isAnrEnabled = false
            // Runs for every outgoing event, tagging it with the current country, language and
            // device id read from prefs.
            options.setBeforeSend { event, hint ->
                event.setTag("userCountry", prefs.country)
                event.setTag("language", prefs.language)
                event.setTag("deviceId", prefs.deviceId.toString())
                event
            }
        }
    }

    private fun initializeAffirm() {
        val config = Affirm.Configuration.Builder("AFFIRM_PUBLIC_KEY")
            .setEnvironment(Affirm.Environment.PRODUCTION)
            .setMerchantName("Sample Merchant")
            .setLogLevel(3)
            .setLocation(Affirm.Location.US)
            .build()

        Affirm.initialize(config)
    }

    private fun configureAdjust() {
        val config = AdjustConfig(
            this,
            "ADJUST_APP_TOKEN",
            AdjustConfig.ENVIRONMENT_PRODUCTION
        )

        Adjust.onCreate(config)

        // Registers a second listener that forwards every activity resume and pause to Adjust,
        // alongside this class's own callbacks.
        this.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    private class AdjustLifecycleCallbacks : ActivityLifecycleCallbacks {

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {}
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivityStarted(activity: Activity) {}
    }
}
