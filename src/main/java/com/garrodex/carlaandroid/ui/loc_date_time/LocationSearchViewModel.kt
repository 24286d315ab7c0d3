/*
 * Drives the location search screen by keeping its mode settings and publishing search results and
 * popular destinations through two LiveData lists. Query text from the SearchView passes through
 * the listener, which debounces it in a main-thread coroutine. searchLocation then replaces any
 * in-flight request with a new one. Both success and failure paths end by setting a list value, so
 * observers get an update for each completed request.
 */
package com.garrodex.carlaandroid.ui.loc_date_time

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.HotelPage
import com.garrodex.carlaandroid.models.Location
import com.garrodex.carlaandroid.models.LocationMode
import com.garrodex.carlaandroid.models.LocationResponse
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LocationSearchViewModel : ViewModel() {
    /**
     * Holds the in-flight search so that a newer query can cancel it before starting its own
     * request.
     */
    private var locationRequest: Call<LocationResponse>? = null
    var locationMode = LocationMode.Pickup
    /**
     * Reading appMode before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var appMode: AppMode
    var hotelPage = HotelPage.Home

    /**
     * An empty list means either no matches or a failed request.
     */
    var locations = MutableLiveData<List<Location>>()
    var popularLocations = MutableLiveData<List<Location>>()

    /**
     * Each call enqueues a new request. Retrofit on Android delivers the callbacks on the main
     * thread, where LiveData.value may be set.
     */
    fun fetchPopularLocations() {
        ApiClient.apiService.getPopularDestinations().enqueue(object : Callback<List<Location>> {
            override fun onResponse(call: Call<List<Location>>, response: Response<List<Location>>) {
                val result: Result<List<Location>> = Result.Success(call, response)

                if (result is Result.Failure) {
                    popularLocations.value = emptyList()
                } else {
                    popularLocations.value = (result as Result.Success).response.body()
                }
            }

            override fun onFailure(call: Call<List<Location>>, t: Throwable) {
                val result = Result.Failure(call, t)

                popularLocations.value = emptyList()
            }
        })
    }

    val onQueryTextListener: SearchView.OnQueryTextListener =
        object : SearchView.OnQueryTextListener {
            private val coroutineScope = CoroutineScope(Dispatchers.Main)

            private var searchJob: Job? = null

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newQuery: String?): Boolean {
                // Example: typing "p", "pa" and "par" 100 ms apart cancels the first two jobs
                // during their delay, so only "par" is searched, 250 ms after the last keystroke.
                searchJob?.cancel()
                searchJob = coroutineScope.launch {
                    newQuery?.let {
                        // Debounce typing before searching
                        delay(250)
                        searchLocation(it)
                    }
                }

                // Returning false leaves the SearchView's default handling in place.
                return false
            }
        }

    private fun searchLocation(query: String) {
        // An empty query clears the results without a network call; a null query never reaches
        // here because the let above skips it.
        if (query.isEmpty()) {
            locations.value = emptyList()
            return
        }

        locationRequest?.cancel()
        locationRequest = ApiClient.apiService.searchPlaces(query)
        locationRequest?.enqueue(object : Callback<LocationResponse> {
            override fun onResponse(call: Call<LocationResponse>, response: Response<LocationResponse>) {
                val result: Result<LocationResponse> = Result.Success(call, response)

                if (result is Result.Failure) {
                    locations.value = emptyList()
                } else {
                    // A missing body or a missing data field also becomes an empty list.
                    locations.value = (result as Result.Success).response.body()?.data ?: emptyList()
                }
            }

            override fun onFailure(call: Call<LocationResponse>, t: Throwable) {
                val result = Result.Failure(call, t)

                locations.value = emptyList()
            }
        })
    }

    /**
     * The view's context must be an Activity for this cast to succeed.
     */
    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }
}
