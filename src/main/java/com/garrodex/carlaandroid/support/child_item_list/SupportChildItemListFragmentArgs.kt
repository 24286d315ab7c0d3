/*
 * Holds the navigation arguments for the child item list screen and converts them to and from a
 * Bundle under the keys "parentTitle" and "responseObject". toBundle stores the response as
 * Parcelable or Serializable, depending on which of these SelfHelpResponse implements, and throws
 * if it implements neither. fromBundle reverses this and checks each key, defaulting the title but
 * requiring the response key.
 */
package com.garrodex.carlaandroid.support.child_item_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.SelfHelpResponse
import java.io.Serializable

data class SupportChildItemListFragmentArgs(
    val parentTitle: String = "",
    val responseObject: SelfHelpResponse?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("parentTitle", this.parentTitle)
        // Parcelable is checked first, so a type that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SelfHelpResponse::class.java)) {
            result.putParcelable("responseObject", this.responseObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelfHelpResponse::class.java)) {
            result.putSerializable("responseObject", this.responseObject as Serializable?)
        } else {
            throw UnsupportedOperationException(SelfHelpResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportChildItemListFragmentArgs {
            // Lets the bundle find the app's own classes when it unmarshals the stored response.
            bundle.classLoader = SupportChildItemListFragmentArgs::class.java.classLoader
            var parentTitle: String?
            if (bundle.containsKey("parentTitle")) {
                parentTitle = bundle.getString("parentTitle")
                // A key that is present but null is rejected, whereas a missing key falls back to
                // "".
                if (parentTitle == null) {
                    throw IllegalArgumentException("Argument \"parentTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                parentTitle = ""
            }
            // Only the key must exist, because a stored null value is accepted and produces a null
            // responseObject.
            if (!bundle.containsKey("responseObject")) {
                throw IllegalArgumentException("Required argument \"responseObject\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(SelfHelpResponse::class.java) && !Serializable::class.java.isAssignableFrom(
                    SelfHelpResponse::class.java
                )
            ) {
                throw UnsupportedOperationException(SelfHelpResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // get() returns whichever form was stored, and the nullable cast keeps a stored
                // null as null.
                val responseObject: SelfHelpResponse? = bundle.get("responseObject") as SelfHelpResponse?
                return SupportChildItemListFragmentArgs(parentTitle, responseObject)
            }
        }
    }
}
