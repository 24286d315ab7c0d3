/*
 * Backs the signing screen: back clicks go to the hosting Activity, and next clicks navigate to
 * R.id.drawSignature with caseNumber and pcParams. pdfLoaded starts false and is written by the
 * fragment's WebViewClient.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.post_cancel.PCParams

/**
 * caseNumber and pcParams are forwarded when navigating onward; pcParams is also exposed for data
 * binding.
 */
class DocumentSignViewModel(
    private val caseNumber: Long,
    val pcParams: PCParams,
) : ViewModel() {

    val pdfLoaded = MutableLiveData<Boolean>(false)

    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }

    fun onNextButtonClicked(view: View) {
        // Navigating by raw id with this bundle also sends pcParams, which the drawSignature
        // directions class does not carry.
        val bundle = bundleOf("caseNumber" to caseNumber, "pcParams" to pcParams)
        Navigation
            .findNavController(view)
            .navigate(R.id.drawSignature, bundle)
    }
}
