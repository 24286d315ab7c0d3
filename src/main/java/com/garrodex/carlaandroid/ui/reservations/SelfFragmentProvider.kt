/*
 * Returns the fragment it was built with each time it is invoked, as a function value.
 */
package com.garrodex.carlaandroid.ui.reservations

import androidx.fragment.app.Fragment

class SelfFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
