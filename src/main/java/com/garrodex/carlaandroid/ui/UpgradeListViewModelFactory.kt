/*
 * Creates an UpgradeListViewModel from five list arguments: reservationId, imageUrl, supplierUrl,
 * totalPrice and name.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.upgrade.UpgradeListFragmentArgs
import com.garrodex.carlaandroid.ui.upgrade.UpgradeListViewModel

@Suppress("UNCHECKED_CAST")
class UpgradeListViewModelFactory(private val args: UpgradeListFragmentArgs): ViewModelProvider.Factory {
    /**
     * These are the same first five values, in the same order, that the details factory forwards.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = UpgradeListViewModel(
        args.reservationId,
        args.imageUrl,
        args.supplierUrl,
        args.totalPrice,
        args.name
    ) as T
}
