/*
 * Accumulates car rental products across calls to processCars, growing a sorted, deduplicated
 * option list per car attribute and keeping every car in a concurrent queue. Each processCars call
 * publishes a result holding only that batch's prioritized cars, ordered by score. The
 * applyFilters and preapplyFilters calls run the filter chain over all accumulated cars on a new
 * thread. The sorted variant publishes through the currentResult setter, which notifies delegate,
 * while the count-only variant reports a count to uiDelegate. A generation counter, locked on
 * itself, lets only the newest sorted request publish.
 */
package com.garrodex.carlaandroid.models.filter

import com.garrodex.carlaandroid.models.car.CarRentalProduct
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread

class IncrementalFilter private constructor(): Filter {

    override var delegate: FilterDelegate? = null
    override var uiDelegate: FilterUIDelegate? = null
    /**
     * Every assignment calls delegate.processedFilters on the assigning thread, which can be a
     * background filter thread.
     */
    override var currentResult: FilteringResult = FilteringResult(listOf(), true, false)
        private set(value) {
            field = value
            delegate?.processedFilters(value, this)
        }

    /**
     * These lists only grow: each processCars merges in the batch's values and re-sorts them
     * alphabetically.
     */
    override var carTypeOptions: List<String> = listOf()
        private set
    override var fuelOptions: List<String> = listOf()
        private set
    override var gearOptions: List<String> = listOf()
        private set
    override var seatOptions: List<String> = listOf()
        private set
    override var cancellationOptions: List<String> = listOf()
        private set
    override var supplierOptions: List<String> = listOf()
        private set
    override var debitOptions: List<String> = listOf()
        private set

    /**
     * Holds every car from every processCars call; it is concurrent so filter threads can iterate
     * while new batches are appended.
     */
    private val allCars = ConcurrentLinkedQueue<CarRentalProduct>()
    /**
     * Counts sorted filter requests; a request publishes only if its captured id still equals this
     * value.
     */
    private val resultGeneration = AtomicLong()

    /**
     * Filter UI is worth showing when some attribute has at least two distinct values or the debit
     * switch has an option.
     */
    override val shouldBeShown: Boolean
        get() = allOptions.any { it.size > 1 } || switchOptions.any { it.isNotEmpty() }

    private val allOptions: List<List<String>>
        get() =
            listOf(carTypeOptions, fuelOptions, gearOptions, seatOptions, cancellationOptions, debitOptions, supplierOptions)

    private val switchOptions: List<List<String>>
        get() =
            listOf(debitOptions)

    /**
     * The delegate is assigned before the first processCars call so that the initial result
     * already reaches it.
     */
    constructor(
        cars: List<CarRentalProduct>,
        delegate: FilterDelegate?,
        isUserAction: Boolean = false
    ) : this() {
        this.delegate = delegate
        this.processCars(cars, isUserAction)
    }

    override fun processCars(cars: List<CarRentalProduct>, isUserAction: Boolean) {
        val newCarType = mutableSetOf<String>()
        val newFuel = mutableSetOf<String>()
        val newGear = mutableSetOf<String>()
        val newSeat = mutableSetOf<String>()
        val newCancellation = mutableSetOf<String>()
        val newSuppliers = mutableSetOf<String>()
        val recommendedCars = mutableListOf<CarRentalProduct>()

        var containsDebit = false

        cars.forEach {
            newCarType.add(it.car.typeDescription.value)
            newFuel.add(it.car.fuelDescription)
            newGear.add(it.car.transmissionDescription)
            newSeat.add(it.car.seatCategory)
            newCancellation.add(it.extras.cancellationPolicy)
            newSuppliers.add(it.supplier.name)

            if (it.extras.payableWithDebit) {
                containsDebit = true
            }

            if (it.extras.prioritized) {
                recommendedCars.add(it)
            }
        }

        // Once set, debitOptions stays set even when later batches contain no debit-payable car.
        if (containsDebit) {
            debitOptions = listOf("Debit Card")
        }

        carTypeOptions = mergeDeduplicated(carTypeOptions, newCarType).sorted()
        fuelOptions = mergeDeduplicated(fuelOptions, newFuel).sorted()
        gearOptions = mergeDeduplicated(gearOptions, newGear).sorted()
        seatOptions = mergeDeduplicated(seatOptions, newSeat).sorted()
        cancellationOptions = mergeDeduplicated(cancellationOptions, newCancellation).sorted()
        supplierOptions = mergeDeduplicated(supplierOptions, newSuppliers).sorted()
        allCars.addAll(cars)

        // The lock keeps this publish from interleaving with a background thread's
        // check-and-publish.
        synchronized(resultGeneration) {
            currentResult = FilteringResult(
                recommendedCars.sortedWith(
                    SortType.Recommended.sortStrategy
                ),
                recommendedCars.size != cars.size,
                isUserAction
            )
        }
    }

    /**
     * The returned order follows the set, so callers sort it afterwards.
     */
    private fun <T> mergeDeduplicated(existing: List<T>, other: Collection<T>): List<T> {
        val set = existing.toMutableSet()
        set.addAll(other)
        return set.toList()
    }


    override fun preapplyFilters(params: FilterParams) {
        applyFilters(params, FilterApplication.CountOnly)
    }

    override fun applyFilters(params: FilterParams, sortType: SortType) {
        applyFilters(params, FilterApplication.WithCars(sortType))
    }

    /**
     * The sequence is lazy and re-reads allCars each time it is consumed. Prioritized must match
     * exactly, debit false adds no restriction, and a null selection leaves that attribute
     * unrestricted.
     */
    private fun lazyFilterAllCars(params: FilterParams) = allCars.asSequence()
        .filter {
            it.extras.prioritized == params.prioritized
        }
        .filter {
            if (params.debit) {
                it.extras.payableWithDebit
            } else {
                true
            }
        }
        .filter {
            params.selectedCancellationTypes?.contains(it.extras.cancellationPolicy) ?: true
        }
        .filter {
            params.selectedCarTypes?.contains(it.car.typeDescription.value) ?: true
        }
        .filter {
            params.selectedFuelTypes?.contains(it.car.fuelDescription) ?: true
        }
        .filter {
            params.selectedSuppliers?.contains(it.supplier.name) ?: true
        }
        .filter {
            params.selectedGearTypes?.contains(it.car.transmissionDescription) ?: true
        }
        .filter {
            params.selectedSeatTypes?.contains(it.car.seatCategory) ?: true
        }


    private fun applyFilters(params: FilterParams, applicationType: FilterApplication) {
        // Each call runs on its own thread; only the most recent request may publish a
        // currentResult.
        val requestId = if (applicationType is FilterApplication.WithCars) resultGeneration.incrementAndGet() else 0L
        thread {
            val filteredCarsSequence = lazyFilterAllCars(params)
            // This is true only when params.prioritized is set and the query from
            // params.withoutPrioritization() matches at least one car.
            val containsRecommended = params.prioritized && lazyFilterAllCars(params.withoutPrioritization()).count() > 0
            when (applicationType) {
                is FilterApplication.WithCars -> {
                    val sortedFilteredCars = filteredCarsSequence
                        .sortedWith(applicationType.sortType.sortStrategy)
                        .toList()

                    synchronized(resultGeneration) {
                        if (resultGeneration.get() == requestId) {
                            currentResult = FilteringResult(sortedFilteredCars, containsRecommended, true)
                        }
                    }
                }
                is FilterApplication.CountOnly -> {
                    // The count goes straight to uiDelegate on this background thread, and
                    // currentResult stays unchanged.
                    uiDelegate?.processedCarCount(filteredCarsSequence.count(), containsRecommended)
                }
            }
        }
    }

    /**
     * Selects whether a filter run publishes sorted cars or only reports a count.
     */
    private sealed class FilterApplication {
        object CountOnly: FilterApplication()
        data class WithCars(val sortType: SortType): FilterApplication()
    }
}
