/*
 * Carries the four arguments of the cancellation-reason screen through a navigation Bundle.
 * toBundle writes each value under a fixed string key, and fromBundle reads the values back under
 * the same keys, so the keys in both methods must change together. fromBundle needs every key to
 * be present. Only brokerName may hold null, and fromBundle throws IllegalArgumentException when
 * any of the other three is null.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.car.CancellationArgs
import java.io.Serializable

data class CancellationReasonFragmentArgs(
    val cancellationArgs: CancellationArgs,
    val brokerName: String?,
    val confirmationNo: String,
    val supplierUrl: String,
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the CancellationArgs class at runtime. If the class implements both
        // interfaces, Parcelable is used. If it implements neither, the method throws before
        // anything is written to the bundle.
        if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
            result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
            result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
        } else {
            throw UnsupportedOperationException(CancellationArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so a null brokerName is still stored as a key. fromBundle relies
        // on that, because it throws when the key is missing even though the value may be null.
        result.putString("brokerName", this.brokerName)
        result.putString("confirmationNo", this.confirmationNo)
        result.putString("supplierUrl", this.supplierUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancellationReasonFragmentArgs {
            // Gives the bundle this class's loader so that the stored CancellationArgs object can
            // be rebuilt from its class when the bundle is unparcelled.
            bundle.classLoader = CancellationReasonFragmentArgs::class.java.classLoader
            val __cancellationArgs : CancellationArgs?
            if (bundle.containsKey("cancellationArgs")) {
                if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
                    // bundle.get returns the object whether it was stored as Parcelable or as
                    // Serializable. Casting to the nullable type lets a stored null reach the
                    // explicit check below, while a value of another type throws
                    // ClassCastException.
                    __cancellationArgs = bundle.get("cancellationArgs") as CancellationArgs?
                    if (__cancellationArgs == null) {
                        throw IllegalArgumentException("Argument \"cancellationArgs\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CancellationArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cancellationArgs\" is missing and does not have an android:defaultValue")
            }
            val __brokerName : String?
            if (bundle.containsKey("brokerName")) {
                // A present key holding null is accepted here, so a null brokerName survives a
                // round trip. Only a missing key is an error.
                __brokerName = bundle.getString("brokerName")
            } else {
                throw IllegalArgumentException("Required argument \"brokerName\" is missing and does not have an android:defaultValue")
            }
            val __confirmationNo : String?
            if (bundle.containsKey("confirmationNo")) {
                __confirmationNo = bundle.getString("confirmationNo")
                // Here a present key with a null value is rejected, because confirmationNo is a
                // non-null property. supplierUrl below follows the same rule.
                if (__confirmationNo == null) {
                    throw IllegalArgumentException("Argument \"confirmationNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmationNo\" is missing and does not have an android:defaultValue")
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
            // The values are passed in declaration order.
            return CancellationReasonFragmentArgs(__cancellationArgs, __brokerName,
                __confirmationNo, __supplierUrl)
        }
    }
}
