/*
 * Gson-mapped search result: a search ID plus hotels read from the JSON "results" field.
 */
package com.garrodex.carlaandroid.models.hotel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HotelSearchResponse(
    val searchId: Long,
    @SerializedName("results")
    val hotels: List<HotelProduct>,
): Serializable
