/*
 * Converts the reservation screen's four navigation arguments to and from a Bundle. toBundle and
 * fromBundle use the same four keys, and any key missing on read takes the constructor's default,
 * so an empty bundle gives ("", false, "", false).
 */
package com.garrodex.carlaandroid.ui.reservations

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReservationsFragmentArgs(
    val indicatorUrl: String? = "",
    val upsellPurchasedSuccess: Boolean = false,
    val upsellPurchasedSuccessMessage: String = "",
    val showApplyCarlaCard: Boolean = false,
) : NavArgs {
    /**
     * Writes every field, including a null indicatorUrl, so fromBundle finds each key present and
     * reads it rather than using the default.
     */
    fun toBundle() : Bundle = Bundle().apply {
        putString("indicatorUrl", indicatorUrl)
        putBoolean("upsellPurchasedSuccess", upsellPurchasedSuccess)
        putString("upsellPurchasedSuccessMessage", upsellPurchasedSuccessMessage)
        putBoolean("showApplyCarlaCard", showApplyCarlaCard)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : ReservationsFragmentArgs {
            bundle.classLoader = ReservationsFragmentArgs::class.java.classLoader
            // A key that is present but holds null keeps indicatorUrl null; only a missing key
            // gives "".
            val indicatorUrl = if (bundle.containsKey("indicatorUrl")) {
                bundle.getString("indicatorUrl")
            } else {
                ""
            }
            val upsellPurchasedSuccess = if (bundle.containsKey("upsellPurchasedSuccess")) {
                bundle.getBoolean("upsellPurchasedSuccess")
            } else {
                false
            }
            // Unlike indicatorUrl, this field is non-null, so a key present with a null value
            // throws instead of falling back to "".
            val upsellPurchasedSuccessMessage = if (bundle.containsKey("upsellPurchasedSuccessMessage")) {
                bundle.getString("upsellPurchasedSuccessMessage")
                    ?: throw IllegalArgumentException("Argument \"upsellPurchasedSuccessMessage\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val showApplyCarlaCard = if (bundle.containsKey("showApplyCarlaCard")) {
                bundle.getBoolean("showApplyCarlaCard")
            } else {
                false
            }
            return ReservationsFragmentArgs(indicatorUrl, upsellPurchasedSuccess, upsellPurchasedSuccessMessage, showApplyCarlaCard)
        }
    }
}
