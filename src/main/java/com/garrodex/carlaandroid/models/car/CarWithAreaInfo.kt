/*
 * Groups the rental offers found for one area.
 */
package com.garrodex.carlaandroid.models.car

import java.io.Serializable

data class CarWithAreaInfo(
    val area: Area,
    val cars: List<CarRentalProduct>
) : Serializable
