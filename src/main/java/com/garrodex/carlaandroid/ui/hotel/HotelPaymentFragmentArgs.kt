/*
 * Moves the arguments of the hotel payment screen in and out of a navigation Bundle. toBundle
 * writes each property under a key equal to its name, and fromBundle reads those keys back to
 * rebuild the data class, so both methods must keep the same key names. Object properties go
 * through a Parcelable-or-Serializable check, while productId is a plain long. hotelSearchParams,
 * hotelXO1Details and hotelProduct must be non-null. carRentalProduct, carSearchParams and
 * selectedCarId may be null, but their keys must still be present.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.models.hotel.HotelSearchWithCarsParams
import com.garrodex.carlaandroid.models.hotel.HotelXO1Details
import com.garrodex.carlaandroid.models.hotel.SelectedCarId
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Equality and copy cover all seven properties, so two args objects match only if every value,
 * including the nullable car fields, is equal.
 */
data class HotelPaymentFragmentArgs(
  val hotelSearchParams: HotelSearchParams,
  val hotelXO1Details: HotelXO1Details,
  val productId: Long,
  val carRentalProduct: CarRentalProduct?,
  val hotelProduct: HotelProduct,
  val carSearchParams: HotelSearchWithCarsParams?,
  val selectedCarId: SelectedCarId?
) : NavArgs {
  /**
   * The properties are written in declaration order. A type that is neither Parcelable nor
   * Serializable throws UnsupportedOperationException, and the Bundle built so far is discarded.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is always stored
    // through putParcelable.
    if (Parcelable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
      result.putParcelable("hotelSearchParams", this.hotelSearchParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
      result.putSerializable("hotelSearchParams", this.hotelSearchParams as Serializable)
    } else {
      throw UnsupportedOperationException(HotelSearchParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(HotelXO1Details::class.java)) {
      result.putParcelable("hotelXO1Details", this.hotelXO1Details as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HotelXO1Details::class.java)) {
      result.putSerializable("hotelXO1Details", this.hotelXO1Details as Serializable)
    } else {
      throw UnsupportedOperationException(HotelXO1Details::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // productId is a primitive, so it needs no type check and is stored with putLong.
    result.putLong("productId", this.productId)
    // The nullable cast lets a null carRentalProduct be written as a null value under its key, so
    // the key still exists for fromBundle's containsKey check.
    if (Parcelable::class.java.isAssignableFrom(CarRentalProduct::class.java)) {
      result.putParcelable("carRentalProduct", this.carRentalProduct as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CarRentalProduct::class.java)) {
      result.putSerializable("carRentalProduct", this.carRentalProduct as Serializable?)
    } else {
      throw UnsupportedOperationException(CarRentalProduct::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(HotelProduct::class.java)) {
      result.putParcelable("hotelProduct", this.hotelProduct as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HotelProduct::class.java)) {
      result.putSerializable("hotelProduct", this.hotelProduct as Serializable)
    } else {
      throw UnsupportedOperationException(HotelProduct::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null carSearchParams is written the same way: the key is present with a null value.
    if (Parcelable::class.java.isAssignableFrom(HotelSearchWithCarsParams::class.java)) {
      result.putParcelable("carSearchParams", this.carSearchParams as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HotelSearchWithCarsParams::class.java)) {
      result.putSerializable("carSearchParams", this.carSearchParams as Serializable?)
    } else {
      throw UnsupportedOperationException(HotelSearchWithCarsParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // selectedCarId follows the same nullable pattern, so every one of the seven keys is always
    // written.
    if (Parcelable::class.java.isAssignableFrom(SelectedCarId::class.java)) {
      result.putParcelable("selectedCarId", this.selectedCarId as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SelectedCarId::class.java)) {
      result.putSerializable("selectedCarId", this.selectedCarId as Serializable?)
    } else {
      throw UnsupportedOperationException(SelectedCarId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelPaymentFragmentArgs {
      // The class loader must be set before any get call, so that the app's Parcelable and
      // Serializable classes can be unmarshalled from the Bundle.
      bundle.classLoader = HotelPaymentFragmentArgs::class.java.classLoader
      // A missing key is rejected before any value is read, and there is no fallback default for
      // any argument.
      if (!bundle.containsKey("hotelSearchParams")) {
        throw IllegalArgumentException("Required argument \"hotelSearchParams\" is missing and does not have an android:defaultValue")
      }
      val hotelSearchParams : HotelSearchParams?
      if (Parcelable::class.java.isAssignableFrom(HotelSearchParams::class.java) ||
          Serializable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
        // bundle.get returns an untyped value. If the stored object is of a different type, this
        // cast throws ClassCastException.
        hotelSearchParams = bundle.get("hotelSearchParams") as HotelSearchParams?
        if (hotelSearchParams == null) {
          throw IllegalArgumentException("Argument \"hotelSearchParams\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw UnsupportedOperationException(HotelSearchParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (!bundle.containsKey("hotelXO1Details")) {
        throw IllegalArgumentException("Required argument \"hotelXO1Details\" is missing and does not have an android:defaultValue")
      }
      val hotelXO1Details : HotelXO1Details?
      if (Parcelable::class.java.isAssignableFrom(HotelXO1Details::class.java) ||
          Serializable::class.java.isAssignableFrom(HotelXO1Details::class.java)) {
        hotelXO1Details = bundle.get("hotelXO1Details") as HotelXO1Details?
        if (hotelXO1Details == null) {
          throw IllegalArgumentException("Argument \"hotelXO1Details\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw UnsupportedOperationException(HotelXO1Details::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // productId must be present even though it is a primitive. Without this check, getLong would
      // quietly return 0 for a missing key.
      if (!bundle.containsKey("productId")) {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      val productId : Long = bundle.getLong("productId")
      // The key is required even when the car rental is absent. For example, a hotel-only booking
      // must still store carRentalProduct with a null value, as toBundle does.
      if (!bundle.containsKey("carRentalProduct")) {
        throw IllegalArgumentException("Required argument \"carRentalProduct\" is missing and does not have an android:defaultValue")
      }
      val carRentalProduct : CarRentalProduct?
      if (Parcelable::class.java.isAssignableFrom(CarRentalProduct::class.java) ||
          Serializable::class.java.isAssignableFrom(CarRentalProduct::class.java)) {
        // Unlike the required objects, there is no null check here, so a null value passes through
        // to the constructor.
        carRentalProduct = bundle.get("carRentalProduct") as CarRentalProduct?
      } else {
        throw UnsupportedOperationException(CarRentalProduct::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (!bundle.containsKey("hotelProduct")) {
        throw IllegalArgumentException("Required argument \"hotelProduct\" is missing and does not have an android:defaultValue")
      }
      val hotelProduct : HotelProduct?
      if (Parcelable::class.java.isAssignableFrom(HotelProduct::class.java) ||
          Serializable::class.java.isAssignableFrom(HotelProduct::class.java)) {
        hotelProduct = bundle.get("hotelProduct") as HotelProduct?
        if (hotelProduct == null) {
          throw IllegalArgumentException("Argument \"hotelProduct\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw UnsupportedOperationException(HotelProduct::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (!bundle.containsKey("carSearchParams")) {
        throw IllegalArgumentException("Required argument \"carSearchParams\" is missing and does not have an android:defaultValue")
      }
      val carSearchParams : HotelSearchWithCarsParams?
      if (Parcelable::class.java.isAssignableFrom(HotelSearchWithCarsParams::class.java) ||
          Serializable::class.java.isAssignableFrom(HotelSearchWithCarsParams::class.java)) {
        // As with carRentalProduct, null is accepted and only the key's presence is enforced.
        carSearchParams = bundle.get("carSearchParams") as HotelSearchWithCarsParams?
      } else {
        throw UnsupportedOperationException(HotelSearchWithCarsParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (!bundle.containsKey("selectedCarId")) {
        throw IllegalArgumentException("Required argument \"selectedCarId\" is missing and does not have an android:defaultValue")
      }
      val selectedCarId : SelectedCarId?
      if (Parcelable::class.java.isAssignableFrom(SelectedCarId::class.java) ||
          Serializable::class.java.isAssignableFrom(SelectedCarId::class.java)) {
        // A null selectedCarId is passed through unchanged, matching its nullable property type.
        selectedCarId = bundle.get("selectedCarId") as SelectedCarId?
      } else {
        throw UnsupportedOperationException(SelectedCarId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The arguments are passed positionally in declaration order, so changing the property order
      // also means changing this call.
      return HotelPaymentFragmentArgs(hotelSearchParams, hotelXO1Details, productId, carRentalProduct,
          hotelProduct, carSearchParams, selectedCarId)
    }
  }
}
