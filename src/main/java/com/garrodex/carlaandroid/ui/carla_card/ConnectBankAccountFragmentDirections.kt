/*
 * Builds the navigation actions that leave the bank-connection screen. Each private data class
 * pairs one R.id action id with a Bundle of its arguments, and the companion functions are the
 * only way to create them, returning them as plain NavDirections. The key strings written in each
 * getArguments must match what the destination reads. The defaults on the companion functions
 * repeat those on the data classes, so a change to one should be made in both.
 */
package com.garrodex.carlaandroid.ui.carla_card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import java.io.Serializable

/**
 * The private constructor leaves this class as a holder for the companion factories only.
 */
class ConnectBankAccountFragmentDirections private constructor() {
    private data class ActionConnectBankAccountFragmentToManuelBankAccountConfirmFragment2(
        val isComeFromSideMenu: Boolean = true
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isComeFromSideMenu", this.isComeFromSideMenu)
            return result
        }

        override fun getActionId(): Int =
                R.id.action_connectBankAccountFragment_to_manuelBankAccountConfirmFragment2
    }

    private data class ActionConnectBankAccountFragmentToCarlaCardHomeFragment(
        val cardInfo: CardInfo,
        val topUpIsSuccess: Boolean = false
    ) : NavDirections {
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // As in the args class, the branch depends on CardInfo's declared class; cardInfo is
            // non-null here, so the casts are non-nullable.
            if (Parcelable::class.java.isAssignableFrom(CardInfo::class.java)) {
                result.putParcelable("cardInfo", this.cardInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardInfo::class.java)) {
                result.putSerializable("cardInfo", this.cardInfo as Serializable)
            } else {
                // Thrown only if CardInfo implements neither interface; getArguments then fails on
                // every call.
                throw UnsupportedOperationException(CardInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("topUpIsSuccess", this.topUpIsSuccess)
            return result
        }

        override fun getActionId(): Int =
                R.id.action_connectBankAccountFragment_to_carlaCardHomeFragment
    }

    private data class ActionConnectBankAccountFragmentToReservationPage(
        val indicatorUrl: String? = "",
        val upsellPurchasedSuccess: Boolean = false,
        val upsellPurchasedSuccessMessage: String = "",
        val showApplyCarlaCard: Boolean = false
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null indicatorUrl is still written, so the destination finds the key present with
            // a null value; when omitted it is an empty string instead.
            result.putString("indicatorUrl", this.indicatorUrl)
            result.putBoolean("upsellPurchasedSuccess", this.upsellPurchasedSuccess)
            result.putString("upsellPurchasedSuccessMessage", this.upsellPurchasedSuccessMessage)
            result.putBoolean("showApplyCarlaCard", this.showApplyCarlaCard)
            return result
        }

        override fun getActionId(): Int =
                R.id.action_connectBankAccountFragment_to_reservationPage
    }

    companion object {
        fun actionConnectBankAccountFragmentToManuelBankAccountConfirmFragment2(isComeFromSideMenu:
                Boolean = true): NavDirections =
                ActionConnectBankAccountFragmentToManuelBankAccountConfirmFragment2(isComeFromSideMenu)

        /**
         * cardInfo has no default, so every caller must supply it, while topUpIsSuccess falls back
         * to false.
         */
        fun actionConnectBankAccountFragmentToCarlaCardHomeFragment(cardInfo: CardInfo,
                topUpIsSuccess: Boolean = false): NavDirections =
                ActionConnectBankAccountFragmentToCarlaCardHomeFragment(cardInfo, topUpIsSuccess)

        /**
         * Every parameter has a default, so a call with no arguments produces empty strings for
         * both text arguments and false for both flags.
         */
        fun actionConnectBankAccountFragmentToReservationPage(indicatorUrl: String? = "",
                upsellPurchasedSuccess: Boolean = false,
                upsellPurchasedSuccessMessage: String = "", showApplyCarlaCard: Boolean = false):
                NavDirections =
                ActionConnectBankAccountFragmentToReservationPage(indicatorUrl,
                upsellPurchasedSuccess, upsellPurchasedSuccessMessage, showApplyCarlaCard)
    }
}
