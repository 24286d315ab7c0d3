/*
 * Carries the two navigation arguments for the extra protection upsell screen, an AllUpsellQuotes
 * object and a reservation ID, and converts them to and from a Bundle under the keys
 * "allUpsellQuotes" and "reservationID". toBundle stores the quotes as Parcelable or Serializable,
 * depending on which of the two AllUpsellQuotes implements. fromBundle reads both keys back and
 * throws when either one is missing or null, so a bundle must come from toBundle or hold the same
 * keys.
 */
package com.garrodex.carlaandroid.ui.reservations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.reservation_upsell.AllUpsellQuotes
import java.io.Serializable

data class ExtraProtectionUpsellArgs(
    val allUpsellQuotes: AllUpsellQuotes,
    val reservationID: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable; if it implements neither, UnsupportedOperationException is thrown and no
        // bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(AllUpsellQuotes::class.java)) {
            result.putParcelable("allUpsellQuotes", this.allUpsellQuotes as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AllUpsellQuotes::class.java)) {
            result.putSerializable("allUpsellQuotes", this.allUpsellQuotes as Serializable)
        } else {
            throw UnsupportedOperationException(AllUpsellQuotes::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("reservationID", this.reservationID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.garrodex.carlaandroid.ui.reservations.ExtraProtectionUpsellArgs 
                {
            // Points the bundle at this class's class loader so the stored quotes object can be
            // rebuilt when it is read.
            bundle.classLoader = com.garrodex.carlaandroid.ui.reservations.ExtraProtectionUpsellArgs::class.java.classLoader
            val __allUpsellQuotes : AllUpsellQuotes?
            if (bundle.containsKey("allUpsellQuotes")) {
                if (Parcelable::class.java.isAssignableFrom(AllUpsellQuotes::class.java) ||
                        Serializable::class.java.isAssignableFrom(AllUpsellQuotes::class.java)) {
                    // bundle.get returns the value in whatever form it was stored, so one cast to
                    // AllUpsellQuotes? covers both the Parcelable and the Serializable case.
                    __allUpsellQuotes = bundle.get("allUpsellQuotes") as AllUpsellQuotes?
                } else {
                    throw UnsupportedOperationException(AllUpsellQuotes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // returned args never hold a null.
                if (__allUpsellQuotes == null) {
                    throw IllegalArgumentException("Argument \"allUpsellQuotes\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"allUpsellQuotes\" is missing and does not have an android:defaultValue")
            }
            val __reservationID : String?
            if (bundle.containsKey("reservationID")) {
                // The reservation ID follows the same rule: it must be present and non-null, or
                // IllegalArgumentException is thrown.
                __reservationID = bundle.getString("reservationID")
                if (__reservationID == null) {
                    throw IllegalArgumentException("Argument \"reservationID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reservationID\" is missing and does not have an android:defaultValue")
            }
            return com.garrodex.carlaandroid.ui.reservations.ExtraProtectionUpsellArgs(__allUpsellQuotes, __reservationID)
        }
    }
}
