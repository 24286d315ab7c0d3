// Stand-in for OneSignal's received-push event (com.onesignal.OSNotificationReceivedEvent): the push and its completion.
package com.onesignal

/**
 * Nothing completes this on its own, unlike the SDK's timeout.
 */
class OSNotificationReceivedEvent(val notification: OSNotification) {

    /** True once complete has been called; later calls are ignored. */
    var isComplete = false
        private set

    /** The notification handed to complete: null means the SDK shows nothing for this push. */
    var completedWith: OSNotification? = null
        private set

    fun complete(notification: OSNotification?) {
        if (isComplete) return
        isComplete = true
        completedWith = notification
    }
}
