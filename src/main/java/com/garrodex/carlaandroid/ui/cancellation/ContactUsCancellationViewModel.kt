/*
 * Holds the loading, error and success state of the contact-us cancellation screen. Success starts
 * as null, which means no result yet.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.models.car.CancellationArgs
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils

class ContactUsCancellationViewModel(
    private val cancellationArgs: CancellationArgs
): ViewModel() {
    val loadingVisibility = MutableLiveData(false)
    val errorMessage = MutableLiveData<Any?>(null)
    val wasSuccessful = MutableLiveData<Boolean?>(null)

    fun onBackPressed(view: View) {
        view.context.let {
            it as Activity
            // Hides the keyboard before going back. The view's context must be an Activity, or the
            // cast above throws ClassCastException.
            KeyboardUtils.hideKeyboard(it)
            it.onBackPressed()
        }
    }
}
