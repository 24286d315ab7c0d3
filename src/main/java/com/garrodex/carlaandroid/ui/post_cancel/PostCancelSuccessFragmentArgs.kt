/*
 * Carries one required PCParams value between navigation destinations by packing it into a Bundle
 * under the key "pcParams" and reading it back. toBundle stores it as Parcelable or Serializable
 * depending on which interface PCParams implements, and fromBundle repeats that check before
 * casting. A missing key, a null value or a type implementing neither interface throws instead of
 * falling back to a default.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.garrodex.carlaandroid.models.post_cancel.PCParams

import java.io.Serializable

data class PostCancelSuccessFragmentArgs(
    val pcParams: PCParams
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PCParams::class.java)) {
            result.putParcelable("pcParams", this.pcParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
            result.putSerializable("pcParams", this.pcParams as Serializable)
        } else {
            throw UnsupportedOperationException(PCParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostCancelSuccessFragmentArgs {
            // Setting the class loader lets the bundle rebuild app-defined Parcelable classes when
            // the value is read.
            bundle.setClassLoader(PostCancelSuccessFragmentArgs::class.java.getClassLoader())
            val __pcParams : PCParams?
            if (bundle.containsKey("pcParams")) {
                if (Parcelable::class.java.isAssignableFrom(PCParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
                    // The cast targets the nullable type so that a stored null reaches the clearer
                    // error below.
                    __pcParams = bundle.get("pcParams") as PCParams?
                } else {
                    throw UnsupportedOperationException(PCParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__pcParams == null) {
                    throw IllegalArgumentException("Argument \"pcParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pcParams\" is missing and does not have an android:defaultValue")
            }
            return PostCancelSuccessFragmentArgs(__pcParams)
        }
    }
}
