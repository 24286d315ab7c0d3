package com.garrodex.carlaandroid.models

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

/**
 * A hotel's position. Serializable, as the hotel models holding it are.
 */
data class Coordinates(
    val latitude: Double,
    val longitude: Double
) : Serializable {

    val latLng: LatLng
        get() = LatLng(latitude, longitude)
}
