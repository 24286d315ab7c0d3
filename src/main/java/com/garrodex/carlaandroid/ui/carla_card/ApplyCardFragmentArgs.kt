/*
 * Carries the six arguments of the card-application screen across navigation by packing them into
 * an Android Bundle and rebuilding them from one. toBundle writes each field under a fixed string
 * key, and fromBundle reads the same keys back, so both sides must agree on the key names and on
 * how each custom type is stored. A custom type is stored as Parcelable when its class implements
 * that interface, otherwise as Serializable, and otherwise the call throws. When reading, every
 * key except "email" must be present, and a missing one raises IllegalArgumentException.
 */
package com.garrodex.carlaandroid.ui.carla_card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.CardApplyPageFrom
import com.garrodex.carlaandroid.models.carla_card.CarlaCardPageMode
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import java.io.Serializable

/**
 * pcParams is the only nullable field, and email is the only one with a default, the empty string.
 */
data class ApplyCardFragmentArgs(
    val mode: CarlaCardPageMode,
    val reservationId: Long,
    val pcParams: PCParams?,
    val caseNumber: Long,
    val fromPage: CardApplyPageFrom,
    val email: String = ""
) : NavArgs {
    /**
     * Each cast below runs only after an isAssignableFrom test on the same class has passed, so
     * the warning that the cast can never succeed is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends on the declared class, not on the value, so every instance takes the
        // same path; Parcelable is tested first, so a type implementing both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CarlaCardPageMode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarlaCardPageMode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        } else {
            throw UnsupportedOperationException(CarlaCardPageMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("reservationId", this.reservationId)
        if (Parcelable::class.java.isAssignableFrom(PCParams::class.java)) {
            // A null pcParams is still put under its key, so the key exists, which fromBundle
            // requires even when the value is null.
            result.putParcelable("pcParams", this.pcParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
            result.putSerializable("pcParams", this.pcParams as Serializable?)
        } else {
            throw UnsupportedOperationException(PCParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("caseNumber", this.caseNumber)
        if (Parcelable::class.java.isAssignableFrom(CardApplyPageFrom::class.java)) {
            result.putParcelable("fromPage", this.fromPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardApplyPageFrom::class.java)) {
            result.putSerializable("fromPage", this.fromPage as Serializable)
        } else {
            throw UnsupportedOperationException(CardApplyPageFrom::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // email is written even when it is empty, so a bundle built here never makes fromBundle
        // use its default.
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplyCardFragmentArgs {
            // Setting the class loader before any read lets entries holding this app's own
            // Parcelable classes be resolved when the bundle is unpacked.
            bundle.classLoader = ApplyCardFragmentArgs::class.java.classLoader

            val __mode : CarlaCardPageMode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(CarlaCardPageMode::class.java) || Serializable::class.java.isAssignableFrom(CarlaCardPageMode::class.java)) {
                    // The cast throws ClassCastException if the key holds an object of another
                    // type; a stored null passes the cast and is rejected just below, because mode
                    // is non-null.
                    __mode = bundle.get("mode") as CarlaCardPageMode?
                    if (__mode == null) {
                        throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        CarlaCardPageMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }

            val __reservationId : Long
            if (bundle.containsKey("reservationId")) {
                // Presence is checked first because getLong returns 0 for a missing key, which
                // would hide the absence.
                __reservationId = bundle.getLong("reservationId")
            } else {
                throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
            }

            val __pcParams : PCParams?
            if (bundle.containsKey("pcParams")) {
                if (Parcelable::class.java.isAssignableFrom(PCParams::class.java) || Serializable::class.java.isAssignableFrom(PCParams::class.java)) {
                    // Unlike mode and fromPage, a null value is accepted here to match the
                    // nullable field, but the key itself must still exist.
                    __pcParams = bundle.get("pcParams") as PCParams?
                } else {
                    throw UnsupportedOperationException(
                        PCParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"pcParams\" is missing and does not have an android:defaultValue")
            }

            val __caseNumber : Long
            if (bundle.containsKey("caseNumber")) {
                __caseNumber = bundle.getLong("caseNumber")
            } else {
                throw IllegalArgumentException("Required argument \"caseNumber\" is missing and does not have an android:defaultValue")
            }

            val __fromPage : CardApplyPageFrom?
            if (bundle.containsKey("fromPage")) {
                if (Parcelable::class.java.isAssignableFrom(CardApplyPageFrom::class.java) || Serializable::class.java.isAssignableFrom(CardApplyPageFrom::class.java)) {
                    __fromPage = bundle.get("fromPage") as CardApplyPageFrom?
                    if (__fromPage == null) {
                        throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        CardApplyPageFrom::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromPage\" is missing and does not have an android:defaultValue")
            }

            val __email : String
            if (bundle.containsKey("email")) {
                // A present key with a null value throws, while an absent key gives the empty
                // string, so only a missing key yields the default.
                __email = bundle.getString("email")?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                __email = ""
            }

            // The !! operators cannot fail here, since every path that leaves mode or fromPage
            // null has already thrown.
            return ApplyCardFragmentArgs(__mode!!, __reservationId, __pcParams, __caseNumber, __fromPage!!, __email)
        }
    }
}
