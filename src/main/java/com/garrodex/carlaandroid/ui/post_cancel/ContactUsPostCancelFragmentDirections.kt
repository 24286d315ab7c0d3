/*
 * Builds the navigation actions that leave the post-cancel contact screen. One carries an optional
 * SupportRequest to the contact options destination; the other goes home with no arguments.
 * Callers go through the companion functions, and the argument class stays private.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.SupportRequest
import java.io.Serializable

class ContactUsPostCancelFragmentDirections private constructor() {
  private data class ActionContactUsPostCancelFragmentToContactUsOptions(
    val supportRequestObject: SupportRequest?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_contactUsPostCancelFragment_to_contactUsOptions

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, so a null supportRequestObject is still stored
        // under the key as null.
        if (Parcelable::class.java.isAssignableFrom(SupportRequest::class.java)) {
          result.putParcelable("supportRequestObject", this.supportRequestObject as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SupportRequest::class.java)) {
          result.putSerializable("supportRequestObject", this.supportRequestObject as
              Serializable?)
        } else {
          // Reached only when SupportRequest implements neither interface, in which case every
          // getArguments call throws instead of dropping the argument.
          throw UnsupportedOperationException(SupportRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionContactUsPostCancelFragmentToContactUsOptions(supportRequestObject: SupportRequest?):
        NavDirections =
        ActionContactUsPostCancelFragmentToContactUsOptions(supportRequestObject)

    /**
     * The home action carries no arguments, so a bare ActionOnlyNavDirections is enough.
     */
    fun toHome(): NavDirections = ActionOnlyNavDirections(R.id.toHome)
  }
}
