/*
 * Pairs a car rental product with its upgrade details and a search response size, all serializable
 * together.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.models.car.CarRentalProduct
import java.io.Serializable

data class UpgradeResponse(val carRentalProduct: CarRentalProduct, val details: UpgradeObjectDetails, val searchResponseSize:Int) : Serializable
