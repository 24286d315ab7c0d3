/*
 * Holds optional car-search and nearby-search arguments; either may be omitted and defaults to
 * null.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class NoCarsRequest(
    val carSearchArgs: NoCarsCarSearchArgs? = null,
    val nearbySearchArgs: NoCarsNearbyArgs? = null,
) : Serializable
