/*
 * Builds the navigation action to the hotel payment screen and packs the booking data into a
 * Bundle. Callers use the companion's toHotelPayment factory, which returns a ToHotelPayment
 * value. The navigation library then calls getActionId to find the destination action and
 * getArguments to get its arguments. Each object argument is written as Parcelable or
 * Serializable, depending on what its declared class implements. A class that implements neither
 * makes getArguments throw.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.models.hotel.HotelSearchWithCarsParams
import com.garrodex.carlaandroid.models.hotel.HotelXO1Details
import com.garrodex.carlaandroid.models.hotel.SelectedCarId
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point, and no instance of
 * the outer class is ever created.
 */
class HotelCredentialsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built from equal arguments compare equal. It is private, so
   * callers only ever see it as NavDirections.
   */
  private data class ToHotelPayment(
    val hotelSearchParams: HotelSearchParams,
    val hotelXO1Details: HotelXO1Details,
    val productId: Long,
    val carRentalProduct: CarRentalProduct?,
    val hotelProduct: HotelProduct,
    val carSearchParams: HotelSearchWithCarsParams?,
    val selectedCarId: SelectedCarId?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toHotelPayment

    /**
     * A new Bundle is built on each call, so a caller that changes it does not affect later calls.
     * The keys must match what the payment screen reads, and HotelCredentialsViewModel passes the
     * same key names through bundleOf.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is made on the declared class, not on the runtime object, so every call takes
      // the same branch. Parcelable wins if a class implements both interfaces.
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
      // productId is a primitive Long and is stored as is, with no null or type check.
      result.putLong("productId", this.productId)
      // The nullable cast lets a null car product pass through. Null is stored under the key
      // instead of failing the cast, so the key is present either way.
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
      if (Parcelable::class.java.isAssignableFrom(HotelSearchWithCarsParams::class.java)) {
        result.putParcelable("carSearchParams", this.carSearchParams as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(HotelSearchWithCarsParams::class.java)) {
        result.putSerializable("carSearchParams", this.carSearchParams as Serializable?)
      } else {
        throw UnsupportedOperationException(HotelSearchWithCarsParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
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
  }

  companion object {
    /**
     * Takes the arguments in the same order as ToHotelPayment's constructor. Only the three
     * car-related values may be null.
     */
    fun toHotelPayment(
      hotelSearchParams: HotelSearchParams,
      hotelXO1Details: HotelXO1Details,
      productId: Long,
      carRentalProduct: CarRentalProduct?,
      hotelProduct: HotelProduct,
      carSearchParams: HotelSearchWithCarsParams?,
      selectedCarId: SelectedCarId?
    ): NavDirections = ToHotelPayment(hotelSearchParams, hotelXO1Details, productId,
        carRentalProduct, hotelProduct, carSearchParams, selectedCarId)
  }
}
