package com.garrodex.carlaandroid.services

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for fire-and-forget calls: the response and any failure are dropped.
 */
class EmptyCallback<T> : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {}

    override fun onFailure(call: Call<T>, t: Throwable) {}
}
