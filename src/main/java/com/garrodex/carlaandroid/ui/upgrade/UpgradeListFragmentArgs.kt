/*
 * Carries the seven string arguments of the upgrade list screen between a navigation Bundle and a
 * typed object. toBundle writes each property under a key named after it, and fromBundle reads the
 * same keys back, so the two must keep their key strings in step or a round trip fails. Every
 * argument is required and non-null, and reading stops with an IllegalArgumentException at the
 * first key that is absent or holds null.
 */
package com.garrodex.carlaandroid.ui.upgrade

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * All properties are non-null Strings with no defaults, so an instance can only be built with all
 * seven values present.
 */
data class UpgradeListFragmentArgs(
  val reservationId: String,
  val imageUrl: String,
  val supplierUrl: String,
  val totalPrice: String,
  val name: String,
  val pickupDate: String,
  val dropOffDate: String
) : NavArgs {
  /**
   * Puts each property into a new Bundle under its own name; for example a reservationId of "R1"
   * is stored as putString("reservationId", "R1"), which is the key fromBundle expects.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("reservationId", this.reservationId)
    result.putString("imageUrl", this.imageUrl)
    result.putString("supplierUrl", this.supplierUrl)
    result.putString("totalPrice", this.totalPrice)
    result.putString("name", this.name)
    result.putString("pickupDate", this.pickupDate)
    result.putString("dropOffDate", this.dropOffDate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpgradeListFragmentArgs {
      // Sets the loader the Bundle uses if it has to unparcel its contents before the reads below.
      bundle.classLoader = UpgradeListFragmentArgs::class.java.classLoader
      val __reservationId : String?
      if (bundle.containsKey("reservationId")) {
        // getString returns null both when the stored value is null and when the key holds a
        // non-String value, so the null check that follows covers both cases.
        __reservationId = bundle.getString("reservationId")
        if (__reservationId == null) {
          throw IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Keys are checked in declaration order, so a bundle missing both reservationId and name
        // reports only reservationId.
        throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
      }
      val __imageUrl : String?
      if (bundle.containsKey("imageUrl")) {
        __imageUrl = bundle.getString("imageUrl")
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
      }
      val __supplierUrl : String?
      if (bundle.containsKey("supplierUrl")) {
        __supplierUrl = bundle.getString("supplierUrl")
        if (__supplierUrl == null) {
          throw IllegalArgumentException("Argument \"supplierUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"supplierUrl\" is missing and does not have an android:defaultValue")
      }
      val __totalPrice : String?
      if (bundle.containsKey("totalPrice")) {
        __totalPrice = bundle.getString("totalPrice")
        if (__totalPrice == null) {
          throw IllegalArgumentException("Argument \"totalPrice\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"totalPrice\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val __pickupDate : String?
      if (bundle.containsKey("pickupDate")) {
        __pickupDate = bundle.getString("pickupDate")
        if (__pickupDate == null) {
          throw IllegalArgumentException("Argument \"pickupDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pickupDate\" is missing and does not have an android:defaultValue")
      }
      val __dropOffDate : String?
      if (bundle.containsKey("dropOffDate")) {
        __dropOffDate = bundle.getString("dropOffDate")
        if (__dropOffDate == null) {
          throw IllegalArgumentException("Argument \"dropOffDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dropOffDate\" is missing and does not have an android:defaultValue")
      }
      // The throws above prove each local non-null, which lets Kotlin smart-cast the String?
      // values to the String constructor parameters.
      return UpgradeListFragmentArgs(__reservationId, __imageUrl, __supplierUrl, __totalPrice,
          __name, __pickupDate, __dropOffDate)
    }
  }
}
