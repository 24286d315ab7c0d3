/*
 * Converts the bank-connection screen's arguments between a typed object and an Android Bundle.
 * toBundle writes the shipping response and the boolean flag under fixed string keys, and
 * fromBundle reads them back with the same keys, so a key renamed in one method breaks the round
 * trip. The shipping key must always be present, though its value may be null. The flag falls back
 * to false when absent.
 */
package com.garrodex.carlaandroid.ui.carla_card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.carla_card.ShippingResponse
import java.io.Serializable

data class ConnectBankAccountFragmentArgs(
    val shippingResponse: ShippingResponse?,
    val connectBankPlaidInsteadStripe: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the value, so a null shippingResponse
        // also takes this branch and is stored as a null entry under the key.
        if (Parcelable::class.java.isAssignableFrom(ShippingResponse::class.java)) {
            result.putParcelable("shippingResponse", this.shippingResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShippingResponse::class.java)) {
            result.putSerializable("shippingResponse", this.shippingResponse as Serializable?)
        } else {
            // Reached only if ShippingResponse implements neither interface, in which case every
            // call fails whatever the value.
            throw UnsupportedOperationException(ShippingResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("connectBankPlaidInsteadStripe", this.connectBankPlaidInsteadStripe)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectBankAccountFragmentArgs {
            // The class loader is set before any read so the Bundle can rebuild ShippingResponse
            // from its stored form.
            bundle.classLoader = ConnectBankAccountFragmentArgs::class.java.classLoader
            val __shippingResponse : ShippingResponse?
            if (bundle.containsKey("shippingResponse")) {
                if (Parcelable::class.java.isAssignableFrom(ShippingResponse::class.java)
                        || Serializable::class.java.isAssignableFrom(ShippingResponse::class.java)) {
                    __shippingResponse = bundle.get("shippingResponse") as ShippingResponse?
                } else {
                    throw UnsupportedOperationException(ShippingResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shippingResponse\" is missing and does not have an android:defaultValue")
            }
            val __connectBankPlaidInsteadStripe : Boolean
            if (bundle.containsKey("connectBankPlaidInsteadStripe")) {
                __connectBankPlaidInsteadStripe = bundle.getBoolean("connectBankPlaidInsteadStripe")
            } else {
                // Matches the constructor default, so a Bundle without this key behaves like an
                // args object built without the flag.
                __connectBankPlaidInsteadStripe = false
            }
            return ConnectBankAccountFragmentArgs(__shippingResponse, __connectBankPlaidInsteadStripe)
        }
    }
}
