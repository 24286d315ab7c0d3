/*
 * Builds the navigation requests that leave the post-cancel screen for its possible destinations,
 * one private data class per destination. Each class pairs a fixed action id resource with the
 * values it must carry. Its getArguments packs those values into a new Bundle, each under a fixed
 * string key. The companion factory functions are the only way to create these classes, and they
 * return them as plain NavDirections, so callers see only the action id and the argument Bundle
 * that androidx Navigation reads when navigating.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.CardApplyPageFrom
import com.garrodex.carlaandroid.models.carla_card.CarlaCardPageMode
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import java.io.Serializable

/**
 * The private constructor means this outer class is never instantiated; everything is reached
 * through the companion object.
 */
class PostCancelFragmentDirections private constructor() {
  /**
   * Carries the case context plus page flags to the post-cancellation destination; being a data
   * class, two instances with equal fields compare equal.
   */
  private data class ToPostCancellation(
    public val pcParams: PCParams,
    public val caseNumber: Long,
    public val reservationId: Long,
    public val isFirstPage: Boolean = false,
    public val showNextButton: Boolean,
    public val guidedTreeMode: GuidedTreeMode
  ) : NavDirections {
    /**
     * The id must name an action defined in the navigation graph, otherwise navigation fails when
     * this direction is used.
     */
    public override fun getActionId(): Int = R.id.toPostCancellation

    /**
     * A fresh Bundle is built on every call, so changing it never alters this object or later
     * calls.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the value, so the same branch is taken
        // on every call; Parcelable wins if PCParams implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(PCParams::class.java)) {
          result.putParcelable("pcParams", this.pcParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
          result.putSerializable("pcParams", this.pcParams as Serializable)
        } else {
          // This throw happens only when the arguments are read, not when the direction is created
          // through the factory.
          throw UnsupportedOperationException(PCParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("caseNumber", this.caseNumber)
        result.putLong("reservationId", this.reservationId)
        // The flag is always written, so the destination receives false when the caller relied on
        // the default rather than a missing key.
        result.putBoolean("isFirstPage", this.isFirstPage)
        result.putBoolean("showNextButton", this.showNextButton)
        // GuidedTreeMode goes through the same Parcelable-then-Serializable choice as pcParams,
        // under its own key.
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
   * Same shape as ToPostCancellation, but with a single pickup-guide flag in place of the two page
   * flags.
   */
  private data class ToDocumentUpload(
    public val pcParams: PCParams,
    public val caseNumber: Long,
    public val reservationId: Long,
    public val fromPickupGuideSummery: Boolean = false,
    public val guidedTreeMode: GuidedTreeMode
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toDocumentUpload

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
        // The key keeps the property's spelling exactly; a destination reading a differently
        // spelled key would not find this value.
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

  /**
   * Carries only the case context and the address of the document; unlike the classes above it has
   * no reservation id and no guided tree mode.
   */
  private data class ToDocumentSign(
    public val pcParams: PCParams,
    public val caseNumber: Long,
    public val pdfUrl: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toDocumentSign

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
        // The String is stored as given, with no check that it is non-empty or a valid URL.
        result.putString("pdfUrl", this.pdfUrl)
        return result
      }
  }

  /**
   * The only value carried is the post-cancel parameters object.
   */
  private data class ToPomComplated(
    public val pcParams: PCParams
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toPomComplated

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
        return result
      }
  }

  /**
   * Passes the same three case values as most other directions, leaving out the page flags and the
   * mode.
   */
  private data class ActionNavPostCancelToNavInfoBagFragment(
    public val pcParams: PCParams,
    public val caseNumber: Long,
    public val reservationId: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navPostCancel_to_navInfoBagFragment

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
        return result
      }
  }

  /**
   * pcParams is the only nullable field of this type in the file; the other Parcelable or
   * Serializable values must be present.
   */
  private data class ActionNavPostCancelToCarlaCard(
    public val mode: CarlaCardPageMode,
    public val reservationId: Long,
    public val pcParams: PCParams?,
    public val caseNumber: Long,
    public val fromPage: CardApplyPageFrom,
    public val email: String = ""
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navPostCancel_to_carla_card

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // For the mode the same class-level check picks putParcelable or putSerializable; the
        // choice depends on CarlaCardPageMode's type, never on the value passed.
        if (Parcelable::class.java.isAssignableFrom(CarlaCardPageMode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarlaCardPageMode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        } else {
          throw UnsupportedOperationException(CarlaCardPageMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("reservationId", this.reservationId)
        if (Parcelable::class.java.isAssignableFrom(PCParams::class.java)) {
          // Casting to the nullable type lets a null pcParams be stored under its key instead of
          // failing the cast.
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
        // With the default, the key is still written, holding an empty string.
        result.putString("email", this.email)
        return result
      }
  }

  /**
   * Every field has a default, so this direction can be built with no arguments at all.
   */
  private data class ActionNavPostCancelToReservationPage(
    public val indicatorUrl: String? = "",
    public val upsellPurchasedSuccess: Boolean = false,
    public val upsellPurchasedSuccessMessage: String = "",
    public val showApplyCarlaCard: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navPostCancel_to_reservation_page

    /**
     * Only Strings and Booleans are written here, so unlike the other getArguments methods this
     * one has no type check that can throw.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // putString accepts null, so a null indicatorUrl is stored under the key as null, while
        // the default stores an empty string.
        result.putString("indicatorUrl", this.indicatorUrl)
        result.putBoolean("upsellPurchasedSuccess", this.upsellPurchasedSuccess)
        result.putString("upsellPurchasedSuccessMessage", this.upsellPurchasedSuccessMessage)
        result.putBoolean("showApplyCarlaCard", this.showApplyCarlaCard)
        return result
      }
  }

  /**
   * Each factory returns the interface type, so callers cannot reach the private classes or their
   * fields.
   */
  public companion object {
    /**
     * isFirstPage has a default but comes before required parameters, so skipping it needs named
     * arguments; for example toPostCancellation(p, 5L, 9L, showNextButton = true, guidedTreeMode =
     * m) yields arguments with caseNumber 5, reservationId 9 and isFirstPage false.
     */
    public fun toPostCancellation(
      pcParams: PCParams,
      caseNumber: Long,
      reservationId: Long,
      isFirstPage: Boolean = false,
      showNextButton: Boolean,
      guidedTreeMode: GuidedTreeMode
    ): NavDirections = ToPostCancellation(pcParams, caseNumber, reservationId, isFirstPage,
        showNextButton, guidedTreeMode)

    /**
     * fromPickupGuideSummery defaults to false and sits before guidedTreeMode, so callers that
     * skip it must name guidedTreeMode.
     */
    public fun toDocumentUpload(
      pcParams: PCParams,
      caseNumber: Long,
      reservationId: Long,
      fromPickupGuideSummery: Boolean = false,
      guidedTreeMode: GuidedTreeMode
    ): NavDirections = ToDocumentUpload(pcParams, caseNumber, reservationId, fromPickupGuideSummery,
        guidedTreeMode)

    /**
     * All three parameters are required; none has a default.
     */
    public fun toDocumentSign(
      pcParams: PCParams,
      caseNumber: Long,
      pdfUrl: String
    ): NavDirections = ToDocumentSign(pcParams, caseNumber, pdfUrl)

    /**
     * Wraps pcParams alone; its argument Bundle holds just that one key.
     */
    public fun toPomComplated(pcParams: PCParams): NavDirections = ToPomComplated(pcParams)

    /**
     * The arguments reach the Bundle in the same order they are passed here: pcParams, caseNumber,
     * reservationId.
     */
    public fun actionNavPostCancelToNavInfoBagFragment(
      pcParams: PCParams,
      caseNumber: Long,
      reservationId: Long
    ): NavDirections = ActionNavPostCancelToNavInfoBagFragment(pcParams, caseNumber, reservationId)

    /**
     * Unlike the other factories, this one takes reservationId before pcParams, so positional
     * callers must follow this order; leaving email out sends an empty string.
     */
    public fun actionNavPostCancelToCarlaCard(
      mode: CarlaCardPageMode,
      reservationId: Long,
      pcParams: PCParams?,
      caseNumber: Long,
      fromPage: CardApplyPageFrom,
      email: String = ""
    ): NavDirections = ActionNavPostCancelToCarlaCard(mode, reservationId, pcParams, caseNumber,
        fromPage, email)

    /**
     * Calling it with no arguments yields an empty-string indicatorUrl and message and both flags
     * false.
     */
    public fun actionNavPostCancelToReservationPage(
      indicatorUrl: String? = "",
      upsellPurchasedSuccess: Boolean = false,
      upsellPurchasedSuccessMessage: String = "",
      showApplyCarlaCard: Boolean = false
    ): NavDirections = ActionNavPostCancelToReservationPage(indicatorUrl, upsellPurchasedSuccess,
        upsellPurchasedSuccessMessage, showApplyCarlaCard)
  }
}
