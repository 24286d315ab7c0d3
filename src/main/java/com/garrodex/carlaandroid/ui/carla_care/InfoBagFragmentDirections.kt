/*
 * Builds navigation actions that leave the info-bag screen, either for a post-cancel flow or for
 * one of two reservation destinations. Callers use the companion factories, which return each
 * action as a NavDirections. The navigation component then asks that action for its action id and
 * for a Bundle holding every constructor value under a fixed string key. The two reservation
 * actions carry the same four values and differ only in their action id.
 */
package com.garrodex.carlaandroid.ui.carla_care

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way in, so no instance of this
 * class is ever made.
 */
class InfoBagFragmentDirections private constructor() {
  /**
   * Holds the six values for the post-cancel action; because it is a data class, two actions with
   * equal values compare equal.
   */
  private data class ActionNavInfoBagFragmentToNavPostCancel(
    val pcParams: PCParams,
    val caseNumber: Long,
    val reservationId: Long,
    val isFirstPage: Boolean = false,
    val showNextButton: Boolean,
    val guidedTreeMode: GuidedTreeMode
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navInfoBagFragment_to_navPostCancel

    /**
     * Fills a fresh Bundle on each call, so changing the returned Bundle never alters this action.
     */
    @Suppress("CHECKCAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is on the declared class PCParams, not the runtime object, so every call takes
      // the same branch; Parcelable wins when a type implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(PCParams::class.java)) {
        result.putParcelable("pcParams", this.pcParams as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
        result.putSerializable("pcParams", this.pcParams as Serializable)
      } else {
        // Reached only if PCParams implements neither interface; every call to getArguments then
        // throws rather than dropping the value.
        throw UnsupportedOperationException(PCParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Ids go in as Long values, so they can only be read back as Long under the same key, e.g.
      // getLong("caseNumber").
      result.putLong("caseNumber", this.caseNumber)
      result.putLong("reservationId", this.reservationId)
      result.putBoolean("isFirstPage", this.isFirstPage)
      result.putBoolean("showNextButton", this.showNextButton)
      // Uses the same selection as for pcParams; a Kotlin enum implements Serializable, so an enum
      // GuidedTreeMode takes the second branch.
      if (Parcelable::class.java.isAssignableFrom(GuidedTreeMode::class.java)) {
        result.putParcelable("guidedTreeMode", this.guidedTreeMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GuidedTreeMode::class.java)) {
        result.putSerializable("guidedTreeMode", this.guidedTreeMode as Serializable)
      } else {
        throw UnsupportedOperationException(GuidedTreeMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Unlike the post-cancel action, every value here has a default, so the factory can be called
   * with no arguments.
   */
  private data class ActionNavInfoBagFragmentToReservations(
    val indicatorUrl: String? = "", 
    val upsellPurchasedSuccess: Boolean = false, 
    val upsellPurchasedSuccessMessage: String = "", 
    val showApplyCarlaCard: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navInfoBagFragment_to_reservations

    @Suppress("CHECKCAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // indicatorUrl may be null, and putString stores the null as given; only an omitted argument
      // becomes an empty string.
      result.putString("indicatorUrl", this.indicatorUrl)
      result.putBoolean("upsellPurchasedSuccess", this.upsellPurchasedSuccess)
      result.putString("upsellPurchasedSuccessMessage", this.upsellPurchasedSuccessMessage)
      result.putBoolean("showApplyCarlaCard", this.showApplyCarlaCard)
      return result
    }
  }

  /**
   * Uses the same four values and keys as the reservations action; only the action id in
   * getActionId differs.
   */
  private data class ActionNavInfoBagFragmentToReservationPage(
    val indicatorUrl: String? = "", 
    val upsellPurchasedSuccess: Boolean = false, 
    val upsellPurchasedSuccessMessage: String = "", 
    val showApplyCarlaCard: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navInfoBagFragment_to_reservationPage

    @Suppress("CHECKCAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("indicatorUrl", this.indicatorUrl)
      result.putBoolean("upsellPurchasedSuccess", this.upsellPurchasedSuccess)
      result.putString("upsellPurchasedSuccessMessage", this.upsellPurchasedSuccessMessage)
      result.putBoolean("showApplyCarlaCard", this.showApplyCarlaCard)
      return result
    }
  }

  companion object {
    /**
     * isFirstPage defaults to false while showNextButton has no default, so callers must name
     * arguments to skip isFirstPage, e.g. showNextButton = true.
     */
    fun actionNavInfoBagFragmentToNavPostCancel(
      pcParams: PCParams,
      caseNumber: Long,
      reservationId: Long,
      isFirstPage: Boolean = false,
      showNextButton: Boolean,
      guidedTreeMode: GuidedTreeMode
    ): NavDirections = ActionNavInfoBagFragmentToNavPostCancel(pcParams, caseNumber, reservationId,
        isFirstPage, showNextButton, guidedTreeMode)

    fun actionNavInfoBagFragmentToReservations(
      indicatorUrl: String? = "",
      upsellPurchasedSuccess: Boolean = false,
      upsellPurchasedSuccessMessage: String = "",
      showApplyCarlaCard: Boolean = false
    ): NavDirections = ActionNavInfoBagFragmentToReservations(indicatorUrl, upsellPurchasedSuccess,
        upsellPurchasedSuccessMessage, showApplyCarlaCard)

    /**
     * Takes the same defaults as actionNavInfoBagFragmentToReservations; choose between the two by
     * which action id should be used.
     */
    fun actionNavInfoBagFragmentToReservationPage(
      indicatorUrl: String? = "",
      upsellPurchasedSuccess: Boolean = false,
      upsellPurchasedSuccessMessage: String = "",
      showApplyCarlaCard: Boolean = false
    ): NavDirections = ActionNavInfoBagFragmentToReservationPage(indicatorUrl, upsellPurchasedSuccess,
        upsellPurchasedSuccessMessage, showApplyCarlaCard)
  }
}
