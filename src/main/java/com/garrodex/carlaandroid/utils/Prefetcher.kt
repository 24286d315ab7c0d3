/*
 * Starts Retrofit calls under a key and caches each response body when it arrives, so getValue
 * returns it later. Only successful non-null bodies are stored and failures are ignored. clear
 * cancels every call and then forgets all of them.
 */
package com.garrodex.carlaandroid.utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Prefetcher<K, T> : TaskOwning {
    private val holder: MutableMap<K, TaskResultPair<T>> = mutableMapOf()

    fun addResult(
        call: Call<T>,
        key: K,
        onSuccess: ((T) -> Unit)? = null
    ) {
        // The entry holds a null result until the response arrives; reusing a key replaces the
        // earlier entry.
        holder[key] =
            TaskResultPair(call, null)

        enqueueCall(call, key, onSuccess)
    }

    private fun enqueueCall(
        call: Call<T>,
        key: K,
        onSuccess: ((T) -> Unit)?
    ) {
        call.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {}

            override fun onResponse(call: Call<T>, response: Response<T>?) {
                // A null response or a null body, as with an error status, leaves the result null
                // and skips onSuccess.
                val result = response?.body() ?: return

                holder[key]?.result =
                    result

                onSuccess?.invoke(result)
            }
        })
    }

    override fun clear() {
        stopAllTasks()
        holder.clear()
    }

    override fun stopAllTasks() {
        holder.values.forEach {
            it.task.cancel()
        }
    }

    fun getTask(key: K): Call<T>? =
        holder[key]?.task

    /**
     * Null until a body has arrived, or when the call failed.
     */
    fun getValue(key: K): T? =
        holder[key]?.result

    private data class TaskResultPair<T>(
        val task: Call<T>,
        var result: T?
    )
}
