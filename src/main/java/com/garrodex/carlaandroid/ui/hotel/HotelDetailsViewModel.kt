/*
 * Holds the state behind a hotel details screen: it loads the hotel's details and runs a car
 * search for the hotel's location, then sends the next step to either a hotel-with-car screen or
 * the credentials screen. The caller sets hotelSearchParams, hotelProduct and searchId before
 * calling requestHotelDetails or getPrefetchCars. Each Retrofit callback sets a completion flag
 * (pageLoaded or isPrefetchCarsComplete) and publishes its result through LiveData.
 * onNextButtonClicked acts only once both flags are true. The click handlers build Bundles from
 * these shared fields and navigate with the Navigation component.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.car.CSResponse
import com.garrodex.carlaandroid.models.hotel.HotelDetailParams
import com.garrodex.carlaandroid.models.hotel.HotelDetails
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.models.hotel.HotelSearchWithCarsParams
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HotelDetailsViewModel : ViewModel() {

    /**
     * These lateinit fields must be assigned before any method that reads them runs; reading one
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var hotelSearchParams: HotelSearchParams
    lateinit var hotelProduct: HotelProduct
    var searchId: Long = 0L
    lateinit var deviceCountry: String

    /**
     * Null until loaded, and null again after a failed call or a response with no body; pageLoaded
     * tells a pending load from a finished one.
     */
    val hotelDetails = MutableLiveData<HotelDetails?>()
    val pageLoaded = MutableLiveData(false)

    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    /**
     * Set only by getPrefetchCars, which stores the response when its car list is non-empty and
     * null otherwise.
     */
    val prefetch = MutableLiveData<CSResponse?>()
    val isPrefetchCarsComplete = MutableLiveData(false)
    private var job: Job = Job()


    fun requestHotelDetails() {
        val hotelDetailsParams = HotelDetailParams(hotelProduct, searchId)
        // Reset first so the next button stays blocked while this request is pending.
        pageLoaded.value = false

        ApiClient.apiService.getHotelDetails(hotelDetailsParams)
            .enqueue(object : Callback<HotelDetails> {
                override fun onFailure(call: Call<HotelDetails>, t: Throwable) {
                    val result: Result<HotelDetails> = Result.Failure(call, t)
                    pageLoaded.value = true
                    // The result here is always a Failure, so the when falls to else and
                    // hotelDetails becomes null.
                    hotelDetails.value = when (result) {
                        is Result.Success -> result.response.body()
                        else -> null
                    }
                }

                override fun onResponse(
                    call: Call<HotelDetails>,
                    response: Response<HotelDetails>
                ) {
                    val result = Result.Success(call, response)
                    pageLoaded.value = true
                    // Retrofit's body() is null for non-2xx responses, so an HTTP error also
                    // leaves hotelDetails null while pageLoaded turns true.
                    hotelDetails.value = result.response.body()
                }
            })

    }

    fun onImageClicked(view: View) {
        val hotelDetails = hotelDetails.value ?: return
        val bundle = bundleOf("hotelDetails" to hotelDetails)
        val currentDestination = view.findNavController().currentDestination
            ?: return
        // Navigating with an action the current destination does not know throws
        // IllegalArgumentException, so a repeat tap that arrives after navigation has already left
        // this screen is ignored.
        if (currentDestination.id != R.id.navHotelDetails) return

        Navigation.findNavController(view).navigate(R.id.toHotelCarousel, bundle)
    }

    fun onMapClicked(view: View) {
        val bundle = bundleOf(
            "hotelName" to hotelProduct.name,
            "coordinates" to hotelProduct.coordinates.latLng
        )
        val currentDestination = view.findNavController().currentDestination
            ?: return
        if (currentDestination.id != R.id.navHotelDetails) return

        Navigation.findNavController(view).navigate(R.id.toHotelMap, bundle)
    }

    fun onNextButtonClicked(view: View) {
        // Both the car prefetch and the details load must have finished; a failed details load
        // still stops on the null check below.
        if (isPrefetchCarsComplete.value == false || pageLoaded.value == false) return
        val hotel = hotelDetails.value ?: return

        // An existing reservation skips the car offer and goes straight to credentials.
        if (hotelSearchParams.reservationId != null) {
            navigateToNavHotelCredentials(view, hotel)
            return
        }

        // With neither a reservationId nor a locationId, the click does nothing.
        if (hotelSearchParams.locationId != null) {
            // A null prefetch means the search failed or found no cars, and falls through to the
            // credentials screen below.
            if (prefetch.value != null) {
                if (prefetch.value?.cars.isNullOrEmpty()) {
                    fbAnalytics.logEvent(
                        "HotelDetailNoCars",
                        bundleOf(
                            "HotelLocation" to hotelSearchParams.location?.prettyName,
                            "hotelCheckIn" to hotelSearchParams.checkInDateTime,
                            "hotelCheckOut" to hotelSearchParams.checkOutDateTime,
                            "reservationId" to hotelSearchParams.reservationId,
                        )
                    )
                    navigateToNavHotelCredentials(view, hotel)
                } else {
                    fbAnalytics.logEvent(
                        "HotelDetailEligibleForRentalCar",
                        bundleOf(
                            "HotelLocation" to hotelSearchParams.location?.prettyName,
                            "hotelCheckIn" to hotelSearchParams.checkInDateTime,
                            "hotelCheckOut" to hotelSearchParams.checkOutDateTime,
                            "reservationId" to hotelSearchParams.reservationId,
                        )
                    )
                    navigateToCarWithHotel(view, hotel)
                }
                return
            }

            navigateToNavHotelCredentials(view, hotel)
        }
    }

    private fun navigateToCarWithHotel(view: View, hotel: HotelDetails) {
        val bundle = bundleOf(
            "hotelSearchParams" to hotelSearchParams,
            "hotelProduct" to hotelProduct,
            "hotelDetails" to hotel,
            "searchId" to searchId,
            "prefetchCars" to prefetch.value,
        )
        fbAnalytics.logEvent("HotelDetailsToHotelWithCarFragment", null)
        Navigation.findNavController(view).navigate(R.id.hotelWithCar, bundle)
    }

    private fun navigateToNavHotelCredentials(view: View, hotel: HotelDetails) {
        // The car-related keys are passed as explicit nulls, marking that no rental car was
        // chosen.
        val bundle = bundleOf(
            "hotelSearchParams" to hotelSearchParams,
            "hotelProduct" to hotelProduct,
            "hotelDetails" to hotel,
            "searchId" to searchId,
            "carRentalProduct" to null,
            "carSearchParams" to null,
            "selectedCarId" to null,
        )
        fbAnalytics.logEvent("HotelDetailsToNavHotelCredentials", null)
        Navigation.findNavController(view).navigate(R.id.navHotelCredentials, bundle)
    }

    fun getPrefetchCars() {
        val (from, until) = getSearchTime()
        // With no locationId, nothing is fetched and isPrefetchCarsComplete is set at once, so the
        // next button is not blocked waiting for a prefetch that never runs.
        val locationId = hotelSearchParams.locationId ?: run {
            isPrefetchCarsComplete.value = true
            return
        }

        val searchCarsParams = HotelSearchWithCarsParams(
            from,
            until,
            locationId,
            null
        )

        // The launched coroutine's Job, created as a child of the previous job, replaces job so
        // that onCleared cancels the latest launch.
        job = CoroutineScope(Dispatchers.IO + job).launch {
            val call = ApiClient.apiService.searchCarsForHotelPackage(searchCarsParams)
            call.enqueue(object : Callback<CSResponse> {
                override fun onFailure(call: Call<CSResponse>, t: Throwable) {
                    val result: Result<CSResponse> = Result.Failure(call, t)
                    // Failure still marks the prefetch complete so the next button is unblocked;
                    // the result is a Failure, so the when goes to else and prefetch becomes null.
                    isPrefetchCarsComplete.value = true
                    prefetch.value = when (result) {
                        is Result.Success -> result.response.body()?.cars.takeIf { it.isNullOrEmpty() == false }
                            ?.let { result.response.body() }
                        else -> null
                    }
                }

                override fun onResponse(
                    call: Call<CSResponse>,
                    response: Response<CSResponse>
                ) {
                    val result = Result.Success(call, response)
                    isPrefetchCarsComplete.value = true
                    // A missing body or an empty car list is stored as null, so prefetch is
                    // non-null here only when at least one car was returned.
                    prefetch.value = if (result.response.body()?.cars.isNullOrEmpty()) {
                        null
                    } else {
                        result.response.body()
                    }
                }
            })
        }
    }

    // Keeps the first 8 characters of each date-time and appends a fixed "1030".
    private fun getSearchTime(): Pair<String, String> {
        // subSequence throws IndexOutOfBoundsException for a date-time shorter than eight
        // characters; otherwise each result is always twelve characters long.
        val from = hotelSearchParams.checkInDateTime.subSequence(0, 8).toString() + "1030"
        val until = hotelSearchParams.checkOutDateTime.subSequence(0, 8).toString() + "1030"
        return Pair(from, until)
    }

    /**
     * The view's context must be an Activity, or the cast throws ClassCastException.
     */
    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }

    override fun onCleared() {
        // Cancelled before super.onCleared so the coroutine launched by getPrefetchCars does not
        // outlive this ViewModel.
        job.cancel()
        super.onCleared()
    }
}
