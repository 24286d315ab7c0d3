/*
 * Carries the six navigation arguments for the post-cancel screen and converts them to and from a
 * Bundle whose keys are the property names. toBundle picks putParcelable or putSerializable for
 * the two object-typed fields by checking at run time which interface their class implements.
 * fromBundle reads each key back and throws IllegalArgumentException for a missing required key or
 * a null object value. The key strings in both methods must match for a round trip to work.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import java.io.Serializable

data class PostCancelFragmentArgs(
  val pcParams: PCParams,
  val caseNumber: Long,
  val reservationId: Long,
  val isFirstPage: Boolean = false,
  val showNextButton: Boolean,
  val guidedTreeMode: GuidedTreeMode
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If PCParams implements neither interface, this throws UnsupportedOperationException before
    // any key is written.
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
    // isFirstPage is written even when it holds its default of false, so the result always
    // contains this key.
    result.putBoolean("isFirstPage", this.isFirstPage)
    result.putBoolean("showNextButton", this.showNextButton)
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PostCancelFragmentArgs {
      // The class loader is set before any read so the Bundle can resolve the app's own classes
      // when it unparcels pcParams and guidedTreeMode.
      bundle.setClassLoader(PostCancelFragmentArgs::class.java.classLoader)
      val __pcParams : PCParams?
      if (bundle.containsKey("pcParams")) {
        if (Parcelable::class.java.isAssignableFrom(PCParams::class.java) ||
            Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
          // bundle.get returns whatever is stored under the key, so the cast throws
          // ClassCastException if the value has another type.
          __pcParams = bundle.get("pcParams") as PCParams?
        } else {
          throw UnsupportedOperationException(PCParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, which guarantees the constructor a
        // non-null PCParams.
        if (__pcParams == null) {
          throw IllegalArgumentException("Argument \"pcParams\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pcParams\" is missing and does not have an android:defaultValue")
      }
      val __caseNumber : Long
      if (bundle.containsKey("caseNumber")) {
        // The presence check runs first, so a missing caseNumber throws instead of silently
        // becoming getLong's 0 default.
        __caseNumber = bundle.getLong("caseNumber")
      } else {
        throw IllegalArgumentException("Required argument \"caseNumber\" is missing and does not have an android:defaultValue")
      }
      val __reservationId : Long
      if (bundle.containsKey("reservationId")) {
        __reservationId = bundle.getLong("reservationId")
      } else {
        throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
      }
      val __isFirstPage : Boolean
      if (bundle.containsKey("isFirstPage")) {
        __isFirstPage = bundle.getBoolean("isFirstPage")
      } else {
        // Only isFirstPage may be absent without throwing, and it falls back to the same false as
        // the constructor default.
        __isFirstPage = false
      }
      val __showNextButton : Boolean
      if (bundle.containsKey("showNextButton")) {
        __showNextButton = bundle.getBoolean("showNextButton")
      } else {
        throw IllegalArgumentException("Required argument \"showNextButton\" is missing and does not have an android:defaultValue")
      }
      val __guidedTreeMode : GuidedTreeMode?
      if (bundle.containsKey("guidedTreeMode")) {
        if (Parcelable::class.java.isAssignableFrom(GuidedTreeMode::class.java) ||
            Serializable::class.java.isAssignableFrom(GuidedTreeMode::class.java)) {
          __guidedTreeMode = bundle.get("guidedTreeMode") as GuidedTreeMode?
        } else {
          throw UnsupportedOperationException(GuidedTreeMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__guidedTreeMode == null) {
          throw IllegalArgumentException("Argument \"guidedTreeMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"guidedTreeMode\" is missing and does not have an android:defaultValue")
      }
      return PostCancelFragmentArgs(__pcParams, __caseNumber, __reservationId,
          __isFirstPage, __showNextButton, __guidedTreeMode)
    }
  }
}
