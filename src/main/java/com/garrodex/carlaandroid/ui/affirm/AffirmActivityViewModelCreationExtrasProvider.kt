/*
 * Supplies CreationExtras for a ViewModel owned by the fragment's host activity, using the given
 * producer's result when it has one.
 */
package com.garrodex.carlaandroid.ui.affirm

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class AffirmActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val defaultArgs: CreationExtras? = extrasProducer?.invoke()
        // A missing producer or a null result falls through to the activity's default extras;
        // requireActivity throws if the fragment is detached.
        if (defaultArgs != null) {
            return defaultArgs
        }
        val extras = fragment.requireActivity().defaultViewModelCreationExtras
        return extras
    }
}
