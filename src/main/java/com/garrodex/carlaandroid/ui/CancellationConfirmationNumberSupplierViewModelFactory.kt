/*
 * Lets a ViewModel with a constructor parameter be created through ViewModelProvider, taking that
 * parameter from the fragment's navigation arguments.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmationNumberSupplierFragmentArgs
import com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmationNumberSupplierViewModel

/**
 * Always builds CancellationConfirmationNumberSupplierViewModel; the unchecked cast holds only for that type.
 */
@Suppress("UNCHECKED_CAST")
class CancellationConfirmationNumberSupplierViewModelFactory(private val args: CancellationConfirmationNumberSupplierFragmentArgs): ViewModelProvider.Factory {
    /**
     * Only cancellationArgs is read from args, and a new instance is made only when the owner's
     * store has none.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = CancellationConfirmationNumberSupplierViewModel(args.cancellationArgs) as T
}
