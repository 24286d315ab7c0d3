/*
 * Backs the document upload screen used by the post-cancel and CarlaCare guided flows: it keeps
 * the list of files the user has picked, launches the file browser or camera through the hosting
 * DocumentUploadFragment, and hands the files to FileUploader. Screen state is exposed as LiveData
 * that the fragment observes, while Retrofit callbacks write their results back into that
 * LiveData. Permission requests and activity launches go through the fragment, so the result of
 * each one comes back to the fragment under its own request code, not to this class. The next
 * page, the PDF signing URL and the documents the user has already uploaded are each fetched by a
 * separate call.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.Manifest
import android.app.Activity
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
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.document_upload.CarlaCareDocumentResponse
import com.garrodex.carlaandroid.models.document_upload.CarlaCareDocumentResponseWithName
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.CheckboxState
import com.garrodex.carlaandroid.models.post_cancel.FileInfo
import com.garrodex.carlaandroid.models.post_cancel.PCContentArgs
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import com.garrodex.carlaandroid.models.post_cancel.UploadType
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.FileUploader
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareContent
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.ui.carla_care.repository.CarlaCareRepo
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.SentryLogger
import com.garrodex.carlaandroid.utils.UploadedDocumentWithNameConverter
import io.sentry.SentryLevel
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DocumentUploadViewModel(
    val reservationId: Long,
    private val caseNumber: Long,
    val pcParams: PCParams,
    val guidedTreeMode: GuidedTreeMode,
    val repository: CarlaCareRepo,
    private val fromPickupGuideSummery: Boolean,
    val email: String?
) : ViewModel() {

    /**
     * Set to the next guided-tree page when requestNextPage gets a response, or to null when the
     * post-cancel request fails.
     */
    val nextPagePCParams = MutableLiveData<PCParams?>()
    val fileInfos = MutableLiveData<List<FileInfo>>(listOf())
    /**
     * True while a request or upload started here is in flight, so the fragment can show progress.
     */
    val uploadingInProgress = MutableLiveData<Boolean>()
    val skipVisibility = MutableLiveData<Boolean>()
    /**
     * Documents already stored for the user's email, which count toward the eight-document limit
     * in onNextButtonClicked.
     */
    val uploadedDocuments = MutableLiveData<CarlaCareDocumentResponseWithName?>()
    val shouldClearStorageFiles = MutableLiveData<Boolean>()
    /**
     * Kept between openCamera and the camera result so the fragment can find where the camera
     * wrote the photo.
     */
    var cameraImageUri: Uri? = null

    var checkboxStates: Map<String, CheckboxState> = mutableMapOf()

    /**
     * Asked for both by the camera check and by the storage check, so a single grant covers both
     * paths.
     */
    private val requiredPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private val readWritePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Passed as EXTRA_MIME_TYPES so the picker can offer images as well as PDFs, even though the
     * intent type is set to PDF only.
     */
    private val validMimeTypes = arrayOf(
        "application/pdf",
        "image/jpeg",
        "image/png"
    )

    /**
     * Assigning a new list instead of changing the old one makes LiveData notify observers; a null
     * list ends the call without doing anything.
     */
    fun addFileInfo(fileInfo: FileInfo, context: Context) {
        val currentFiles = fileInfos.value ?: return
        // Duplicates are found by FileInfo equality, so picking the same file twice shows a
        // warning and leaves the list as it was.
        if (currentFiles.contains(fileInfo)) {
            DialogManager.warningToast(context, "You've already added this file. Please select another one", "WARNING")
            return
        }
        fileInfos.value = currentFiles.plus(fileInfo)

    }

    fun removeFileInfo(fileInfo: FileInfo) {
        val currentFiles = fileInfos.value ?: return
        fileInfos.value = currentFiles.minus(fileInfo)
    }

    /**
     * Retrofit delivers these callbacks on the Android main thread, which is what lets them set
     * LiveData.value directly.
     */
    fun requestNextPage(args: PCContentArgs) {
        uploadingInProgress.value = true
        when (guidedTreeMode) {
            GuidedTreeMode.POST_CANCEL -> {
                ApiClient.apiService.getPostCancelContent(args).enqueue(object :
                    Callback<PCParams> {
                    override fun onResponse(call: Call<PCParams>, response: Response<PCParams>) {
                        val result = Result.Success(call, response)
                        uploadingInProgress.value = false
                        nextPagePCParams.value = result.response.body()
                    }

                    override fun onFailure(call: Call<PCParams>, error: Throwable) {
                        val result: Result<PCParams> = Result.Failure(call, error)
                        uploadingInProgress.value = false
                        // Because the result is always a Failure here, this posts null, and
                        // observers see that as a failed lookup.
                        nextPagePCParams.value = if (result is Result.Success) result.response.body() else null
                    }
                })
            }
            GuidedTreeMode.CARLA_CARE -> {
                // Enqueue returns at once, so the coroutine ends right away while the callback
                // runs later.
                viewModelScope.launch {
                    repository.makeGetCarlaCareContentRequest(args).enqueue(object :
                        Callback<PCParams> {
                        override fun onResponse(call: Call<PCParams>, response: Response<PCParams>) {
                            val result = Result.Success(call, response)
                            uploadingInProgress.value = false
                            nextPagePCParams.value = result.response.body()
                        }

                        // On failure only the progress flag is cleared, and nextPagePCParams keeps
                        // whatever value it had before.
                        override fun onFailure(call: Call<PCParams>, error: Throwable) {
                            val result: Result<PCParams> = Result.Failure(call, error)
                            uploadingInProgress.value = false
                            if (result is Result.Success) {
                                nextPagePCParams.value = result.response.body()
                            }
                        }
                    })
                }
            }
            else -> {
                //No other case
                uploadingInProgress.value = false
            }
        }

    }

    fun onBrowseFilesClicked(view: View) {
        val context = view.context
        // Only the two storage permissions are checked here, but the full set including CAMERA is
        // requested, under code 114.
        if (checkStoragePermissions(context)) {
            browseFiles(view)
        } else {
            val fragment = view.findFragment<DocumentUploadFragment>()
            fragment.requestPermissions(requiredPermissions, 114)
        }

    }

    /**
     * Request code 111 lets the fragment tell a picked file apart from a camera result, which uses
     * 112.
     */
    fun browseFiles(view: View) {
        val intent = Intent()
        intent.type = "application/pdf"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra(Intent.EXTRA_MIME_TYPES, validMimeTypes)
        val fragment = view.findFragment<DocumentUploadFragment>()
        fragment.startActivityForResult(intent, 111)
    }

    /**
     * Inserts an empty MediaStore image row first, then gives the camera its URI as EXTRA_OUTPUT
     * so the full-size photo is written there.
     */
    fun openCamera(view: View) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "New Picture")
        values.put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
        // insert can return null, and in that case the capture intent carries no output location.
        cameraImageUri = view.context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        val fragment = view.findFragment<DocumentUploadFragment>()
        fragment.startActivityForResult(intent, 112)
    }

    /**
     * Stops at the first permission that is not granted, so the result is true only when every
     * entry in requiredPermissions is granted.
     */
    private fun checkCameraPermission(context: Context): Boolean {
        var result = true
        for (permission in requiredPermissions) {
            val grantResult = ActivityCompat.checkSelfPermission(context, permission)
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                result = true
            } else {
                result = false
                break
            }
        }
        return result
    }

    /**
     * Works like checkCameraPermission but covers only the read and write storage permissions.
     */
    private fun checkStoragePermissions(context: Context): Boolean {
        var result = true
        for (permission in readWritePermissions) {
            val grantResult = ActivityCompat.checkSelfPermission(context, permission)
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                result = true
            } else {
                result = false
                break
            }
        }
        return result
    }

    /**
     * If a permission is missing, the fragment asks for it under code 113, and the camera opens
     * only if the user taps again or the fragment acts on the grant.
     */
    private fun initiateCamera(view: View) {
        val context = view.context

        if (checkCameraPermission(context)) {
            openCamera(view)
        } else {
            val fragment = view.findFragment<DocumentUploadFragment>()
            fragment.requestPermissions(requiredPermissions, 113)
        }
    }

    fun onCameraClicked(view: View) {
        initiateCamera(view)
    }

    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }

    fun goReservationPage(view: View) {
        val navController = view.findNavController()
        navController.navigate(R.id.action_uploadDocument_to_reservations)
    }

    /**
     * The limit counts picked plus already uploaded files: 5 picked and 3 uploaded gives 8, which
     * is allowed, while 6 and 3 gives 9 and shows the snackbar.
     */
    fun onNextButtonClicked(view: View) {
        val filesCount = fileInfos.value?.size ?: 0
        val uploadedFilesSize = uploadedDocuments.value?.documents?.size ?: 0
        if ((filesCount + uploadedFilesSize) <= 8) {
            // When the flow was entered from the pickup guide summary, there is nothing to upload,
            // so it simply returns to the previous screen.
            if (fileInfos.value?.isEmpty() == true && fromPickupGuideSummery) {
                uploadingInProgress.value = false
                try {
                    // Any exception from popBackStack is ignored, so a failed pop leaves the user
                    // on this screen.
                    view.findNavController().popBackStack()
                } catch (_: Exception) {
                }
            } else {
                val fileInfos = fileInfos.value ?: return
                uploadingInProgress.value = true
                // The hosting fragment must implement FileUploaderCallback, because FileUploader
                // reports its progress and results through it.
                val callback = view.findFragment<Fragment>() as FileUploader.FileUploaderCallback
                FileUploader.uploadFileInfos(
                    fileInfos,
                    callback,
                    caseNumber,
                    view.context,
                    UploadType.SupportingDocument,
                    guidedTreeMode,
                    fromPickupGuideSummery,
                    email,
                    this
                )
            }
        } else {
            DialogManager.warningSnackbar(view, "You can upload 8 document or image")
        }
    }

    /**
     * The skip option is hidden only when mandatory is exactly true; null or false leaves it
     * visible.
     */
    fun skipButtonVisibility(args: DocumentUploadFragmentArgs) {
        if (args.pcParams.mandatory == true) {
            skipVisibility.value = false
        } else {
            skipVisibility.value = true
        }
    }

    /**
     * Asks for a signing PDF URL, then navigates to the sign screen with the next page params, the
     * case number and that URL, or shows a failure toast if there is no URL.
     */
    fun fetchPdfUrl(
        view: View,
        nextPagePCParams: PCParams,
        pcContentArgs: PCContentArgs
    ) {
        ApiClient.apiService.fetchPdfUrl(pcContentArgs).enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val result = Result.Success(call, response)
                // The body is read as plain text to get the URL; a null body is logged to Sentry
                // with the error body attached before falling back to null.
                val pdfUrl = result.response.body()?.string() ?: run {
                    SentryLogger.logError(
                        "Pdf url not retrieved",
                        null,
                        SentryLevel.ERROR,
                        mapOf("error" to (result.response.errorBody() ?: result.response.body() ?: ""))
                    )
                    null
                }
                if (pdfUrl == null) {
                    DialogManager.warningToast(view.context, R.string.ticket_fail_description, "FAILED")
                } else {
                    view.findNavController().navigate(
                        DocumentUploadFragmentDirections.documentUploadToSign(
                            nextPagePCParams, caseNumber, pdfUrl
                        )
                    )
                }
            }

            override fun onFailure(call: Call<ResponseBody>, error: Throwable) {
                val result: Result<ResponseBody> = Result.Failure(call, error)
                val pdfUrl = if (result is Result.Success) {
                    result.response.body()?.string() ?: run {
                        SentryLogger.logError(
                            "Pdf url not retrieved",
                            null,
                            SentryLevel.ERROR,
                            mapOf("error" to (result.response.errorBody() ?: result.response.body() ?: ""))
                        )
                        null
                    }
                } else {
                    // Transport failures are logged with their Throwable, and then the same null
                    // path shows the failure toast.
                    SentryLogger.logError("Pdf url not retrieved", (result as Result.Failure).error)
                    null
                }

                if (pdfUrl == null) {
                    DialogManager.warningToast(view.context, R.string.ticket_fail_description, "FAILED")
                } else {
                    view.findNavController().navigate(
                        DocumentUploadFragmentDirections.documentUploadToSign(
                            nextPagePCParams, caseNumber, pdfUrl
                        )
                    )
                }
            }
        })
    }

    /**
     * Does nothing when ApiClient.prefs is null; otherwise it saves the given answer, stored under
     * the key "value", together with the current progress, so the CarlaCare flow can resume from
     * it.
     */
    fun saveCarlaCareProgress(pcContentArgs: PCContentArgs) {
        val prefs = ApiClient.prefs ?: return
        CarlaCareRepository(prefs).updateCarlaCareLastAnswer(
            CarlaCareContent(
                mapOf("value" to pcContentArgs),
                pcContentArgs.caseId,
                reservationId,
                pcParams.progress,
                pcParams.progressText
            ), pcParams.progress, pcParams.progressText
        )
    }

    /**
     * Converts the response into documents with names for the UI; an empty body or a network
     * failure sets uploadedDocuments to null, and then the limit check counts zero uploaded files.
     */
    fun getUploadedDocuments (email:String) {
        ApiClient.apiService.getAllDocuments(email).enqueue(object : Callback<CarlaCareDocumentResponse> {
            override fun onResponse(call: Call<CarlaCareDocumentResponse>, response: Response<CarlaCareDocumentResponse>) {
                val result = Result.Success(call,response)
                val body = result.response.body()
                if (body != null){
                uploadedDocuments.value = UploadedDocumentWithNameConverter.convertDocumentType(body)
                }else{
                    uploadedDocuments.value = null
                }
            }
            override fun onFailure(call: Call<CarlaCareDocumentResponse>, t: Throwable) {
                val result: Result<CarlaCareDocumentResponse> = Result.Failure(call, t)
                if (result is Result.Success){
                    val body = result.response.body()
                    if (body != null){
                        uploadedDocuments.value = UploadedDocumentWithNameConverter.convertDocumentType(body)
                    }else{
                        uploadedDocuments.value = null
                    }
                }else {
                    uploadedDocuments.value = null
                }
            }
        } )
    }
}
