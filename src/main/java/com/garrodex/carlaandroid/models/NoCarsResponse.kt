/*
 * Carries three display texts plus recommended car-search and nearby-search arguments, which may
 * be null but have no defaults.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class NoCarsResponse(
    val title: String,
    val subtitle: String,
    val additionalInfo: String,
    val recommendedCarSearchArgs: NoCarsCarSearchArgs?,
    val recommendedNearbySearchArgs: NoCarsNearbyArgs?,
) : Serializable
