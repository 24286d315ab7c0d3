/*
 * Holds the two navigation arguments of the promo code screen and converts them to and from a
 * Bundle under the keys "promoCode" and "fromNotifications".
 */
package com.garrodex.carlaandroid.ui.promo_code

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromoCodeFragmentArgs(
    val promoCode: String? = "",
    val fromNotifications: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("promoCode", this.promoCode)
        result.putBoolean("fromNotifications", this.fromNotifications)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoCodeFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its values.
            bundle.classLoader = PromoCodeFragmentArgs::class.java.classLoader
            val __promoCode : String?
            if (bundle.containsKey("promoCode")) {
                __promoCode = bundle.getString("promoCode")
            } else {
                __promoCode = ""
            }
            val __fromNotifications : Boolean
            if (bundle.containsKey("fromNotifications")) {
                __fromNotifications = bundle.getBoolean("fromNotifications")
            } else {
                __fromNotifications = false
            }
            return PromoCodeFragmentArgs(__promoCode, __fromNotifications)
        }
    }
}
