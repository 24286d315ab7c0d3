/*
 * Builds the navigation action from card home to the load-amount page. The companion factory wraps
 * its arguments in a private NavDirections whose getArguments packs cardInfo and fromDeepLink
 * under the keys that CarlaCardLoadAmountPageArgs.fromBundle reads. The private constructor leaves
 * the companion as the only entry point.
 */
package com.garrodex.carlaandroid.ui.carla_card.card_transaction

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo

import java.io.Serializable

class CarlaCardHomeDirections private constructor() {
  /**
   * Private, so callers only ever see the NavDirections returned by the factory.
   */
  private data class ActionCarlaCardHomeToCarlaCardLoadAmountPage(
    val cardInfo: CardInfo,
    val fromDeepLink: Boolean = false
  ) : NavDirections {
    override fun getActionId() : Int {
      return R.id.action_carlaCardHome_to_carlaCardLoadAmountPage
    }

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Uses the same Parcelable-first, then Serializable choice as the Args classes, so the
      // receiver can read the value back.
      if (Parcelable::class.java.isAssignableFrom(CardInfo::class.java)) {
        result.putParcelable("cardInfo", this.cardInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CardInfo::class.java)) {
        result.putSerializable("cardInfo", this.cardInfo as Serializable)
      } else {
        throw UnsupportedOperationException(CardInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Always written, so the receiving side reads the passed value instead of its false default.
      result.putBoolean("fromDeepLink", this.fromDeepLink)
      return result
    }
  }

  companion object {
    fun actionCarlaCardHomeToCarlaCardLoadAmountPage(cardInfo: CardInfo,
        fromDeepLink: Boolean = false): NavDirections {
      return ActionCarlaCardHomeToCarlaCardLoadAmountPage(cardInfo, fromDeepLink)
    }
  }
}
