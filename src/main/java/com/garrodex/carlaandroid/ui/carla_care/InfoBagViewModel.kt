/*
 * Fetches the next post-cancel page for a case and exposes the outcome through LiveData.
 * setPCContentArgs builds the request arguments from caseNumber, the question id in pcParams and
 * an info bag value. Callers then hand arguments to requestNextPage or getCarlaCareContent, which
 * enqueue the repository call. A received response's body goes to nextPagePCParams, and a
 * transport failure posts a string resource id to errorMessage.
 */
package com.garrodex.carlaandroid.ui.carla_care

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.post_cancel.PCContentArgs
import com.garrodex.carlaandroid.models.post_cancel.PCParamValue
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.ui.carla_care.repository.CarlaCareRepo
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InfoBagViewModel(
    val pcParams: PCParams,
    val caseNumber: Long,
    private val carlaCareRepository: CarlaCareRepo,
    val reservationId: Long
) :
    ViewModel() {

    val inProgress = MutableLiveData<Boolean>()
    /**
     * Filled only by setPCContentArgs; being lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pcContentArgs: PCContentArgs

    val nextPagePCParams = MutableLiveData<PCParams>()

    /**
     * Typed Any, but the shown code only ever posts a string resource id.
     */
    val errorMessage = MutableLiveData<Any>()

    fun setPCContentArgs() {
        // The info bag answer is always sent as the fixed value 1.
        val value = PCParamValue.PCInfoBagParamValue(1)
        pcContentArgs = PCContentArgs(caseNumber, pcParams.questionId, value)
    }

    fun requestNextPage(args: PCContentArgs) {
        inProgress.value = true
        viewModelScope.launch {
            inProgress.value = false
            getCarlaCareContent(args)
        }
    }

    fun getCarlaCareContent(pcContentArgs: PCContentArgs) {
        viewModelScope.launch {
            // The repository returns a Retrofit Call, which is run asynchronously with enqueue
            // rather than awaited inside the coroutine.
            val call = carlaCareRepository.makeGetCarlaCareContentRequest(pcContentArgs)
            call.enqueue(object : Callback<PCParams> {
                override fun onFailure(call: Call<PCParams?>, error: Throwable) {
                    // Failures are wrapped as Result.Failure, so the else branch runs and the
                    // failure string is posted.
                    val result: Result<PCParams?> = Result.Failure(call, error)
                    when (result) {
                        is Result.Success -> nextPagePCParams.value = result.response.body()
                        else -> errorMessage.value = R.string.ticket_fail_description
                    }
                }

                override fun onResponse(call: Call<PCParams?>, response: Response<PCParams?>) {
                    // Every HTTP response, whatever its status code, is wrapped as Success, so its
                    // body, which may be null, is posted to nextPagePCParams.
                    val result: Result<PCParams?> = Result.Success(call, response)
                    when (result) {
                        is Result.Success -> nextPagePCParams.value = result.response.body()
                        is Result.Failure -> errorMessage.value = R.string.ticket_fail_description
                    }
                }
            })
        }
    }
}
