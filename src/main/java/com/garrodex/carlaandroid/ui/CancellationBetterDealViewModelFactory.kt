package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.models.car.CancellationArgs
import com.garrodex.carlaandroid.ui.cancellation.CancellationBetterDealViewModel

/**
 * Always builds CancellationBetterDealViewModel; the unchecked cast holds only for that type.
 */
@Suppress("UNCHECKED_CAST")
class CancellationBetterDealViewModelFactory(private val cancellationArgs: CancellationArgs): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = CancellationBetterDealViewModel(cancellationArgs) as T
}
