/*
 * Builds the NavDirections for the three navigation actions leaving the manual bank account
 * confirm screen. Callers use only the companion factories. The private data classes pair an
 * action id with its arguments, and each call to getArguments writes them into a new Bundle. The
 * home page action carries no arguments, so it uses ActionOnlyNavDirections instead of a class of
 * its own.
 */
package com.garrodex.carlaandroid.ui.carla_card

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.carla_card.ShippingResponse

import java.io.Serializable

class ManuelBankAccountConfirmFragmentDirections private constructor() {
    /**
     * Leads to the connect bank account screen, carrying a shipping response that may be null and
     * a flag that defaults to false.
     */
    private data class ActionManuelBankAccountConfirmFragment2ToConnectBankAccountFragment(
        val shippingResponse: ShippingResponse?,
        val connectBankPlaidInsteadStripe: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_manuelBankAccountConfirmFragment2_to_connectBankAccountFragment

        @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The Bundle method is chosen at run time by which interface ShippingResponse
                // implements, and Parcelable wins when both apply. A null shippingResponse passes
                // through either cast and is stored as null.
                if (Parcelable::class.java.isAssignableFrom(ShippingResponse::class.java)) {
                    result.putParcelable("shippingResponse", this.shippingResponse as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ShippingResponse::class.java)) {
                    result.putSerializable("shippingResponse", this.shippingResponse as Serializable?)
                } else {
                    // Reached only when ShippingResponse implements neither interface, in which
                    // case the exception surfaces when the navigation arguments are built.
                    throw UnsupportedOperationException(ShippingResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("connectBankPlaidInsteadStripe", this.connectBankPlaidInsteadStripe)
                return result
            }
    }

    /**
     * Leads to the reservation page. All four arguments have defaults, so the factory can be
     * called with none.
     */
    private data class ActionManuelBankAccountConfirmFragment2ToReservationPage(
        val indicatorUrl: String? = "",
        val upsellPurchasedSuccess: Boolean = false,
        val upsellPurchasedSuccessMessage: String = "",
        val showApplyCarlaCard: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_manuelBankAccountConfirmFragment2_to_reservation_page

        @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // indicatorUrl is nullable and is written as it is, null included.
                result.putString("indicatorUrl", this.indicatorUrl)
                result.putBoolean("upsellPurchasedSuccess", this.upsellPurchasedSuccess)
                result.putString("upsellPurchasedSuccessMessage", this.upsellPurchasedSuccessMessage)
                result.putBoolean("showApplyCarlaCard", this.showApplyCarlaCard)
                return result
            }
    }

    companion object {
        /**
         * The factories return the NavDirections interface, so the concrete data classes can stay
         * private to this class.
         */
        fun actionManuelBankAccountConfirmFragment2ToConnectBankAccountFragment(
            shippingResponse: ShippingResponse?,
            connectBankPlaidInsteadStripe: Boolean = false
        ): NavDirections = ActionManuelBankAccountConfirmFragment2ToConnectBankAccountFragment(
                shippingResponse,
                connectBankPlaidInsteadStripe)

        fun actionManuelBankAccountConfirmFragment2ToReservationPage(
            indicatorUrl: String? = "",
            upsellPurchasedSuccess: Boolean = false,
            upsellPurchasedSuccessMessage: String = "",
            showApplyCarlaCard: Boolean = false
        ): NavDirections = ActionManuelBankAccountConfirmFragment2ToReservationPage(
                indicatorUrl,
                upsellPurchasedSuccess,
                upsellPurchasedSuccessMessage,
                showApplyCarlaCard)

        /**
         * Needs only the action id, because this destination takes no arguments.
         */
        fun actionManuelBankAccountConfirmFragment2ToHomePage(): NavDirections =
                ActionOnlyNavDirections(R.id.action_manuelBankAccountConfirmFragment2_to_homePage)
    }
}
