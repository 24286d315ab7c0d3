/*
 * Carries the location search screen's three navigation arguments and converts them to and from a
 * Bundle under the keys "locationMode", "appMode" and "hotelPage". toBundle stores each value as
 * Parcelable or Serializable, depending on what its type implements. fromBundle reads the same
 * keys back and falls back to the constructor defaults for any key that is missing. Both
 * directions must use identical key strings, or values will silently revert to their defaults.
 */
package com.garrodex.carlaandroid.ui.loc_date_time

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.HotelPage
import com.garrodex.carlaandroid.models.LocationMode
import java.io.Serializable

/**
 * The defaults here match the fallbacks in fromBundle, so a bundle with no keys yields the same
 * object as the no-argument constructor.
 */
data class LocationSearchFragmentArgs(
    val locationMode: LocationMode = LocationMode.Pickup,
    val appMode: AppMode = AppMode.CAR,
    val hotelPage: HotelPage = HotelPage.Home
) : NavArgs {
    /**
     * Parcelable is checked before Serializable, so a type implementing both is stored as
     * Parcelable. A type implementing neither gets no key at all, and fromBundle then returns its
     * default.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LocationMode::class.java)) {
            __result.putParcelable("locationMode", this.locationMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationMode::class.java)) {
            __result.putSerializable("locationMode", this.locationMode as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(AppMode::class.java)) {
            __result.putParcelable("appMode", this.appMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppMode::class.java)) {
            __result.putSerializable("appMode", this.appMode as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(HotelPage::class.java)) {
            __result.putParcelable("hotelPage", this.hotelPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelPage::class.java)) {
            __result.putSerializable("hotelPage", this.hotelPage as Serializable)
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationSearchFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal Parcelable values whose
            // classes belong to this app.
            bundle.classLoader = LocationSearchFragmentArgs::class.java.classLoader
            val __locationMode : LocationMode?
            if (bundle.containsKey("locationMode")) {
                if (Parcelable::class.java.isAssignableFrom(LocationMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationMode::class.java)) {
                    // A present key holding a value of another type fails this cast with
                    // ClassCastException.
                    __locationMode = bundle.get("locationMode") as LocationMode?
                } else {
                    throw UnsupportedOperationException(LocationMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected, unlike a missing key,
                // which takes the default below.
                if (__locationMode == null) {
                    throw IllegalArgumentException("Argument \"locationMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Example: a bundle holding only appMode gets locationMode Pickup here and
                // hotelPage Home further down, with appMode taken from the bundle.
                __locationMode = LocationMode.Pickup
            }
            val __appMode : AppMode?
            if (bundle.containsKey("appMode")) {
                if (Parcelable::class.java.isAssignableFrom(AppMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(AppMode::class.java)) {
                    __appMode = bundle.get("appMode") as AppMode?
                } else {
                    throw UnsupportedOperationException(AppMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__appMode == null) {
                    throw IllegalArgumentException("Argument \"appMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __appMode = AppMode.CAR
            }
            val __hotelPage : HotelPage?
            if (bundle.containsKey("hotelPage")) {
                if (Parcelable::class.java.isAssignableFrom(HotelPage::class.java) ||
                        Serializable::class.java.isAssignableFrom(HotelPage::class.java)) {
                    __hotelPage = bundle.get("hotelPage") as HotelPage?
                } else {
                    throw UnsupportedOperationException(HotelPage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__hotelPage == null) {
                    throw IllegalArgumentException("Argument \"hotelPage\" is marked as non-null but was passed a null value.")
                }
            } else {
                __hotelPage = HotelPage.Home
            }
            return LocationSearchFragmentArgs(__locationMode, __appMode, __hotelPage)
        }
    }
}
