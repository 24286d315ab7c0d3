/*
 * Carries the date picker's navigation arguments and converts them to and from a Bundle keyed by
 * property name. toBundle writes each value as Parcelable when its class is Parcelable, otherwise
 * as Serializable. fromBundle reads them back after setting the bundle's class loader. appMode and
 * hotelPage fall back to CAR and Home when their keys are absent, while hotelSearchParams must be
 * present but may be null.
 */
package com.garrodex.carlaandroid.ui.loc_date_time

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.HotelPage
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import java.io.Serializable

data class DatePickerFragmentArgs(
    val appMode: AppMode = AppMode.CAR,
    val hotelPage: HotelPage = HotelPage.Home,
    val hotelSearchParams: HotelSearchParams?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class implementing both is stored as
        // Parcelable. If it is neither, the key is left out and fromBundle substitutes the
        // default.
        if (Parcelable::class.java.isAssignableFrom(AppMode::class.java)) {
            result.putParcelable("appMode", this.appMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppMode::class.java)) {
            result.putSerializable("appMode", this.appMode as Serializable)
        }

        if (Parcelable::class.java.isAssignableFrom(HotelPage::class.java)) {
            result.putParcelable("hotelPage", this.hotelPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelPage::class.java)) {
            result.putSerializable("hotelPage", this.hotelPage as Serializable)
        }

        if (Parcelable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
            // as? keeps a null hotelSearchParams as a stored null, so the key is written either
            // way and fromBundle's presence check passes.
            result.putParcelable("hotelSearchParams", this.hotelSearchParams as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
            result.putSerializable("hotelSearchParams", this.hotelSearchParams as? Serializable)
        } else {
            // Unlike the two cases above, an unsupported type here throws instead of being
            // skipped, because this argument has no default.
            throw UnsupportedOperationException("${HotelSearchParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DatePickerFragmentArgs {
            // Lets the bundle unmarshal the app's own Parcelable classes, which the default loader
            // may not find.
            bundle.classLoader = DatePickerFragmentArgs::class.java.classLoader
            val __appMode : AppMode
            if (bundle.containsKey("appMode")) {
                if (Parcelable::class.java.isAssignableFrom(AppMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(AppMode::class.java)) {
                    // A key that is present with a null value is rejected, while an absent key
                    // gets the default below. A value of another type fails the cast with
                    // ClassCastException.
                    __appMode = bundle.get("appMode") as AppMode? ?:
                            throw IllegalArgumentException("Argument \"appMode\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AppMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __appMode = AppMode.CAR
            }
            val __hotelPage : HotelPage
            if (bundle.containsKey("hotelPage")) {
                if (Parcelable::class.java.isAssignableFrom(HotelPage::class.java) ||
                        Serializable::class.java.isAssignableFrom(HotelPage::class.java)) {
                    __hotelPage = bundle.get("hotelPage") as HotelPage? ?:
                            throw IllegalArgumentException("Argument \"hotelPage\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(HotelPage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __hotelPage = HotelPage.Home
            }
            // The key is required even though its value is nullable: a bundle from toBundle with
            // null params passes, but one without the key throws.
            if (!bundle.containsKey("hotelSearchParams")) {
                throw IllegalArgumentException("Required argument \"hotelSearchParams\" is missing and does not have an android:defaultValue")
            }
            val __hotelSearchParams : HotelSearchParams?
            if (Parcelable::class.java.isAssignableFrom(HotelSearchParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
                __hotelSearchParams = bundle.get("hotelSearchParams") as HotelSearchParams?
            } else {
                throw UnsupportedOperationException(HotelSearchParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return DatePickerFragmentArgs(__appMode, __hotelPage, __hotelSearchParams)
        }
    }
}
