/*
 * Blocks favorite button clicks for 400 ms, then restores them, suspending meanwhile.
 */
package com.garrodex.carlaandroid.ui.activities

import kotlinx.coroutines.delay

internal suspend fun favoriteButtonCooldown(activity: TinderCardActivity) {
    activity.binding.favoriteButton.isClickable = false
    delay(400)
    activity.binding.favoriteButton.isClickable = true
}
