/*
 * Pairs a nearby search id with a list of broker offices.
 */
package com.garrodex.carlaandroid.models.car

data class NearbySearchResponse(
    val nearbyId : Long,
    val brokerOffices: List<NearbyBrokerLocation>
)
