/*
 * Gives PaidSupportViewModel the support request and price from PaidSupportFragmentArgs, as its
 * two-parameter constructor cannot be called by the default factory.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.contact.PaidSupportFragmentArgs
import com.garrodex.carlaandroid.ui.contact.PaidSupportViewModel

/**
 * Always builds PaidSupportViewModel from the request and price passed to the screen; the
 * unchecked cast holds only for that type.
 */
@Suppress("UNCHECKED_CAST")
class PaidSupportViewModelFactory(private val args: PaidSupportFragmentArgs): ViewModelProvider.Factory {
    /**
     * Called only when the owner has no stored PaidSupportViewModel yet.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = PaidSupportViewModel(args.supportRequest, args.supportPrice) as T
}
