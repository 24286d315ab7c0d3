/*
 * Carries the CancellationArgs and the reason text to the contact-us cancellation screen through a
 * navigation Bundle. toBundle and fromBundle use the same two keys, so they must stay in step.
 * fromBundle needs both keys to be present, but only reasonText may be null.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.car.CancellationArgs
import java.io.Serializable

data class ContactUsCancellationArgs(
    val cancellationArgs: CancellationArgs,
    val reasonText: String?,
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is chosen first when CancellationArgs implements both interfaces. It falls
        // back to Serializable, and it throws when the class implements neither.
        if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
            result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
            result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
        } else {
            throw UnsupportedOperationException(CancellationArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null reasonText is still written as a key. This matters because fromBundle rejects a
        // missing key.
        result.putString("reasonText", this.reasonText)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactUsCancellationArgs {
            // Sets this class's loader on the bundle so that the stored CancellationArgs can be
            // rebuilt when it is read.
            bundle.classLoader = ContactUsCancellationArgs::class.java.classLoader
            val __cancellationArgs : CancellationArgs?
            if (bundle.containsKey("cancellationArgs")) {
                if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
                    // A stored null passes the nullable cast and is then rejected. A stored value
                    // of the wrong type throws ClassCastException.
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
            val __reasonText : String?
            if (bundle.containsKey("reasonText")) {
                // A present key with a null value gives a null reasonText. Only an absent key
                // throws.
                __reasonText = bundle.getString("reasonText")
            } else {
                throw IllegalArgumentException("Required argument \"reasonText\" is missing and does not have an android:defaultValue")
            }
            return ContactUsCancellationArgs(__cancellationArgs, __reasonText)
        }
    }
}
