/*
 * Immutable filter selection with one string list per category, a debit flag and a prioritized
 * flag. The using builder turns a FilterType-to-set map into params. The selected getters give
 * null for empty categories, and filters rebuilds a per-category map. withoutPrioritization yields
 * the same selection unprioritized.
 */
package com.garrodex.carlaandroid.models.filter

@Suppress("EXPERIMENTAL_API_USAGE")
data class FilterParams(

    private val carTypes: List<String>,
    private val fuelTypes: List<String>,
    private val gearTypes: List<String>,
    private val seatTypes: List<String>,
    private val cancellationTypes: List<String>,
    private val suppliers: List<String>,

    val debit: Boolean,

    val prioritized: Boolean) {


    companion object {
        /**
         * Recomputed on each access: the empty map gives empty lists, debit false and prioritized
         * true.
         */
        val default get() = using(mapOf())

        // Params built from a selection map are always prioritized
        fun using(map: Map<FilterType, Set<String>>): FilterParams {
            val carTypes: MutableList<String> = mutableListOf()
            val fuelTypes: MutableList<String> = mutableListOf()
            val gearTypes: MutableList<String> = mutableListOf()
            val seatTypes: MutableList<String> = mutableListOf()
            val cancellationTypes: MutableList<String> = mutableListOf()
            var debit = false
            val suppliers: MutableList<String> = mutableListOf()

            // Map keys are unique, so each list receives at most one set, copied in that set's
            // iteration order.
            for ((key, value) in map) {
                when (key) {
                    FilterType.CarType -> carTypes.addAll(value)
                    FilterType.Fuel -> fuelTypes.addAll(value)
                    FilterType.Gear -> gearTypes.addAll(value)
                    FilterType.Seats -> seatTypes.addAll(value)
                    FilterType.CancellationPolicy -> cancellationTypes.addAll(value)
                    // Debit carries no values; any non-empty set turns it on, and an empty set
                    // leaves it false.
                    FilterType.Debit -> debit = value.isNotEmpty()
                    FilterType.Supplier -> suppliers.addAll(value)
                }
            }
            return FilterParams(carTypes, fuelTypes, gearTypes, seatTypes, cancellationTypes, suppliers, debit, true)
        }
    }

    /**
     * Maps an empty list to null, so "nothing selected" reads as null rather than an empty list.
     */
    private fun getIfNotEmpty(list: List<String>)= if (list.isEmpty()) null else list

    val selectedCarTypes: List<String>? get() = getIfNotEmpty(carTypes)
    val selectedFuelTypes: List<String>? get() = getIfNotEmpty(fuelTypes)
    val selectedGearTypes: List<String>? get() = getIfNotEmpty(gearTypes)
    val selectedSeatTypes: List<String>? get() = getIfNotEmpty(seatTypes)
    val selectedCancellationTypes: List<String>? get() = getIfNotEmpty(cancellationTypes)
    val selectedSuppliers: List<String>? get() = getIfNotEmpty(suppliers)

    /**
     * Builds a new map of fresh sets on every access, so callers may mutate it without touching
     * these params. Duplicates collapse, e.g. ["SUV","SUV"] becomes {"SUV"}. Debit has no entry
     * here; it lives only in debit.
     */
    val filters: MutableMap<FilterType, MutableSet<String>> get() {
        val result = mutableMapOf<FilterType, MutableSet<String>>()
        result[FilterType.CarType] = carTypes.toMutableSet()
        result[FilterType.Fuel] = fuelTypes.toMutableSet()
        result[FilterType.Gear] = gearTypes.toMutableSet()
        result[FilterType.Seats] = seatTypes.toMutableSet()
        result[FilterType.CancellationPolicy] = cancellationTypes.toMutableSet()
        result[FilterType.Supplier] = suppliers.toMutableSet()
        return result
    }

    /**
     * The data-class copy keeps every selection and the debit flag and clears only prioritized.
     */
    fun withoutPrioritization() = copy(prioritized = false)

}
