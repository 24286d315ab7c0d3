// Stand-in for the OneSignal push SDK entry point (com.onesignal.OneSignal): device id, app id, push delivery.
package com.onesignal

import android.content.Context
import android.content.pm.PackageManager
import java.util.UUID

object OneSignal {

    /** Answers the device (player) id and the push registration id once they are known. */
    fun interface IdsAvailableHandler {
        fun idsAvailable(userId: String?, registrationId: String?)
    }

    /** The class named in the manifest meta-data below gets each received push. */
    interface OSRemoteNotificationReceivedHandler {
        fun remoteNotificationReceived(context: Context?, receivedNotification: OSNotificationReceivedEvent?)
    }

    private const val EXTENSION_META_DATA = "com.onesignal.NotificationServiceExtension"
    private const val PREFS = "com.onesignal.stand_in"
    private const val KEY_DEVICE_ID = "device_id"

    private var deviceId: String? = null
    private val pendingHandlers = mutableListOf<IdsAvailableHandler>()

    private var appId: String? = null

    /** Makes (or reads back) this install's device id and answers the handlers waiting for it. */
    fun initWithContext(context: Context) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // The id is a random UUID kept in preferences, where the SDK gets the player id from
        // OneSignal's servers.
        val id = prefs.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_DEVICE_ID, it).apply()
        }
        deviceId = id
        val waiting = pendingHandlers.toList()
        pendingHandlers.clear()
        waiting.forEach { it.idsAvailable(id, null) }
    }

    fun setAppId(newAppId: String) {
        // Only stored here, where the SDK starts registering with this id.
        appId = newAppId
    }

    /** Null until initWithContext has run. */
    fun getDeviceState(): OSDeviceState? = deviceId?.let { OSDeviceState(it) }

    /** There is no push service here, so the registration id is always null. */
    fun idsAvailable(handler: IdsAvailableHandler) {
        val id = deviceId
        if (id != null) handler.idsAvailable(id, null) else pendingHandlers.add(handler)
    }

    private var notificationHandler: OSRemoteNotificationReceivedHandler? = null

    /**
     * Delivers a push the way the SDK does: makes an instance of the handler class that the app's
     * manifest names under the meta-data "com.onesignal.NotificationServiceExtension" and passes it
     * the received event. Returns the event, or null when the manifest names no handler.
     */
    fun deliverNotification(context: Context, notification: OSNotification): OSNotificationReceivedEvent? {
        val appInfo = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val className = appInfo.metaData?.getString(EXTENSION_META_DATA) ?: return null
        // One handler per process, as the real SDK keeps it, so its own state lasts between pushes.
        val handler = notificationHandler?.takeIf { it.javaClass.name == className }
            ?: (Class.forName(className).getDeclaredConstructor().newInstance() as OSRemoteNotificationReceivedHandler)
                .also { notificationHandler = it }
        val event = OSNotificationReceivedEvent(notification)
        handler.remoteNotificationReceived(context, event)
        return event
    }
}
