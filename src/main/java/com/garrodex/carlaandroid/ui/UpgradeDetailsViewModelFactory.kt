/*
 * Forwards eight fields of the upgrade-details arguments, from reservationId through dropOffDate,
 * to a new UpgradeDetailsViewModel.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.upgrade.UpgradeDetailsFragmentArgs
import com.garrodex.carlaandroid.ui.upgrade.UpgradeDetailsViewModel

@Suppress("UNCHECKED_CAST")
class UpgradeDetailsViewModelFactory(private val args: UpgradeDetailsFragmentArgs): ViewModelProvider.Factory {
    /**
     * The arguments are positional, with a trailing comma, so their order must match the view
     * model constructor.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = UpgradeDetailsViewModel(
        args.reservationId,
        args.imageUrl,
        args.supplierUrl,
        args.totalPrice,
        args.name,
        args.upgradeArgs,
        args.pickupDate,
        args.dropOffDate,
    ) as T
}
