/*
 * Handles OneSignal remote notifications. It first saves a record of each one and broadcasts an
 * update. On Android O and later, when the notification has action buttons, it then posts its own
 * system notification that opens the splash screen with the link from "button1_url". A main-looper
 * handler and a flag throttle this posting: after each handled notification, further ones within
 * three seconds are saved but not shown.
 */
package com.garrodex.carlaandroid.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.ui.activities.SplashScreenActivity
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import java.text.SimpleDateFormat
import java.util.Calendar

@Suppress("DEPRECATION")
open class NotificationViewer : OneSignal.OSRemoteNotificationReceivedHandler {

    /**
     * Throttle window in milliseconds, 3000.
     */
    private val notificationDelay = 3 * 1000L
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set to false by handleNotification and reset to true on the main looper once the delay
     * passes.
     */
    private var canReceiveNotification = true
    override fun remoteNotificationReceived(context: Context?,
                                            receivedNotification: OSNotificationReceivedEvent?) {

        // With a null context nothing is saved or shown.
        if (context != null) {
            receivedNotification?.notification?.let { notification ->
                saveNotificationData(notification, context)
                if (canReceiveNotification) {
                    handleNotification(context, notification)
                }
            }
            // Completing with null hands OneSignal no notification to display, so only the one
            // built here, if any, appears.
            receivedNotification?.complete(null)
        }
        receivedNotification?.complete(null)
    }

    private fun handleNotification(context: Context, notification: OSNotification) {

        // When this check fails, nothing is posted, but the throttle below is still armed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notification.actionButtons != null) {

            // optString gives the value of button1_url as the intent data that
            // SplashScreenActivity receives.
            val deepLink = Uri.parse(notification.additionalData.optString("button1_url"))
            // With a fixed id, each new notification replaces the one already shown.
            val notificationId = 201
            val channelId = "1001"
            val channelName = "Carla Promotions"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Recreating an existing channel id does not change its importance, so later calls are
            // harmless repeats.
            var mChannel = NotificationChannel(channelId, channelName, importance)
            mNotificationManager.createNotificationChannel(mChannel)
            val intent =
                Intent(context, SplashScreenActivity::class.java)
            intent.data = deepLink
            intent.action = Intent.ACTION_VIEW
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            // FLAG_IMMUTABLE is a mutability flag, which Android 12 and later require for
            // PendingIntents.
            val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, flag)
            val mBuilder = Notification.Builder(context, channelId)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setActions()
                .setSmallIcon(R.drawable.carla_notification_icon).setColor(
                    ContextCompat.getColor(context, R.color.colorPrimary)
                )
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.notify(notificationId, mBuilder.build())

        }
        // Runs on every handled notification, whether or not one was posted.
        canReceiveNotification = false
        handler.postDelayed({
            canReceiveNotification = true
        }, notificationDelay)
    }

    private fun saveNotificationData(notification: OSNotification, context: Context) {
        // "HH" is the 24-hour clock, so morning and evening times at the same clock reading
        // format differently.
        val sdf = SimpleDateFormat("yyyyMMddHHmm")
        // Uses the default time zone, so 14:05 local time ends in "1405".
        val currentDate = sdf.format(Calendar.getInstance().time)
        val notificationTitle = notification.title
        val notificationActionButtons = notification.actionButtons
        val notificationMsg = notification.body
        // The large icon is always saved as null.
        val notificationLargeIcon: String? = null
        // This is the app's own NotificationManager class, not the android.app one used above.
        val notificationManager = com.garrodex.carlaandroid.utils.NotificationManager(context)
        notificationManager.saveNotification(
            notificationTitle,
            notificationActionButtons,
            notificationMsg,
            notificationLargeIcon,
            currentDate
        )
        // Sent only after saveNotification returns, as an implicit broadcast with action
        // "UPDATE_NOTIFICATIONS".
        context.sendBroadcast(Intent("UPDATE_NOTIFICATIONS"))
    }
}
