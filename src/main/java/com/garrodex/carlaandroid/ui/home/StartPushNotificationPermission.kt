/*
 * Asks for notification permission two seconds after the call starts, and skips both the wait and
 * the request when permission is already granted.
 */
package com.garrodex.carlaandroid.ui.home

import com.garrodex.carlaandroid.utils.NotificationPermissionManager

import kotlinx.coroutines.delay

internal suspend fun MainActivity.startPushNotificationPermission() {
    if (
        NotificationPermissionManager.hasNotificationPermission(
            context = this,
        )
    )
        return
    delay(2_000)
    NotificationPermissionManager.requestNotificationPermission(this)
}
