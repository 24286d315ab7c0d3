/*
 * Holds the two required arguments of the paid support screen, a SupportRequest and its
 * GenericPrice, and moves them to and from a Bundle under the keys "supportRequest" and
 * "supportPrice". ContactUsViewModel builds a bundle with those keys when a support reply carries
 * a price. Each value is stored as Parcelable or Serializable, depending on which interface its
 * class implements at runtime.
 */
package com.garrodex.carlaandroid.ui.contact

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.GenericPrice
import com.garrodex.carlaandroid.models.SupportRequest
import java.io.Serializable

data class PaidSupportFragmentArgs(
  val supportRequest: SupportRequest,
  val supportPrice: GenericPrice
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when a class implements both interfaces; a class that implements neither
    // makes toBundle throw UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(SupportRequest::class.java)) {
      result.putParcelable("supportRequest", this.supportRequest as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SupportRequest::class.java)) {
      result.putSerializable("supportRequest", this.supportRequest as Serializable)
    } else {
      throw UnsupportedOperationException(SupportRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(GenericPrice::class.java)) {
      result.putParcelable("supportPrice", this.supportPrice as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GenericPrice::class.java)) {
      result.putSerializable("supportPrice", this.supportPrice as Serializable)
    } else {
      throw UnsupportedOperationException(GenericPrice::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaidSupportFragmentArgs {
      // Setting the class loader first lets the bundle unparcel the app's model classes when a
      // value is read.
      bundle.classLoader = PaidSupportFragmentArgs::class.java.classLoader
      val __supportRequest : SupportRequest?
      if (bundle.containsKey("supportRequest")) {
        if (Parcelable::class.java.isAssignableFrom(SupportRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(SupportRequest::class.java)) {
          // Bundle.get returns whatever is stored, so a value of another type fails this cast with
          // ClassCastException instead of the IllegalArgumentException used for null values or
          // missing keys.
          __supportRequest = bundle.get("supportRequest") as SupportRequest?
        } else {
          throw UnsupportedOperationException(SupportRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__supportRequest == null) {
          throw IllegalArgumentException("Argument \"supportRequest\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"supportRequest\" is missing and does not have an android:defaultValue")
      }
      // The price goes through the same checks as the request and is read only after the request
      // has passed them.
      val __supportPrice : GenericPrice?
      if (bundle.containsKey("supportPrice")) {
        if (Parcelable::class.java.isAssignableFrom(GenericPrice::class.java) ||
            Serializable::class.java.isAssignableFrom(GenericPrice::class.java)) {
          __supportPrice = bundle.get("supportPrice") as GenericPrice?
        } else {
          throw UnsupportedOperationException(GenericPrice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__supportPrice == null) {
          throw IllegalArgumentException("Argument \"supportPrice\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"supportPrice\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null here, because each missing or null case threw above.
      return PaidSupportFragmentArgs(__supportRequest, __supportPrice)
    }
  }
}
