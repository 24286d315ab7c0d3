/*
 * Builds the navigation actions that leave the email verification screen. toVerifyCode wraps an
 * email, the code expiry in seconds and a verification reason into a NavDirections. Its argument
 * Bundle uses the keys "email", "expirySecond" and "verificationReason", which the receiving
 * screen reads by those names. The other action carries no arguments, and the private constructor
 * leaves the companion functions as the only entry points.
 */
package com.garrodex.carlaandroid.ui.email_verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.VerificationReason
import java.io.Serializable

class VerifyEmailFragmentDirections private constructor() {
    private data class ToVerifyCode(
        val email: String,
        val expirySecond: Int,
        val verificationReason: VerificationReason = VerificationReason.Reservations
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toVerifyCode

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("email", this.email)
            result.putInt("expirySecond", this.expirySecond)
            // This is the same interface test as VerifyEmailFragmentArgs.toBundle, so the reason
            // is stored in a form that fromBundle can read back.
            if (Parcelable::class.java.isAssignableFrom(VerificationReason::class.java)) {
                result.putParcelable("verificationReason", this.verificationReason as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VerificationReason::class.java)) {
                result.putSerializable("verificationReason", this.verificationReason as Serializable)
            }
            return result
        }
    }

    companion object {
        fun toVerifyCode(
            email: String,
            expirySecond: Int,
            verificationReason: VerificationReason = VerificationReason.Reservations
        ): NavDirections = ToVerifyCode(email, expirySecond, verificationReason)

        fun actionNavVerifyEmailToUserCreditFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navVerifyEmail_to_userCreditFragment)
    }
}
