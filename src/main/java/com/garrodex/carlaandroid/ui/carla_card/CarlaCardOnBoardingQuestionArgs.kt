/*
 * Carries the email between navigation destinations as a Bundle. toBundle writes it under "email",
 * and fromBundle reads it back, throwing instead of producing an args object without an email.
 */
package com.garrodex.carlaandroid.ui.carla_card

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation argument for the onboarding question screen: the verified email, required and
 * non-null.
 */
data class CarlaCardOnBoardingQuestionArgs(
  val email: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarlaCardOnBoardingQuestionArgs {
      // The class loader lets the bundle unparcel values of the app's own classes.
      bundle.setClassLoader(CarlaCardOnBoardingQuestionArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return CarlaCardOnBoardingQuestionArgs(__email)
    }
  }
}
