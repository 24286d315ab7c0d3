/*
 * Holds the values for the upgrade details screen and sends the rebook request when the user
 * confirms. upgradeClick logs an analytics event, sets loadingVisibility to true and enqueues the
 * rebook call. The callback sets loadingVisibility back to false and publishes the reservation
 * body, or null, on rebookResponse. Observers therefore treat null as a failed rebook.
 * onBackPressed hands back navigation to the hosting activity.
 */
package com.garrodex.carlaandroid.ui.upgrade

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.models.ReservationResponse
import com.garrodex.carlaandroid.models.UpgradeResponse
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor takes the same eight values that UpgradeDetailsFragmentArgs carries, in the same
 * order.
 */
class UpgradeDetailsViewModel(val reservationId:String,
                              val imageUrl:String,
                              val supplierUrl:String,
                              val totalPrice:String,
                              val name:String,
                              val upgradeArgs: UpgradeResponse,
                              val pickupDate:String,
                              val dropOffDate:String) : ViewModel() {

    /**
     * Created lazily, so the analytics instance is fetched on the first click rather than when the
     * model is built.
     */
    private  val fbAnalytics : FirebaseAnalytics by lazy { Firebase.analytics }

    /**
     * Assigned inside upgradeClick before it is used, so nothing reads it while it is still
     * uninitialized.
     */
    private lateinit var rebookRequest : Call<ReservationResponse>
    /**
     * Starts as false and stays true only while a rebook request is in flight.
     */
    private val _loadingVisibility = MutableLiveData(false)
    val loadingVisibility : MutableLiveData<Boolean>
        get() = _loadingVisibility

    /**
     * Has no initial value and is set to null for both network failures and responses with no
     * body.
     */
    private val _rebookResponse = MutableLiveData<ReservationResponse>()
    val rebookResponse: MutableLiveData<ReservationResponse>
        get() = _rebookResponse


    fun upgradeClick(view : View) {
            fbAnalytics.logEvent("DidTapUpgradeCar", null)
            _loadingVisibility.value = true
            // Each click creates a new Call and replaces the stored reference; an earlier request
            // keeps running and its callback still updates both LiveData values.
            rebookRequest = ApiClient.apiService.rebookUpgrade(reservationId,upgradeArgs)
            // Retrofit on Android runs these callbacks on the main thread, which is why value can
            // be assigned directly instead of through postValue.
            rebookRequest.enqueue(object : Callback<ReservationResponse> {
                override fun onFailure(call: Call<ReservationResponse>, error: Throwable) {
                    val result = Result.Failure(call,error)
                    _loadingVisibility.value = false
                    _rebookResponse.value = null
                }

                override fun onResponse(call: Call<ReservationResponse>, response: Response<ReservationResponse>) {
                    val result: Result<ReservationResponse> = Result.Success(call,response)
                    _loadingVisibility.value = false
                    // Non-2xx responses also arrive here, and Retrofit's body() returns null for
                    // them, so HTTP errors publish null as well.
                    _rebookResponse.value = if (result is Result.Failure) null else (result as Result.Success).response?.body()
                }

            })
        }

    fun onBackPressed(view:View){
        // The view's context must itself be an Activity; a wrapped context would make this cast
        // throw ClassCastException.
        val act = view.context as Activity
        act.onBackPressed()
    }
}
