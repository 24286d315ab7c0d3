/*
 * Wraps an activity as a supplier that reads its ViewModelStore when invoked, not when
 * constructed.
 */
package com.garrodex.carlaandroid.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class BookingActivityDefaultViewModelStore(
    private val activity: ComponentActivity
): () -> ViewModelStore{
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
