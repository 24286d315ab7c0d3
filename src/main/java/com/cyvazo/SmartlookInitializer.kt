/*
 * Wires the SDK into an Android Application. initialize stores the application, cleans session
 * storage, registers handlers and attaches the capture and interaction hooks. After that,
 * activeSmartlook switches from the fallback instance to one built from ServiceLocator services.
 */
package com.cyvazo

import android.app.Application
import com.cyvazo.android.core.api.Smartlook
import com.cyvazo.sdk.capturer.FrameCapturer
import com.cyvazo.sdk.interactions.Interactions
import com.cyvazo.sdk.wireframe.WireframeExtractor

object SmartlookInitializer {
    lateinit var application: Application

    /**
     * Checks isInitialized before reading the lateinit field, so a call before initialize returns
     * the fallback instead of throwing. After initialize, the app instance is built and set up
     * once, on first access.
     */
    val activeSmartlook: Smartlook
        get() = if (::application.isInitialized) appSmartlook else fallbackSmartlook

    private val appSmartlook: Smartlook by lazy {
        SmartlookImpl(
            application = application,
            apiKey = null,
            smartlookSdk = ServiceLocator.getSdkCore(),
            storage = ServiceLocator.getSessionRecordingStorage(),
        ).apply {
            setup()
        }
    }

    private val fallbackSmartlook: Smartlook by lazy(SmartlookImpl.Config.createFallbackSmartlook)

    fun initialize(application: Application) {
        SmartlookInitializer.application = application

        // When cleanUpStorage returns false, every job the job manager holds is cancelled.
        if (!ServiceLocator.getSessionRecordingStorage().cleanUpStorage(application)) {
            ServiceLocator.getJobManager().cancelAll()
        }

        ServiceLocator.getApplicationHandler().register(application)

        FrameCapturer.frameHolder.setScreenshotsCountLimit(2)
        FrameCapturer.attach(application)
        Interactions.attach(application)

        WireframeExtractor.sensitivityDeterminer = SmartlookImpl.Config.createSensitivityDeterminer()
        FrameCapturer.screenMasksProvider = SmartlookImpl.Config.createScreenMasksProvider()
    }
}
