package com.garrodex.carlaandroid.models.hotel

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

/**
 * Pairs a map position with an index so two markers at the same coordinates stay distinct as data
 * class keys.
 */
data class MarkerIdentifier(
    val coordinates: LatLng,
    val index: Int
) :Serializable
