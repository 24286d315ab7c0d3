/*
 * A standalone upload callback, separate from FileUploader's nested one.
 */
package com.garrodex.carlaandroid.services

interface FileUploaderCallback {

        fun onProgressUpdate(currentProgress: Int, totalProgress: Int, fileNumber: Int)
        fun onFinish(responses: List<String>)
        fun onError()

}
