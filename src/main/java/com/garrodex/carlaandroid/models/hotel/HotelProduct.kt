/*
 * Serializable hotel offer holding name, star rating, distance, price, amenities, payment and
 * cancellation terms, guest rating, address, coordinates and backend dependencies, where only
 * cancellation terms may be null.
 */
package com.garrodex.carlaandroid.models.hotel

import com.garrodex.carlaandroid.models.Coordinates
import com.garrodex.carlaandroid.models.PriceInfoItem
import com.garrodex.carlaandroid.models.RentalPrice
import java.io.Serializable

/**
 * Java serialization of this class succeeds only if every nested value, such as RentalPrice or
 * HotelRating, is Serializable too.
 */
data class HotelProduct(
    val name: String,
    val starRating: Double,
    val distanceFromCenter: Double,
    val price: RentalPrice,
    val thumbnailUrl: String,
    val amenities: List<Amenity>,
    val paymentTerms: List<PriceInfoItem>,
    val terms: String,
    val cancellationTerms: String?,
    val rating: HotelRating,
    val address: String,
    val coordinates: Coordinates,
    val dependencies: HotelBackendDependencies
): Serializable {

    /**
     * The star rating truncated to a whole number.
     *
     * Parsing: 3.0 -> 3
     * Formatting: 3 -> "3"
     */
    val stars: String
        get() = starRating.toInt().toString()
}
