/*
 * Serializable hotel search input; age is nullable, so it may be omitted.
 */
package com.garrodex.carlaandroid.models.hotel

import java.io.Serializable

data class HotelSearchWithCarsParams(
    val checkInDateTime: String,
    val checkOutDateTime: String,
    val locationId: String,
    val age: Int?
) : Serializable
