/*
 * Creates a DocumentUploadViewModel from the upload screen's navigation arguments plus an email,
 * which may be null, supplied by the caller.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.carla_care.repository.CarlaCareRepo
import com.garrodex.carlaandroid.ui.post_cancel.DocumentUploadFragmentArgs
import com.garrodex.carlaandroid.ui.post_cancel.DocumentUploadViewModel

@Suppress("UNCHECKED_CAST")
class DocumentUploadViewModelFactory(private val args: DocumentUploadFragmentArgs, private val email: String?): ViewModelProvider.Factory {
    /**
     * CarlaCareRepo is passed as a value itself, so every view model built here gets the same
     * repository object; the arguments are positional and must follow the constructor's order.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = DocumentUploadViewModel(
        args.reservationId,
        args.caseNumber,
        args.pcParams,
        args.guidedTreeMode,
        CarlaCareRepo,
        args.fromPickupGuideSummery,
        email
    ) as T
}
