/*
 * Holds the data behind the reservation start and ancillary upsell screens and starts the network
 * calls that fill it. Each public method sends one request through ApiClient.apiService. When the
 * request ends, the method writes into one of the LiveData fields that screens observe, or only
 * logs a failure to SentryLogger. The product list is posted, while makeModifications and the
 * details chain set value inside their callbacks. addDetails chains a second request before
 * detailsResult is set.
 */
package com.garrodex.carlaandroid.ui.ancillary_product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.AncillaryResponse
import com.garrodex.carlaandroid.models.GenericPrice
import com.garrodex.carlaandroid.models.SocialIdentifierArgs
import com.garrodex.carlaandroid.models.XO2Info
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.car.TermsAndConditions
import com.garrodex.carlaandroid.models.car.XO1Details
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.SentryLogger

import io.sentry.SentryLevel

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReservationStartViewModel : ViewModel() {

    /**
     * Latest bundle returned by makeModifications; nullable because a reply without a body, such
     * as an error status, writes null here.
     */
    var carBundle = MutableLiveData<CarRentalProduct?>()

    var tcInfo = MutableLiveData<TermsAndConditions>()

    /**
     * Runs on the IO dispatcher inside viewModelScope, so clearing the ViewModel cancels it, and
     * the returned Job lets a caller wait for or cancel it. Nothing is published: a non-success
     * status or an IOException is only logged, and other exceptions are not caught here.
     */
    fun saveSocialIdentifierArgs(args: SocialIdentifierArgs): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            val response = ApiClient.apiService.saveSocialIdentifierInfo(args)
            if (!response.isSuccessful) {
                SentryLogger.logError("User SocialIdentifier call failed", response.errorBody() as? Throwable,
                    SentryLevel.INFO)
            }
        } catch (e: IOException) {
            SentryLogger.logError("User SocialIdentifier call failed", e, SentryLevel.INFO)
        }
    }

    var productList = MutableLiveData<MutableList<AncillaryQuotes>?>()
    var selectedProductMap = MutableLiveData<MutableMap<String, Boolean>>(mutableMapOf())

    fun fetchAncillaryProducts(carBundle: CarRentalProduct) {
        ApiClient.apiService.getAncillaryProducts(carBundle).enqueue(object : Callback<AncillaryResponse> {
            override fun onResponse(call: Call<AncillaryResponse>, response: Response<AncillaryResponse>) {
                // Any HTTP reply lands here, error statuses included, so a missing body becomes a
                // null product list.
                val result = Result.Success(call, response)
                onSuccess(result.response.body())
            }

            // A transport failure is only logged, and productList keeps its earlier value.
            override fun onFailure(call: Call<AncillaryResponse>, error: Throwable) {
                val result: Result<AncillaryResponse> = Result.Failure(call, error)
                when (result) {
                    is Result.Success -> onSuccess(result.response.body())
                    is Result.Failure -> {
                        SentryLogger.logError("/fetch Ancillary Products failed", result.error, SentryLevel.INFO)
                    }
                }
            }
        })
    }

    /**
     * Retrofit on Android delivers these callbacks on the main thread, which is why value is set
     * directly rather than posted.
     */
    fun makeModifications(carBundle: CarRentalProduct) {
        ApiClient.apiService.makeModifications(carBundle).enqueue(object : Callback<CarRentalProduct> {
            override fun onResponse(
                call: Call<CarRentalProduct>,
                response: Response<CarRentalProduct>
            ) {
                val result = Result.Success(call, response)
                this@ReservationStartViewModel.carBundle.value = result.response.body()
            }

            // On a transport failure the previous carBundle stays in place.
            override fun onFailure(call: Call<CarRentalProduct>, error: Throwable) {
                val result: Result<CarRentalProduct> = Result.Failure(call, error)
                when (result) {
                    is Result.Success -> this@ReservationStartViewModel.carBundle.value = result.response.body()
                    is Result.Failure -> {
                        SentryLogger.logError("/makeModifications failed", result.error, SentryLevel.INFO)
                    }
                }
            }
        }
        )
    }


    /**
     * The answer of providedDetails/ and whether the user has credit to use; set once both calls
     * are over. A failed call leaves its part null or false, and the booking screen asks again.
     */
    var detailsResult = MutableLiveData<Pair<XO2Info?, Boolean>>()

    /**
     * The details request runs first, and its outcome, or null on failure, goes to
     * fetchUsableCredit, which is called in both cases and alone publishes detailsResult.
     */
    fun addDetails(xo1Details: XO1Details) {
        ApiClient.apiService.addDetails(xo1Details).enqueue(object : Callback<XO2Info> {
            override fun onResponse(call: Call<XO2Info>, response: Response<XO2Info>) {
                fetchUsableCredit(xo1Details, Result.Success(call, response).response.body())
            }

            override fun onFailure(call: Call<XO2Info>, error: Throwable) {
                SentryLogger.logError("/providedDetails failed", error, SentryLevel.INFO)
                fetchUsableCredit(xo1Details, null)
            }
        })
    }

    private fun fetchUsableCredit(xo1Details: XO1Details, xo2Info: XO2Info?) {
        ApiClient.apiService.addUsableCreditDetails(xo1Details).enqueue(object : Callback<GenericPrice> {
            override fun onResponse(call: Call<GenericPrice>, response: Response<GenericPrice>) {
                // A missing body or price counts as 0.0, so credit is reported only when strictly
                // positive: 12.5 gives true, while 0.0, a negative amount or an error status gives
                // false.
                val usableCredit = Result.Success(call, response).response.body()?.price ?: 0.0
                detailsResult.value = Pair(xo2Info, usableCredit > 0.0)
            }

            override fun onFailure(call: Call<GenericPrice>, error: Throwable) {
                SentryLogger.logError("/getUsableCreditAmount failed", error, SentryLevel.INFO)
                detailsResult.value = Pair(xo2Info, false)
            }
        })
    }

    /**
     * postValue lets this run from any thread; toMutableList copies the data, and a null body or
     * null data publishes null.
     */
    private fun onSuccess(responseBody: AncillaryResponse?) {
        productList.postValue(responseBody?.data?.toMutableList())
    }
}
