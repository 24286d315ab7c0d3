/*
 * Caches the most recent near-me search in a process-wide singleton for map screens.
 * initSearchOnMapsData replaces every field at once. The list getters return empty lists until
 * then. convertToCsResponse and allCars need it to have run first with a non-null searchArgs,
 * otherwise they throw.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.models.car.Area
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CSResponse
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.car.CarWithAreaInfo

/**
 * Holds the results of the last near-me search for the map view.
 */
object NearMeSearchOnMapsData {

    private lateinit var searchId: String

    private var searchArgs: CSArgs? = null

    private lateinit var cars: List<CarWithAreaInfo>

    private lateinit var areas: List<Area>

    private var paymentCardInfo: PaymentCardInfo? = null

    private var locationInfo: Location? = null

    fun initSearchOnMapsData(
        searchId: String,
        searchArgs: CSArgs?,
        areas: List<Area>,
        cars: List<CarWithAreaInfo>,
        paymentCardInfo: PaymentCardInfo?,
        locationInfo: Location?
    ) {
        this.searchId = searchId
        this.searchArgs = searchArgs
        this.areas = areas
        this.cars = cars
        this.paymentCardInfo = paymentCardInfo
        this.locationInfo = locationInfo
    }

    val carsData: List<CarWithAreaInfo> get() {
        // The isInitialized check keeps reads made before initialization from throwing.
        return if (::cars.isInitialized) cars else emptyList()
    }

    val listArea: List<Area> get() {
        return if (::areas.isInitialized) areas else emptyList()
    }

    /**
     * Takes one area per car entry, in cars order, so areas can repeat and may differ from
     * listArea.
     */
    val listMappedArea: List<Area> get() {
        return if (::cars.isInitialized) cars.map {
            it.area
        } else emptyList()
    }

    val locationCity: String? get() {
        return locationInfo?.cityName
    }

    /**
     * Builds a response holding only the cars of the entry at index. An out-of-range index throws,
     * and the four leading strings stay empty.
     */
    fun convertToCsResponse(index: Int): CSResponse {
        return CSResponse(
            "",
            "",
            "",
            "",
            paymentCardInfo,
            searchId,
            searchArgs!!,
            cars[index].cars
        )
    }

    val allCars: CSResponse get() {
        return kotlin.run {
            val id = searchId
            val args = searchArgs!!
            var cars = ArrayList<CarRentalProduct>()
            // Flattens every entry's cars in order; for example, entries holding 2 and 3 cars give
            // a 5-car list.
            this.cars.forEach {
                cars.addAll(it.cars)
            }

            CSResponse(
                "",
                "",
                "",
                "",
                paymentCardInfo,
                id,
                args,
                cars
            )
        }
    }
}
