package com.garrodex.carlaandroid.ui.reservations

import androidx.fragment.app.Fragment

/**
 * Returns the fragment it was built with, for APIs that expect an owner producer.
 */
class SelfFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
