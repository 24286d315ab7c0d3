/*
 * Supplies ViewModel creation extras lazily, calling the optional producer when given and
 * otherwise falling back to the activity's defaults.
 */
package com.garrodex.carlaandroid.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class BookingActivityDefaultCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
