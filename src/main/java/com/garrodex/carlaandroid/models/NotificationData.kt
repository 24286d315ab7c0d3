/*
 * Describes one notification for display, combining OneSignal action buttons with text, icon, time
 * and a deep-link type.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.notifications.DeepLink
import com.onesignal.OSNotification
import java.io.Serializable

/**
 * Only title and read have defaults, empty and false; body, icon, buttons and type may be null.
 */
data class NotificationData(
    val title: String = "",
    val actionButtons: List<OSNotification.ActionButton>?,
    val body: String?,
    val largeIcon: String?,
    val read: Boolean = false,
    val notificationTime: String,
    val notificationType: DeepLink?,
) : Serializable
