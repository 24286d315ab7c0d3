/*
 * Returns ViewModel creation extras from the given producer if there is one, else from the owner's
 * defaults when it offers them, else CreationExtras.Empty; the lazy owner is resolved only when no
 * producer is given.
 */
package com.garrodex.carlaandroid.ui.reservations

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class ReservationsFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
