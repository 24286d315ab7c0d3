/*
 * Gives the contact-us cancellation ViewModel its cancellation arguments through
 * ViewModelProvider, which needs a factory for ViewModels with constructor parameters.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.cancellation.ContactUsCancellationArgs
import com.garrodex.carlaandroid.ui.cancellation.ContactUsCancellationViewModel

/**
 * Always builds ContactUsCancellationViewModel; the unchecked cast holds only for that type.
 */
@Suppress("UNCHECKED_CAST")
class CancellationContactUsViewModelFactory(private val args: ContactUsCancellationArgs): ViewModelProvider.Factory {
    /**
     * Only the cancellationArgs field of the contact-us args reaches the ViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = ContactUsCancellationViewModel(args.cancellationArgs) as T
}
