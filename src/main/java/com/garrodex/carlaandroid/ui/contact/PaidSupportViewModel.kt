/*
 * Holds the support request and its price for the paid support screen and exposes observable state
 * for payment progress and the message text. It also handles a back click that comes from a view.
 */
package com.garrodex.carlaandroid.ui.contact

import android.app.Activity
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garrodex.carlaandroid.models.GenericPrice
import com.garrodex.carlaandroid.models.SupportRequest
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils

class PaidSupportViewModel(
    val supportRequest: SupportRequest,
    val supportPrice: GenericPrice
) : ViewModel() {

    val paymentInProgress = MutableLiveData(false)

    /**
     * Starts as the request body in a new LiveData, so later edits change only this holder.
     */
    val supportMessage = MutableLiveData(supportRequest.requestBody)

    fun onBackPressed(view: View) {
        // Back is ignored while a payment runs, and a null value counts as not running.
        if (paymentInProgress.value == true) return

        (view.context as Activity).apply {
            KeyboardUtils.hideKeyboard(this)
            onBackPressed()
        }
    }

}
