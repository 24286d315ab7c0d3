/*
 * Arguments of the load-amount page, rebuilt from the Bundle that CarlaCardHomeDirections produces
 * or written back into one under "cardInfo" and "fromDeepLink". cardInfo is required and non-null,
 * with an exception for a missing key, a null value or a CardInfo type that is neither Parcelable
 * nor Serializable. fromDeepLink falls back to false.
 */
package com.garrodex.carlaandroid.ui.carla_card.card_transaction

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo

import java.io.Serializable

data class CarlaCardLoadAmountPageArgs(
  val cardInfo: CardInfo,
  val fromDeepLink: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(CardInfo::class.java)) {
      result.putParcelable("cardInfo", this.cardInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardInfo::class.java)) {
      result.putSerializable("cardInfo", this.cardInfo as Serializable)
    } else {
      throw UnsupportedOperationException(CardInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    result.putBoolean("fromDeepLink", this.fromDeepLink)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarlaCardLoadAmountPageArgs {
      // Lets the bundle find CardInfo's class when it unmarshals the stored value.
      bundle.classLoader = CarlaCardLoadAmountPageArgs::class.java.classLoader
      val cardInfo : CardInfo?
      if (bundle.containsKey("cardInfo")) {
        if (!Parcelable::class.java.isAssignableFrom(CardInfo::class.java) &&
            !Serializable::class.java.isAssignableFrom(CardInfo::class.java)) {
          throw UnsupportedOperationException(CardInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Indexing calls Bundle.get; the nullable cast sends a stored null to the check below.
        cardInfo = bundle["cardInfo"] as CardInfo?
        if (cardInfo == null) {
          throw IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue")
      }
      // An absent key gives false, but bundles built by CarlaCardHomeDirections always contain it.
      return CarlaCardLoadAmountPageArgs(cardInfo, if (bundle.containsKey("fromDeepLink")) {
        bundle.getBoolean("fromDeepLink")
      } else {
        false
      })
    }
  }
}
