/*
 * Supplies VerifyEmailViewModel with the verificationReason from its fragment's navigation
 * arguments, since the default factory cannot pass constructor parameters.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.email_verification.VerifyEmailFragmentArgs
import com.garrodex.carlaandroid.ui.email_verification.VerifyEmailViewModel

/**
 * Always builds VerifyEmailViewModel; the unchecked cast holds only for that type.
 */
@Suppress("UNCHECKED_CAST")
class VerifyEmailViewModelFactory(private val args: VerifyEmailFragmentArgs): ViewModelProvider.Factory {
    /**
     * Only verificationReason is read from args, and ViewModelProvider calls this only when no
     * instance is stored yet.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = VerifyEmailViewModel(args.verificationReason) as T
}
