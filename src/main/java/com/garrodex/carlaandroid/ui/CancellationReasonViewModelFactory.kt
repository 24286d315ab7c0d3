/*
 * Builds the cancellation reason ViewModel from the cancellationArgs in its fragment's navigation
 * arguments, since that ViewModel has a constructor parameter.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.cancellation.CancellationReasonFragmentArgs
import com.garrodex.carlaandroid.ui.cancellation.CancellationReasonViewModel

/**
 * Always builds CancellationReasonViewModel; the unchecked cast holds only for that type.
 */
@Suppress("UNCHECKED_CAST")
class CancellationReasonViewModelFactory(private val args: CancellationReasonFragmentArgs): ViewModelProvider.Factory {
    /**
     * No other field of args is used, and one instance is created per owner.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = CancellationReasonViewModel(args.cancellationArgs) as T
}
