/*
 * Supplies DocumentSignViewModel with the two values its constructor needs, read from the
 * fragment's navigation arguments, so ViewModelProvider can create it.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.post_cancel.DocumentSignFragmentArgs
import com.garrodex.carlaandroid.ui.post_cancel.DocumentSignViewModel

/**
 * Always builds DocumentSignViewModel from the case number and page passed to the screen; the
 * unchecked cast holds only for that type.
 */
@Suppress("UNCHECKED_CAST")
class DocumentSignViewModelFactory(private val args: DocumentSignFragmentArgs): ViewModelProvider.Factory {
    /**
     * Runs once per owner; caseNumber and pcParams are taken from args at that time.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = DocumentSignViewModel(args.caseNumber, args.pcParams) as T
}
