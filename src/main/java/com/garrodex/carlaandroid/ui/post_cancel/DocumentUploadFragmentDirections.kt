/*
 * Builds the navigation actions that lead away from the document upload screen, each pairing a
 * navigation action id with a Bundle of arguments. Callers use the companion factories, which
 * return the NavDirections interface and hide the private data classes. The navigation controller
 * calls getActionId and getArguments on the result, and the target screen reads its arguments back
 * under the same string keys. PCParams and GuidedTreeMode go into the Bundle as Parcelable or
 * Serializable, chosen at runtime by checking which interface the type implements.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; only the companion factories are meant
 * to be used.
 */
class DocumentUploadFragmentDirections private constructor() {
  /**
   * Directions to the signing screen carrying the case parameters, case number and the PDF
   * address; being a data class, two instances with the same values compare equal.
   */
  private data class DocumentUploadToSign(
    val pcParams: PCParams,
    val caseNumber: Long,
    val pdfUrl: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.documentUploadToSign

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable; enums are Serializable, which is why the message allows them.
        if (Parcelable::class.java.isAssignableFrom(PCParams::class.java)) {
          result.putParcelable("pcParams", this.pcParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
          result.putSerializable("pcParams", this.pcParams as Serializable)
        } else {
          // The exception is raised only when getArguments runs, that is at navigation time, not
          // when the directions object is built.
          throw UnsupportedOperationException("${PCParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("caseNumber", this.caseNumber)
        // The key names must match the argument names the destination reads, or it will not find
        // the values.
        result.putString("pdfUrl", this.pdfUrl)
        return result
      }
  }

  /**
   * Same parameter handling as the signing directions, but a reservation id replaces the PDF
   * address.
   */
  private data class ActionNavDocumentUploadToNavInfoBagFragment(
    val pcParams: PCParams,
    val caseNumber: Long,
    val reservationId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navDocumentUpload_to_navInfoBagFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PCParams::class.java)) {
          result.putParcelable("pcParams", this.pcParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
          result.putSerializable("pcParams", this.pcParams as Serializable)
        } else {
          throw UnsupportedOperationException("${PCParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("caseNumber", this.caseNumber)
        result.putLong("reservationId", this.reservationId)
        return result
      }
  }

  /**
   * isFirstPage defaults to false while showNextButton and guidedTreeMode have no defaults and
   * must always be supplied.
   */
  private data class ActionNavDocumentUploadToNavPostCancel(
    val pcParams: PCParams,
    val caseNumber: Long,
    val reservationId: Long,
    val isFirstPage: Boolean = false,
    val showNextButton: Boolean,
    val guidedTreeMode: GuidedTreeMode
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navDocumentUpload_to_navPostCancel

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PCParams::class.java)) {
          result.putParcelable("pcParams", this.pcParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
          result.putSerializable("pcParams", this.pcParams as Serializable)
        } else {
          throw UnsupportedOperationException("${PCParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("caseNumber", this.caseNumber)
        result.putLong("reservationId", this.reservationId)
        result.putBoolean("isFirstPage", this.isFirstPage)
        result.putBoolean("showNextButton", this.showNextButton)
        // GuidedTreeMode gets the same independent interface check, so either argument alone can
        // trigger the exception.
        if (Parcelable::class.java.isAssignableFrom(GuidedTreeMode::class.java)) {
          result.putParcelable("guidedTreeMode", this.guidedTreeMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GuidedTreeMode::class.java)) {
          result.putSerializable("guidedTreeMode", this.guidedTreeMode as Serializable)
        } else {
          throw
              UnsupportedOperationException("${GuidedTreeMode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every argument has a default, so a call with no arguments sends empty strings and false flags.
   */
  private data class ActionUploadDocumentToReservations(
    val indicatorUrl: String? = "",
    val upsellPurchasedSuccess: Boolean = false,
    val upsellPurchasedSuccessMessage: String = "",
    val showApplyCarlaCard: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_uploadDocument_to_reservations

    override fun getArguments(): Bundle {
        val result = Bundle()
        // indicatorUrl is nullable, and putString stores a null value as is.
        result.putString("indicatorUrl", this.indicatorUrl)
        result.putBoolean("upsellPurchasedSuccess", this.upsellPurchasedSuccess)
        result.putString("upsellPurchasedSuccessMessage", this.upsellPurchasedSuccessMessage)
        result.putBoolean("showApplyCarlaCard", this.showApplyCarlaCard)
        return result
      }
  }

  /**
   * Factories take the same arguments as the private classes and hand back the interface type.
   */
  companion object {
    public fun documentUploadToSign(
      pcParams: PCParams,
      caseNumber: Long,
      pdfUrl: String
    ): NavDirections = DocumentUploadToSign(pcParams, caseNumber, pdfUrl)

    public
        fun actionNavDocumentUploadToNavInfoBagFragment(pcParams: PCParams, caseNumber: Long,
        reservationId: Long): NavDirections = ActionNavDocumentUploadToNavInfoBagFragment(pcParams,
        caseNumber, reservationId)

    /**
     * Because the defaulted isFirstPage sits before required parameters, a caller who skips it
     * must pass the later ones by name.
     */
    public fun actionNavDocumentUploadToNavPostCancel(
      pcParams: PCParams,
      caseNumber: Long,
      reservationId: Long,
      isFirstPage: Boolean = false,
      showNextButton: Boolean,
      guidedTreeMode: GuidedTreeMode
    ): NavDirections = ActionNavDocumentUploadToNavPostCancel(pcParams, caseNumber, reservationId,
        isFirstPage, showNextButton, guidedTreeMode)

    public fun actionUploadDocumentToReservations(
      indicatorUrl: String? = "",
      upsellPurchasedSuccess: Boolean = false,
      upsellPurchasedSuccessMessage: String = "",
      showApplyCarlaCard: Boolean = false
    ): NavDirections = ActionUploadDocumentToReservations(indicatorUrl, upsellPurchasedSuccess,
        upsellPurchasedSuccessMessage, showApplyCarlaCard)

    /**
     * No arguments are carried; only the action id is sent.
     */
    public fun navigateToCarlaImageView(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToCarlaImageView)
  }
}
