/*
 * Starts a CarlaCare post-cancel request for one reservation and reports the outcome through two
 * LiveData fields. startCarlaCare runs in viewModelScope and sends a start request whose answer is
 * always NO. A success puts the response body in carlaCareResponse. A failed HTTP status or an
 * IOException puts a string resource id in errorMessage.
 */
package com.garrodex.carlaandroid.ui.carla_care

import android.app.Activity
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.post_cancel.PCStartReq
import com.garrodex.carlaandroid.models.post_cancel.PCStartRes
import com.garrodex.carlaandroid.models.post_cancel.StartPostCancelAnswer
import com.garrodex.carlaandroid.ui.carla_care.repository.CarlaCareRepo

import java.io.IOException

import kotlinx.coroutines.launch

class CarlaCareViewModel constructor(
    reservationId: Long,
    private val carlaCareRepository: CarlaCareRepo
) : ViewModel() {

    val carlaCareResponse = MutableLiveData<PCStartRes>()
    /**
     * Holds a string resource id, not text, so observers must resolve it with getString.
     */
    val errorMessage = MutableLiveData<Int>()

    val reservationId = reservationId

    /**
     * The view's context must be an Activity, otherwise the cast throws.
     */
    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }

    fun startCarlaCare() {
        viewModelScope.launch {
            val postCancelStartReq = PCStartReq(reservationId, StartPostCancelAnswer.NO)
            // Only IOException is caught; other exceptions from the call are not handled here.
            val response = try {
                carlaCareRepository.makeStartCarlaCareRequest(postCancelStartReq)
            } catch (e: IOException) {
                errorMessage.value = R.string.ticket_fail_description
                return@launch
            }
            response.run {
                when {
                    // body() may be null on success, and that null is posted as well.
                    this.isSuccessful -> carlaCareResponse.value = body()
                    !this.isSuccessful -> errorMessage.value = R.string.ticket_fail_description
                }
            }
        }
    }
}
