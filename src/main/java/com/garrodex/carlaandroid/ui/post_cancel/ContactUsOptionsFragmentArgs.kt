/*
 * Packs a nullable SupportRequest into a Bundle under the key "supportRequestObject" and reads it
 * back as typed navigation arguments. toBundle and fromBundle use the same key and the same
 * Parcelable-or-Serializable check, so a bundle written by one can be read by the other.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.SupportRequest
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ContactUsOptionsFragmentArgs(
    val supportRequestObject: SupportRequest?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. A null request is stored as null either way.
        if (Parcelable::class.java.isAssignableFrom(SupportRequest::class.java)) {
            result.putParcelable("supportRequestObject", this.supportRequestObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SupportRequest::class.java)) {
            result.putSerializable("supportRequestObject",
                    this.supportRequestObject as Serializable?)
        } else {
            throw UnsupportedOperationException(SupportRequest::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactUsOptionsFragmentArgs {
            // The class loader is set before reading so that a Parcelable SupportRequest can be
            // unparceled.
            bundle.classLoader = ContactUsOptionsFragmentArgs::class.java.classLoader
            val supportRequestObject: SupportRequest?
            if (bundle.containsKey("supportRequestObject")) {
                if (Parcelable::class.java.isAssignableFrom(SupportRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(SupportRequest::class.java)
                ) {
                    supportRequestObject = bundle.get("supportRequestObject") as SupportRequest?
                } else {
                    throw UnsupportedOperationException(SupportRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"supportRequestObject\" is missing and does not have an android:defaultValue")
            }

            return ContactUsOptionsFragmentArgs(supportRequestObject)
        }
    }
}
