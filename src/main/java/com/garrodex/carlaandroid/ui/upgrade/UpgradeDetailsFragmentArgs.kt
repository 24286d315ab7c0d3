/*
 * Carries the eight values the upgrade details screen needs through navigation as a Bundle.
 * toBundle writes each property under a key equal to its name, and fromBundle reads the same keys
 * back, so the key strings in both methods must stay identical. Every argument is required: a
 * missing key or a null value makes fromBundle throw IllegalArgumentException, and each message
 * says which of the two cases happened. The UpgradeResponse value is stored as a Parcelable when
 * its class implements Parcelable, otherwise as a Serializable, and otherwise both methods throw
 * UnsupportedOperationException.
 */
package com.garrodex.carlaandroid.ui.upgrade

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.UpgradeResponse
import java.io.Serializable

/**
 * Property order here is also the constructor order that fromBundle relies on when it builds the
 * result.
 */
data class UpgradeDetailsFragmentArgs(
    val reservationId: String,

    val imageUrl: String,

    val supplierUrl: String,

    val totalPrice: String,

    val name: String,

    val upgradeArgs: UpgradeResponse,

    val pickupDate: String,

    val dropOffDate: String
) : NavArgs {
    /**
     * Silences the compiler warning on the cast to Parcelable or Serializable, since those casts
     * are only reached after the runtime class check.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // A new Bundle is built on every call, so changing the returned Bundle never changes this
        // object.
        val result = Bundle()
        result.putString("reservationId", this.reservationId)
        result.putString("imageUrl", this.imageUrl)
        result.putString("supplierUrl", this.supplierUrl)
        result.putString("totalPrice", this.totalPrice)
        result.putString("name", this.name)
        // The check looks at the UpgradeResponse class, not the instance, so every call takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(UpgradeResponse::class.java)) {
            result.putParcelable("upgradeArgs", this.upgradeArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpgradeResponse::class.java)) {
            // Parcelable is tested first, so a class that implements both interfaces is always
            // stored as a Parcelable.
            result.putSerializable("upgradeArgs", this.upgradeArgs as Serializable)
        } else {
            // Fails when the value is written, not later when it is read, if the class implements
            // neither interface.
            throw UnsupportedOperationException(
                    UpgradeResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("pickupDate", this.pickupDate)
        result.putString("dropOffDate", this.dropOffDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpgradeDetailsFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own UpgradeResponse class
            // when it unparcels or deserializes it.
            bundle.classLoader = UpgradeDetailsFragmentArgs::class.java.classLoader
            // Declared nullable so the null check below can smart-cast it to the non-null String
            // the constructor requires.
            val __reservationId : String?
            if (bundle.containsKey("reservationId")) {
                __reservationId = bundle.getString("reservationId")
                if (__reservationId == null) {
                    throw IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
            }
            val __imageUrl : String?
            if (bundle.containsKey("imageUrl")) {
                __imageUrl = bundle.getString("imageUrl")
                if (__imageUrl == null) {
                    throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            val __supplierUrl : String?
            if (bundle.containsKey("supplierUrl")) {
                __supplierUrl = bundle.getString("supplierUrl")
                if (__supplierUrl == null) {
                    throw IllegalArgumentException("Argument \"supplierUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"supplierUrl\" is missing and does not have an android:defaultValue")
            }
            val __totalPrice : String?
            if (bundle.containsKey("totalPrice")) {
                __totalPrice = bundle.getString("totalPrice")
                if (__totalPrice == null) {
                    throw IllegalArgumentException("Argument \"totalPrice\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"totalPrice\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __upgradeArgs : UpgradeResponse?
            if (bundle.containsKey("upgradeArgs")) {
                // This repeats the writer's check, so a class that could not have been written is
                // rejected here too.
                if (Parcelable::class.java.isAssignableFrom(UpgradeResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(UpgradeResponse::class.java)) {
                    // get returns the value in whichever form toBundle stored it, and the nullable
                    // cast lets a stored null reach the check below.
                    __upgradeArgs = bundle.get("upgradeArgs") as UpgradeResponse?
                } else {
                    throw UnsupportedOperationException(UpgradeResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__upgradeArgs == null) {
                    throw IllegalArgumentException("Argument \"upgradeArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"upgradeArgs\" is missing and does not have an android:defaultValue")
            }
            val __pickupDate : String?
            if (bundle.containsKey("pickupDate")) {
                __pickupDate = bundle.getString("pickupDate")
                if (__pickupDate == null) {
                    throw IllegalArgumentException("Argument \"pickupDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pickupDate\" is missing and does not have an android:defaultValue")
            }
            val __dropOffDate : String?
            if (bundle.containsKey("dropOffDate")) {
                __dropOffDate = bundle.getString("dropOffDate")
                if (__dropOffDate == null) {
                    throw IllegalArgumentException("Argument \"dropOffDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dropOffDate\" is missing and does not have an android:defaultValue")
            }
            // Every local is non-null by this point because each null or missing case has already
            // thrown.
            return UpgradeDetailsFragmentArgs(__reservationId, __imageUrl, __supplierUrl,
                    __totalPrice, __name, __upgradeArgs, __pickupDate, __dropOffDate)
        }
    }
}
