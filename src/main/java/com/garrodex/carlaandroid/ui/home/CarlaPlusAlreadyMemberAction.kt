/*
 * Handles the side-menu entry for people who already have CarlaPlus: it logs an analytics event,
 * navigates to email verification with the CarlaPlus reason, then closes the drawer.
 */
package com.garrodex.carlaandroid.ui.home

import android.view.Gravity

import androidx.core.os.bundleOf

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.VerificationReason

internal class CarlaPlusAlreadyMemberAction(private val mainActivity: MainActivity) : () -> Unit {
    override operator fun invoke() =
        mainActivity.run {
            fbAnalytics.logEvent("CarlaPlusSideMenuAlreadyMemberClicked", null)
            // The verification reason travels to the destination as a navigation argument under
            // the key "verificationReason".
            navController.navigate(
                R.id.carlaPlusToVerifyEmail,
                bundleOf("verificationReason" to VerificationReason.CarlaPlus),
            )
            binding.drawerLayout.closeDrawer(Gravity.START)
        }
}
