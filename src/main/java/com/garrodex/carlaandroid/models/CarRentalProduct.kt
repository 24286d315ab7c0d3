/*
 * Bundles one rental offer's car, price, stations, supplier and extras; instances sort by the
 * shared companion sortType.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.models.car.Car
import java.io.Serializable

data class CarRentalProduct(
    val productHash: String,
    val car: Car,
    val price: RentalPrice,
    val priceInfoExtras: List<PriceInfoItem>?,
    val stationPair: PDPair,
    val supplier: Supplier,
    val inclusions: List<String>,
    val extras: Extras,
    val dependencies: Map<String, Any>,
) : Comparable<CarRentalProduct>, Serializable {

    override fun compareTo(other: CarRentalProduct): Int {
        // RECOMMENDED puts higher extras.score first; ASCENDING puts lower price.total first;
        // DESCENDING puts higher first.
        return when(sortType) {
            Sort.RECOMMENDED -> other.extras.score.compareTo(extras.score)
            Sort.ASCENDING -> price.total.compareTo(other.price.total)
            Sort.DESCENDING -> other.price.total.compareTo(price.total)
        }
    }

    companion object {
        /**
         * Shared by all instances, so set it before sorting, since every comparison reads it.
         */
        var sortType : Sort = Sort.RECOMMENDED
    }
}
