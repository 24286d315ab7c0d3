/*
 * Builds the navigation actions that leave the Carla card apply-and-verify screen. Callers reach
 * them only through the companion factories, since the constructor and the data classes are
 * private. Each data class pairs one action id from R.id with a Bundle whose keys must match the
 * argument names the destination reads. Because they are data classes, two directions with equal
 * arguments compare equal.
 */
package com.garrodex.carlaandroid.ui.carla_card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.VerificationReason
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import java.io.Serializable

class CarlaCardOnBoardingApplyAndVerifyDirections private constructor() {
  /**
   * topUpIsSuccess defaults to false, so the bundle holds false unless a caller passes true.
   */
  private data class ActionCarlaCardOnBoardingApplyAndVerifyToCarlaCardHomeFragment(
    val cardInfo: CardInfo,
    val topUpIsSuccess: Boolean = false,
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_carlaCardOnBoardingApplyAndVerify_to_carlaCardHomeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The type check runs by reflection each time arguments are built. Parcelable is tried
        // first, so a CardInfo implementing both goes in as a Parcelable. If it implements
        // neither, this method throws and no bundle is returned.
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

  private data class ActionCarlaCardOnBoardingApplyAndVerifyToVerifyCodeFragment(
    val verificationReason: VerificationReason = VerificationReason.Reservations,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionCarlaCardOnBoardingApplyAndVerifyToVerifyCodeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Here there is no throwing else branch: if VerificationReason were neither Parcelable nor
        // Serializable, the bundle would come back empty without an error.
        if (Parcelable::class.java.isAssignableFrom(VerificationReason::class.java)) {
          result.putParcelable("verificationReason", this.verificationReason as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerificationReason::class.java)) {
          result.putSerializable("verificationReason", this.verificationReason as Serializable)
        }
        return result
      }
  }

  /**
   * isComeFromSideMenu defaults to true, so the destination receives true unless the caller passes
   * false.
   */
  private data class
      ActionCarlaCardOnBoardingApplyAndVerifyToManuelBankAccountConfirmFragment(
    val isComeFromSideMenu: Boolean = true,
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_carlaCardOnBoardingApplyAndVerify_to_manuelBankAccountConfirmFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isComeFromSideMenu", this.isComeFromSideMenu)
        return result
      }
  }

  private data class ActionCarlaCardOnBoardingApplyAndVerifyToCarlaCardOnBoardingQuestion(
    val email: String,
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_carlaCardOnBoardingApplyAndVerify_to_carlaCardOnBoardingQuestion

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key "email" must match the argument name the question destination reads.
        result.putString("email", this.email)
        return result
      }
  }

  /**
   * Each factory returns its private data class typed as plain NavDirections and repeats that
   * class's defaults.
   */
  companion object {
    public fun actionCarlaCardOnBoardingApplyAndVerifyToCarlaCardHomeFragment(
      cardInfo: CardInfo,
      topUpIsSuccess: Boolean = false,
    ): NavDirections =
        ActionCarlaCardOnBoardingApplyAndVerifyToCarlaCardHomeFragment(cardInfo, topUpIsSuccess)

    public fun actionCarlaCardOnBoardingApplyAndVerifyToVerifyCodeFragment(
      verificationReason: VerificationReason = VerificationReason.Reservations,
    ): NavDirections =
        ActionCarlaCardOnBoardingApplyAndVerifyToVerifyCodeFragment(verificationReason)

    public fun actionCarlaCardOnBoardingApplyAndVerifyToManuelBankAccountConfirmFragment(
      isComeFromSideMenu: Boolean = true,
    ): NavDirections =
        ActionCarlaCardOnBoardingApplyAndVerifyToManuelBankAccountConfirmFragment(isComeFromSideMenu)

    public fun actionCarlaCardOnBoardingApplyAndVerifyToCarlaCardOnBoardingQuestion(email: String):
        NavDirections = ActionCarlaCardOnBoardingApplyAndVerifyToCarlaCardOnBoardingQuestion(email)
  }
}
