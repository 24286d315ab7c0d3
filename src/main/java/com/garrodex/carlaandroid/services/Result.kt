package com.garrodex.carlaandroid.services

import retrofit2.Call
import retrofit2.Response

/**
 * Keeps the call with either its response or the error it failed with.
 */
sealed class Result<T> {
    data class Success<T>(val call: Call<T>, val response: Response<T>) : Result<T>()
    data class Failure<T>(val call: Call<T>, val error: Throwable) : Result<T>()

    /**
     * Runs the block with the response when there is one, whatever its HTTP status.
     */
    inline fun onSuccess(block: (Response<T>) -> Unit) {
        if (this is Success) block(response)
    }

    inline fun onFailure(block: (Throwable, Call<T>) -> Unit) {
        if (this is Failure) block(error, call)
    }

    companion object {
        /** Success for a successful HTTP status; any other status becomes a Failure naming it. */
        fun <T> of(call: Call<T>, response: Response<T>): Result<T> =
            if (response.isSuccessful) Success(call, response)
            else Failure(call, Exception("HTTP ${response.code()}"))
    }
}
