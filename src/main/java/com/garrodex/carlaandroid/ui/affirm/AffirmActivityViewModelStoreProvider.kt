/*
 * Returns the host activity's ViewModelStore at call time, so ViewModels held there are shared
 * with that activity's other fragments.
 */
package com.garrodex.carlaandroid.ui.affirm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class AffirmActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
