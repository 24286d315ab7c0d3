/*
 * Adapts Retrofit's two-method Callback to one lambda taking Result, so a caller handles both
 * outcomes in a single when.
 */
package com.garrodex.carlaandroid.ui.activities

import com.garrodex.carlaandroid.services.Result
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps a Result lambda as a Retrofit callback: any HTTP response arrives as Result.Success (check
 * the status code), a network error as Result.Failure.
 */
fun <T> result(block: (Result<T>) -> Unit): Callback<T> = object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Responses with error status codes arrive here too; Retrofit calls onFailure only when no
        // usable response was produced.
        block(Result.Success(call, response))
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        block(Result.Failure(call, t))
    }
}
