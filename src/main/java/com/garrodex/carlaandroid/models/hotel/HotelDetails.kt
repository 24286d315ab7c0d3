/*
 * Serializable description text and photo strings belonging to one product ID.
 */
package com.garrodex.carlaandroid.models.hotel

import java.io.Serializable

data class HotelDetails(
    val description: String,
    val photos: List<String>,
    val productId: Long
): Serializable
