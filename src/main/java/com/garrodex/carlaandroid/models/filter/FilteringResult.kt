/*
 * Filtered cars, with flags for pending results and user-triggered filtering.
 */
package com.garrodex.carlaandroid.models.filter

import com.garrodex.carlaandroid.models.car.CarRentalProduct

data class FilteringResult(val cars: List<CarRentalProduct>, val moreToCome: Boolean, val isUserAction: Boolean)
