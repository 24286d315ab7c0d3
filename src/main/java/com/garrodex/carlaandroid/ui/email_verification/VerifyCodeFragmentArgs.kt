/*
 * Carries the email, the expiry in seconds and the verification reason to the code verification
 * screen, and turns them into a Bundle and back. fromBundle requires email and expirySecond and
 * throws IllegalArgumentException when either is missing, while verificationReason falls back to
 * Reservations. The reason is stored as Parcelable or as Serializable, depending on which of the
 * two VerificationReason implements.
 */
package com.garrodex.carlaandroid.ui.email_verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.VerificationReason
import java.io.Serializable

data class VerifyCodeFragmentArgs(
    val email: String,
    val expirySecond: Int,
    val verificationReason: VerificationReason = VerificationReason.Reservations
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putString("email", this.email)
        it.putInt("expirySecond", this.expirySecond)
        // Parcelable is tried before Serializable; if VerificationReason implements neither, the
        // key is never written and fromBundle later supplies Reservations.
        if (Parcelable::class.java.isAssignableFrom(VerificationReason::class.java)) {
            it.putParcelable("verificationReason", this.verificationReason as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerificationReason::class.java)) {
            it.putSerializable("verificationReason", this.verificationReason as Serializable)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyCodeFragmentArgs {
            bundle.classLoader = VerifyCodeFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                        ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __expirySecond : Int
            if (bundle.containsKey("expirySecond")) {
                // getInt would return 0 for an absent key, so the containsKey check above is what
                // makes expirySecond required.
                __expirySecond = bundle.getInt("expirySecond")
            } else {
                throw IllegalArgumentException("Required argument \"expirySecond\" is missing and does not have an android:defaultValue")
            }
            val __verificationReason : VerificationReason?
            if (bundle.containsKey("verificationReason")) {
                if (Parcelable::class.java.isAssignableFrom(VerificationReason::class.java) ||
                        Serializable::class.java.isAssignableFrom(VerificationReason::class.java)) {
                    // The value is read untyped and then cast, so a stored value of some other
                    // type fails here with ClassCastException.
                    __verificationReason = bundle.get("verificationReason") as VerificationReason?
                } else {
                    throw UnsupportedOperationException(VerificationReason::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, unlike an absent key,
                // which falls back to Reservations.
                if (__verificationReason == null) {
                    throw IllegalArgumentException("Argument \"verificationReason\" is marked as non-null but was passed a null value.")
                }
            } else {
                __verificationReason = VerificationReason.Reservations
            }
            return VerifyCodeFragmentArgs(
                email = __email,
                expirySecond = __expirySecond,
                verificationReason = __verificationReason
            )
        }
    }
}
