/*
 * Builds the NavDirections for every action that leaves the home screen. Each companion factory
 * fills in any defaults and wraps its arguments in a private data class. That class's getActionId
 * names the action, and its getArguments packs the values into a new Bundle under the keys the
 * destination reads; HotelCatalogFragment, for example, reads "hotelSearchParams". Because the
 * wrappers are data classes, two directions built from equal arguments are equal. ToDatePicker
 * carries its action id as a field, so one class serves both date-picker actions.
 */
package com.garrodex.carlaandroid.ui.home

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.HotelPage
import com.garrodex.carlaandroid.models.LocationMode
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.models.post_cancel.PCParams

/**
 * The actions of navHome in the main graph. Every argument type here is Serializable (enums and
 * the Serializable models), so each goes into the bundle through putSerializable.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    fun toLocationSearch(
      locationMode: LocationMode = LocationMode.Pickup,
      appMode: AppMode = AppMode.CAR,
      hotelPage: HotelPage = HotelPage.Home
    ): NavDirections = ToLocationSearch(locationMode, appMode, hotelPage)

    /**
     * Differs from hotelToDatePicker only in the action id it hands to ToDatePicker;
     * hotelSearchParams may be null.
     */
    fun toDatePicker(
      hotelSearchParams: HotelSearchParams?,
      appMode: AppMode = AppMode.CAR,
      hotelPage: HotelPage = HotelPage.Home
    ): NavDirections = ToDatePicker(R.id.toDatePicker, hotelSearchParams, appMode, hotelPage)

    fun hotelToDatePicker(
      hotelSearchParams: HotelSearchParams?,
      appMode: AppMode = AppMode.CAR,
      hotelPage: HotelPage = HotelPage.Home
    ): NavDirections = ToDatePicker(R.id.hotelToDatePicker, hotelSearchParams, appMode, hotelPage)

    fun toHotelCatalog(hotelSearchParams: HotelSearchParams): NavDirections =
      ToHotelCatalog(hotelSearchParams)

    /**
     * Only isFirstPage has a default; caseNumber and reservationId travel as plain longs rather
     * than serializables.
     */
    fun startPostCancel(
      pcParams: PCParams,
      caseNumber: Long,
      reservationId: Long,
      showNextButton: Boolean,
      guidedTreeMode: GuidedTreeMode,
      isFirstPage: Boolean = false
    ): NavDirections =
      StartPostCancel(pcParams, caseNumber, reservationId, showNextButton, guidedTreeMode, isFirstPage)

    /**
     * When omitted, creditCode is a single space, not null or empty, and that space is what the
     * destination receives.
     */
    fun toUserCredit(creditCode: String? = " ", fromNotifications: Boolean = false): NavDirections =
      ToUserCredit(creditCode, fromNotifications)

    /**
     * This action takes no arguments, so the library's ActionOnlyNavDirections supplies an empty
     * bundle.
     */
    fun actionNavHomeToNotificationPage(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navHome_to_notificationPage)
  }

  private data class ToLocationSearch(
    val locationMode: LocationMode,
    val appMode: AppMode,
    val hotelPage: HotelPage
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toLocationSearch

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putSerializable("locationMode", this.locationMode)
      result.putSerializable("appMode", this.appMode)
      result.putSerializable("hotelPage", this.hotelPage)
      return result
    }
  }

  private data class ToDatePicker(
    val id: Int,
    val hotelSearchParams: HotelSearchParams?,
    val appMode: AppMode,
    val hotelPage: HotelPage
  ) : NavDirections {
    /**
     * Holds whichever of R.id.toDatePicker or R.id.hotelToDatePicker the factory passed in.
     */
    override fun getActionId(): Int = id

    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null hotelSearchParams still creates the key, and reading it back gives null.
      result.putSerializable("hotelSearchParams", this.hotelSearchParams)
      result.putSerializable("appMode", this.appMode)
      result.putSerializable("hotelPage", this.hotelPage)
      return result
    }
  }

  private data class ToHotelCatalog(val hotelSearchParams: HotelSearchParams) : NavDirections {
    override fun getActionId(): Int = R.id.toHotelCatalog

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putSerializable("hotelSearchParams", this.hotelSearchParams)
      return result
    }
  }

  private data class StartPostCancel(
    val pcParams: PCParams,
    val caseNumber: Long,
    val reservationId: Long,
    val showNextButton: Boolean,
    val guidedTreeMode: GuidedTreeMode,
    val isFirstPage: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.startPostCancel

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The order of the puts does not matter; only the key names must match what the post-cancel
      // destination reads.
      result.putSerializable("pcParams", this.pcParams)
      result.putLong("caseNumber", this.caseNumber)
      result.putLong("reservationId", this.reservationId)
      result.putBoolean("isFirstPage", this.isFirstPage)
      result.putBoolean("showNextButton", this.showNextButton)
      result.putSerializable("guidedTreeMode", this.guidedTreeMode)
      return result
    }
  }

  private data class ToUserCredit(
    val creditCode: String?,
    val fromNotifications: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toUserCredit

    override fun getArguments(): Bundle {
      val result = Bundle()
      // putString accepts null, so a null creditCode reads back as null rather than a space.
      result.putString("creditCode", this.creditCode)
      result.putBoolean("fromNotifications", this.fromNotifications)
      return result
    }
  }
}
