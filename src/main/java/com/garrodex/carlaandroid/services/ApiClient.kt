/*
 * Builds the Retrofit services used to reach the backend and icon host, and checks whether the
 * device has a usable network transport. Each service is created lazily on first access and reads
 * its client property once, at that moment. Every client getter builds a fresh OkHttpClient with
 * 30-second read and connect timeouts, and redirects are followed. Only apiService targets the
 * secure URL and can carry a headers interceptor, so headersInterceptor or prefs must be set
 * before apiService is first touched, or its requests go out without those headers for the life of
 * the process.
 */
package com.garrodex.carlaandroid.services

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.garrodex.carlaandroid.models.IconSetModel
import com.garrodex.carlaandroid.models.RegisterReq
import com.garrodex.carlaandroid.models.RegisterRes
import com.garrodex.carlaandroid.utils.Constants
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.Serializer

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

object ApiClient {

    /**
     * Read once when the object initializes; setting the system property afterwards has no effect.
     */
    val CARLIN_BASE_URL = System.getProperty("carla.backend.url") ?: "https://service.rental.example/"
    /**
     * Appending "s/" keeps the trailing slash that Retrofit requires of a base URL.
     */
    val CARLIN_URL_SECURE = "${CARLIN_BASE_URL}s/"
    const val CARLIN_DEVELOP_BASE_URL = "http://service-dev.rental.example/"

    private const val TIMEOUT_SECONDS: Long = 30

    /**
     * Filled either by initHeadersInterceptor or, on demand, from prefs inside the newClient
     * getter.
     */
    var headersInterceptor: HeadersInterceptor? = null
    var prefs: Prefs? = null

    /**
     * Only takes effect for apiService if called before its first access, because the lazy service
     * keeps the client it was built with.
     */
    fun initHeadersInterceptor(prefs: Prefs) {
        this.headersInterceptor = HeadersInterceptor(prefs)
    }

    /**
     * Returns false when the connectivity service is unavailable or the active network has no
     * capabilities, such as when no network is active. Otherwise it is true if any of cellular,
     * Wi-Fi or Ethernet transport is present, which does not prove the backend is reachable.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
            ?: return false
        return listOf(
            NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_ETHERNET,
        ).any { capabilities.hasTransport(it) }
    }

    /**
     * A getter rather than a stored value, so each read builds a new client; apiService reads it
     * only once.
     */
    private val newClient: OkHttpClient
        get() {
            // The level is left at the library default, unlike the other clients, which set NONE
            // explicitly.
            val interceptor = HttpLoggingInterceptor()
            val clientBuilder =
                OkHttpClient().newBuilder()
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .addNetworkInterceptor(interceptor)

            // An interceptor set explicitly is preferred over building one from prefs.
            headersInterceptor?.let {
                clientBuilder.addInterceptor(it)
            }

            // Fallback for when only prefs were provided: an interceptor is built from them and
            // stored, so later reads of this getter take the branch above instead.
            if (headersInterceptor == null && prefs != null) {
                prefs?.let {
                    headersInterceptor = HeadersInterceptor(it)
                    val header = HeadersInterceptor(it)
                    clientBuilder.addInterceptor(header)
                }
            }

            return clientBuilder.build()
        }

    private val insecureClient: OkHttpClient
        get() {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE

            val clientBuilder =
                OkHttpClient().newBuilder()
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .addNetworkInterceptor(interceptor)
            return clientBuilder.build()
        }

    private val latesIconSetClient: OkHttpClient
        get() {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE

            val clientBuilder =
                OkHttpClient().newBuilder()
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .addNetworkInterceptor(interceptor)
            return clientBuilder.build()
        }

    private val latesIconFileClient: OkHttpClient
        get() {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE

            val clientBuilder =
                OkHttpClient().newBuilder()
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .addNetworkInterceptor(interceptor)
            return clientBuilder.build()
        }

    /**
     * Uses the plain base URL, without the secure suffix, and a client with no headers
     * interceptor.
     */
    val insecureService: InsecureService by lazy {
        Retrofit.Builder()
            .baseUrl(CARLIN_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(Serializer.gson))
            .client(insecureClient)
            .build()
            .create(InsecureService::class.java)
    }

    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(CARLIN_URL_SECURE)
            .addConverterFactory(GsonConverterFactory.create(Serializer.gson))
            .client(newClient)
            .build()
            .create(ApiService::class.java)
    }

    val latestIconSetService: LatestIconSetService by lazy {
        Retrofit.Builder()
            .baseUrl(CARLIN_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(Serializer.gson))
            .client(latesIconSetClient)
            .build()
            .create(LatestIconSetService::class.java)
    }

    val latestIconFileService: LatestFileSetService by lazy {
        Retrofit.Builder()
            .baseUrl(Constants.ICON_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(Serializer.gson))
            .client(latesIconFileClient)
            .build()
            .create(LatestFileSetService::class.java)
    }

    interface InsecureService {
        /**
         * The leading slash resolves against the host root, so any path in the base URL is
         * dropped.
         */
        @POST("/registerDevice")
        fun registerDevice(@Body registerReq: RegisterReq): Call<RegisterRes>

    }

    interface LatestIconSetService {
        /**
         * No leading slash, so the path is appended to the base URL's path.
         */
        @GET("latestIconSet")
        @Streaming
        fun latestIconSet(): Call<IconSetModel>
    }

    interface LatestFileSetService{
        @GET
        @Streaming
        fun downloadFileWithFixedUrl(@Url url: String): Call<ResponseBody>
    }
}
