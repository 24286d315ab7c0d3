/*
 * Creates fragments for a fragment manager. When FilterFragment is requested, it is built through
 * FilterFragment.newInstance with the car list, payment card, filter selections and debit flag
 * given to this factory. Any other class name is passed to the default FragmentFactory, which uses
 * that class's no-argument constructor.
 */
package com.garrodex.carlaandroid.ui.fragment_factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.garrodex.carlaandroid.models.FilterType
import com.garrodex.carlaandroid.models.PaymentCardInfo
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.ui.activities.FilterFragment

class TinderCardFragmentFactory(
    private val allCars: List<CarRentalProduct>,
    private val paymentCardInfo: PaymentCardInfo?,
    private val checkedFilters: MutableMap<FilterType, MutableSet<String>> =
        mutableMapOf(),
    private val debitChecked: Boolean
) :
    FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            FilterFragment::class.java.name -> FilterFragment.newInstance(
                allCars,
                paymentCardInfo,
                checkedFilters,
                debitChecked
            )
            else -> super.instantiate(classLoader, className)
        }
    }
}
