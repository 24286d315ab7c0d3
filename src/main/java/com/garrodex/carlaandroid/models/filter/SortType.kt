/*
 * Defines the three orderings offered for car results and the comparator for each, used when
 * filtered cars are sorted before publishing.
 */
package com.garrodex.carlaandroid.models.filter

import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.utils.FRC

enum class SortType {
    Recommended,
    Ascending,
    Descending;

    val sortStrategy: Comparator<CarRentalProduct>
        get() = when (this) {
            // Compares b against a so that higher scores come first.
            Recommended -> Comparator { a, b -> b.extras.score.compareTo(a.extras.score) }
            // Sorts from cheapest upward, comparing subtotals when FRC.addTaxesAndFeesXo2 is true
            // and totals otherwise.
            Ascending -> Comparator { a, b ->
                (if (FRC.addTaxesAndFeesXo2) a.price.actualSubtotal else a.price.actualTotal).compareTo(
                    (if (FRC.addTaxesAndFeesXo2) b.price.actualSubtotal else b.price.actualTotal)
                )
            }
            // Uses the same price choice as Ascending with the operands swapped, so the most
            // expensive come first.
            Descending -> Comparator { a, b ->
                (if (FRC.addTaxesAndFeesXo2) b.price.actualSubtotal else b.price.actualTotal).compareTo(
                    (if (FRC.addTaxesAndFeesXo2) a.price.actualSubtotal else a.price.actualTotal)
                )
            }
        }
}
