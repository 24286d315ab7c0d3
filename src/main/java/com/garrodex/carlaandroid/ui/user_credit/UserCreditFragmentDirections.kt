/*
 * Builds the navigation actions available from the user credit screen. The three actions without
 * arguments use ActionOnlyNavDirections. The two with arguments return private data classes that
 * supply their action id and pack their fields into a Bundle when navigation asks for arguments.
 * The default values in the factory functions match those of the data classes.
 */
package com.garrodex.carlaandroid.ui.user_credit

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.carla_card.ShippingResponse

import java.io.Serializable

class UserCreditFragmentDirections private constructor() {
  companion object {
    fun userCreditToContactUs(): NavDirections = ActionOnlyNavDirections(R.id.userCreditToContactUs)

    fun userCreditToHome(): NavDirections = ActionOnlyNavDirections(R.id.userCreditToHome)

    fun userCreditToReferAFriend(): NavDirections = ActionOnlyNavDirections(R.id.userCreditToReferAFriend)

    fun actionNavUserCreditToManuelBankAccountConfirmFragment(isComeFromSideMenu: Boolean = true):
        NavDirections = ActionNavUserCreditToManuelBankAccountConfirmFragment(isComeFromSideMenu)

    fun actionNavUserCreditToConnectBankAccountFragment(shippingResponse: ShippingResponse?,
        connectBankPlaidInsteadStripe: Boolean = false): NavDirections =
        ActionNavUserCreditToConnectBankAccountFragment(shippingResponse, connectBankPlaidInsteadStripe)
  }

  private data class ActionNavUserCreditToManuelBankAccountConfirmFragment(
    val isComeFromSideMenu: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navUserCredit_to_manuelBankAccountConfirmFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The flag is always written, so the destination receives it even when it keeps its default
      // of true.
      result.putBoolean("isComeFromSideMenu", this.isComeFromSideMenu)
      return result
    }
  }

  private data class ActionNavUserCreditToConnectBankAccountFragment(
    val shippingResponse: ShippingResponse?,
    val connectBankPlaidInsteadStripe: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navUserCredit_to_connectBankAccountFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type check runs at runtime on the class, so Parcelable wins if ShippingResponse
      // implements both. A null shippingResponse is still stored under the key because both casts
      // are nullable.
      if (Parcelable::class.java.isAssignableFrom(ShippingResponse::class.java)) {
        result.putParcelable("shippingResponse", this.shippingResponse as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ShippingResponse::class.java)) {
        result.putSerializable("shippingResponse", this.shippingResponse as Serializable?)
      } else {
        // This is thrown only when getArguments is called, not when the action object is created.
        throw UnsupportedOperationException(ShippingResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("connectBankPlaidInsteadStripe", this.connectBankPlaidInsteadStripe)
      return result
    }
  }
}
