/*
 * Builds navigation requests for the actions that lead away from the verify-code screen, each
 * pairing an action id from R with a Bundle of arguments. Callers use only the companion
 * functions. Each one returns either a private data class, whose getArguments packs its fields
 * under fixed string keys, or an ActionOnlyNavDirections when the action carries no arguments. The
 * key strings are the names under which each value is stored for the destination. No state is
 * shared: every call yields a new immutable value, and a fresh Bundle is built each time arguments
 * are requested.
 */
package com.garrodex.carlaandroid.ui.email_verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.VerificationReason
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import java.io.Serializable

/**
 * The private constructor means no instance is ever created, so the factories in the companion
 * object are the only entry point.
 */
class VerifyCodeFragmentDirections private constructor() {
  private data class EmailVerified(
    val indicatorUrl: String? = "",
    val upsellPurchasedSuccess: Boolean = false,
    val upsellPurchasedSuccessMessage: String = "",
    val showApplyCarlaCard: Boolean = false
  ) : NavDirections {
    /**
     * A null indicatorUrl is stored as a null string under its key, not left out of the Bundle.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("indicatorUrl", this.indicatorUrl)
      result.putBoolean("upsellPurchasedSuccess", this.upsellPurchasedSuccess)
      result.putString("upsellPurchasedSuccessMessage", this.upsellPurchasedSuccessMessage)
      result.putBoolean("showApplyCarlaCard", this.showApplyCarlaCard)
      return result
    }

    override fun getActionId(): Int = R.id.emailVerified
  }

  /**
   * The creditCode default is a single space rather than an empty string, so omitting it still
   * puts " " into the Bundle.
   */
  private data class EmailVerifiedForUserCredit(
    val creditCode: String? = " ",
    val fromNotifications: Boolean = false
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("creditCode", this.creditCode)
      result.putBoolean("fromNotifications", this.fromNotifications)
      return result
    }

    override fun getActionId(): Int = R.id.emailVerifiedForUserCredit
  }

  private data class ActionNavVerifyCodeToCarlaCardOnBoardingQuestion(
    val email: String
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }

    override fun getActionId(): Int = R.id.action_navVerifyCode_to_carlaCardOnBoardingQuestion
  }

  /**
   * Unlike the other boolean flags here, isComeFromSideMenu defaults to true.
   */
  private data class ActionVerifyFragmentToManuelBankAccountConfirmFragment(
    val isComeFromSideMenu: Boolean = true
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isComeFromSideMenu", this.isComeFromSideMenu)
      return result
    }

    override fun getActionId(): Int = R.id.action_verifyFragment_to_manuelBankAccountConfirmFragment
  }

  private data class ActionNavVerifyCodeToCarlaCardHomeFragment(
    val cardInfo: CardInfo,
    val topUpIsSuccess: Boolean = false
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The interface check runs on the declared class each time arguments are built. Parcelable
      // takes priority when CardInfo implements both interfaces. If it implements neither, the
      // exception is thrown at getArguments time, not when the object is constructed.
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

    override fun getActionId(): Int = R.id.action_navVerifyCode_to_carlaCardHomeFragment
  }

  private data class VerifyCodeFragmentToVerifyEmail(
    val verificationReason: VerificationReason = VerificationReason.Reservations
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // There is no else branch here, unlike the CardInfo case: if VerificationReason is neither
      // Parcelable nor Serializable, the key is left out of the Bundle and no error is raised.
      if (Parcelable::class.java.isAssignableFrom(VerificationReason::class.java)) {
        result.putParcelable("verificationReason", this.verificationReason as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VerificationReason::class.java)) {
        result.putSerializable("verificationReason", this.verificationReason as Serializable)
      }
      return result
    }

    override fun getActionId(): Int = R.id.verifyCodeFragmentToVerifyEmail
  }

  companion object {
    /**
     * The default values repeat those of the EmailVerified data class, so calling with no
     * arguments gives the same Bundle as the class defaults.
     */
    fun emailVerified(
      indicatorUrl: String? = "",
      upsellPurchasedSuccess: Boolean = false,
      upsellPurchasedSuccessMessage: String = "",
      showApplyCarlaCard: Boolean = false
    ): NavDirections = EmailVerified(indicatorUrl, upsellPurchasedSuccess,
        upsellPurchasedSuccessMessage, showApplyCarlaCard)

    fun emailVerifiedForUserCredit(creditCode: String? = " ", fromNotifications: Boolean = false):
        NavDirections = EmailVerifiedForUserCredit(creditCode, fromNotifications)

    /**
     * This action carries no arguments, so ActionOnlyNavDirections returns only the action id and
     * an empty Bundle.
     */
    fun emailVerifiedForReferAFriendFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.emailVerifiedForReferAFriendFragment)

    fun actionNavVerifyCodeToCarlaCardOnBoardingApplyAndVerify(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navVerifyCode_to_carlaCardOnBoardingApplyAndVerify)

    fun actionNavVerifyCodeToCarlaCardOnBoardingQuestion(email: String): NavDirections =
        ActionNavVerifyCodeToCarlaCardOnBoardingQuestion(email)

    fun actionVerifyFragmentToManuelBankAccountConfirmFragment(isComeFromSideMenu: Boolean = true):
        NavDirections = ActionVerifyFragmentToManuelBankAccountConfirmFragment(isComeFromSideMenu)

    fun actionNavVerifyCodeToCarlaCardHomeFragment(cardInfo: CardInfo, topUpIsSuccess: Boolean =
        false): NavDirections = ActionNavVerifyCodeToCarlaCardHomeFragment(cardInfo,
        topUpIsSuccess)

    /**
     * When no reason is given, the default is VerificationReason.Reservations.
     */
    fun verifyCodeFragmentToVerifyEmail(verificationReason: VerificationReason =
        VerificationReason.Reservations): NavDirections =
        VerifyCodeFragmentToVerifyEmail(verificationReason)
  }
}
