/*
 * A side-menu action that logs the search event and closes the drawer without navigating anywhere.
 */
package com.garrodex.carlaandroid.ui.home

import android.view.Gravity

internal class CarlaPlusSearchAction(private val mainActivity: MainActivity) : () -> Unit {
    override operator fun invoke() =
        mainActivity.run {
            fbAnalytics.logEvent("CarlaPlusSideMenuToSearch", null)
            binding.drawerLayout.closeDrawer(Gravity.START)
        }
}
