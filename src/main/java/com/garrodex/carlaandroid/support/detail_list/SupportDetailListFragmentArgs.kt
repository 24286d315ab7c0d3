/*
 * Converts the detail screen's two arguments between a navigation Bundle and a typed object.
 * toBundle writes the title as a string and writes the response as Parcelable or Serializable,
 * whichever SelfHelpResponse implements, checking Parcelable first. fromBundle reads both back
 * under the same two keys. It throws if either key is missing or the title is null.
 */
package com.garrodex.carlaandroid.support.detail_list

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.garrodex.carlaandroid.models.SelfHelpResponse

import java.io.Serializable

data class SupportDetailListFragmentArgs(
    val parentTitle: String,
    val responseObject: SelfHelpResponse?
) : NavArgs {
    /**
     * A null responseObject is still written under its key, so fromBundle later finds the key and
     * returns null instead of throwing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("parentTitle", this.parentTitle)
        // The test is on the class, not the value, so every call takes the same branch. If the
        // class implements neither interface, the method throws before any bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(SelfHelpResponse::class.java)) {
            result.putParcelable("responseObject", this.responseObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelfHelpResponse::class.java)) {
            result.putSerializable("responseObject", this.responseObject as Serializable?)
        } else {
            throw UnsupportedOperationException(
                SelfHelpResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportDetailListFragmentArgs {
            var __parentTitle: String
            // The class loader is set before reading so that a stored Parcelable or Serializable
            // response can resolve the app's own model class.
            bundle.classLoader = SupportDetailListFragmentArgs::class.java.classLoader
            if (bundle.containsKey("parentTitle")) {
                // A key that is present but holds null is rejected as well, because parentTitle is
                // non-null.
                __parentTitle = bundle.getString("parentTitle") ?: throw IllegalArgumentException(
                    "Argument \"parentTitle\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"parentTitle\" is missing and does not have an android:defaultValue")
            }
            val __responseObject: SelfHelpResponse?
            if (bundle.containsKey("responseObject")) {
                if (Parcelable::class.java.isAssignableFrom(SelfHelpResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelfHelpResponse::class.java)
                ) {
                    // The cast is to a nullable type, so a stored null response passes through
                    // unchanged.
                    __responseObject = bundle.get("responseObject") as SelfHelpResponse?
                } else {
                    throw UnsupportedOperationException(
                        SelfHelpResponse::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // The response may be null, but the key itself is still required.
                throw IllegalArgumentException(
                    "Required argument \"responseObject\" is missing and does not have an android:defaultValue"
                )
            }
            return SupportDetailListFragmentArgs(__parentTitle, __responseObject)
        }
    }
}
