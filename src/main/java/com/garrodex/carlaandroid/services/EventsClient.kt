/*
 * Builds a lazily created Retrofit service that posts Event objects to an events API, with
 * separate dev and prod endpoints. The base URL comes from the carla.events.url system property
 * and falls back to a default when that property is absent. The service is built once, on first
 * access, with Gson from Serializer and an OkHttp client that has 30-second timeouts, logging set
 * to NONE, and ApiClient's headers interceptor when one exists.
 */
package com.garrodex.carlaandroid.services

import com.garrodex.carlaandroid.models.Event
import com.garrodex.carlaandroid.utils.Serializer

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

object EventsClient {

    private const val TIMEOUT_SECONDS: Long = 30
    private val EVENTS_URL: String = System.getProperty("carla.events.url") ?: "https://events.example/default/"

    /**
     * Interface to call the Events Api
     */
    interface EventsService {

        @POST("event-producer-http")
        fun sendEventDev(@Body event: Event): Call<ResponseBody>


        @POST("event-producer-prod")
        fun sendEventProd(@Body event: Event): Call<ResponseBody>
    }


    val eventsService: EventsService by lazy {
        Retrofit.Builder()
            .baseUrl(EVENTS_URL)
            .addConverterFactory(GsonConverterFactory.create(Serializer.gson))
            .client(eventsClient)
            .build()
            .create(EventsService::class.java)
    }



    /**
     * A getter rather than a stored value, so each read builds a new client; the lazy
     * eventsService reads it only once.
     */
    private val eventsClient: OkHttpClient
        get() {
            val interceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }

            val client = OkHttpClient().newBuilder()
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .followRedirects(true)
                .followSslRedirects(true)
                .addNetworkInterceptor(interceptor)

            val header = ApiClient.headersInterceptor
            if(header!=null){
                client.addInterceptor(header)
            }
            return client.build()
        }

}
