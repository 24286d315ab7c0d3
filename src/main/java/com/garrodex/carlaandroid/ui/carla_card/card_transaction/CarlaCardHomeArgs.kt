/*
 * Carries the arguments of the card home destination and converts them to and from a Bundle under
 * the keys "cardInfo" and "topUpIsSuccess". toBundle stores cardInfo as Parcelable if CardInfo
 * implements it, otherwise as Serializable, and throws if it implements neither. fromBundle
 * reverses this: it requires a non-null cardInfo and lets topUpIsSuccess fall back to false.
 */
package com.garrodex.carlaandroid.ui.carla_card.card_transaction

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo

import java.io.Serializable

data class CarlaCardHomeArgs(
  val cardInfo: CardInfo,
  val topUpIsSuccess: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the CardInfo class, not the instance, so every call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(CardInfo::class.java)) {
      result.putParcelable("cardInfo", this.cardInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardInfo::class.java)) {
      result.putSerializable("cardInfo", this.cardInfo as Serializable)
    } else {
      throw UnsupportedOperationException(CardInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }

    result.putBoolean("topUpIsSuccess", this.topUpIsSuccess)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarlaCardHomeArgs {
      // Lets the bundle resolve CardInfo's class when it unmarshals the stored value.
      bundle.classLoader = CarlaCardHomeArgs::class.java.classLoader
      val cardInfoValue: CardInfo?
      if (bundle.containsKey("cardInfo")) {
        if (!Parcelable::class.java.isAssignableFrom(CardInfo::class.java) && !Serializable::class.java.isAssignableFrom(CardInfo::class.java)) {
          throw UnsupportedOperationException(CardInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The cast to a nullable type lets a key stored with null reach the explicit check below
        // instead of failing in the cast.
        cardInfoValue = bundle.get("cardInfo") as CardInfo?
        if (cardInfoValue == null) {
          throw IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue")
      }

      val cardInfo: CardInfo = cardInfoValue
      val topUpIsSuccess: Boolean
      // A bundle holding only cardInfo gives CarlaCardHomeArgs(cardInfo, false).
      topUpIsSuccess = if (bundle.containsKey("topUpIsSuccess")) {
        bundle.getBoolean("topUpIsSuccess")
      } else {
        false
      }

      return CarlaCardHomeArgs(cardInfo, topUpIsSuccess)
    }
  }
}
