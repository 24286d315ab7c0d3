/*
 * Models one rental offer and orders offers by a shared sort mode, comparing prices in the price
 * modes and extras scores in the recommended mode.
 */
package com.garrodex.carlaandroid.models.car

import com.garrodex.carlaandroid.models.Extras
import com.garrodex.carlaandroid.models.PDPair
import com.garrodex.carlaandroid.models.PriceInfoItem
import com.garrodex.carlaandroid.models.RentalPrice
import com.garrodex.carlaandroid.models.Sort
import com.garrodex.carlaandroid.utils.FRC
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
    val dependencies: Map<String, Any>

) : Comparable<CarRentalProduct>, Serializable {

    companion object {
        /**
         * Shared by all instances, so set it before sorting; changing it mid-sort gives an
         * inconsistent order.
         */
        var sortType: Sort = Sort.RECOMMENDED
    }

    override fun compareTo(other: CarRentalProduct): Int {
        return when (sortType) {
            // Subtotal is compared when FRC.addTaxesAndFeesXo2 is true, otherwise total; the
            // operands are swapped so higher prices sort first.
            Sort.DESCENDING -> if (FRC.addTaxesAndFeesXo2) other.price.actualSubtotal.compareTo(price.actualSubtotal)
                                else other.price.actualTotal.compareTo(price.actualTotal)
            // With totals 50 and 80, 50.compareTo(80) is negative, so the cheaper offer comes
            // first.
            Sort.ASCENDING -> if (FRC.addTaxesAndFeesXo2) price.actualSubtotal.compareTo(other.price.actualSubtotal)
                                else price.actualTotal.compareTo(other.price.actualTotal)
            // Operands are swapped so the higher score sorts first.
            Sort.RECOMMENDED -> other.extras.score.compareTo(this.extras.score)
        }
    }
}
