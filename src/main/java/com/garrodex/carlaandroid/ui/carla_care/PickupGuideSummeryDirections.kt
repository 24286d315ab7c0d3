/*
 * Builds the navigation requests that leave the pickup guide summary screen, one toward post
 * cancellation and one toward document upload. Callers use the two companion functions, each of
 * which returns a private data class hidden behind the NavDirections interface. Each request
 * carries an action id and builds a Bundle from its fields under fixed string keys. The receiving
 * destination must read those same keys.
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
 * The private constructor means this class is never instantiated. It only serves as a namespace
 * for the companion factories.
 */
class PickupGuideSummeryDirections private constructor() {
  /**
   * Being a data class, two requests with equal field values compare equal and share a hash code.
   */
  private data class ActionPickupGuideSummeryToPostCancelletion(
    public val pcParams: PCParams,
    public val caseNumber: Long,
    public val reservationId: Long,
    public val isFirstPage: Boolean = false,
    public val showNextButton: Boolean,
    public val guidedTreeMode: GuidedTreeMode,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_pickupGuideSummery_to_postCancelletion

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The choice is made on the declared class PCParams, not on the runtime object. Parcelable
        // is tried before Serializable, so a type implementing both is stored with putParcelable.
        // If neither check passes, the exception is thrown each time getArguments is called, not
        // when the request is built.
        if (Parcelable::class.java.isAssignableFrom(PCParams::class.java)) {
          result.putParcelable("pcParams", this.pcParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
          result.putSerializable("pcParams", this.pcParams as Serializable)
        } else {
          throw UnsupportedOperationException(PCParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These key strings must match the argument names the destination reads. Renaming one side
        // alone leaves the other reading its default value.
        result.putLong("caseNumber", this.caseNumber)
        result.putLong("reservationId", this.reservationId)
        // This is false unless the caller passed true, because of the default in the constructor
        // and factory.
        result.putBoolean("isFirstPage", this.isFirstPage)
        result.putBoolean("showNextButton", this.showNextButton)
        // GuidedTreeMode goes through the same Parcelable-then-Serializable choice as pcParams
        // above, with the same exception if neither applies.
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
   * This carries the same pcParams, caseNumber, reservationId and guidedTreeMode keys as the post
   * cancellation request. In place of isFirstPage and showNextButton it adds only
   * fromPickupGuideSummery.
   */
  private data class ActionPickupGuideSummeryToNavDocumentUpload(
    public val pcParams: PCParams,
    public val caseNumber: Long,
    public val reservationId: Long,
    public val fromPickupGuideSummery: Boolean = false,
    public val guidedTreeMode: GuidedTreeMode,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_pickupGuideSummery_to_navDocumentUpload

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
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
        result.putBoolean("fromPickupGuideSummery", this.fromPickupGuideSummery)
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
    /**
     * isFirstPage has a default but comes before the required showNextButton. A caller leaving it
     * out must therefore pass showNextButton and guidedTreeMode by name.
     */
    public fun actionPickupGuideSummeryToPostCancelletion(
      pcParams: PCParams,
      caseNumber: Long,
      reservationId: Long,
      isFirstPage: Boolean = false,
      showNextButton: Boolean,
      guidedTreeMode: GuidedTreeMode,
    ): NavDirections = ActionPickupGuideSummeryToPostCancelletion(pcParams, caseNumber,
        reservationId, isFirstPage, showNextButton, guidedTreeMode)

    /**
     * fromPickupGuideSummery defaults to false and sits before guidedTreeMode. Omitting it
     * therefore requires naming guidedTreeMode.
     */
    public fun actionPickupGuideSummeryToNavDocumentUpload(
      pcParams: PCParams,
      caseNumber: Long,
      reservationId: Long,
      fromPickupGuideSummery: Boolean = false,
      guidedTreeMode: GuidedTreeMode,
    ): NavDirections = ActionPickupGuideSummeryToNavDocumentUpload(pcParams, caseNumber,
        reservationId, fromPickupGuideSummery, guidedTreeMode)
  }
}
