/*
 * Carries the verification reason for the email verification screen through a navigation Bundle.
 * toBundle writes the reason under the "verificationReason" key as a Parcelable or a Serializable,
 * depending on which interface the enum type implements, and fromBundle reads it back under the
 * same key. A missing key yields VerificationReason.Reservations, while a key that is present but
 * holds null is rejected.
 */
package com.garrodex.carlaandroid.ui.email_verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.VerificationReason
import java.io.Serializable

data class VerifyEmailFragmentArgs(
    val verificationReason: VerificationReason = VerificationReason.Reservations
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The interface is tested on the class at run time; if it implements neither, no key is
        // written, and fromBundle then falls back to the default.
        if (Parcelable::class.java.isAssignableFrom(VerificationReason::class.java)) {
            result.putParcelable("verificationReason", this.verificationReason as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerificationReason::class.java)) {
            result.putSerializable("verificationReason", this.verificationReason as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyEmailFragmentArgs {
            // The class loader is set before get so the Bundle can rebuild the app's own
            // VerificationReason instance.
            bundle.classLoader = VerifyEmailFragmentArgs::class.java.classLoader
            val __verificationReason : VerificationReason?
            if (bundle.containsKey("verificationReason")) {
                if (Parcelable::class.java.isAssignableFrom(VerificationReason::class.java) ||
                    Serializable::class.java.isAssignableFrom(VerificationReason::class.java)) {
                    __verificationReason = bundle.get("verificationReason") as VerificationReason?
                    if (__verificationReason == null) {
                        throw IllegalArgumentException("Argument \"verificationReason\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(VerificationReason::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __verificationReason = VerificationReason.Reservations
            }
            return VerifyEmailFragmentArgs(__verificationReason)
        }
    }
}
