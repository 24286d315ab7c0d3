/*
 * Contract for a car-rental filter. processCars feeds in the car list, preapplyFilters and
 * applyFilters take FilterParams (the latter also a SortType), and currentResult exposes the
 * outcome. The option lists give the choices per category, and delegate and uiDelegate hold
 * optional listeners.
 */
package com.garrodex.carlaandroid.models.filter

import com.garrodex.carlaandroid.models.car.CarRentalProduct

@Suppress("EXPERIMENTAL_API_USAGE")
interface Filter {

    fun processCars(cars: List<CarRentalProduct>, isUserAction: Boolean)

    fun preapplyFilters(params: FilterParams)

    fun applyFilters(params: FilterParams, sortType: SortType)

    val currentResult: FilteringResult

    val shouldBeShown: Boolean
    val carTypeOptions: List<String>
    val fuelOptions: List<String>
    val gearOptions: List<String>
    val seatOptions: List<String>
    val cancellationOptions: List<String>
    val supplierOptions: List<String>
    val debitOptions: List<String>

    var delegate: FilterDelegate?
    var uiDelegate: FilterUIDelegate?
}
