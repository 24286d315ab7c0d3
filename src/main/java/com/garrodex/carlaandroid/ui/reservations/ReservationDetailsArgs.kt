/*
 * Wraps the single required navigation argument, a Reservation stored under the key "carBundle",
 * and converts it to and from a Bundle. toBundle chooses putParcelable or putSerializable by
 * checking at run time which interface Reservation implements. fromBundle reads the same key back,
 * so both sides must use that key. A missing key or a null value makes fromBundle throw
 * IllegalArgumentException. A Reservation type implementing neither interface makes either
 * direction throw UnsupportedOperationException.
 */
package com.garrodex.carlaandroid.ui.reservations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.Reservation
import java.io.Serializable

data class ReservationDetailsArgs(
    val carBundle: Reservation
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Reservation::class.java)) {
            __result.putParcelable("carBundle", this.carBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Reservation::class.java)) {
            __result.putSerializable("carBundle", this.carBundle as Serializable)
        } else {
            throw UnsupportedOperationException(Reservation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationDetailsArgs {
            // Setting the class loader lets the Bundle unmarshal app classes such as Reservation
            // when the value is read.
            bundle.setClassLoader(ReservationDetailsArgs::class.java.classLoader)
            val __carBundle : Reservation?
            if (bundle.containsKey("carBundle")) {
                if (Parcelable::class.java.isAssignableFrom(Reservation::class.java) ||
                        Serializable::class.java.isAssignableFrom(Reservation::class.java)) {
                    __carBundle = bundle.get("carBundle") as Reservation?
                } else {
                    throw UnsupportedOperationException(Reservation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__carBundle == null) {
                    throw IllegalArgumentException("Argument \"carBundle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"carBundle\" is missing and does not have an android:defaultValue")
            }
            return ReservationDetailsArgs(__carBundle)
        }
    }
}
