/*
 * Wraps the supportPaymentSuccessful action id in a NavDirections with no arguments, and the
 * private constructor leaves the companion function as the only way to get it.
 */
package com.garrodex.carlaandroid.ui.contact

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garrodex.carlaandroid.R

class PaidSupportFragmentDirections private constructor() {
    companion object {
        fun supportPaymentSuccessful(): NavDirections =
            ActionOnlyNavDirections(R.id.supportPaymentSuccessful)
    }
}
