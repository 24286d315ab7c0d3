/*
 * Wraps the one required navigation argument, callCenterDetails, and converts it to and from a
 * Bundle under that key. toBundle stores it as Parcelable or Serializable, whichever the response
 * class implements, checked in that order. fromBundle reads it back and rejects a missing or null
 * value with IllegalArgumentException.
 */
package com.garrodex.carlaandroid.ui.contact

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.CallCenterResponse
import java.io.Serializable

data class CallCenterArgs(
  val callCenterDetails: CallCenterResponse
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // This is checked on the class, not the instance, so if CallCenterResponse implements neither
    // interface, both toBundle and fromBundle throw UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(CallCenterResponse::class.java)) {
      result.putParcelable("callCenterDetails", this.callCenterDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CallCenterResponse::class.java)) {
      result.putSerializable("callCenterDetails", this.callCenterDetails as Serializable)
    } else {
      throw UnsupportedOperationException(CallCenterResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CallCenterArgs {
      // Set before reading so that an app-defined Parcelable can be unparceled with the app's own
      // class loader.
      bundle.setClassLoader(CallCenterArgs::class.java.classLoader)
      val __callCenterDetails : CallCenterResponse?
      if (bundle.containsKey("callCenterDetails")) {
        if (Parcelable::class.java.isAssignableFrom(CallCenterResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(CallCenterResponse::class.java)) {
          // bundle.get returns whichever form was stored, so one cast covers both the Parcelable
          // and the Serializable case.
          __callCenterDetails = bundle.get("callCenterDetails") as CallCenterResponse?
        } else {
          throw UnsupportedOperationException(CallCenterResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__callCenterDetails == null) {
          throw IllegalArgumentException("Argument \"callCenterDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"callCenterDetails\" is missing and does not have an android:defaultValue")
      }
      return CallCenterArgs(__callCenterDetails)
    }
  }
}
