/*
 * Returns the host activity's default ViewModel factory, read at each call; requireActivity throws
 * if the fragment is detached.
 */
package com.garrodex.carlaandroid.ui.affirm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class AffirmActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
