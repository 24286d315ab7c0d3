/*
 * Builds navigation actions that leave the onboarding question screen: one to home with no
 * arguments, and one to the card application screen carrying six values. The companion factories
 * return NavDirections, and the private data class turns its fields into a Bundle only when
 * getArguments is called. For each custom type, getArguments chooses Parcelable or Serializable
 * storage by checking the type at runtime.
 */
package com.garrodex.carlaandroid.ui.carla_card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.CardApplyPageFrom
import com.garrodex.carlaandroid.models.carla_card.CarlaCardPageMode
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import java.io.Serializable

/**
 * The private constructor prevents instances, so callers use only the companion factories.
 */
class CarlaCardOnBoardingQuestionDirections private constructor() {
  /**
   * As a data class, two actions with equal fields compare equal. When email is omitted, it is
   * stored as an empty string.
   */
  private data class ActionCarlaCardOnBoardingQuestionToApplyCardFragment(
    public val mode: CarlaCardPageMode,
    public val reservationId: Long,
    public val pcParams: PCParams?,
    public val caseNumber: Long,
    public val fromPage: CardApplyPageFrom,
    public val email: String = ""
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_carlaCardOnBoardingQuestion_to_applyCardFragment

    /**
     * The casts are guarded by the runtime isAssignableFrom checks, so the compiler's cast warning
     * is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tested first, so a type implementing both interfaces is stored as
      // Parcelable. An enum, being Serializable, falls to the second branch.
      if (Parcelable::class.java.isAssignableFrom(CarlaCardPageMode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CarlaCardPageMode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      } else {
        // This error surfaces only when getArguments runs, not when the action is created.
        throw UnsupportedOperationException(CarlaCardPageMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putLong("reservationId", this.reservationId)
      if (Parcelable::class.java.isAssignableFrom(PCParams::class.java)) {
        // The nullable cast lets a null pcParams be stored under the key.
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
      // Always written, so the destination receives "" rather than a missing key when email was
      // defaulted.
      result.putString("email", this.email)
      return result
    }
  }

  public companion object {
    public fun actionCarlaCardOnBoardingQuestionToNavHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_carlaCardOnBoardingQuestion_to_navHome)

    /**
     * Only email may be omitted; the other five values are required.
     */
    public fun actionCarlaCardOnBoardingQuestionToApplyCardFragment(
      mode: CarlaCardPageMode,
      reservationId: Long,
      pcParams: PCParams?,
      caseNumber: Long,
      fromPage: CardApplyPageFrom,
      email: String = ""
    ): NavDirections = ActionCarlaCardOnBoardingQuestionToApplyCardFragment(mode, reservationId,
        pcParams, caseNumber, fromPage, email)
  }
}
