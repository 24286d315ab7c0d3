/*
 * Supplies the confirmation-number ViewModel with the cancellation arguments passed to its
 * fragment, since ViewModelProvider's default factory can only call no-argument constructors.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmationNumberFragmentArgs
import com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmationNumberViewlModel

/**
 * Always builds CancellationConfirmationNumberViewlModel; the unchecked cast holds only for that type.
 */
@Suppress("UNCHECKED_CAST")
class CancellationConfirmationViewModelFactory(private val args: CancellationConfirmationNumberFragmentArgs): ViewModelProvider.Factory {
    /**
     * Called once per owner; after that ViewModelProvider returns the stored instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = CancellationConfirmationNumberViewlModel(args.cancellationArgs) as T
}
