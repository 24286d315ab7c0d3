/*
 * Carries the single required supportSubject string for the contact screen in a Bundle: toBundle
 * writes it under the "supportSubject" key, and fromBundle reads it back and rejects a bundle that
 * lacks the key or holds null there.
 */
package com.garrodex.carlaandroid.ui.contact

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContactUsFragmentArgs(
  val supportSubject: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("supportSubject", this.supportSubject)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactUsFragmentArgs {
      bundle.classLoader = ContactUsFragmentArgs::class.java.classLoader
      val __supportSubject : String?
      if (bundle.containsKey("supportSubject")) {
        __supportSubject = bundle.getString("supportSubject")
        // Bundle.getString also returns null when the key holds a value that is not a String, so
        // that case fails here too.
        if (__supportSubject == null) {
          throw IllegalArgumentException("Argument \"supportSubject\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"supportSubject\" is missing and does not have an android:defaultValue")
      }
      return ContactUsFragmentArgs(__supportSubject)
    }
  }
}
