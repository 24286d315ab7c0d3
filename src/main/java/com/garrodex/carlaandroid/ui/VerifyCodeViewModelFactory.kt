/*
 * Builds VerifyCodeViewModel from the email and expirySecond in its fragment's navigation
 * arguments, as its constructor takes parameters.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.email_verification.VerifyCodeFragmentArgs
import com.garrodex.carlaandroid.ui.email_verification.VerifyCodeViewModel

/**
 * Always builds VerifyCodeViewModel; the unchecked cast holds only for that type.
 */
@Suppress("UNCHECKED_CAST")
class VerifyCodeViewModelFactory(private val args: VerifyCodeFragmentArgs): ViewModelProvider.Factory {
    /**
     * Runs once per owner, and args are read at that moment.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = VerifyCodeViewModel(args.email, args.expirySecond) as T
}
