/*
 * Builds the two navigation actions that leave the missing-documents cancellation screen: one to
 * the contact screen with the booking arguments and an optional reason, and one to the
 * confirmation screen with the fetched terms. Callers use the companion factories, which return
 * plain NavDirections and keep the two private data classes hidden. When a navigation controller
 * consumes an action, it reads the action id and calls getArguments to pack the fields into a
 * Bundle. The keys "cancellationArgs", "reasonText" and "cancellationTerms" must match the names
 * the destination screens read back.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.car.CancellationArgs
import com.garrodex.carlaandroid.models.car.CancellationTerms
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get an instance.
 */
class CancellationMissinDocumentsFragmentDirections private constructor() {
    private data class ToContactUs(
        val cancellationArgs: CancellationArgs,
        val reasonText: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toContactUs

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The type check chooses putParcelable when CancellationArgs implements Parcelable
                // and falls back to putSerializable otherwise. If the class is neither, nothing
                // fails when the action is built; UnsupportedOperationException is thrown only
                // later, when getArguments is called.
                if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
                    result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
                    result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(CancellationArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // reasonText is nullable, so a null reason is stored under its key as null instead
                // of being left out.
                result.putString("reasonText", this.reasonText)
                return result
            }
    }

    private data class ToCancellationConfirm(
        val cancellationTerms: CancellationTerms,
        val cancellationArgs: CancellationArgs
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toCancellationConfirm

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Each field is checked on its own, so either field can throw independently if its
                // class is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(CancellationTerms::class.java)) {
                    result.putParcelable("cancellationTerms", this.cancellationTerms as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CancellationTerms::class.java)) {
                    result.putSerializable("cancellationTerms", this.cancellationTerms as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(CancellationTerms::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
                    result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
                    result.putSerializable("cancellationArgs", this.cancellationArgs as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(CancellationArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Because ToContactUs is a data class, two actions with equal arguments compare equal.
         */
        fun toContactUs(cancellationArgs: CancellationArgs, reasonText: String?):
                NavDirections = ToContactUs(cancellationArgs, reasonText)

        fun toCancellationConfirm(cancellationTerms: CancellationTerms, cancellationArgs: CancellationArgs): NavDirections = ToCancellationConfirm(cancellationTerms, cancellationArgs)
    }
}
