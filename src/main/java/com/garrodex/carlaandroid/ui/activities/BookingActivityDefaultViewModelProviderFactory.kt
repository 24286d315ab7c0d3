/*
 * Wraps an activity as a supplier of its default ViewModel factory, read each time invoke runs.
 */
package com.garrodex.carlaandroid.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class BookingActivityDefaultViewModelProviderFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
