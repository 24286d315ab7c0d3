/*
 * Adapts a Retrofit callback for referral text into a plain lambda, so that callers only receive a
 * parsed body and never handle the call or response objects.
 */
package com.garrodex.carlaandroid.ui.home

import com.garrodex.carlaandroid.models.ReferralTextResponseBody
import com.garrodex.carlaandroid.services.Result

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class PopUpInfoCallback(
    private val lambda: (ReferralTextResponseBody) -> Unit
) : Callback<ReferralTextResponseBody> {

    override fun onFailure(call: Call<ReferralTextResponseBody>, error: Throwable) {
        val result: Result<ReferralTextResponseBody> = Result.Failure(call, error = error)
        if (result !is Result.Success)
            return
        val body = result.response.body() ?: return
        lambda(body)
    }

    /**
     * The answer is wrapped as a success before the body is read.
     */
    override fun onResponse(call: Call<ReferralTextResponseBody>, response: Response<ReferralTextResponseBody>) {
        val result: Result<ReferralTextResponseBody> = Result.Success(call, response)
        // Retrofit leaves body() null for non-2xx answers and for empty content, so those cases
        // end here without calling the lambda.
        val body = (result as Result.Success).response.body() ?: return
        lambda(body)
    }
}
