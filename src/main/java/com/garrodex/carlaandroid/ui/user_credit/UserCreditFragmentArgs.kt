/*
 * Holds the two navigation arguments for the user credit screen and converts them to and from a
 * Bundle under the keys "creditCode" and "fromNotifications". When a key is missing, fromBundle
 * uses the same defaults as the constructor.
 */
package com.garrodex.carlaandroid.ui.user_credit

import android.os.Bundle

import androidx.navigation.NavArgs

data class UserCreditFragmentArgs(
  val creditCode: String? = " ",
  val fromNotifications: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("creditCode", this.creditCode)
    result.putBoolean("fromNotifications", this.fromNotifications)
    return result
  }

  companion object {
    @SuppressWarnings("unchecked")
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserCreditFragmentArgs {
      bundle.classLoader = UserCreditFragmentArgs::class.java.classLoader
        // Only a missing key gets the default. A key that is present but holds null gives a null
        // creditCode.
        val __creditCode : String?
        if (bundle.containsKey("creditCode")) {
          __creditCode = bundle.getString("creditCode")
        } else {
          __creditCode = " "
        }

        val __fromNotifications : Boolean
        if (bundle.containsKey("fromNotifications")) {
          __fromNotifications = bundle.getBoolean("fromNotifications")
        } else {
          __fromNotifications = false
        }
      return UserCreditFragmentArgs(__creditCode, __fromNotifications)
    }
  }
}
