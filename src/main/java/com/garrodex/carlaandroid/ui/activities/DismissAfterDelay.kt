/*
 * Suspends five seconds, then dismisses the given bottom sheet; must run inside a coroutine.
 */
package com.garrodex.carlaandroid.ui.activities

import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay

internal suspend fun dismissAfterDelay(bottomDialog: BottomSheetDialog) {
    val delayTime = (5 * 1000).toLong()
    delay(delayTime)
    bottomDialog.dismiss()
}
