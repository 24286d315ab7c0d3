/*
 * Sets the view model's caseNumber from the arguments before the layout is bound. The view model's
 * approve handler then uploads the drawing with this fragment as the FileUploader callback.
 * onFinish and onError both clear uploadingInProgress, which lets the user approve again. On
 * success, the presence of "pcParams" in the arguments chooses between the success page and a
 * return home with a toast.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentSignatureDrawBinding
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import com.garrodex.carlaandroid.services.FileUploader
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager

/**
 * Signature pad for the post-cancellation form. The approve icon uploads the drawing as the signed
 * document of the case passed in "caseNumber"; once it is sent the success page shows the signed
 * form's page ("pcParams"), or, opened without it, the user is taken back home.
 */
class SignatureDrawFragment : Fragment(), FileUploader.FileUploaderCallback {

    lateinit var binding: FragmentSignatureDrawBinding
    private val viewModel: SignatureDrawViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing argument gives 0, which is also what getLong returns for an absent key.
        viewModel.caseNumber = arguments?.getLong("caseNumber") ?: 0L
        binding = FragmentSignatureDrawBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        activity?.let { CarlaUtils.changeNavigationBarColor(it, R.color.white) }
        return binding.root
    }

    /**
     * No progress is shown while the signature is being sent.
     */
    override fun onProgressUpdate(currentProgress: Int, totalProgress: Int, fileNumber: Int) {
    }

    override fun onFinish(responses: List<String>) {
        // Cleared before the isAdded check, so the flag resets even when the fragment has already
        // left.
        viewModel.uploadingInProgress.value = false
        // The upload can finish after the fragment is detached, when findNavController would fail.
        if (!isAdded) return
        // Read when the upload finishes, not when the fragment is created.
        val pcParams = arguments?.getSerializable("pcParams") as? PCParams
        if (pcParams != null) {
            // The claim is sent: back from the success page leads home, not to the signed form.
            findNavController().navigate(
                R.id.postCancelSuccess,
                bundleOf("pcParams" to pcParams),
                NavOptions.Builder().setPopUpTo(R.id.navHome, false).build()
            )
        } else {
            context?.let { DialogManager.warningToast(it, R.string.success_text, "SUCCESS") }
            // Home is the start of the graph, so it is always on the back stack below this screen.
            findNavController().popBackStack(R.id.navHome, false)
        }
    }

    override fun onError() {
        viewModel.uploadingInProgress.value = false
        // The drawing is kept, so approving again retries the upload.
        context?.let { DialogManager.warningToast(it, R.string.ticket_fail_description, "FAILED") }
    }
}
