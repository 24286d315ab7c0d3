/*
 * Holds the three navigation arguments for the signing screen and turns them into a Bundle and
 * back under the keys "pcParams", "caseNumber" and "pdfUrl". toBundle checks at runtime whether
 * PCParams is Parcelable or Serializable to choose how to store it. fromBundle reverses this,
 * requiring every key to be present and non-null and throwing IllegalArgumentException otherwise.
 * The keys must match whatever the sender writes.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import java.io.Serializable

data class DocumentSignFragmentArgs(
    val pcParams: PCParams,
    val caseNumber: Long,
    val pdfUrl: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a PCParams that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PCParams::class.java)) {
            result.putParcelable("pcParams", this.pcParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
            result.putSerializable("pcParams", this.pcParams as Serializable)
        } else {
            throw UnsupportedOperationException(PCParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("caseNumber", this.caseNumber)
        result.putString("pdfUrl", this.pdfUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentSignFragmentArgs {
            // Pointing the bundle at the app's class loader lets it unmarshal PCParams, an app
            // class the framework loader may not find.
            bundle.classLoader = DocumentSignFragmentArgs::class.java.classLoader
            val __pcParams : PCParams?
            if (!bundle.containsKey("pcParams")) {
                throw IllegalArgumentException("Required argument \"pcParams\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(PCParams::class.java) || Serializable::class.java.isAssignableFrom(
                        PCParams::class.java)) {
                    // bundle.get returns whatever was stored under the key, so a value of another
                    // type fails here with ClassCastException.
                    __pcParams = bundle.get("pcParams") as PCParams?
                    if (__pcParams == null) {
                        throw IllegalArgumentException("Argument \"pcParams\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PCParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            val __caseNumber : Long
            // Presence is checked first because getLong returns 0 for a missing key, which could
            // not be told apart from a real case number of 0.
            if (!bundle.containsKey("caseNumber")) {
                throw IllegalArgumentException("Required argument \"caseNumber\" is missing and does not have an android:defaultValue")
            } else {
                __caseNumber = bundle.getLong("caseNumber")
            }
            val __pdfUrl : String?
            if (!bundle.containsKey("pdfUrl")) {
                throw IllegalArgumentException("Required argument \"pdfUrl\" is missing and does not have an android:defaultValue")
            } else {
                // getString can still return null when the key exists but was stored with a null
                // value, hence the second check.
                __pdfUrl = bundle.getString("pdfUrl")
                if (__pdfUrl == null) {
                    throw IllegalArgumentException("Argument \"pdfUrl\" is marked as non-null but was passed a null value.")
                }
            }
            return DocumentSignFragmentArgs(__pcParams, __caseNumber, __pdfUrl)
        }
    }
}
