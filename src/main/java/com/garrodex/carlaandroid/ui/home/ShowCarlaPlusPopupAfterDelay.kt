/*
 * Waits 1.5 seconds, then shows the CarlaPlus popup on the main thread, whichever dispatcher the
 * caller uses.
 */
package com.garrodex.carlaandroid.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.showCarlaPlusPopupAfterDelay() {
    delay(1_500L)
    withContext(Dispatchers.Main) { showHasCarlaPlusPopup() }
}
