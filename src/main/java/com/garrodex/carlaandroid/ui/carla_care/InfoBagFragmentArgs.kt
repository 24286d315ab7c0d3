/*
 * Packs three navigation arguments, a PCParams object and two Long ids, into a Bundle and rebuilds
 * them from one. toBundle writes under the keys "pcParams", "caseNumber" and "reservationId", and
 * fromBundle reads those same keys back, so the strings in both methods must stay in step.
 * fromBundle throws IllegalArgumentException if any key is absent or pcParams is null.
 */
package com.garrodex.carlaandroid.ui.carla_care

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class InfoBagFragmentArgs(
    val pcParams: PCParams,
    val caseNumber: Long,
    val reservationId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends on the PCParams class rather than the instance, so every call takes
        // the same path; Parcelable is checked before Serializable.
        if (Parcelable::class.java.isAssignableFrom(PCParams::class.java)) {
            result.putParcelable("pcParams", this.pcParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
            result.putSerializable("pcParams", this.pcParams as Serializable)
        } else {
            throw UnsupportedOperationException(PCParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putLong("caseNumber", this.caseNumber)
        result.putLong("reservationId", this.reservationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InfoBagFragmentArgs {
            // Setting the class loader lets the stored PCParams be unpacked with this app's
            // classes.
            bundle.classLoader = InfoBagFragmentArgs::class.java.classLoader
            if (bundle.containsKey("pcParams")) {
                if (!Parcelable::class.java.isAssignableFrom(PCParams::class.java) && !Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
                    throw UnsupportedOperationException(PCParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // get returns the value whichever way toBundle stored it, so this cast serves
                    // both branches.
                    val pcParams = bundle.get("pcParams") as PCParams?
                    if (pcParams == null) {
                        throw IllegalArgumentException("Argument \"pcParams\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("caseNumber")) {
                        throw IllegalArgumentException("Required argument \"caseNumber\" is missing and does not have an android:defaultValue")
                    } else {
                        val caseNumber = bundle.getLong("caseNumber")
                        if (!bundle.containsKey("reservationId")) {
                            throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
                        } else {
                            val reservationId = bundle.getLong("reservationId")
                            return InfoBagFragmentArgs(pcParams, caseNumber, reservationId)
                        }
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"pcParams\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
