/*
 * Carries the arguments of a document upload screen through an Android Bundle and rebuilds them
 * from one. toBundle writes five keys and fromBundle reads the same keys back, so the key strings
 * must match in both methods. pcParams, caseNumber, reservationId and guidedTreeMode are required
 * when reading, while fromPickupGuideSummery falls back to false. For PCParams and GuidedTreeMode,
 * the code checks at runtime whether the type is Parcelable, then Serializable, and throws
 * UnsupportedOperationException if it is neither.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import java.io.Serializable

/**
 * Only fromPickupGuideSummery has a default, so the other four values must be supplied when the
 * object is built in code.
 */
data class DocumentUploadFragmentArgs(
    val pcParams: PCParams,
    val caseNumber:Long,
    val reservationId:Long,
    val fromPickupGuideSummery:Boolean=false,
    val guidedTreeMode: GuidedTreeMode): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // parcelable; fromBundle reads it back with bundle.get, which accepts either form.
        if (Parcelable::class.java.isAssignableFrom(PCParams::class.java)) {
            result.putParcelable("pcParams", this.pcParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
            result.putSerializable("pcParams", this.pcParams as Serializable)
        } else {
            throw UnsupportedOperationException(PCParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Longs are primitives here, so no null check is needed before writing.
        result.putLong("caseNumber", this.caseNumber)
        result.putLong("reservationId", this.reservationId)
        // The flag is written even when false, so fromBundle reads the stored value instead of
        // using its fallback.
        result.putBoolean("fromPickupGuideSummery", this.fromPickupGuideSummery)
        // A Kotlin enum is Serializable through java.lang.Enum, so an enum that is not also
        // Parcelable takes the putSerializable branch.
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
        fun fromBundle(bundle: Bundle): DocumentUploadFragmentArgs {
            // The bundle needs the app's class loader to recreate PCParams or GuidedTreeMode
            // objects when it is unparcelled.
            bundle.classLoader = DocumentUploadFragmentArgs::class.java.classLoader
            val __pcParams : PCParams?
            if (bundle.containsKey("pcParams")) {
                if (Parcelable::class.java.isAssignableFrom(PCParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
                    // bundle.get returns whatever sits under the key, so a value of some other
                    // type makes this cast throw ClassCastException.
                    __pcParams = bundle.get("pcParams") as PCParams?
                } else {
                    throw UnsupportedOperationException(PCParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key.
                if (__pcParams == null) {
                    throw IllegalArgumentException("Argument \"pcParams\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pcParams\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __caseNumber : Long

            // getLong returns 0 for an absent key, so containsKey is what tells a missing
            // caseNumber apart from a stored 0.
            if (bundle.containsKey("caseNumber")) {
                __caseNumber = bundle.getLong("caseNumber")
            } else {
                throw IllegalArgumentException("Required argument \"caseNumber\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __reservationId : Long

            if (bundle.containsKey("reservationId")) {
                __reservationId = bundle.getLong("reservationId")
            } else {
                throw IllegalArgumentException("Required argument \"reservationId\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __fromPickupGuideSummery : Boolean
            if (bundle.containsKey("fromPickupGuideSummery")) {
                __fromPickupGuideSummery = bundle.getBoolean("fromPickupGuideSummery")
            } else {
                // An absent key gives false, the same as the constructor default.
                __fromPickupGuideSummery = false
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
                // A null guidedTreeMode is rejected because the constructor parameter is non-null.
                if (__guidedTreeMode == null) {
                    throw IllegalArgumentException("Argument \"guidedTreeMode\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guidedTreeMode\" is missing " +
                        "and does not have an android:defaultValue")
            }
            // The arguments are passed by position, so their order must follow the constructor:
            // pcParams, caseNumber, reservationId, fromPickupGuideSummery, guidedTreeMode.
            return DocumentUploadFragmentArgs(
                __pcParams,
                __caseNumber,
                __reservationId,
                __fromPickupGuideSummery,
                __guidedTreeMode
            )
        }
    }
}
