/*
 * Builds the navigation action from the contact screen to the call center screen, packing a
 * CallCenterResponse into the argument Bundle under "callCenterDetails". Callers go through the
 * companion factory, because the action class itself is private and is exposed only as
 * NavDirections.
 */
package com.garrodex.carlaandroid.ui.contact

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.CallCenterResponse
import java.io.Serializable

class ContactUsFragmentDirections private constructor() {
  private data class ActionNavContactUsSupportToCallCenter(
    val callCenterDetails: CallCenterResponse
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navContactUsSupport_to_callCenter

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The declared type is checked at runtime: a Parcelable model is stored as Parcelable,
        // otherwise a Serializable one is stored as Serializable. A type that is neither throws
        // when the arguments are built, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(CallCenterResponse::class.java)) {
          result.putParcelable("callCenterDetails", this.callCenterDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallCenterResponse::class.java)) {
          result.putSerializable("callCenterDetails", this.callCenterDetails as Serializable)
        } else {
          throw UnsupportedOperationException(CallCenterResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionNavContactUsSupportToCallCenter(callCenterDetails: CallCenterResponse): NavDirections
        = ActionNavContactUsSupportToCallCenter(callCenterDetails)
  }
}
