/*
 * Deletes uploaded documents through the API and publishes the outcome to two LiveData fields that
 * the screen observes. deleteDocument sets isLoading to true and enqueues the request, and either
 * callback sets it back to false first. On a response, the callback runs the caller's function and
 * then converts the body into uploadedDocuments. On a failure, it publishes null instead.
 */
package com.garrodex.carlaandroid.ui.deeplink_ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.models.document_upload.CarlaCareDeleteFilesArgs
import com.garrodex.carlaandroid.models.document_upload.CarlaCareDocumentResponse
import com.garrodex.carlaandroid.models.document_upload.CarlaCareDocumentResponseWithName
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.UploadedDocumentWithNameConverter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarlaWebViewViewModel : ViewModel() {
    /**
     * Holds the converted documents after each delete, and null means the response had no body or
     * the call failed.
     */
    val uploadedDocuments = MutableLiveData<CarlaCareDocumentResponseWithName>()
    val isLoading = MutableLiveData<Boolean>()

    fun deleteDocument(args: CarlaCareDeleteFilesArgs,function : () -> Unit) {
        isLoading.setValue(true)
        ApiClient.apiService.deleteDocuments(args).enqueue(object : Callback<CarlaCareDocumentResponse> {
            override fun onResponse(
                call: Call<CarlaCareDocumentResponse>,
                response: Response<CarlaCareDocumentResponse>
            ) {
                // Retrofit calls onResponse for any HTTP status, so a 404 arrives here too; its
                // body() is null, so uploadedDocuments becomes null.
                val result = Result.Success(call,response)
                isLoading.setValue(false)
                // The caller's function runs before uploadedDocuments is updated, so at that
                // moment the field still holds the previous value.
                function()
                result.response.body()?.let {body ->
                    uploadedDocuments.setValue(UploadedDocumentWithNameConverter.convertDocumentType(body))
                } ?: uploadedDocuments.setValue(null)
            }

            override fun onFailure(call: Call<CarlaCareDocumentResponse>, error: Throwable) {
                val result: Result<CarlaCareDocumentResponse> = Result.Failure(call, error)
                isLoading.setValue(false)
                if (result is Result.Success) {
                    function()
                    result.response.body()?.let {body ->
                        uploadedDocuments.setValue(UploadedDocumentWithNameConverter.convertDocumentType(body))
                    } ?: uploadedDocuments.setValue(null)
                } else {
                    // A failed call publishes null, the same value observers get for an empty
                    // response body.
                    uploadedDocuments.setValue(null)
                }
            }

        })
    }
}
