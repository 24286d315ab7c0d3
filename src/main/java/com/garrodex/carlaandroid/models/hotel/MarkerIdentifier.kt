/*
 * Serializable pairing of coordinates with an index; two instances are equal when both match.
 */
package com.garrodex.carlaandroid.models.hotel

import com.garrodex.carlaandroid.models.Coordinates
import java.io.Serializable

data class MarkerIdentifier(
    val coordinates: Coordinates,
    val index: Int
) :Serializable
