/*
 * Builds a multipart upload of the given files and passes it to the view model, reporting byte
 * progress along the way. The companion entry point creates an uploader, whose init first totals
 * the file sizes, and then calls uploadFiles. Each file is streamed by FileUploadRequestBody while
 * OkHttp writes the request. For each chunk, a ProgressUpdater is posted to the main looper, and
 * it turns byte counts into per-file and overall percentages for the callback.
 */
package com.garrodex.carlaandroid.ui.confirmation

import android.content.ContentResolver
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.garrodex.carlaandroid.models.post_cancel.FileInfo
import com.garrodex.carlaandroid.utils.FileUtils

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import okio.BufferedSink

class DriverLicenceUploader(
    private val fileInfos: MutableList<FileInfo>,
    val fileUploaderCallback: FileUploaderCallback,
    val context: Context,
    private val viewModel: UploadDriverLicenceViewModel,
) {

    /**
     * Read by ProgressUpdater when it runs, not when it is posted; it is reported one-based as
     * fileNumber.
     */
    var uploadIndex = -1
    /**
     * Denominator for the overall percentage.
     */
    var totalFilesSize: Long = 0
    var totalUploaded: Long = 0

    interface FileUploaderCallback {
        fun onProgressUpdate(
            currentProgress: Int,
            totalProgress: Int,
            fileNumber: Int
        )

        fun onError()
        fun onFinish(responses: List<String>)
    }

    inner class FileUploadRequestBody(
        private val fileInfo: FileInfo,
        private val mediaType: MediaType?
    ) : RequestBody() {

        override fun contentType(): MediaType? {
            return mediaType
        }

        /**
         * OkHttp takes this declared size as the body length, so it should match the bytes writeTo
         * actually streams.
         */
        override fun contentLength(): Long {
            return fileInfo.originalFileSize
        }

        @Throws(IOException::class)
        override fun writeTo(sink: BufferedSink) {
            var uploaded: Long = 0
            val inputStream: InputStream
            // File URIs are opened by path; other schemes go through the ContentResolver.
            if (fileInfo.uri.scheme == ContentResolver.SCHEME_FILE) {
                inputStream = FileInputStream(File(fileInfo.uri.path ?: ""))
            } else {
                // If the resolver returns no stream, the body writes nothing.
                inputStream = context.contentResolver.openInputStream(fileInfo.uri) ?: return
            }

            inputStream.use {
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var read: Int
                val handler = Handler(Looper.getMainLooper())
                while (inputStream.read(buffer).also { read = it } != -1) {
                    // Progress is posted before the chunk is counted, so it lags by one read. For
                    // a 20000-byte file read in 8192-byte chunks, it reports 0, 8192 and 16384,
                    // which gives 0%, 40% and 81%.
                    handler.post(ProgressUpdater(uploaded, contentLength()))
                    uploaded += read.toLong()
                    sink.write(buffer, 0, read)
                }
            }
        }
    }

    private inner class ProgressUpdater(val uploaded: Long, val total: Long) :
        Runnable {
        override fun run() {
            val percentage = (uploaded.toDouble() / total * 100).toInt()
            val totalPercentage =
                ((totalUploaded + uploaded).toDouble() / totalFilesSize * 100).toInt()
            fileUploaderCallback.onProgressUpdate(percentage, totalPercentage, uploadIndex + 1)
        }
    }

    private fun uploadFiles() {
        val requestBodies = fileInfos.map { fileInfo ->

            FileUploadRequestBody(
                fileInfo,
                FileUtils.mimeType(fileInfo.uri, context)?.toMediaTypeOrNull()
            )

        }

        // Each part is named "file" and pairs by index with its request body.
        val multipartBodies = fileInfos.mapIndexed { index, fileInfo ->
            MultipartBody.Part.createFormData("file", fileInfo.fileName, requestBodies[index])
        }

        viewModel.uploadFile(multipartBodies, fileUploaderCallback)
    }


    companion object {
        fun uploadDriverLicence(
            fileInfos: MutableList<FileInfo>,
            fileUploaderCallback: FileUploaderCallback,
            context: Context,
            viewModel: UploadDriverLicenceViewModel
        ) {

            DriverLicenceUploader(fileInfos, fileUploaderCallback, context, viewModel).uploadFiles()
        }
    }

    init {
        uploadIndex = -1
        // Sizes are summed as Int before being stored
        var totalSize = 0
        // Each size is truncated to Int before being added.
        for (fileInfo in fileInfos) {
            totalSize += fileInfo.originalFileSize.toInt()
        }
        totalFilesSize = totalSize.toLong()
    }
}
