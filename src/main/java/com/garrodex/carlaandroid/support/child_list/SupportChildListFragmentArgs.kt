/*
 * Packs and unpacks the arguments for the child list screen: a parent title and a SelfHelpResponse
 * that may be null. toBundle writes them under fixed keys and fromBundle reads them back. The key
 * strings must therefore match each other and the keys used by the sending side.
 */
package com.garrodex.carlaandroid.support.child_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.SelfHelpResponse
import java.io.Serializable

data class SupportChildListFragmentArgs(
    val parentTitle: String = "",
    val responseObject: SelfHelpResponse?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("parentTitle", this.parentTitle)
        if (Parcelable::class.java.isAssignableFrom(SelfHelpResponse::class.java)) {
            result.putParcelable("responseObject", this.responseObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelfHelpResponse::class.java)) {
            result.putSerializable("responseObject", this.responseObject as Serializable?)
        } else {
            throw UnsupportedOperationException("${SelfHelpResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportChildListFragmentArgs {
            // Setting the class loader lets the Bundle rebuild the app's own Parcelable or
            // Serializable type when it is read below.
            bundle.classLoader = SupportChildListFragmentArgs::class.java.classLoader
            val __parentTitle : String
            // A missing title falls back to an empty string, like the constructor default, but a
            // key that is present with a null value is rejected.
            if (bundle.containsKey("parentTitle")) {
                __parentTitle = bundle.getString("parentTitle") ?:
                        throw IllegalArgumentException("Argument \"parentTitle\" is marked as non-null but was passed a null value.")
            } else {
                __parentTitle = ""
            }
            // Only the key is required here; a stored null passes this check and yields a null
            // responseObject.
            if (!bundle.containsKey("responseObject")) {
                throw IllegalArgumentException("Required argument \"responseObject\" is missing and does not have an android:defaultValue")
            }
            // This repeats the type check made by toBundle, so reading fails in the same way
            // writing does if SelfHelpResponse is neither Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(SelfHelpResponse::class.java) &&
                !Serializable::class.java.isAssignableFrom(SelfHelpResponse::class.java)
            ) {
                throw UnsupportedOperationException("${SelfHelpResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            val __responseObject = bundle.get("responseObject") as SelfHelpResponse?
            return SupportChildListFragmentArgs(__parentTitle, __responseObject)
        }
    }
}
