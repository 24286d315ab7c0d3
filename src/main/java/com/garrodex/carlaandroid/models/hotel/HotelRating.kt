package com.garrodex.carlaandroid.models.hotel

import java.io.Serializable

/**
 * Serializable, so it can travel inside HotelProduct; rating is kept as a raw Double.
 */
data class HotelRating(
    val rating: Double,
    val description: String,
): Serializable {

    /**
     * The hotel rating is returned as a Double number,
     * formatted for display to one decimal position.
     *
     * Parsing: 3.7 -> 3.7
     * Formatting: 3.7 -> "3.7"
     * Formatting: 3.73 -> "3.7"
     */
    val ratingString: String
        get() = "%.1f".format(rating)
}
