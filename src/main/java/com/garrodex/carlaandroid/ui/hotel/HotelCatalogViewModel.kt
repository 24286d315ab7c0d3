/*
 * Drives the hotel catalog screen: it runs a hotel search through Retrofit from hotelSearchParams,
 * rewrites part of the result and publishes it with a loaded flag through LiveData, and turns
 * clicks into navigation. hotelSearchParams must be assigned before search or any handler that
 * reads it, or UninitializedPropertyAccessException is thrown. search picks an endpoint and hands
 * the Call to searchHotels, whose callbacks set pageLoaded first and then hotelResponse.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.HotelPage
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.models.hotel.HotelSearchResponse
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import kotlin.math.ceil
import kotlin.math.floor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HotelCatalogViewModel : ViewModel() {

    lateinit var hotelSearchParams: HotelSearchParams
    val hotelResponse = MutableLiveData<HotelSearchResponse>()
    /**
     * Turns true after either callback, failures included; stays false if search made no call.
     */
    val pageLoaded = MutableLiveData(false)

    fun search() {
        var apiCall: Call<HotelSearchResponse>? = null
        // The let block evaluates to Unit, not null, so the run branch only runs when locationId
        // is null; locationId wins when both ids are set.
        hotelSearchParams.locationId?.let {
            apiCall = ApiClient.apiService.searchHotels(hotelSearchParams)
        } ?: run {
            hotelSearchParams.reservationId?.let {
                apiCall = ApiClient.apiService.searchHotelsWithReservation(hotelSearchParams)
            }
        }
        // With neither id set nothing is enqueued. Each search starts a new call, and whichever
        // callback arrives last sets the published values.
        apiCall?.let { searchHotels(it) }
    }

    fun onSeeMapClicked(view: View) {
        val response = hotelResponse.value ?: return
        val directions = HotelCatalogFragmentDirections.toHotelMapSelect(hotelSearchParams, response)
        Navigation.findNavController(view).navigate(directions)
    }

    /**
     * Navigates by raw action id with a hand-built Bundle, since the catalogToLocationPicker
     * factory carries no arguments.
     */
    fun onLocationChangeClicked(view: View) {
        val args = bundleOf(
            "appMode" to AppMode.HOTEL,
            "hotelPage" to HotelPage.Catalog
        )
        Navigation.findNavController(view).navigate(R.id.catalogToLocationPicker, args)
    }

    /**
     * Adds the current search params; bundleOf throws IllegalArgumentException if their type is
     * one a Bundle cannot hold.
     */
    fun onDateChangeClicked(view: View) {
        val args = bundleOf(
            "appMode" to AppMode.HOTEL,
            "hotelPage" to HotelPage.Catalog,
            "hotelSearchParams" to hotelSearchParams
        )
        Navigation.findNavController(view).navigate(R.id.catalogToDatePicker, args)
    }

    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }

    private fun searchHotels(apiCall: Call<HotelSearchResponse>) {
        // Retrofit on Android delivers enqueue callbacks on the main thread, where setting a
        // LiveData value is allowed.
        apiCall.enqueue(object : Callback<HotelSearchResponse> {
            override fun onFailure(call: Call<HotelSearchResponse>, error: Throwable) {
                // Wrapped as Failure, so the when below always takes the else branch and
                // hotelResponse becomes null.
                val result: Result<HotelSearchResponse> = Result.Failure(call, error)
                // pageLoaded is set before hotelResponse, so an observer of pageLoaded still sees
                // the previous response at that moment.
                pageLoaded.value = true
                hotelResponse.value = when (result) {
                    is Result.Success -> {
                        result.response.body()?.let { hotelResponse ->
                            hotelResponse.hotels?.forEach { product ->
                                // Whole-number doubles in the extras are turned into Ints
                                product.dependencies.brokerSpecificExtras = product.dependencies.brokerSpecificExtras
                                    .mapValues { entry ->
                                        if (entry.value is Double && floor(entry.value as Double) == ceil(
                                                entry.value as Double
                                            )
                                        ) {
                                            (entry.value as Double).toInt()
                                        } else {
                                            entry.value
                                        }
                                    }
                            }
                        }
                        result.response.body()
                    }
                    else -> null
                }
            }

            override fun onResponse(
                call: Call<HotelSearchResponse>,
                response: Response<HotelSearchResponse>
            ) {
                // No status check: for a non-2xx reply Retrofit's body() is null, so hotelResponse
                // becomes null.
                val result = Result.Success(call, response)
                pageLoaded.value = true
                hotelResponse.value = result.response.body()?.let { hotelResponse ->
                    hotelResponse.hotels?.forEach { product ->
                        // Whole-number doubles in the extras are turned into Ints
                        product.dependencies.brokerSpecificExtras = product.dependencies.brokerSpecificExtras
                            .mapValues {
                                // floor equals ceil only for whole numbers: 3.0 becomes 3, 2.5
                                // stays 2.5, NaN stays because its comparison is false, and values
                                // past the Int range clamp, so 5.0E9 becomes 2147483647.
                                // Non-Double values pass through.
                                if (it.value is Double && floor(it.value as Double) == ceil(
                                        it.value as Double
                                    )
                                ) {
                                    (it.value as Double).toInt()
                                } else {
                                    it.value
                                }
                            }
                    }
                    // Returns the same body object, its products' extras now replaced by the new
                    // maps; a null hotels list leaves it unchanged.
                    result.response.body()
                }
            }
        })
    }
}
