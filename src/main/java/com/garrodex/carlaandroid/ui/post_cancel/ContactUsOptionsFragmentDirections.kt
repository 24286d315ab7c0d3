/*
 * Builds the navigation actions that leave the contact-us options screen. One action carries no
 * arguments. The other carries a subject, a send flag and an optional SupportRequest to the
 * post-cancel contact screen. Each factory returns a NavDirections whose action id and argument
 * bundle a NavController uses to navigate.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.SupportRequest
import java.io.Serializable

/**
 * Holds only factories, and the private constructor prevents instances.
 */
class ContactUsOptionsFragmentDirections private constructor() {
    private data class ActionContactUsOptionsToContactUsPostCancelFragment(
        val supportSubject: String,
        val isSendTicket: Boolean,
        val supportRequestObject: SupportRequest?
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("supportSubject", this.supportSubject)
            result.putBoolean("isSendTicket", this.isSendTicket)
            // Parcelable is tried before Serializable. The type check runs on each call, so an
            // unsupported type fails when the bundle is built, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(SupportRequest::class.java)) {
                result.putParcelable("supportRequestObject", this.supportRequestObject as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SupportRequest::class.java)) {
                result.putSerializable("supportRequestObject", this.supportRequestObject as Serializable?)
            } else {
                throw UnsupportedOperationException(SupportRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun getActionId(): Int = R.id.action_contactUsOptions_to_contactUsPostCancelFragment

    }

    companion object {
        /**
         * Carries only the action id, with an empty argument bundle.
         */
        fun actionContactUsOptionsToReservations(): NavDirections =
           ActionOnlyNavDirections(R.id.action_contactUsOptions_to_reservations)

        fun actionContactUsOptionsToContactUsPostCancelFragment(
            supportSubject: String,
            isSendTicket: Boolean,
            supportRequestObject: SupportRequest?
        ): NavDirections = ActionContactUsOptionsToContactUsPostCancelFragment(
            supportSubject, isSendTicket, supportRequestObject)
    }
}
