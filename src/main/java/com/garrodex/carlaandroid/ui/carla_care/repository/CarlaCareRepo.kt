/*
 * Wraps the two Carla Care calls on ApiClient.apiService. The start request is a suspend function
 * that runs on the IO dispatcher and returns the Retrofit Response. The content request returns a
 * Call that has not run yet, so the caller must execute or enqueue it.
 */
package com.garrodex.carlaandroid.ui.carla_care.repository

import com.garrodex.carlaandroid.models.post_cancel.PCContentArgs
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import com.garrodex.carlaandroid.models.post_cancel.PCStartReq
import com.garrodex.carlaandroid.models.post_cancel.PCStartRes
import com.garrodex.carlaandroid.services.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

object CarlaCareRepo {
    suspend fun makeStartCarlaCareRequest(startCarlaCareReq: PCStartReq): Response<PCStartRes> =
        withContext(Dispatchers.IO) {
            ApiClient.apiService.startCarlaCare(startCarlaCareReq)
        }

    fun makeGetCarlaCareContentRequest(args: PCContentArgs): Call<PCParams> =
        ApiClient.apiService.getCarlaCareContent(args)

}
