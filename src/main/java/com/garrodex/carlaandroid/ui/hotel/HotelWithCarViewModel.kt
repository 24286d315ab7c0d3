/*
 * Holds the state for a screen where the user either picks a rental car to go with a chosen hotel
 * or continues without one. getCars shows a prefetched car list if it has cars; otherwise
 * searchCars resets the selection, rebuilds the car search parameters, and enqueues a search whose
 * reply is published in preFetchCars. selectCar keeps the selected car, its position and clickType
 * in step. Choosing a car first saves it through carSelected and navigates only once the server
 * returns an id, while skipping navigates at once. clearJobs runs before every new request and in
 * onCleared, so an older pending reply is cancelled before newer work starts.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.car.CSResponse
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.hotel.HotelDetails
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.models.hotel.HotelSearchWithCarsParams
import com.garrodex.carlaandroid.models.hotel.SelectedCarId
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The hotel values and searchId are passed unchanged into both navigation bundles; prefetchCars is
 * read only by getCars.
 */
class HotelWithCarViewModel(
    val hotelSearchParams: HotelSearchParams,
    val hotelProduct: HotelProduct,
    val hotelDetails: HotelDetails,
    val searchId: Long,
    private val prefetchCars: CSResponse?
) : ViewModel() {

    /**
     * SKIP means no car is selected and RENT_CAR means one is; selectCar and searchCars set it.
     */
    enum class ClickType {
        SKIP, RENT_CAR
    }

    /**
     * Each launch appends its Job here; clearJobs cancels them all but never removes them.
     */
    private val job = mutableListOf<Job>()
    /** The calls handed to enqueue(), which cancelling a job cannot reach; clearJobs() cancels them. */
    private val calls = mutableListOf<Call<*>>()
    /**
     * Null means there is nothing to show: a search with no cars, a failed search, or no search
     * yet.
     */
    val preFetchCars = MutableLiveData<CSResponse?>()
    /**
     * Cleared on every reply path of searchCars, including empty bodies and failures.
     */
    val isLoading = MutableLiveData(false)
    /**
     * True from the car button click until carSelected answers, whether it succeeds or fails.
     */
    val isSaveLoading = MutableLiveData(false)
    /**
     * Null whenever selectedCar is null; selectCar and searchCars keep the two in step.
     */
    val selectedCarPosition = MutableLiveData<Int?>()
    val selectedCar = MutableLiveData<CarRentalProduct?>()
    val clickType: MutableLiveData<ClickType> = MutableLiveData(ClickType.SKIP)

    /**
     * Starts from the hotel dates with no driver age. It is null when the hotel has no locationId,
     * in which case both bundles carry null and searchCars makes no request.
     */
    private var carSearchParams: HotelSearchWithCarsParams? = hotelSearchParams.locationId?.let {
        HotelSearchWithCarsParams(
            hotelSearchParams.checkInDateTime,
            hotelSearchParams.checkOutDateTime,
            it, null
        )
    }

    /**
     * Created on first use, so the analytics instance is only fetched when an event is logged.
     */
    private val fbAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }

    fun onHotelWithoutCarsButtonClicked(view: View) {
        // Cancels any pending search or save first, so a late reply cannot publish or navigate
        // after the user has moved on.
        clearJobs()


        // carRentalProduct and selectedCarId are null so the next screen sees that no car was
        // chosen; the keys must match what that screen reads.
        val navParams = bundleOf(
            "hotelSearchParams" to hotelSearchParams,
            "hotelProduct" to hotelProduct,
            "hotelDetails" to hotelDetails,
            "searchId" to searchId,
            "carRentalProduct" to null,
            "carSearchParams" to carSearchParams,
            "selectedCarId" to null
        )


        fbAnalytics.logEvent(
            "HotelWithCarScreenContinueWithOutCar",
            bundleOf(
                "HotelLocation" to hotelSearchParams.location?.prettyName,
                "hotelCheckIn" to hotelSearchParams.checkInDateTime,
                "hotelCheckOut" to hotelSearchParams.checkOutDateTime,
                "reservationId" to hotelSearchParams.reservationId
            )
        )

        Navigation.findNavController(view)
            .navigate(R.id.navHotelCredentials, navParams)
    }


    fun onHotelWithCarsButtonClicked(
        carRentalProduct: CarRentalProduct,
        view: View
    ) {
        // Set before the save starts; every branch of the save's callbacks sets it back to false.
        isSaveLoading.value = true
        clearJobs()

        // Navigation waits for the saved-car id, so it happens in the callback, not here.
        selectedCarSave(carRentalProduct, view)


    }

    /**
     * The coroutine only builds and enqueues the call and ends right after; Retrofit runs the
     * request asynchronously and calls back later.
     */
    private fun selectedCarSave(carRentalProduct: CarRentalProduct, view: View) {
        // Each launch gets its own scope with a fresh Job; the call is kept too, so clearJobs()
        // cancels it once it is handed to enqueue() and its reply no longer navigates.
        job += CoroutineScope(Dispatchers.IO + Job()).launch {
            ApiClient.apiService.carSelected(carRentalProduct)
                .also { synchronized(calls) { calls += it } }
                .enqueue(object : Callback<Long> {
                    override fun onResponse(
                        call: Call<Long>,
                        response: Response<Long>
                    ) {
                        // Any HTTP reply arrives here, including error statuses. Retrofit returns
                        // a null body for non-2xx replies, so those take the else branch: loading
                        // is cleared and the screen stays put.
                        val result = Result.Success(call, response)


                        if (result is Result.Success) {
                            val body = result.response.body()
                            if (body != null) {
                                isSaveLoading.value = false
                                // The body is the server's id for the saved car, which becomes
                                // carSaveId.
                                navigateFragmentWithCar(body, view)
                            } else {
                                isSaveLoading.value = false
                            }
                        }
                    }

                    override fun onFailure(call: Call<Long>, error: Throwable) {
                        // Any failure clears isSaveLoading and leaves the user on this screen.
                        val result: Result<Long> = Result.Failure(call, error)

                        if (result is Result.Success) {
                            val body = result.response.body()
                            if (body != null) {
                                isSaveLoading.value = false
                                navigateFragmentWithCar(body, view)
                            } else {
                                isSaveLoading.value = false
                            }
                        } else {
                            isSaveLoading.value = false
                        }
                    }
                })
        }

    }

    /**
     * The bundle takes the car from selectedCar.value, which is whatever selectCar last set, not
     * the product passed to the save.
     */
    private fun navigateFragmentWithCar(carSaveId: Long, view: View) {


        // The raw id is wrapped in SelectedCarId before it goes into the bundle.
        val selectedCarId = SelectedCarId(carSaveId)

        val navParams = bundleOf(
            "hotelSearchParams" to hotelSearchParams,
            "hotelProduct" to hotelProduct,
            "hotelDetails" to hotelDetails,
            "searchId" to searchId,
            "carRentalProduct" to selectedCar.value,
            "carSearchParams" to carSearchParams,
            "selectedCarId" to selectedCarId
        )

        // driverAge is logged as a string. It is null while no age has been given, for example
        // with the initial parameters.
        fbAnalytics.logEvent(
            "HotelWithCarScreenContinueWithCar",
            bundleOf(
                "HotelLocation" to hotelSearchParams.location?.prettyName,
                "hotelCheckIn" to hotelSearchParams.checkInDateTime,
                "hotelCheckOut" to hotelSearchParams.checkOutDateTime,
                "reservationId" to hotelSearchParams.reservationId,
                "selectedCarId" to carSaveId,
                "driverAge" to carSearchParams?.age?.toString(),
                "selectedCarTypeDescription" to selectedCar.value?.car?.typeDescription,
                "selectedClassCode" to selectedCar.value?.car?.classCode
            )
        )

        Navigation.findNavController(view)
            .navigate(R.id.navHotelCredentials, navParams)
    }

    /**
     * For example, selectCar(product, 3) sets position 3 and RENT_CAR, while selectCar(null, 3)
     * ignores the 3 and sets position null and SKIP.
     */
    fun selectCar(product: CarRentalProduct?, position: Int?) {

        selectedCar.value = product
        if (selectedCar.value == null) {
            selectedCarPosition.value = null
            clickType.value = ClickType.SKIP
        } else {
            selectedCarPosition.value = position
            clickType.value = ClickType.RENT_CAR
        }
    }

    /**
     * A prefetch that holds cars is shown without any request. A missing prefetch, or one with a
     * null or empty cars list, leads to a search with no age and the hotel dates.
     */
    fun getCars() {
        val fast = prefetchCars
        if (fast != null) {
            if (fast.cars.isNullOrEmpty()) {
                searchCars(
                    null,
                    hotelSearchParams.checkInDateTime,
                    hotelSearchParams.checkOutDateTime
                )
            } else {
                preFetchCars.value = fast
                // Cleared here as well, because this path starts no search that would clear it.
                isLoading.value = false
            }
        } else {
            searchCars(
                null,
                hotelSearchParams.checkInDateTime,
                hotelSearchParams.checkOutDateTime
            )
        }

    }


    /**
     * age may be null. The rebuilt carSearchParams is what both navigation bundles carry
     * afterwards, so they reflect the last search's dates and age.
     */
    fun searchCars(age: Int?, checkInDateTime: String, checkOutDateTime: String) {

        // Cancelling first means only the newest search can publish to preFetchCars.
        clearJobs()

        // Loading only when a search will run: with no location id nothing would clear it.
        isLoading.value = hotelSearchParams.locationId != null
        // The list is about to be replaced, so an old selection or position would point into the
        // previous results.
        selectedCar.value = null
        selectedCarPosition.value = null
        clickType.value = ClickType.SKIP
        this.carSearchParams = hotelSearchParams.locationId?.let {
            HotelSearchWithCarsParams(
                checkInDateTime,
                checkOutDateTime,
                it,
                age
            )
        }

        // With no location id no search is made.
        carSearchParams?.let {

            job += CoroutineScope(Dispatchers.IO + Job()).launch {
                ApiClient.apiService.searchCarsForHotelPackage(it)
                    .also { call -> synchronized(calls) { calls += call } }
                    .enqueue(object : Callback<CSResponse> {
                        override fun onResponse(
                            call: Call<CSResponse>,
                            response: Response<CSResponse>
                        ) {
                            val result = Result.Success(call, response)


                            // A null body or an empty cars list is published as null, so the UI
                            // gets one signal for "no cars".
                            preFetchCars.value = result.response.body().let { carsResponse ->
                                if (carsResponse == null || carsResponse.cars.isNullOrEmpty()) {
                                    isLoading.value = false
                                    null
                                } else {
                                    isLoading.value = false
                                    carsResponse
                                }
                            }


                        }

                        override fun onFailure(call: Call<CSResponse>, error: Throwable) {
                            // A search cancelled by a newer one leaves the newer one's state alone.
                            if (call.isCanceled) return
                            // An uncancelled failure publishes null and clears loading.
                            val result: Result<CSResponse> = Result.Failure(call, error)

                            preFetchCars.value = if (result is Result.Success) {
                                result.response.body().let { carsResponse ->

                                    if (carsResponse == null || carsResponse.cars.isNullOrEmpty()) {
                                        isLoading.value = false
                                        null
                                    } else {
                                        isLoading.value = false
                                        carsResponse
                                    }


                                }
                            } else {
                                isLoading.value = false
                                null
                            }
                        }
                    })
            }
        }
    }

    /**
     * Cancelled jobs are never removed from the list, so it only grows over the ViewModel's life;
     * the kept calls are cancelled and dropped.
     */
    private fun clearJobs() {
        for (j in job) {
            j.cancel()
        }
        synchronized(calls) { calls.forEach { it.cancel() }; calls.clear() }
    }

    /**
     * Cancelling here means no pending search publishes a result and no pending save navigates
     * after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        clearJobs()
    }

    fun onBackPressed(view: View) {
        // The view's context must be the Activity itself for this cast to succeed.
        val activity: Activity = view.context as Activity
        // The keyboard is hidden before the back press is handed on, so it does not stay open over
        // the previous screen.
        KeyboardUtils.hideKeyboard(activity)
        activity.onBackPressed()
    }
}
