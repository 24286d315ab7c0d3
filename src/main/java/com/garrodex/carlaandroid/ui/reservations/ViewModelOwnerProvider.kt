/*
 * Forwards each call to the given producer, so the owner is looked up anew on every invoke.
 */
package com.garrodex.carlaandroid.ui.reservations

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
