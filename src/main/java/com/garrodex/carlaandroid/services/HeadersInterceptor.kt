/*
 * Adds a fixed set of headers to each outgoing request, reading their values from Prefs each time
 * a request is intercepted, then sends the request on.
 */
package com.garrodex.carlaandroid.services

import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.SentryLogger

import io.sentry.SentryLevel

import java.io.IOException
import java.net.SocketTimeoutException

import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor(private val prefs: Prefs) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("language", prefs.language)
            .addHeader("Authorization", prefs.authorization).
            addHeader("deviceId", prefs.deviceId.toString())
            .addHeader("userCountry", prefs.country)
            .addHeader("hwid", prefs.hwId)
            .addHeader("system-version",prefs.systemVersion.toString())
        // A socket timeout is printed, logged to Sentry at error level and retried once; a second
        // timeout, or any other IOException, propagates to the caller.
        return try {
            chain.proceed(builder.build())
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            SentryLogger.logError(
                "SocketTimeoutException when calling API",
                e,
                SentryLevel.ERROR
            )
            // Retry once with the same request, including the added headers
            chain.proceed(builder.build())
        }
    }
}
