/*
 * Holds the three navigation arguments for the web view screen and turns them into a Bundle and
 * back, using keys named after the properties. toBundle always writes all three keys, and
 * fromBundle reads them back, requiring BaseURL and letting either missing flag fall back to
 * false.
 */
package com.garrodex.carlaandroid.ui.deeplink_ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarlaWebViewFragmentArgs(
    val BaseURL : String,
    val isPdfUrl : Boolean = false,
    val showDeleteIcon : Boolean = false
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putString("BaseURL", this.BaseURL)
        it.putBoolean("isPdfUrl", this.isPdfUrl)
        it.putBoolean("showDeleteIcon", this.showDeleteIcon)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarlaWebViewFragmentArgs {
            // Sets the class loader before any value is read, so stored values are unpacked with
            // this app's classes.
            bundle.classLoader = CarlaWebViewFragmentArgs::class.java.classLoader
            val __BaseURL : String?
            if (bundle.containsKey("BaseURL")) {
                __BaseURL = bundle.getString("BaseURL")
                        ?: throw IllegalArgumentException("Argument \"BaseURL\" is marked as non-null but was passed a null value.")
            } else {
                // A bundle without BaseURL fails here, as does one holding a null BaseURL, because
                // BaseURL has no default.
                throw IllegalArgumentException("Required argument \"BaseURL\" is missing and does not have an android:defaultValue")
            }
            val __isPdfUrl : Boolean
            // An absent key yields false, which matches the constructor default, so a bundle from
            // toBundle reads back as an equal instance.
            if (bundle.containsKey("isPdfUrl")) {
                __isPdfUrl = bundle.getBoolean("isPdfUrl")
            } else {
                __isPdfUrl = false
            }
            val __showDeleteIcon : Boolean
            if (bundle.containsKey("showDeleteIcon")) {
                __showDeleteIcon = bundle.getBoolean("showDeleteIcon")
            } else {
                __showDeleteIcon = false
            }
            return CarlaWebViewFragmentArgs(
                BaseURL = __BaseURL,
                isPdfUrl = __isPdfUrl,
                showDeleteIcon = __showDeleteIcon
            )
        }
    }
}
