package com.garrodex.carlaandroid.ui.cancellation

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.models.car.CancellationArgs

/**
 * State of the supplier confirmation-number cancellation step; the screen itself only reads its
 * navigation arguments, so this model only handles the toolbar's back tap.
 */
class CancellationConfirmationNumberSupplierViewModel(
    private val cancellationArgs: CancellationArgs
): ViewModel() {

    /**
     * Assumes the view's context is an Activity; a wrapped context makes the cast throw.
     */
    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }
}
