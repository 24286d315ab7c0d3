/*
 * Gives the contact-us cancellation screen an argument-free navigation action to paid support.
 */
package com.garrodex.carlaandroid.ui.cancellation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R

class ContactUsCancellationDirections private constructor() {
    companion object {
        fun startPaidSupport(): NavDirections = ActionOnlyNavDirections(R.id.startPaidSupport)
    }
}
