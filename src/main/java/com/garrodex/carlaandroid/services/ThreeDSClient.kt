/*
 * Builds a Retrofit service that POSTs a ThreeDSRequest as Gson-serialized JSON and returns the
 * raw response body, so the caller gets the page HTML unparsed. Each getThreeDSService call builds
 * a new OkHttpClient with 10-second connect and read timeouts, which follows redirects, including
 * between HTTP and HTTPS.
 */
package com.garrodex.carlaandroid.services

import com.garrodex.carlaandroid.models.ThreeDSRequest
import com.garrodex.carlaandroid.utils.Serializer
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

object ThreeDSClient {
    private const val TIMEOUT_SECONDS = 10L

    fun getThreeDSService(baseUrl: String): ThreeDSService =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(Serializer.gson))
            .client(getThreeDSClient())
            .build()
            .create(ThreeDSService::class.java)

    private fun getThreeDSClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // At level NONE the interceptor logs nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }

        return OkHttpClient()
            .newBuilder()
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .addNetworkInterceptor(loggingInterceptor)
            .build()
    }

    interface ThreeDSService {
        @POST
        fun getThreeDSPageHtml(@Url url: String, @Body request: ThreeDSRequest): Call<ResponseBody>
    }
}
