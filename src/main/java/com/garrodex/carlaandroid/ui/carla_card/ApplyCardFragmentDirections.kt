/*
 * Builds the navigation requests that leave the apply-card screen, each pairing a fixed action id
 * with the arguments the destination expects. Callers go through the companion functions, which
 * wrap their parameters in private data classes, so the data classes cannot be built directly.
 * Nothing is packed when a request is created: the Bundle is assembled only when getArguments is
 * called. Custom-typed values are stored as Parcelable if their class implements it, otherwise as
 * Serializable, and otherwise an UnsupportedOperationException is thrown at that point.
 */
package com.garrodex.carlaandroid.ui.carla_card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.CardApplyPageFrom
import com.garrodex.carlaandroid.models.carla_card.CarlaCardPageMode
import com.garrodex.carlaandroid.models.carla_card.ShippingResponse
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import java.io.Serializable

/**
 * The private constructor stops instances of this holder; only its companion functions are meant
 * to be called.
 */
class ApplyCardFragmentDirections private constructor() {
  /**
   * Being a data class, two requests with the same action and equal arguments compare equal.
   */
  private data class ActionApplyCardFragmentToConnectBankAccountFragment(
    val shippingResponse: ShippingResponse?,
    val connectBankPlaidInsteadStripe: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_applyCardFragment_to_connectBankAccountFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check inspects the declared class, not the runtime value, so a null shippingResponse
      // takes the same branch and is stored as a null entry under the key.
      if (Parcelable::class.java.isAssignableFrom(ShippingResponse::class.java)) {
        result.putParcelable("shippingResponse", this.shippingResponse as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ShippingResponse::class.java)) {
        result.putSerializable("shippingResponse", this.shippingResponse as Serializable?)
      } else {
        // Because this is thrown from getArguments, an unsupported type fails when navigation
        // reads the arguments, not when the factory function runs.
        throw UnsupportedOperationException(ShippingResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The key strings must match the argument names the destination reads, or it will fall back
      // to its own defaults.
      result.putBoolean("connectBankPlaidInsteadStripe", this.connectBankPlaidInsteadStripe)
      return result
    }
  }

  private data class ActionApplyCardFragmentSelf(
    val mode: CarlaCardPageMode,
    val reservationId: Long,
    val pcParams: PCParams?,
    val caseNumber: Long,
    val fromPage: CardApplyPageFrom,
    val email: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_applyCardFragment_self

    /**
     * Three object-typed values are packed here, each with its own Parcelable/Serializable check;
     * the first unsupported type aborts the whole Bundle.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CarlaCardPageMode::class.java)) {
        // mode is non-null, so a non-null cast is used, unlike the nullable casts for pcParams.
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CarlaCardPageMode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      } else {
        throw UnsupportedOperationException(CarlaCardPageMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putLong("reservationId", this.reservationId)
      if (Parcelable::class.java.isAssignableFrom(PCParams::class.java)) {
        result.putParcelable("pcParams", this.pcParams as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
        result.putSerializable("pcParams", this.pcParams as Serializable?)
      } else {
        throw UnsupportedOperationException(PCParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putLong("caseNumber", this.caseNumber)
      if (Parcelable::class.java.isAssignableFrom(CardApplyPageFrom::class.java)) {
        result.putParcelable("fromPage", this.fromPage as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CardApplyPageFrom::class.java)) {
        result.putSerializable("fromPage", this.fromPage as Serializable)
      } else {
        throw UnsupportedOperationException(CardApplyPageFrom::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // email defaults to an empty string, so the key is always present with a non-null value.
      result.putString("email", this.email)
      return result
    }
  }

  private data class ActionApplyCardFragmentToManuelBankAccountConfirmFragment(
    val isComeFromSideMenu: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_applyCardFragment_to_manuelBankAccountConfirmFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Only a flag is passed; its default of true is set both here and in the factory function.
      result.putBoolean("isComeFromSideMenu", this.isComeFromSideMenu)
      return result
    }
  }

  private data class ActionApplyCardFragmentToReservations(
    val indicatorUrl: String? = "",
    val upsellPurchasedSuccess: Boolean = false,
    val upsellPurchasedSuccessMessage: String = "",
    val showApplyCarlaCard: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_applyCardFragment_to_reservations

    override fun getArguments(): Bundle {
      val result = Bundle()
      // indicatorUrl is nullable, so a null value is stored as a null string under this key rather
      // than omitted.
      result.putString("indicatorUrl", this.indicatorUrl)
      result.putBoolean("upsellPurchasedSuccess", this.upsellPurchasedSuccess)
      result.putString("upsellPurchasedSuccessMessage", this.upsellPurchasedSuccessMessage)
      result.putBoolean("showApplyCarlaCard", this.showApplyCarlaCard)
      return result
    }
  }

  companion object {
    /**
     * The default for connectBankPlaidInsteadStripe repeats the data class default so both paths
     * agree.
     */
    fun actionApplyCardFragmentToConnectBankAccountFragment(shippingResponse: ShippingResponse?,
        connectBankPlaidInsteadStripe: Boolean = false): NavDirections =
        ActionApplyCardFragmentToConnectBankAccountFragment(shippingResponse,
        connectBankPlaidInsteadStripe)

    /**
     * reservationId and caseNumber have no defaults, so every self-navigation must supply them
     * explicitly.
     */
    fun actionApplyCardFragmentSelf(
      mode: CarlaCardPageMode,
      reservationId: Long,
      pcParams: PCParams?,
      caseNumber: Long,
      fromPage: CardApplyPageFrom,
      email: String = ""
    ):
        NavDirections = ActionApplyCardFragmentSelf(mode, reservationId, pcParams, caseNumber,
        fromPage, email)

    fun actionApplyCardFragmentToManuelBankAccountConfirmFragment(isComeFromSideMenu: Boolean =
        true): NavDirections =
        ActionApplyCardFragmentToManuelBankAccountConfirmFragment(isComeFromSideMenu)

    /**
     * This action carries no arguments, so ActionOnlyNavDirections supplies only the id and an
     * empty Bundle.
     */
    fun actionApplyCardFragmentToHomePage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_applyCardFragment_to_homePage)

    /**
     * Every parameter has a default, so calling with no arguments sends an empty indicatorUrl and
     * both flags false.
     */
    fun actionApplyCardFragmentToReservations(
      indicatorUrl: String? = "",
      upsellPurchasedSuccess: Boolean = false,
      upsellPurchasedSuccessMessage: String = "",
      showApplyCarlaCard: Boolean = false
    ):
        NavDirections = ActionApplyCardFragmentToReservations(indicatorUrl,
        upsellPurchasedSuccess, upsellPurchasedSuccessMessage, showApplyCarlaCard)
  }
}
