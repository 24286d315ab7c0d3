/*
 * Holds pickup and drop-off times, a coordinate pair and driver age for a search.
 */
package com.garrodex.carlaandroid.models.car

import java.io.Serializable

data class NearbySearchRequestParams(
    val pickupDateTime: String,
    val dropOffDateTime: String,
    val latitude: Double,
    val longitude: Double,
    val age: Int
) : Serializable
