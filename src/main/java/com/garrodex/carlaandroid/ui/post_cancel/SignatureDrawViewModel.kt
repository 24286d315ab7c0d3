/*
 * Handles the approve tap: it reaches the drawing through the SignatureDrawFragment that owns the
 * tapped view, refuses an empty pad, and uploads the signature for caseNumber. uploadingInProgress
 * stays true from the start of the upload until the fragment's callback clears it, and while it is
 * true further taps are ignored.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.app.Activity
import android.view.View
import androidx.fragment.app.findFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.FileInfo
import com.garrodex.carlaandroid.models.post_cancel.UploadType
import com.garrodex.carlaandroid.services.FileUploader
import com.garrodex.carlaandroid.utils.DialogManager

/**
 * Sends the drawn signature of the form as the case's signed document.
 */
class SignatureDrawViewModel : ViewModel() {

    /**
     * Set by the fragment from its "caseNumber" argument before any click can arrive.
     */
    var caseNumber: Long = 0

    val uploadingInProgress = MutableLiveData(false)

    fun onApproveSignClicked(view: View) {
        // A second tap while the signature is being sent does not send it twice.
        if (uploadingInProgress.value == true) return
        // The tapped view must sit inside a SignatureDrawFragment, or findFragment throws; the
        // fragment's public binding gives access to the pad.
        val fragment = view.findFragment<SignatureDrawFragment>()
        val paintView = fragment.binding.paintView
        if (paintView.isEmpty) {
            DialogManager.warningSnackbar(paintView, R.string.signature_required)
            return
        }
        // Set before the upload starts; only the fragment's onFinish or onError set it back to
        // false.
        uploadingInProgress.value = true
        // The signature is saved as a PNG file and sent as the single part of the upload.
        val fileInfo = FileInfo(paintView.getSignatureUri(), view.context)
        // The fragment receives the upload callbacks, and the tree mode is always POST_CANCEL
        // here.
        FileUploader.uploadFileInfos(
            listOf(fileInfo),
            fragment,
            caseNumber,
            view.context,
            UploadType.SignedDocument,
            GuidedTreeMode.POST_CANCEL,
            false,
            null,
            null
        )
    }

    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }
}
