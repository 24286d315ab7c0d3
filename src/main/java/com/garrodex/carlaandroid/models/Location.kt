/*
 * Describes a rental pickup or drop-off place. The secondary constructor takes the id and name
 * from search args according to the mode, and leaves country and city null.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.models.car.CSArgs

import java.io.Serializable

data class Location(
    val id: String,
    val prettyName: String,
    val prettyCountryName: String?,
    val cityName: String?,
    val type: PlaceType
) : Serializable {
    val isAirport
        get() = type == PlaceType.AIRPORT

    /**
     * Any mode other than Pickup reads the drop-off fields; the type always comes from
     * searchArgs.placeType.
     */
    constructor(
        searchArgs: CSArgs,
        locationMode: LocationMode
    ) : this(
        if (locationMode == LocationMode.Pickup) searchArgs.pickupLocation else searchArgs.dropOffLocation,
        if (locationMode == LocationMode.Pickup) searchArgs.pickupLocationName else searchArgs.dropOffLocationName,
        null,
        null,
        searchArgs.placeType
    )
}
