/*
 * Holds a centre point and an integer radius for a nearby-location search.
 */
package com.garrodex.carlaandroid.models.car

data class NearbyLocationRequest(val latitude: Double, val longitude: Double, val radius: Int)
