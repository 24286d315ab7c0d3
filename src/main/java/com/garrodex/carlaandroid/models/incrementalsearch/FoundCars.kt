/*
 * Holds a list of car rental products tagged with a search hash string.
 */
package com.garrodex.carlaandroid.models.incrementalsearch

import com.garrodex.carlaandroid.models.car.CarRentalProduct

data class FoundCars(val cars: List<CarRentalProduct>, val searchHash: String)
