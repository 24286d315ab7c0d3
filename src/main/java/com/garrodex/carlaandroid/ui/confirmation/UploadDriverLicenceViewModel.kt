/*
 * Holds the state of the driver-licence upload screen and turns its clicks into permission
 * requests, file-picker and camera launches, navigation and the final upload. Chosen files build
 * up in fileInfos, which the screen observes, and every intent or permission request is started
 * from the UploadDriverLicence fragment that hosts the clicked view, so that fragment gets the
 * results under the request codes used here. On Next, the list is handed to DriverLicenceUploader
 * with the fragment as callback and this ViewModel, and uploadFile sends multipart parts with
 * reservationId and email. Success or failure is reported through the callback, with errorMessage
 * filled first on failure.
 */
package com.garrodex.carlaandroid.ui.confirmation

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController

import com.google.gson.Gson
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.ErrorMessage
import com.garrodex.carlaandroid.models.post_cancel.FileInfo
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.utils.DialogManager

import kotlinx.coroutines.launch

import java.io.IOException

import okhttp3.MultipartBody

class UploadDriverLicenceViewModel() : ViewModel() {
    val isLoading = MutableLiveData(false)
    val fileInfos = MutableLiveData(emptyList<FileInfo>())
    /**
     * Set by openCamera to a new MediaStore entry that the camera writes into, and kept here so
     * the photo can still be found after the capture activity returns.
     */
    var cameraImageUri: Uri? = null
    val errorMessage = MutableLiveData("")
    var email = MutableLiveData<String>()
    var reservationId = MutableLiveData<Long>()
    /**
     * Passed as EXTRA_MIME_TYPES so the picker offers JPEG and PNG as well as the PDF type set on
     * the intent.
     */
    private val validMimeTypes = arrayOf("application/pdf", "image/jpeg", "image/png")
    private val requiredPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    private val readWritePermissions =
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )

    /**
     * Duplicates are found with contains, so they follow FileInfo's equals. A new list is assigned
     * rather than changed in place, so observers are notified. If the value is null, nothing is
     * added and no warning is shown.
     */
    fun addFileInfo(fileInfo: FileInfo, context: Context) {
        fileInfos.value?.let { currentList ->
            if (currentList.contains(fileInfo)) {
                DialogManager.warningToast(
                    context = context,
                    warningMessage = "You've already added this file. Please select another one",
                    warningType = "WARNING",
                )
            } else {
                fileInfos.value = currentList + fileInfo
            }
        }
    }

    /**
     * List minus drops only the first equal element; a null list leaves the value untouched.
     */
    fun removeFileInfo(fileInfo: FileInfo) {
        val currentList = fileInfos.value ?: return
        fileInfos.value = currentList - fileInfo
    }

    fun onBrowseFilesClicked(view: View) {
        // Only the read and write storage permissions are checked here. When either is missing,
        // the picker is not opened on this click.
        if (checkStoragePermissions(view.context)) {
            browseFiles(view)
        } else {
            val fragment = view.findFragment<UploadDriverLicence>()
            // Request code for reading files
            fragment.requestPermissions(
                requiredPermissions,
                114,
            )
        }
    }

    fun browseFiles(view: View) {
        val intent =
            Intent().apply {
                type = "application/pdf"
                action = Intent.ACTION_GET_CONTENT
                putExtra(Intent.EXTRA_MIME_TYPES, validMimeTypes)
            }
        val fragment = view.findFragment<UploadDriverLicence>()
        // Request code for browsing files
        fragment.startActivityForResult(
            intent,
            111,
        )
    }

    fun openCamera(view: View) {
        val values =
            ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, "New Picture")
                put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
            }

        // insert creates an empty image entry and may return null, in which case the capture
        // intent carries a null output location.
        cameraImageUri =
            view.context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values,
            )

        val intent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)

        val fragment = view.findFragment<UploadDriverLicence>()
        // Request code for the camera capture
        fragment.startActivityForResult(intent, 112)
    }

    private fun checkCameraPermission(context: Context): Boolean =
        requiredPermissions.all { permission ->
            ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

    private fun checkStoragePermissions(context: Context): Boolean =
        readWritePermissions.all { permission ->
            ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

    private fun initiateCamera(view: View) {
        if (checkCameraPermission(view.context)) {
            openCamera(view)
        } else {
            val fragment = view.findFragment<UploadDriverLicence>()
            // Request code for the camera permission
            fragment.requestPermissions(
                requiredPermissions,
                113,
            )
        }
    }

    fun onCameraClicked(view: View) {
        initiateCamera(view)
    }

    fun goReservationPage(view: View) {
        view.findNavController().navigate(
            R.id.action_uploadDocument_to_reservations,
        )
    }

    fun onNextButtonClicked(view: View) {
        // A null list stops here before the loading flag is set; an empty list still goes on to
        // the uploader.
        val infos = fileInfos.value ?: return
        isLoading.value = true
        // The hosting fragment must implement FileUploaderCallback, otherwise this cast throws
        // ClassCastException.
        val fileUploaderCallback =
            view.findFragment<Fragment>() as DriverLicenceUploader.FileUploaderCallback
        DriverLicenceUploader.uploadDriverLicence(
            fileInfos = infos.toMutableList(),
            fileUploaderCallback = fileUploaderCallback,
            context = view.context,
            viewModel = this,
        )
    }

    fun uploadFile(
        fileParts: List<MultipartBody.Part>,
        fileUploaderCallback: DriverLicenceUploader.FileUploaderCallback,
    ) {
        // If either value is unset, the method returns before launching, and neither onFinish nor
        // onError is called.
        val resId = reservationId.value ?: return
        val mail = email.value ?: return
        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared, so setting errorMessage.value inside it is allowed.
        viewModelScope.launch {
            val response =
                try {
                    ApiClient.apiService.uploadSkipTheLineDocuments(
                        reservationId = resId,
                        file = fileParts,
                        email = mail,
                    )
                } catch (e: IOException) {
                    fileUploaderCallback.onError()
                    return@launch
                }
            if (response.isSuccessful) {
                fileUploaderCallback.onFinish(emptyList())
            } else {
                val gson = Gson()
                // use closes the reader after reading; a missing error body gives null text.
                val errorBody = response.errorBody()?.byteStream()?.bufferedReader().use { it?.readText() }
                // Falls back to the string resource id when the error body can't be parsed
                errorMessage.value =
                    try {
                        gson.fromJson(errorBody, ErrorMessage::class.java).message
                    } catch (e: Exception) {
                        R.string.ticket_fail_description
                    }.toString()
                // errorMessage is assigned before onError, so the callback can already read the
                // new message.
                fileUploaderCallback.onError()
            }
        }
    }
}
