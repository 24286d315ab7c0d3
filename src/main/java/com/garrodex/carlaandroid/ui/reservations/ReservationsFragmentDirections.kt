/*
 * Builds the navigation requests that leave the reservations screen, each as a NavDirections
 * object pairing a navigation action id with a Bundle of arguments. Callers use only the companion
 * functions. Actions without arguments return ActionOnlyNavDirections, while the rest return
 * private data classes that copy their fields into a fresh Bundle each time getArguments is
 * called. Each custom-typed argument is checked by reflection against Parcelable first and then
 * Serializable, and the first match decides which Bundle put method stores it. Plain types go
 * straight into the Bundle with putString, putLong or putBoolean.
 */
package com.garrodex.carlaandroid.ui.reservations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLng
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.CardApplyPageFrom
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.RoadsideAssistanceResponseBody
import com.garrodex.carlaandroid.models.VerificationReason
import com.garrodex.carlaandroid.models.carla_card.CarlaCardPageMode
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import com.garrodex.carlaandroid.models.reservation_upsell.AllUpsellQuotes
import java.io.Serializable

/**
 * The private constructor means no instance can exist, so the companion functions are the only
 * entry points. The nested classes are private, so callers only ever see them as NavDirections.
 */
class ReservationsFragmentDirections private constructor() {
  /**
   * Because this is a data class, two requests with equal verification reasons compare equal and
   * share a hash code. The default reason is repeated on the companion factory, so callers who
   * pass nothing get the same value either way.
   */
  private data class ToVerifyEmail(
    val verificationReason: VerificationReason = VerificationReason.Reservations
  ) : NavDirections {
    /**
     * The navigation controller uses this id to pick the action in the navigation graph. The
     * Bundle below supplies that action's arguments.
     */
    override fun getActionId(): Int = R.id.toVerifyEmail

    /**
     * The suppression covers the casts below, which the compiler cannot prove for a type it only
     * knows by class. The isAssignableFrom check before each cast picks a branch whose cast
     * matches the type.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The test runs on the declared class, not on the runtime value, so every instance follows
        // the same branch. Parcelable is tried before Serializable, so a type implementing both is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(VerificationReason::class.java)) {
          result.putParcelable("verificationReason", this.verificationReason as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerificationReason::class.java)) {
          // This request has no else branch. If VerificationReason is neither Parcelable nor
          // Serializable, no exception is thrown and the Bundle is returned without a
          // verificationReason key.
          result.putSerializable("verificationReason", this.verificationReason as
              Serializable)
        }
        // A new Bundle is built on every call, so changing the returned Bundle does not affect
        // this object or later calls.
        return result
      }
  }

  /**
   * Example: reservationsToHotelMap with a hotel name and a LatLng yields a Bundle with a
   * hotelName string and coordinates. LatLng from the Maps library is Parcelable, so it takes the
   * putParcelable branch.
   */
  private data class ReservationsToHotelMap(
    val hotelName: String,
    val coordinates: LatLng
  ) : NavDirections {
    override fun getActionId(): Int = R.id.reservationsToHotelMap

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The string is stored directly, with no type check, because Bundle has a dedicated put
        // method for String.
        result.putString("hotelName", this.hotelName)
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putParcelable("coordinates", this.coordinates as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putSerializable("coordinates", this.coordinates as Serializable)
        } else {
          // This branch throws when the type is neither Parcelable nor Serializable, so the
          // failure appears when getArguments is called. Creating the object does not fail. Enum
          // types never reach this branch, because every Java and Kotlin enum is Serializable.
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The response is nullable. When it is null, the cast to a nullable Parcelable or Serializable
   * passes the null through, and the key is stored with a null value.
   */
  private data class ActionNavReservationsToNavRoadSideAssistance(
    val response: RoadsideAssistanceResponseBody?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navReservations_to_navRoadSideAssistance

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RoadsideAssistanceResponseBody::class.java)) {
          result.putParcelable("response", this.response as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RoadsideAssistanceResponseBody::class.java)
            ) {
          result.putSerializable("response", this.response as Serializable?)
        } else {
          // The check looks only at the declared class, so this branch can throw even when
          // response is null.
          throw UnsupportedOperationException(RoadsideAssistanceResponseBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The reservation id and the full Reservation object are both passed. The Long goes in with
   * putLong and the Reservation goes through the type check.
   */
  private data class ActionNavReservationsToNavCarlaCarePager(
    val reservationId: Long,
    val carBundle: Reservation
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navReservations_to_navCarlaCarePager

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("reservationId", this.reservationId)
        if (Parcelable::class.java.isAssignableFrom(Reservation::class.java)) {
          result.putParcelable("carBundle", this.carBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Reservation::class.java)) {
          result.putSerializable("carBundle", this.carBundle as Serializable)
        } else {
          throw UnsupportedOperationException(Reservation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries six arguments in the order the Bundle writes them. Example: toNavPostCancel(p, 7, 42,
   * showNextButton = true, mode) gives caseNumber 7, reservationId 42, isFirstPage false (its
   * default) and showNextButton true, plus pcParams and guidedTreeMode.
   */
  private data class ToNavPostCancel(
    val pcParams: PCParams,
    val caseNumber: Long,
    val reservationId: Long,
    val isFirstPage: Boolean = false,
    val showNextButton: Boolean,
    val guidedTreeMode: GuidedTreeMode
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toNavPostCancel

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // pcParams is stored first. If its type check throws, the case and reservation numbers
        // after it are never written, because the exception leaves getArguments.
        if (Parcelable::class.java.isAssignableFrom(PCParams::class.java)) {
          result.putParcelable("pcParams", this.pcParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
          result.putSerializable("pcParams", this.pcParams as Serializable)
        } else {
          throw UnsupportedOperationException(PCParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Long and Boolean values use primitive put methods, so they are written even when they
        // are zero or false. The receiving screen always finds these keys present.
        result.putLong("caseNumber", this.caseNumber)
        result.putLong("reservationId", this.reservationId)
        result.putBoolean("isFirstPage", this.isFirstPage)
        result.putBoolean("showNextButton", this.showNextButton)
        // guidedTreeMode goes through its own check, separate from pcParams, so the two types may
        // be stored with different put methods.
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
   * Holds the same first three arguments as the post-cancel request under the same keys, but sends
   * them to a different action.
   */
  private data class NavReservationsToInfoBag(
    val pcParams: PCParams,
    val caseNumber: Long,
    val reservationId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navReservationsToInfoBag

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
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
   * Matches the post-cancel request except for the fromPickupGuideSummery flag. That flag defaults
   * to false and is written where isFirstPage and showNextButton are written in the post-cancel
   * request.
   */
  private data class ActionNavReservationsToNavDocumentUpload(
    val pcParams: PCParams,
    val caseNumber: Long,
    val reservationId: Long,
    val fromPickupGuideSummery: Boolean = false,
    val guidedTreeMode: GuidedTreeMode
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navReservations_to_navDocumentUpload

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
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
        // The key keeps the same spelling as the property. A reader of this Bundle must use this
        // exact string.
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
   * The PDF address travels as a plain string alongside pcParams and the case number.
   */
  private data class ActionNavReservationsToNavDocumentSign(
    val pcParams: PCParams,
    val caseNumber: Long,
    val pdfUrl: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navReservations_to_navDocumentSign

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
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
        // putString stores the value unchanged, with no check on its format.
        result.putString("pdfUrl", this.pdfUrl)
        return result
      }
  }

  /**
   * The only argument is a Long, so no type check is needed and this getArguments cannot throw.
   */
  private data class ActionNavReservationsToNavSignatureDraw(
    val caseNumber: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navReservations_to_navSignatureDraw

    /**
     * Nothing is cast in this method, so the suppression has no effect here.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("caseNumber", this.caseNumber)
        return result
      }
  }

  /**
   * The pcParams argument is nullable here, unlike in the other requests that carry it. A null
   * value is stored as a null entry under the pcParams key.
   */
  private data class ActionNavReservationsToApplyCardFragment(
    val mode: CarlaCardPageMode,
    val reservationId: Long,
    val pcParams: PCParams?,
    val caseNumber: Long,
    val fromPage: CardApplyPageFrom,
    val email: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navReservations_to_applyCardFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CarlaCardPageMode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarlaCardPageMode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        } else {
          throw UnsupportedOperationException(CarlaCardPageMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("reservationId", this.reservationId)
        // As with the roadside response, the branch is chosen by the declared class. It can throw
        // before the null value is ever stored.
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
        // The email is written last. When the caller omits it, the default from the constructor is
        // what gets stored.
        result.putString("email", this.email)
        return result
      }
  }

  /**
   * Sends only the Reservation object. The reservation id is not passed as a separate Long here.
   */
  private data class ActionNavReservationsToReservationDetails(
    val carBundle: Reservation
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navReservations_to_reservationDetails

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Reservation::class.java)) {
          result.putParcelable("carBundle", this.carBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Reservation::class.java)) {
          result.putSerializable("carBundle", this.carBundle as Serializable)
        } else {
          throw UnsupportedOperationException(Reservation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The reservation id is a String here, not a Long as in the other requests, so it is written
   * with putString.
   */
  private data class ActionNavReservationsToExtraProtectionUpsell(
    val allUpsellQuotes: AllUpsellQuotes,
    val reservationID: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navReservations_to_extraProtectionUpsell

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AllUpsellQuotes::class.java)) {
          result.putParcelable("allUpsellQuotes", this.allUpsellQuotes as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AllUpsellQuotes::class.java)) {
          result.putSerializable("allUpsellQuotes", this.allUpsellQuotes as Serializable)
        } else {
          throw UnsupportedOperationException(AllUpsellQuotes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key uses the property's capital-ID spelling, which differs from the reservationId
        // keys used in the other requests.
        result.putString("reservationID", this.reservationID)
        return result
      }
  }

  /**
   * Each function only builds an object and does no navigation itself. The caller passes the
   * result to a navigation controller.
   */
  companion object {
    /**
     * The default value matches the data class default, so calling with no argument builds an
     * equal request.
     */
    fun toVerifyEmail(verificationReason: VerificationReason = VerificationReason.Reservations):
        NavDirections = ToVerifyEmail(verificationReason)

    fun reservationsToHotelMap(hotelName: String, coordinates: LatLng): NavDirections =
        ReservationsToHotelMap(hotelName, coordinates)

    /**
     * No arguments are needed, so the library's ActionOnlyNavDirections supplies the action id and
     * an empty Bundle.
     */
    fun reservationsToHotelCatalog(): NavDirections =
        ActionOnlyNavDirections(R.id.reservationsToHotelCatalog)

    fun actionNavReservationsToNavRoadSideAssistance(response: RoadsideAssistanceResponseBody?):
        NavDirections = ActionNavReservationsToNavRoadSideAssistance(response)

    fun actionNavReservationsToNavHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navReservations_to_navHome)

    fun actionNavReservationsToNavCarlaCarePager(reservationId: Long, carBundle: Reservation):
        NavDirections = ActionNavReservationsToNavCarlaCarePager(reservationId, carBundle)

    fun actionNavReservationsToPickGuideSummery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navReservations_to_pick_guide_summery)

    /**
     * isFirstPage has a default but sits before parameters that have none. Callers who want to
     * skip it must name showNextButton and guidedTreeMode.
     */
    fun toNavPostCancel(
      pcParams: PCParams,
      caseNumber: Long,
      reservationId: Long,
      isFirstPage: Boolean = false,
      showNextButton: Boolean,
      guidedTreeMode: GuidedTreeMode
    ): NavDirections = ToNavPostCancel(pcParams, caseNumber, reservationId, isFirstPage,
        showNextButton, guidedTreeMode)

    fun navReservationsToInfoBag(
      pcParams: PCParams,
      caseNumber: Long,
      reservationId: Long
    ): NavDirections = NavReservationsToInfoBag(pcParams, caseNumber, reservationId)

    /**
     * fromPickupGuideSummery sits in the middle with a default. Callers who leave it out must name
     * guidedTreeMode.
     */
    fun actionNavReservationsToNavDocumentUpload(
      pcParams: PCParams,
      caseNumber: Long,
      reservationId: Long,
      fromPickupGuideSummery: Boolean = false,
      guidedTreeMode: GuidedTreeMode
    ): NavDirections = ActionNavReservationsToNavDocumentUpload(pcParams, caseNumber, reservationId,
        fromPickupGuideSummery, guidedTreeMode)

    fun actionNavReservationsToNavDocumentSign(
      pcParams: PCParams,
      caseNumber: Long,
      pdfUrl: String
    ): NavDirections = ActionNavReservationsToNavDocumentSign(pcParams, caseNumber, pdfUrl)

    fun actionNavReservationsToNavSignatureDraw(caseNumber: Long): NavDirections =
        ActionNavReservationsToNavSignatureDraw(caseNumber)

    /**
     * Arguments are passed to the data class in declaration order, so each Bundle key gets the
     * value passed for its own parameter.
     */
    fun actionNavReservationsToApplyCardFragment(
      mode: CarlaCardPageMode,
      reservationId: Long,
      pcParams: PCParams?,
      caseNumber: Long,
      fromPage: CardApplyPageFrom,
      email: String = ""
    ): NavDirections = ActionNavReservationsToApplyCardFragment(mode, reservationId, pcParams,
        caseNumber, fromPage, email)

    /**
     * Wraps the Reservation alone; the Bundle is only built later, when getArguments is called.
     */
    fun actionNavReservationsToReservationDetails(carBundle: Reservation): NavDirections =
        ActionNavReservationsToReservationDetails(carBundle)

    /**
     * Both values are kept as given. The type check on AllUpsellQuotes runs only when getArguments
     * is called.
     */
    fun actionNavReservationsToExtraProtectionUpsell(allUpsellQuotes: AllUpsellQuotes,
        reservationID: String): NavDirections =
        ActionNavReservationsToExtraProtectionUpsell(allUpsellQuotes, reservationID)

    /**
     * Like the other argument-free actions, this returns the library class rather than a private
     * data class.
     */
    fun actionNavReservationsToCarlaCardOnBoardingApplyAndVerify(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navReservations_to_carlaCardOnBoardingApplyAndVerify)
  }
}
