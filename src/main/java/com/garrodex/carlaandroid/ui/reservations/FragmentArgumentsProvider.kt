/*
 * Returns a fragment's arguments bundle as a function value, and throws IllegalStateException
 * naming the fragment when the arguments are null.
 */
package com.garrodex.carlaandroid.ui.reservations

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) {
            "Fragment $fragment has null arguments"
        }
    }
}
