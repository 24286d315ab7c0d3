/*
 * Keeps one map search's results in process-wide singleton state: initSearchOnMapsData stores the
 * search id, args, areas, car groups, card and location, and the getters read them back. carsData,
 * listArea and listMappedArea return empty lists until init runs, but convertToCsResponse and
 * allCars read the lateinit searchId and cars directly, so calling them first throws. Each init
 * call replaces all six fields together, so readers always see the latest search.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.models.car.Area
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CSResponse
import com.garrodex.carlaandroid.models.car.CarWithAreaInfo

object SearchOnMapsData {
    private lateinit var searchId: String
    private var searchArgs: CSArgs? = null
    private lateinit var areas: List<Area>
    private lateinit var cars: List<CarWithAreaInfo>
    private var paymentCardInfo: PaymentCardInfo? = null
    private var locationInfo: Location? = null

    /**
     * Must run before convertToCsResponse or allCars, which read searchId and need a non-null
     * searchArgs.
     */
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

    /**
     * Checks isInitialized so that callers before init get an empty list instead of an
     * UninitializedPropertyAccessException.
     */
    val carsData: List<CarWithAreaInfo> get() = if (::cars.isInitialized) cars else emptyList()

    val listArea: List<Area> get() = if (::areas.isInitialized) areas else emptyList()

    /**
     * Takes one area per car group in cars order, so unlike listArea it can repeat an area.
     */
    val listMappedArea: List<Area> get() = if (::cars.isInitialized) cars.map { it.area } else emptyList()

    fun getLocationCity(): String? {
        return locationInfo?.cityName
    }

    /**
     * index must be within cars; the policy and terms fields are left as empty strings.
     */
    fun convertToCsResponse(index: Int): CSResponse {
        // Wraps only the group at index, so index 1 yields cars[1].cars; an out-of-range index
        // throws.
        return CSResponse(
            strictCancellationPolicy = "",
            flexibleCancellationPolicy = "",
            termsAndConditions = "",
            refundPolicy = "",
            paymentCardInfo = paymentCardInfo,
            searchId = searchId,
            searchArgs = searchArgs!!,
            cars = cars[index].cars
        )
    }

    /**
     * Recomputed on every access and flattens every group, so groups of 2 and 3 cars give 5 cars.
     */
    val allCars: CSResponse get() {
        return CSResponse(
            strictCancellationPolicy = "",
            flexibleCancellationPolicy = "",
            termsAndConditions = "",
            refundPolicy = "",
            paymentCardInfo = paymentCardInfo,
            searchId = searchId,
            searchArgs = searchArgs!!,
            cars = cars.flatMap { it.cars }
        )
    }
}
