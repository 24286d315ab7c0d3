/*
 * Full-screen dialog where the user picks or photographs licence files and uploads them. The view
 * model holds the reservation id and email taken from the hosting ConfirmationActivity, the picked
 * files and a loading flag. The fragment mirrors the file list into FilesAdapter and the loading
 * flag into the progress bar and upload button. Picker and camera results return through
 * onActivityResult and are added as FileInfo. Granted permissions re-run the browse or camera
 * action. The uploader reports back through the FileUploaderCallback methods, which end loading
 * and show a toast.
 */
package com.garrodex.carlaandroid.ui.confirmation

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentUploadDriverLicenceBinding
import com.garrodex.carlaandroid.models.post_cancel.FileInfo
import com.garrodex.carlaandroid.ui.post_cancel.adapters.FilesAdapter
import com.garrodex.carlaandroid.utils.DialogManager

/**
 * Full-screen dialog over the confirmation screen where the driver uploads the licence for Skip
 * the Line. Files come from the picker (111) or the camera (112); permissions are asked with 114
 * (files) and 113 (camera). The reservation and email are those of ConfirmationActivity.
 */
class UploadDriverLicence : DialogFragment(), DriverLicenceUploader.FileUploaderCallback,
    FilesAdapter.FileCancelListener {

    private lateinit var binding: FragmentUploadDriverLicenceBinding
    private val viewModel: UploadDriverLicenceViewModel by viewModels()
    /**
     * Starts empty; the file list observer swaps in the view model's files.
     */
    private val filesAdapter by lazy { FilesAdapter(emptyList(), this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is in onCreate and not
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.FullScreenStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUploadDriverLicenceBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.filesList.adapter = filesAdapter

        (activity as? ConfirmationActivity)?.let { confirmActivity ->
            confirmActivity.resResponse?.reservationId?.let { viewModel.reservationId.value = it }
            confirmActivity.xo1Details?.userInfo?.email?.let { viewModel.email.value = it }
        }

        setObservers()
        binding.backIcon.setOnClickListener { dismiss() }
        return binding.root
    }

    private fun setObservers() {
        viewModel.fileInfos.observe(viewLifecycleOwner) { files ->
            filesAdapter.swap(files)
            // The upload button stays hidden until at least one file is picked.
            binding.uploadButton.visibility = if (files.isEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.payButtonProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
            // Disabling the button while loading stops the same files from being sent again during
            // an upload.
            binding.uploadButton.isEnabled = !loading
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or camera returns a different result code, and nothing is added.
        if (resultCode != Activity.RESULT_OK) return
        val uri = when (requestCode) {
            111 -> data?.data
            // For the camera the URI the view model already holds is used, not the result intent's
            // data; if it is null, nothing is added.
            112 -> viewModel.cameraImageUri
            else -> null
        } ?: return
        viewModel.addFileInfo(FileInfo(uri, requireContext()), requireContext())
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denied permission, or the empty result of an interrupted request, ends here without
        // retrying.
        if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) return
        when (requestCode) {
            // Calling the action with the same button as its view repeats the user's tap now that
            // permission is granted.
            114 -> viewModel.browseFiles(binding.browseFilesButton)
            113 -> viewModel.openCamera(binding.takePictureButton)
        }
    }

    override fun onFileCancelClick(fileInfo: FileInfo) {
        viewModel.removeFileInfo(fileInfo)
    }

    /**
     * Progress updates are ignored; the screen shows only the spinner until onError or onFinish.
     */
    override fun onProgressUpdate(currentProgress: Int, totalProgress: Int, fileNumber: Int) {
    }

    override fun onError() {
        viewModel.isLoading.value = false
        // The view model's error message is shown if set; otherwise an empty string is passed.
        context?.let { DialogManager.warningToast(it, viewModel.errorMessage.value ?: "", "FAILED") }
    }

    override fun onFinish(responses: List<String>) {
        viewModel.isLoading.value = false
        context?.let { DialogManager.warningToast(it, R.string.success_text, "SUCCESS") }
        // The dialog closes on success but stays open after an error, with the picked files still
        // listed.
        dismiss()
    }
}
