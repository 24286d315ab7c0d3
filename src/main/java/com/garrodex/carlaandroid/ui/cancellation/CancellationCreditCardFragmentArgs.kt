/*
 * Carries the two navigation arguments of the credit-card cancellation screen and converts them to
 * and from a Bundle under the keys "cancellationArgs" and "brokerName". toBundle and fromBundle
 * use the same keys and the same Parcelable-then-Serializable check, so a Bundle written by one
 * reads back in the other.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.car.CancellationArgs
import java.io.Serializable

data class CancellationCreditCardFragmentArgs(
  val cancellationArgs: CancellationArgs,
  val brokerName: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is stored as a
    // Parcelable; the test is on the declared class, not on the instance.
    if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
      result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
      result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
    } else {
      throw UnsupportedOperationException(CancellationArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null brokerName is stored as a present key holding null, which fromBundle accepts.
    result.putString("brokerName", this.brokerName)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromBundle(bundle: Bundle): CancellationCreditCardFragmentArgs {
      // Setting the class loader lets the Bundle unparcel the app's CancellationArgs class before
      // get reads it.
      bundle.classLoader = CancellationCreditCardFragmentArgs::class.java.classLoader
      val __cancellationArgs : CancellationArgs?
      if (bundle.containsKey("cancellationArgs")) {
        if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
          // get returns whichever form was stored, so both Parcelable and Serializable entries
          // read back through this one cast.
          __cancellationArgs = bundle.get("cancellationArgs") as CancellationArgs?
        } else {
          throw UnsupportedOperationException(CancellationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can exist with a null value; that is rejected here because the property is
        // non-null.
        if (__cancellationArgs == null) {
          throw IllegalArgumentException("Argument \"cancellationArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cancellationArgs\" is missing and does not have an android:defaultValue")
      }
      val __brokerName : String?
      if (bundle.containsKey("brokerName")) {
        __brokerName = bundle.getString("brokerName")
      } else {
        throw IllegalArgumentException("Required argument \"brokerName\" is missing and does not have an android:defaultValue")
      }
      return CancellationCreditCardFragmentArgs(__cancellationArgs, __brokerName)
    }
  }
}
