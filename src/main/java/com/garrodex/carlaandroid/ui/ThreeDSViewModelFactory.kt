/*
 * Passes a ThreeDSInfo and a ThreeDSRequest, either of which may be null, into ThreeDSViewModel's
 * constructor so ViewModelProvider can create it.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.models.ThreeDSInfo
import com.garrodex.carlaandroid.models.ThreeDSRequest
import com.garrodex.carlaandroid.ui.three_ds.ThreeDSViewModel

/**
 * Always builds ThreeDSViewModel; the unchecked cast holds only for that type.
 */
@Suppress("UNCHECKED_CAST")
class ThreeDSViewModelFactory(
    private val threeDSInfo: ThreeDSInfo?,
    private val threeDSRequest: ThreeDSRequest?,
) : ViewModelProvider.Factory {
    /**
     * Nulls are handed on as they are; this factory checks neither value.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ThreeDSViewModel(threeDSInfo, threeDSRequest) as T
}
