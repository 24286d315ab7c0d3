/*
 * Feeds a cancellation screen's navigation arguments into its ViewModel, whose constructor takes
 * parameters that the default ViewModelProvider factory cannot supply.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmFragmentArgs
import com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmViewModel

/**
 * Always builds CancellationConfirmViewModel; the unchecked cast holds only for that type.
 */
@Suppress("UNCHECKED_CAST")
class CancellationConfirmViewModelFactory(private val args: CancellationConfirmFragmentArgs): ViewModelProvider.Factory {
    /**
     * Runs only when the owner's store holds no instance yet; later lookups reuse that one.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = CancellationConfirmViewModel(args.cancellationArgs, args.cancellationTerms) as T
}
