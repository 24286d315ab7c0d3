/*
 * Hands out one shared instance of each SDK service: every private field wraps a factory function
 * from Bootstrap.Config in a Kotlin Lazy, and each getter returns that Lazy's value. No service is
 * built when the object loads. Each is built on its first getter call and reused afterwards. Other
 * code, such as SmartlookInitializer and VideoCaptureHandler, reaches its collaborators through
 * these getters instead of constructing them, so they all receive the same objects.
 */
package com.cyvazo

import com.cyvazo.android.restApi.handler.WriterApiHandler
import com.cyvazo.sdk.common.job.IJobManager
import com.cyvazo.sdk.common.job.JobIdStorage
import com.cyvazo.sdk.storage.SessionRecordingStorage

/**
 * Kotlin creates one instance per class loader on first access. At that point the Lazy wrappers
 * are created, but none of the factories run yet.
 */
object ServiceLocator {

    // Service instances

    private val trackingHandler: Lazy<TrackingHandler> = lazy(Bootstrap.Config.createTrackingHandler)
    /**
     * lazy(initializer) uses the synchronized mode by default. The first read of value, from any
     * thread, runs the factory once under a lock; concurrent readers wait and get the same object.
     * If the factory throws, the exception reaches the caller, nothing is cached, and the next
     * read runs the factory again.
     */
    private val sdkCore: Lazy<SdkCore> = lazy(Bootstrap.Config.createSdkCore)
    private val recordHandler: Lazy<RecordHandler> = lazy(Bootstrap.Config.createRecordHandler)
    private val logHandler: Lazy<LogHandler> = lazy(Bootstrap.Config.createLogHandler)
    private val setupHandler: Lazy<SetupHandler> = lazy(Bootstrap.Config.createSetupHandler)
    private val identificationHandler: Lazy<IdentificationHandler> = lazy(Bootstrap.Config.createIdentificationHandler)
    private val sensitivityHandler: Lazy<SensitivityHandler> = lazy(Bootstrap.Config.createSensitivityHandler)
    private val screenHandler: Lazy<ScreenHandler> = lazy(Bootstrap.Config.createScreenHandler)
    private val connectionHandler: Lazy<ConnectionHandler> = lazy(Bootstrap.Config.createConnectionHandler)
    private val writerApiHandler: Lazy<WriterApiHandler> = lazy(Bootstrap.Config.createWriterApiHandler)
    private val crashHandler: Lazy<CrashHandler> = lazy(Bootstrap.Config.createCrashHandler)
    private val eventHandler: Lazy<EventHandler> = lazy(Bootstrap.Config.createEventHandler)
    private val consentHandler: Lazy<ConsentHandler> = lazy(Bootstrap.Config.createConsentHandler)
    private val uploadScheduler: Lazy<UploadScheduler> = lazy(Bootstrap.Config.createUploadScheduler)
    private val apiConfig: Lazy<ApiConfig> = lazy(Bootstrap.Config.createApiConfig)
    private val userHandler: Lazy<UserHandler> = lazy(Bootstrap.Config.createUserHandler)
    private val sessionUploader: Lazy<SessionUploader> = lazy(Bootstrap.Config.createSessionUploader)
    private val applicationHandler: Lazy<ApplicationHandler> = lazy(Bootstrap.Config.createApplicationHandler)
    private val videoCaptureHandler: Lazy<VideoCaptureHandler> = lazy(Bootstrap.Config.createVideoCaptureHandler)
    private val screenshotHandler: Lazy<ScreenshotHandler> = lazy(Bootstrap.Config.createScreenshotHandler)
    private val activityHandler: Lazy<ActivityHandler> = lazy(Bootstrap.Config.createActivityHandler)
    private val renderingHandler: Lazy<RenderingHandler> = lazy(Bootstrap.Config.createRenderingHandler)
    private val metricsHandler: Lazy<MetricsHandler> = lazy(Bootstrap.Config.createMetricsHandler)
    /**
     * The lock is reentrant, and the value is unset while its factory runs. A factory that calls
     * back into the getter of the service it is building, directly or through other factories,
     * would enter the same initializer again and recurse without end.
     */
    private val apiClient: Lazy<ApiClient> = lazy(Bootstrap.Config.createApiClient)
    private val interactionHandler: Lazy<InteractionHandler> = lazy(Bootstrap.Config.createInteractionHandler)
    private val configurationStorage: Lazy<ConfigurationStorage> = lazy(Bootstrap.Config.createConfigurationStorage)
    private val networkHandler: Lazy<NetworkHandler> = lazy(Bootstrap.Config.createNetworkHandler)
    private val visitorHandler: Lazy<VisitorHandler> = lazy(Bootstrap.Config.createVisitorHandler)
    private val sessionProvider: Lazy<SessionProvider> = lazy(Bootstrap.Config.createSessionProvider)
    private val recordUploader: Lazy<RecordUploader> = lazy(Bootstrap.Config.createRecordUploader)
    private val sessionStorage: Lazy<SessionStorage> = lazy(Bootstrap.Config.createSessionStorage)
    private val jobIdStorage: Lazy<JobIdStorage> = lazy(Bootstrap.Config.createJobIdStorage)
    /**
     * SmartlookInitializer asks this Lazy for the storage both to clean it up and to build its
     * SmartlookImpl, so both uses get one object.
     */
    private val sessionRecordingStorage: Lazy<SessionRecordingStorage> = lazy(Bootstrap.Config.createSessionRecordingStorage)
    private val sessionHandler: Lazy<SessionHandler> = lazy(Bootstrap.Config.createSessionHandler)
    private val automaticEventDetectionHandler: Lazy<AutomaticEventDetectionHandler> =
        lazy(Bootstrap.Config.createAutomaticEventDetectionHandler)
    private val eventStorage: Lazy<EventStorage> = lazy(Bootstrap.Config.createEventStorage)
    /**
     * Exposed only through the IJobManager interface. SmartlookInitializer calls cancelAll on it
     * when storage cleanup reports failure.
     */
    private val jobManager: Lazy<IJobManager> = lazy(Bootstrap.Config.createJobManager)

    /**
     * The first call constructs the handler through its factory; later calls return the cached
     * instance without locking again.
     */
    fun getTrackingHandler(): TrackingHandler {
        return trackingHandler.value
    }

    fun getSdkCore(): SdkCore {
        return sdkCore.value
    }

    fun getRecordHandler(): RecordHandler {
        return recordHandler.value
    }

    fun getLogHandler(): LogHandler {
        return logHandler.value
    }

    fun getSetupHandler(): SetupHandler {
        return setupHandler.value
    }

    fun getIdentificationHandler(): IdentificationHandler {
        return identificationHandler.value
    }

    fun getSensitivityHandler(): SensitivityHandler {
        return sensitivityHandler.value
    }

    fun getScreenHandler(): ScreenHandler {
        return screenHandler.value
    }

    /**
     * The private getters can be called only from inside this object; they still build their
     * service lazily on first call.
     */
    private fun getConnectionHandler(): ConnectionHandler {
        return connectionHandler.value
    }

    fun getWriterApiHandler(): WriterApiHandler {
        return writerApiHandler.value
    }

    private fun getCrashHandler(): CrashHandler {
        return crashHandler.value
    }

    fun getEventHandler(): EventHandler {
        return eventHandler.value
    }

    fun getConsentHandler(): ConsentHandler {
        return consentHandler.value
    }

    private fun getUploadScheduler(): UploadScheduler {
        return uploadScheduler.value
    }

    private fun getApiConfig(): ApiConfig {
        return apiConfig.value
    }

    fun getUserHandler(): UserHandler {
        return userHandler.value
    }

    private fun getSessionUploader(): SessionUploader {
        return sessionUploader.value
    }

    fun getApplicationHandler(): ApplicationHandler {
        return applicationHandler.value
    }

    fun getVideoCaptureHandler(): VideoCaptureHandler {
        return videoCaptureHandler.value
    }

    private fun getScreenshotHandler(): ScreenshotHandler {
        return screenshotHandler.value
    }

    fun getActivityHandler(): ActivityHandler {
        return activityHandler.value
    }

    private fun getRenderingHandler(): RenderingHandler {
        return renderingHandler.value
    }

    fun getMetricsHandler(): MetricsHandler {
        return metricsHandler.value
    }

    private fun getApiClient(): ApiClient {
        return apiClient.value
    }

    private fun getInteractionHandler(): InteractionHandler {
        return interactionHandler.value
    }

    fun getConfigurationStorage(): ConfigurationStorage {
        return configurationStorage.value
    }

    private fun getNetworkHandler(): NetworkHandler {
        return networkHandler.value
    }

    private fun getVisitorHandler(): VisitorHandler {
        return visitorHandler.value
    }

    /**
     * VideoCaptureHandler reads this through its own lazy delegate, so the provider is built when
     * the handler first uses it, not when the handler is constructed.
     */
    fun getSessionProvider(): SessionProvider {
        return sessionProvider.value
    }

    private fun getRecordUploader(): RecordUploader {
        return recordUploader.value
    }

    private fun getSessionStorage(): SessionStorage {
        return sessionStorage.value
    }

    fun getJobIdStorage(): JobIdStorage {
        return jobIdStorage.value
    }

    fun getSessionRecordingStorage(): SessionRecordingStorage {
        return sessionRecordingStorage.value
    }

    fun getSessionHandler(): SessionHandler {
        return sessionHandler.value
    }

    fun getAutomaticEventDetectionHandler(): AutomaticEventDetectionHandler {
        return automaticEventDetectionHandler.value
    }

    private fun getEventStorage(): EventStorage {
        return eventStorage.value
    }

    fun getJobManager(): IJobManager {
        return jobManager.value
    }
}
