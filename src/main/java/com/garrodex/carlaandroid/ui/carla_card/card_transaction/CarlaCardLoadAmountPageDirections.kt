/*
 * Builds the navigation actions that lead away from the load-amount page, each carrying the
 * arguments its destination needs. The constructor and both action classes are private, so the
 * companion factory functions are the only way to get an action, and callers see it only as
 * NavDirections. When navigation runs, each action supplies its resource id and packs its fields
 * into a Bundle, under keys that must match the argument names the destination reads.
 */
package com.garrodex.carlaandroid.ui.carla_card.card_transaction

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo

import java.io.Serializable

class CarlaCardLoadAmountPageDirections private constructor() {
  private data class ActionCarlaCardLoadAmountPageToManuelBankAccountConfirmFragment(
    val isComeFromSideMenu: Boolean = true,
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_carlaCardLoadAmountPage_to_manuelBankAccountConfirmFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key must match the destination's declared argument name, or the flag arrives as its
        // default there.
        result.putBoolean("isComeFromSideMenu", this.isComeFromSideMenu)
        return result
      }
  }

  private data class ActionCarlaCardLoadAmountPageToCarlaCardHomeFragment2(
    public val cardInfo: CardInfo,
    public val topUpIsSuccess: Boolean = false,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_carlaCardLoadAmountPage_to_carlaCardHomeFragment2

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a CardInfo that implements both is stored
        // as a Parcelable; if it implements neither, the exception is thrown when the Bundle is
        // built, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(CardInfo::class.java)) {
          result.putParcelable("cardInfo", this.cardInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardInfo::class.java)) {
          result.putSerializable("cardInfo", this.cardInfo as Serializable)
        } else {
          throw UnsupportedOperationException(CardInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("topUpIsSuccess", this.topUpIsSuccess)
        return result
      }
  }

  public companion object {
    /**
     * Leaving out the flag yields true, so callers that omit it are treated as coming from the
     * side menu.
     */
    public fun actionCarlaCardLoadAmountPageToManuelBankAccountConfirmFragment(isComeFromSideMenu:
        Boolean = true): NavDirections =
        ActionCarlaCardLoadAmountPageToManuelBankAccountConfirmFragment(isComeFromSideMenu)

    public fun actionCarlaCardLoadAmountPageToCarlaCardHomeFragment2(cardInfo: CardInfo,
        topUpIsSuccess: Boolean = false): NavDirections =
        ActionCarlaCardLoadAmountPageToCarlaCardHomeFragment2(cardInfo, topUpIsSuccess)
  }
}
