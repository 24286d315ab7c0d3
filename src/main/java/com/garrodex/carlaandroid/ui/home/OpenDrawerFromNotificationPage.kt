/*
 * Lets other code open the main activity's drawer from its start edge.
 */
package com.garrodex.carlaandroid.ui.home

import android.view.Gravity

internal fun MainActivity.openDrawerFromNotificationPage() {
    binding.drawerLayout.openDrawer(Gravity.START)
}
