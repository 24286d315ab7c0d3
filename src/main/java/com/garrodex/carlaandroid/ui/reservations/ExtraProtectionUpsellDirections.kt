/*
 * Builds the navigation action that goes from the extra protection upsell screen to the
 * reservations destination. The companion factory wraps its four optional arguments in a private
 * NavDirections object. That object's getActionId returns the action resource ID, and getArguments
 * packs each value into a new Bundle under a key named after the field.
 */
package com.garrodex.carlaandroid.ui.reservations

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R

class ExtraProtectionUpsellDirections private constructor() {
    private data class ActionExtraProtectionUpsellToNavReservations(
        val indicatorUrl: String? = "",
        val upsellPurchasedSuccess: Boolean = false,
        val upsellPurchasedSuccessMessage: String = "",
        val showApplyCarlaCard : Boolean = false
    ) : NavDirections {
        /**
         * The reservations destination reads these arguments from this bundle.
         */
        override fun getActionId(): Int = R.id.action_extraProtectionUpsell_to_navReservations

        override fun getArguments(): Bundle {
            val result = Bundle()
            // indicatorUrl is nullable, so a null passed in is stored under its key as null. An
            // omitted argument is stored as "" instead.
            result.putString("indicatorUrl", this.indicatorUrl)
            result.putBoolean("upsellPurchasedSuccess", this.upsellPurchasedSuccess)
            result.putString("upsellPurchasedSuccessMessage", this.upsellPurchasedSuccessMessage)
            result.putBoolean("showApplyCarlaCard", this.showApplyCarlaCard)
            return result
        }
    }

    companion object {
        /**
         * Every parameter has a default, so a call with no arguments gives an empty URL and
         * message and both flags false.
         */
        fun actionExtraProtectionUpsellToNavReservations(
            indicatorUrl: String? = "",
            upsellPurchasedSuccess: Boolean = false,
            upsellPurchasedSuccessMessage: String = "",
            showApplyCarlaCard : Boolean = false

        ): NavDirections =
                ActionExtraProtectionUpsellToNavReservations(indicatorUrl,upsellPurchasedSuccess,upsellPurchasedSuccessMessage,showApplyCarlaCard)
    }
}
