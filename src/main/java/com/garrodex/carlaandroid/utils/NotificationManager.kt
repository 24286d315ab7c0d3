/*
 * Keeps the app's notification history as one list of NotificationData in Prefs, and every method
 * reads that list and writes a whole new list back, so Prefs is the only shared state.
 * generateFirstlyNotification seeds the list once, while it is empty, from a JSON promo string in
 * FRC.firstlyNotificationsAndroid chosen by the user's language. saveNotification appends incoming
 * OneSignal notifications in arrival order. The remaining methods count unread entries, mark every
 * entry read or remove one entry by position, and the last two return the list read back from
 * Prefs.
 */
package com.garrodex.carlaandroid.utils

import android.content.Context
import android.net.Uri
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.garrodex.carlaandroid.models.NotificationData
import com.garrodex.carlaandroid.models.PromoData
import com.garrodex.carlaandroid.notifications.DeepLinkType
import com.onesignal.OSNotification
import java.text.SimpleDateFormat
import java.util.Calendar

class NotificationManager(context: Context){

    var prefs: Prefs = Prefs(context)

    /**
     * Seeds the list only when it is null or empty, so later calls leave saved notifications
     * untouched. The JSON is parsed as a list of lists and only the first inner list is used. Any
     * exception, including first() on an empty outer list, is swallowed and nothing is stored.
     */
    fun generateFirstlyNotification() {
        try {
            val notificationString = FRC.firstlyNotificationsAndroid
            if (notificationString.isNotEmpty()) {
                val notificationList = prefs.getNotificationList()

                if (notificationList.isNullOrEmpty()) {
                    val type = object : TypeToken<List<List<PromoData?>?>?>() {}.type
                    val rawList = Gson().fromJson<List<List<PromoData>>>(notificationString, type)
                    val selectedPromoList: List<PromoData> = rawList.toList().first()
                    // associateBy keeps the last promo when two entries share a language; a
                    // language with no entry gives null, so the notification gets an empty title
                    // and a null body.
                    val mapPromoList =
                        selectedPromoList.associateBy({ it.language }, { it.promo })

                    val currentLanguagePromo =
                        mapPromoList[prefs.language]

                    // "HH" is the 24-hour clock, so 13:05 is stored as 13:05, not like 01:05.
                    val sdf = SimpleDateFormat("yyyyMMddHHmm")
                    // The pattern yields a 12-digit string, year first, so comparing two such
                    // strings as text matches their order in time.
                    val notificationTime =
                        sdf.format(Calendar.getInstance().time)

                    if (prefs.getNotificationList().isNullOrEmpty()) {
                        val notData =
                            NotificationData(
                                currentLanguagePromo?.title ?: "",
                                null,
                                currentLanguagePromo?.body,
                                null,
                                notificationTime = notificationTime,
                                notificationType = DeepLinkType.toDeepLink(
                                    Uri.parse(currentLanguagePromo?.url)
                                )
                            )

                        prefs.setNotificationList(listOf(notData))
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun saveNotification(
        title: String?,
        actionButtons: List<OSNotification.ActionButton>?,
        body: String,
        largeIcon: String?,
        notificationTime: String
    ) {
        // The deep link comes from the first action button's text parsed as a Uri; with no buttons
        // or no text it stays null.
        val deeplinkType = actionButtons?.firstOrNull()?.text?.let {
            Uri.parse(it)
        }?.let { DeepLinkType.toDeepLink(it) }

        if (prefs.getNotificationList().isNullOrEmpty()) {
            val notificationData = NotificationData(
                title ?: "", actionButtons,
                body,
                null,
                notificationTime = notificationTime,
                notificationType = deeplinkType
            )
            val newNotificationList = listOf(notificationData)
            prefs.setNotificationList(newNotificationList)
        } else {
            val oldData =
                prefs.getNotificationList()

            oldData?.let {
                val notificationData = NotificationData(
                    title ?: "", actionButtons,
                    body,
                    null,
                    notificationTime = notificationTime,
                    notificationType = deeplinkType
                )

                // The new entry goes to the end, so the list stays in arrival order.
                val newNotificationList = it + listOf(notificationData)
                prefs.setNotificationList(newNotificationList)
            }
        }
    }

    fun allNotifications(): List<NotificationData>? {
        return prefs.getNotificationList()
    }

    /**
     * Counts entries whose read flag is false, and returns 0 when no list is stored.
     */
    fun unsReadSize(): Int {
        return prefs.getNotificationList()?.filter {
            !it.read
        }?.size ?: 0
    }

    fun markNotificationAsRead(): List<NotificationData>? {
        val oldList = prefs.getNotificationList()
        // Each entry is rebuilt with read set to true and every other field copied, so all entries
        // come out read.
        val readOldList = oldList?.map {
            NotificationData(
                it.title, it.actionButtons,
                it.body,
                it.largeIcon,
                true,
                it.notificationTime,
                it.notificationType
            )
        }
        prefs.setNotificationList(readOldList)

        return prefs.getNotificationList()
    }

    fun deleteNotification(position: Int): List<NotificationData>? {
        val oldList = prefs.getNotificationList()
        // Drops only the entry at position; for [a, b, c] and position 1 the result is [a, c], and
        // a position outside the list leaves it unchanged.
        val deletedList = oldList?.filterIndexed { index, notificationData ->
            index != position
        }
        prefs.setNotificationList(deletedList)

        return prefs.getNotificationList()
    }

}
