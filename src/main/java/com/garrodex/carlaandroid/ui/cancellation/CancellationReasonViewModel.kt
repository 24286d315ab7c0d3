/*
 * Holds the observable state of the cancellation-reason screen: the chosen reason, the terms, the
 * loading flag, any error and the typed reason text. Each starts empty, as null, false or "".
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.models.CancellationReason
import com.garrodex.carlaandroid.models.car.CancellationArgs
import com.garrodex.carlaandroid.models.car.CancellationTerms

class CancellationReasonViewModel(
    private val cancellationArgs: CancellationArgs
): ViewModel() {
    val cancellationReason = MutableLiveData<CancellationReason?>(null)
    val cancellationTerms = MutableLiveData<CancellationTerms?>(null)
    val loadingVisibility = MutableLiveData(false)
    val errorMessage = MutableLiveData<Any?>(null)

    val reasonText = MutableLiveData("")

    fun onBackPressed(view: View) {
        // The view's context must itself be an Activity. Any other context makes the cast throw
        // ClassCastException.
        view.context.let { it as Activity }.onBackPressed()
    }
}
