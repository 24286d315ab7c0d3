/*
 * Returns the view model store of a lazily resolved owner; the owner is resolved on first invoke
 * and reused afterward.
 */
package com.garrodex.carlaandroid.ui.reservations

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
