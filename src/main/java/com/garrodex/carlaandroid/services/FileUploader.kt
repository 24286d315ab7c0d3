/*
 * Uploads a list of picked files to the API as one multipart request and reports per-file
 * progress, overall progress and the outcome through a callback. The companion's uploadFileInfos
 * builds an uploader and takes one of two paths. One path picks an endpoint from the upload type
 * and guided-tree mode and ends in onFinish or onError. The other sends the files with an email
 * and publishes the response to a DocumentUploadViewModel. Each file becomes a
 * FileUploadRequestBody that streams its content when the HTTP client writes the request,
 * advancing the shared uploadIndex and totalUploaded counters. It posts ProgressUpdater snapshots
 * of those counters to the main thread.
 */
package com.garrodex.carlaandroid.services

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.garrodex.carlaandroid.models.document_upload.CarlaCareDocumentResponse
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.FileInfo
import com.garrodex.carlaandroid.models.post_cancel.UploadType
import com.garrodex.carlaandroid.ui.post_cancel.DocumentUploadViewModel
import com.garrodex.carlaandroid.utils.FileUtils
import com.garrodex.carlaandroid.utils.UploadedDocumentWithNameConverter

import java.io.File
import java.io.FileInputStream

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import okio.BufferedSink

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FileUploader(
    private val fileInfos: List<FileInfo>,
    val fileUploaderCallback: FileUploaderCallback,
    private val caseNumber: Long,
    val context: Context,
    private val uploadType: UploadType,
    val guidedTreeMode: GuidedTreeMode = GuidedTreeMode.POST_CANCEL,
    private val email: String? = null,
) {

    /**
     * The bytes of the files already written, so the overall percentage counts them too.
     */
    var totalUploaded: Long = 0
    /**
     * The index of the file being written; progress reports it as file number index + 1.
     */
    var uploadIndex: Int = -1
    /**
     * The sum of the declared sizes of all files, used as the denominator of the overall
     * percentage; for example, files of 300 and 700 bytes give 1000.
     */
    var totalFilesSize: Long = fileInfos.sumBy { it.originalFileSize.toInt() }.toLong()


    /**
     * Sends every file in a single request. Because the response has no body, success is reported
     * as onFinish with an empty list.
     */
    private fun uploadFiles() {
        val calls: ArrayList<RequestBody> = ArrayList(fileInfos.size)
        for (fileInfo: FileInfo in fileInfos) {
            // A null mime type gives a body with no content type.
            val mimeType = FileUtils.mimeType(fileInfo.uri, context)
            val fileRequestBody =
                FileUploadRequestBody(fileInfo, mimeType?.toMediaTypeOrNull())
            calls.add(fileRequestBody)
        }

        val multipartCalls: ArrayList<MultipartBody.Part> = ArrayList(fileInfos.size)
        // Looks up calls by position, so the two lists must keep the order of fileInfos; every
        // part goes under the form field name "file".
        for ((i: Int, fileInfo: FileInfo) in fileInfos.withIndex()) {
            val documentPart =
                MultipartBody.Part.createFormData("file", fileInfo.fileName, calls[i])
            multipartCalls.add(documentPart)
        }

        val apiService = ApiClient.apiService

        val callback = object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // The result is always built as Success, so an HTTP error status is checked
                // separately; only a successful status ends in onFinish with an empty list.
                val result: Result<Void> = Result.Success(call, response)
                if (result is Result.Success<*> && response.isSuccessful) {
                    fileUploaderCallback.onFinish(listOf())
                } else {
                    fileUploaderCallback.onError()
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                fileUploaderCallback.onError()
            }

        }

        // Supporting documents go to uploadFiles in POST_CANCEL mode and to
        // uploadCarlaCareDocuments in CARLA_CARE mode; any other upload type goes to
        // uploadSignedDocument whatever the mode.
        when (uploadType) {
            UploadType.SupportingDocument -> {
                when (guidedTreeMode) {
                    GuidedTreeMode.POST_CANCEL -> {
                        apiService.uploadFiles(
                            multipartCalls,
                            caseNumber,
                        ).enqueue(callback)
                    }
                    GuidedTreeMode.CARLA_CARE -> {
                        apiService.uploadCarlaCareDocuments(
                            multipartCalls,
                            caseNumber
                        ).enqueue(callback)
                    }
                }
            }
            else -> {
                apiService.uploadSignedDocument(
                    multipartCalls,
                    caseNumber,
                ).enqueue(callback)
            }
        }
    }


    /**
     * Builds the parts the same way as uploadFiles but sends them to addDocuments. Success is
     * shown by updating the view model rather than by calling onFinish.
     */
    private fun uploadDocumentFilesEmit(documentUploadViewModel: DocumentUploadViewModel?) {

        val calls: ArrayList<RequestBody> = ArrayList(fileInfos.size)
        for (fileInfo: FileInfo in fileInfos) {
            val mimeType = FileUtils.mimeType(fileInfo.uri, context)
            val fileRequestBody =
                FileUploadRequestBody(fileInfo, mimeType?.toMediaTypeOrNull())
            calls.add(fileRequestBody)
        }

        val multipartCalls: ArrayList<MultipartBody.Part> = ArrayList(fileInfos.size)
        for ((i: Int, fileInfo: FileInfo) in fileInfos.withIndex()) {
            val documentPart =
                MultipartBody.Part.createFormData("file", fileInfo.fileName, calls[i])
            multipartCalls.add(documentPart)
        }

        val apiService = ApiClient.apiService


        apiService.addDocuments(multipartCalls, email ?: "")
            .enqueue(object : Callback<CarlaCareDocumentResponse?> {

                override fun onResponse(
                    call: Call<CarlaCareDocumentResponse?>,
                    response: Response<CarlaCareDocumentResponse?>
                ) {
                    val result: Result<CarlaCareDocumentResponse?> = Result.Success(call, response)
                    when (result) {
                        is Result.Failure<*> -> {
                            fileUploaderCallback.onError()
                        }
                        is Result.Success -> {
                            // The in-progress flag is cleared before the body is checked, so it is
                            // reset even when an error is reported next.
                            documentUploadViewModel?.uploadingInProgress?.value = false
                            // With no view model there is nowhere to publish the result, so the
                            // run branch reports onError instead.
                            documentUploadViewModel?.let {
                                val responseResult = result.response.body()
                                // A missing body, which Retrofit returns for an unsuccessful
                                // status, counts as an error; the return leaves onResponse without
                                // touching the other view model fields.
                                if (responseResult == null) {
                                    fileUploaderCallback.onError()
                                    return
                                }
                                // Only a response with a body marks the stored files for clearing
                                // and publishes the converted document list.
                                documentUploadViewModel.shouldClearStorageFiles.value = true
                                documentUploadViewModel.uploadedDocuments.value =
                                    UploadedDocumentWithNameConverter.convertDocumentType(responseResult)

                            } ?: kotlin.run {
                                fileUploaderCallback.onError()
                            }
                        }
                    }

                }

                override fun onFailure(
                    call: Call<CarlaCareDocumentResponse?>,
                    t: Throwable
                ) {
                    fileUploaderCallback.onError()
                }

            })
    }


    companion object {
        /**
         * When fromPickUpGuideSummary is true, the email-based addDocuments path is used and
         * caseNumber is ignored. Otherwise the endpoint comes from uploadType and guidedTreeMode,
         * and documentUploadViewModel is ignored.
         */
        fun uploadFileInfos(
            fileInfos: List<FileInfo>,
            fileUploaderCallback: FileUploaderCallback,
            caseNumber: Long,
            context: Context,
            uploadType: UploadType,
            guidedTreeMode: GuidedTreeMode,
            fromPickUpGuideSummary: Boolean,
            email: String? = null,
            documentUploadViewModel: DocumentUploadViewModel?,
        ) {

            if (fromPickUpGuideSummary) {
                FileUploader(
                    fileInfos,
                    fileUploaderCallback,
                    caseNumber,
                    context,
                    uploadType,
                    guidedTreeMode,
                    email
                ).uploadDocumentFilesEmit(
                    documentUploadViewModel
                )
            } else {
                FileUploader(
                    fileInfos,
                    fileUploaderCallback,
                    caseNumber,
                    context,
                    uploadType,
                    guidedTreeMode,
                    email
                ).uploadFiles()
            }
        }

    }

    /**
     * Streams one file from its uri while the request is written instead of loading it into
     * memory; contentLength reports the recorded original size.
     */
    inner class FileUploadRequestBody(
            private val fileInfo: FileInfo,
            private val mediaType: MediaType?,
    ) : RequestBody() {

        override fun contentLength(): Long {
            return fileInfo.originalFileSize
        }

        override fun contentType(): MediaType? {
            return mediaType
        }

        override fun writeTo(sink: BufferedSink) {
            // Copies in 8 KiB chunks and reports progress after each chunk.
            val buf = ByteArray(8192)
            (if (fileInfo.uri.scheme == "file") {
                FileInputStream(File(fileInfo.uri.path ?: ""))
            } else {
                context.contentResolver.openInputStream(fileInfo.uri) ?: return
            }).use {
                var uploaded = 0L
                val handler = Handler(Looper.getMainLooper())
                // Advanced when a body starts writing, so the first file moves it from -1 to 0.
                uploadIndex += 1
                while (true) {
                    val read = it.read(buf)
                    if (read == -1) break

                    sink.write(buf, 0, read)
                    uploaded += read
                    // Post progress to the UI thread:
                    handler.post(ProgressUpdater(uploaded, contentLength()))
                }
                // Added only once the whole file is read, so the progress updates within a file
                // combine the earlier files' total with this file's running count.
                totalUploaded += uploaded
            }
        }

    }

    /**
     * Carries one progress snapshot from the writing thread to the main thread.
     */
    private inner class ProgressUpdater(
            val uploaded: Long,
            val total: Long
    ) : Runnable {
        // The shared counters as they stand when the progress is posted, not when it runs.
        private val uploadedBefore = totalUploaded
        private val fileIndex = uploadIndex

        override fun run() {
            // For example, with files of 1000 and 3000 bytes and 1500 bytes of the second file
            // written, the file shows 50 and the overall progress shows (1000+1500)/4000 = 62.5,
            // truncated to 62. The file number is 2.
            val percentageUploadedWithinFile = uploaded.toDouble()/total
            val percentageUploaded = (uploadedBefore + uploaded).toDouble()/totalFilesSize
            fileUploaderCallback.onProgressUpdate((percentageUploadedWithinFile * 100).toInt(), (percentageUploaded * 100).toInt(), fileIndex + 1)
        }

    }

    /**
     * Has the same three methods as the top-level FileUploaderCallback but is a separate type, so
     * an implementation of one is not an instance of the other.
     */
    interface FileUploaderCallback {
        fun onProgressUpdate(currentProgress: Int, totalProgress: Int, fileNumber: Int)
        /**
         * The uploadFiles path always passes an empty list.
         */
        fun onFinish(responses: List<String>)
        fun onError()
    }

}
