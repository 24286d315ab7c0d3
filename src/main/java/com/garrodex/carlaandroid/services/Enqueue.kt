/*
 * Adapts Retrofit callbacks to a single lambda: network failures become Result.Failure, and every
 * HTTP response, error codes included, becomes Result.Success; oneWay enqueues with an
 * EmptyCallback.
 */
package com.garrodex.carlaandroid.services

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

inline fun <reified T> Call<T>.enqueue(
    crossinline result: (Result<T>) -> Unit
) {
    this.enqueue(object : Callback<T>{
        override fun onFailure(call: Call<T>, error: Throwable) {
            result(Result.Failure(call, error))
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            result(Result.Success(call, response))
        }
    })
}


fun <T> Call<T>.oneWay(){
    this.enqueue(EmptyCallback())
}
