/*
 * Carries the one navigation argument of the manual bank account confirm screen, converting it to
 * and from a Bundle under the key isComeFromSideMenu, with true as the default whenever no value
 * is given.
 */
package com.garrodex.carlaandroid.ui.carla_card

import android.os.Bundle

import androidx.navigation.NavArgs

data class ManuelBankAccountConfirmFragmentArgs(
    val isComeFromSideMenu: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isComeFromSideMenu", this.isComeFromSideMenu)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManuelBankAccountConfirmFragmentArgs {
            // The class loader is set before reading so that values are unbundled with this app's
            // classes.
            bundle.classLoader = ManuelBankAccountConfirmFragmentArgs::class.java.classLoader
            val __isComeFromSideMenu : Boolean
            // A missing key falls back to true, matching the constructor default, while a stored
            // false is kept as false.
            if (bundle.containsKey("isComeFromSideMenu")) {
                __isComeFromSideMenu = bundle.getBoolean("isComeFromSideMenu")
            } else {
                __isComeFromSideMenu = true
            }
            return ManuelBankAccountConfirmFragmentArgs(__isComeFromSideMenu)
        }
    }
}
