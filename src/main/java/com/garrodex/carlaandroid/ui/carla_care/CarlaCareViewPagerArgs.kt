/*
 * Moves the CarlaCare pager's navigation arguments, a reservation id and a Reservation, in and out
 * of a Bundle under the keys reservationId and carBundle. toBundle writes both. fromBundle reads
 * them back and throws IllegalArgumentException when either is missing or carBundle is null. Both
 * methods pick Parcelable or Serializable storage by checking the Reservation class at runtime.
 */
package com.garrodex.carlaandroid.ui.carla_care

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.garrodex.carlaandroid.models.Reservation

import java.io.Serializable

data class CarlaCareViewPagerArgs(
        val reservationId: Long,
        val carBundle: Reservation
) : NavArgs {
        fun toBundle(): Bundle {
                val result = Bundle()
                result.putLong("reservationId", this.reservationId)
                // Parcelable is checked first, so a type implementing both is stored as a
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Reservation::class.java)) {
                        result.putParcelable("carBundle", this.carBundle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Reservation::class.java)) {
                        result.putSerializable("carBundle", this.carBundle as Serializable)
                } else {
                        // Raised when Reservation implements neither interface, since a Bundle
                        // cannot hold it otherwise.
                        throw UnsupportedOperationException(Reservation::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
        }

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): CarlaCareViewPagerArgs {
                        var __reservationId: Long
                        // Sets the loader before any read so the Bundle can unmarshal the app's
                        // Reservation class.
                        bundle.classLoader = CarlaCareViewPagerArgs::class.java.classLoader
                        // Checked with containsKey because getLong returns 0 for a missing key,
                        // which would look like a valid id.
                        if (bundle.containsKey("reservationId")) {
                                __reservationId = bundle.getLong("reservationId")
                        } else {
                                throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
                        }
                        val __carBundle : Reservation?
                        if (bundle.containsKey("carBundle")) {
                                if (Parcelable::class.java.isAssignableFrom(Reservation::class.java) ||
                                        Serializable::class.java.isAssignableFrom(Reservation::class.java)) {
                                        // Reads carBundle with the generic get, which covers both
                                        // the Parcelable and the Serializable form written by
                                        // toBundle.
                                        __carBundle = bundle.get("carBundle") as Reservation?
                                } else {
                                        throw UnsupportedOperationException(Reservation::class.java.getName() +
                                                " must implement Parcelable or Serializable or must be an Enum.")
                                }
                                if (__carBundle == null) {
                                        throw IllegalArgumentException("Argument \"carBundle\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"carBundle\" is missing and does not have an android:defaultValue")
                        }
                        return CarlaCareViewPagerArgs(__reservationId, __carBundle)
                }
        }
}
