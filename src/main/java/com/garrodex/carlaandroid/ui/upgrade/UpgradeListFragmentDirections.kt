/*
 * Builds the navigation action from the upgrade list to upgrade details, bundling the reservation
 * strings together with an UpgradeResponse. Callers get a NavDirections from the companion
 * factory, and the navigation component then reads the action id and calls getArguments to fill
 * the destination's Bundle.
 */
package com.garrodex.carlaandroid.ui.upgrade

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.UpgradeResponse

import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class UpgradeListFragmentDirections private constructor() {
  private data class ToUpgradeDetails(
    val reservationId: String,
    val imageUrl: String,
    val supplierUrl: String,
    val totalPrice: String,
    val name: String,
    val upgradeArgs: UpgradeResponse,
    val pickupDate: String,
    val dropOffDate: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toUpgradeDetails

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("reservationId", this.reservationId)
      result.putString("imageUrl", this.imageUrl)
      result.putString("supplierUrl", this.supplierUrl)
      result.putString("totalPrice", this.totalPrice)
      result.putString("name", this.name)
      // The check runs on UpgradeResponse's class each time arguments are built. Parcelable is
      // tried first, so a class that implements both interfaces is stored with putParcelable. A
      // class that implements neither throws here, not when the directions object is created.
      if (Parcelable::class.java.isAssignableFrom(UpgradeResponse::class.java)) {
        result.putParcelable("upgradeArgs", this.upgradeArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UpgradeResponse::class.java)) {
        result.putSerializable("upgradeArgs", this.upgradeArgs as Serializable)
      } else {
        throw UnsupportedOperationException(UpgradeResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("pickupDate", this.pickupDate)
      result.putString("dropOffDate", this.dropOffDate)
      return result
    }
  }

  companion object {
    fun toUpgradeDetails(
      reservationId: String,
      imageUrl: String,
      supplierUrl: String,
      totalPrice: String,
      name: String,
      upgradeArgs: UpgradeResponse,
      pickupDate: String,
      dropOffDate: String
    ): NavDirections = ToUpgradeDetails(reservationId, imageUrl, supplierUrl, totalPrice, name,
        upgradeArgs, pickupDate, dropOffDate)
  }
}
