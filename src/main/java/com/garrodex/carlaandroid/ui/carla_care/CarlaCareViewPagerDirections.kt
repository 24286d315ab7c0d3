/*
 * Builds the navigation actions that leave the Carla Care pager. Each destination gets a private
 * data class implementing NavDirections, which pairs a fixed action ID with a Bundle of named
 * arguments. Callers can only get instances through the companion factory methods, because the
 * constructors are private. The navigation controller then reads getActionId and getArguments.
 */
package com.garrodex.carlaandroid.ui.carla_care

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import java.io.Serializable

class CarlaCareViewPagerDirections private constructor() {
  private data class ActionNavCarlaCarePagerToNavReservations(
    public val indicatorUrl: String? = "",
    public val upsellPurchasedSuccess: Boolean = false,
    public val upsellPurchasedSuccessMessage: String = "",
    public val showApplyCarlaCard: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navCarlaCarePager_to_navReservations

    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Bundle keys must match the argument names the destination reads. A null indicatorUrl is
        // still stored under its key, as a null string.
        result.putString("indicatorUrl", this.indicatorUrl)
        result.putBoolean("upsellPurchasedSuccess", this.upsellPurchasedSuccess)
        result.putString("upsellPurchasedSuccessMessage", this.upsellPurchasedSuccessMessage)
        result.putBoolean("showApplyCarlaCard", this.showApplyCarlaCard)
        return result
      }
  }

  /**
   * Carries a case to the post-cancel flow. Only isFirstPage has a default, so every other
   * argument must be supplied.
   */
  private data class ActionNavCarlaCarePagerToPostCancelNavigation(
    public val pcParams: PCParams,
    public val caseNumber: Long,
    public val reservationId: Long,
    public val isFirstPage: Boolean = false,
    public val showNextButton: Boolean,
    public val guidedTreeMode: GuidedTreeMode
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navCarlaCarePager_to_postCancelNavigation

    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch depends on the declared class of PCParams, not on the instance, so every call
        // takes the same path. Parcelable is preferred and Serializable is the fallback; a class
        // that is neither makes getArguments throw when navigation runs.
        if (Parcelable::class.java.isAssignableFrom(PCParams::class.java)) {
          result.putParcelable("pcParams", this.pcParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
          result.putSerializable("pcParams", this.pcParams as Serializable)
        } else {
          throw UnsupportedOperationException(PCParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("caseNumber", this.caseNumber)
        result.putLong("reservationId", this.reservationId)
        result.putBoolean("isFirstPage", this.isFirstPage)
        result.putBoolean("showNextButton", this.showNextButton)
        // GuidedTreeMode goes through the same choice. Kotlin enums are Serializable, so an enum
        // here takes the second branch, which is why the message mentions Enum.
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

  public companion object {
    public
        /**
         * Returns the NavDirections interface so the private class stays hidden. If indicatorUrl
         * is left out, it is an empty string, not null.
         */
        fun actionNavCarlaCarePagerToNavReservations(indicatorUrl: String? = "", upsellPurchasedSuccess: Boolean = false, upsellPurchasedSuccessMessage: String = "", showApplyCarlaCard: Boolean = false): NavDirections = ActionNavCarlaCarePagerToNavReservations(indicatorUrl, upsellPurchasedSuccess, upsellPurchasedSuccessMessage, showApplyCarlaCard)

    public
        fun actionNavCarlaCarePagerToPostCancelNavigation(pcParams: PCParams, caseNumber: Long, reservationId: Long, isFirstPage: Boolean = false, showNextButton: Boolean, guidedTreeMode: GuidedTreeMode): NavDirections = ActionNavCarlaCarePagerToPostCancelNavigation(pcParams, caseNumber, reservationId, isFirstPage, showNextButton, guidedTreeMode)
  }
}
