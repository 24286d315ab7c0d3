/*
 * Builds the navigation action from the call-center screen to the contact-us support screen. It
 * carries a supportSubject string, and the companion factory is the only way to create the action.
 */
package com.garrodex.carlaandroid.ui.contact

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R

class CallCenterDirections private constructor() {
  private data class ActionCallCenterToNavContactUsSupport(
    val supportSubject: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_callCenter_to_navContactUsSupport

    /**
     * A new Bundle is built on each call, with the subject stored under the key supportSubject.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("supportSubject", this.supportSubject)
        return result
      }
  }

  companion object {
    fun actionCallCenterToNavContactUsSupport(supportSubject: String): NavDirections =
        ActionCallCenterToNavContactUsSupport(supportSubject)
  }
}
