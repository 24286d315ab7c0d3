// Stand-in for the app's backend servers (the API, the events collector and the country look-up):
// an HTTP server on 127.0.0.1 that answers the endpoints the app calls from the request, its own
// state and the data files in stubs/backend-data/backend.
package com.garrodex.carlaandroid.stubs

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/** One request as a route sees it: the recorded request, the path parameters and the backend. */
class Call(val request: RecordedRequest, val params: Map<String, String>, val backend: Backend) {
    val body: String by lazy { request.body.clone().readUtf8() }
    fun json(): JsonObject = JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject
    fun <T> body(type: Class<T>): T = Backend.gson.fromJson(body, type)
    fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    fun header(name: String): String? = request.getHeader(name)
}

/** Registers routes; a path may hold {name} parts, which reach the handler as Call.params. */
class Router {
    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: (Call) -> MockResponse)
    private val routes = mutableListOf<Route>()

    fun route(method: String, path: String, handler: (Call) -> MockResponse) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        routes += Route(method, Regex(path.split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) }), names, handler)
    }
    fun get(path: String, handler: (Call) -> MockResponse) = route("GET", path, handler)
    fun post(path: String, handler: (Call) -> MockResponse) = route("POST", path, handler)
    fun patch(path: String, handler: (Call) -> MockResponse) = route("PATCH", path, handler)

    fun dispatch(request: RecordedRequest, backend: Backend): MockResponse {
        val path = request.requestUrl?.encodedPath ?: return notFound()
        for (route in routes) {
            if (route.method != request.method) continue
            val match = route.pattern.matchEntire(path) ?: continue
            val params = route.names.zip(match.groupValues.drop(1)).toMap()
            return route.handler(Call(request, params, backend))
        }
        return notFound()
    }

    private fun notFound() = MockResponse().setResponseCode(404).setBody("{\"message\":\"no such endpoint\"}")
}

/** A group of endpoints, kept in its own file. */
interface Routes {
    fun register(router: Router)
}

class Backend private constructor() {
    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().create()

        /** The groups of endpoints the stand-in serves. */
        private val groups: List<Routes> = listOf(
            StartRoutes, SearchRoutes, ResultsRoutes, MapRoutes, CheckoutRoutes, PaymentRoutes, AfterBookingRoutes,
            ReservationsRoutes, CancellationRoutes, PostCancelRoutes, SupportRoutes, HotelRoutes, CreditRoutes, CardRoutes,
        )

        /** One server per process: the app's clients keep the base URL they first read. */
        val instance: Backend by lazy { Backend().also { it.start() } }

        fun ok(body: Any?): MockResponse =
            MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json")
                .setBody(if (body is String) body else gson.toJson(body))

        fun error(code: Int, message: String): MockResponse =
            MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(gson.toJson(mapOf("message" to message, "code" to code)))
    }

    private val server = MockWebServer()
    private val router = Router()

    /** Every request served, in order, and the answers given; tests read them. */
    val requests = CopyOnWriteArrayList<RecordedRequest>()
    private val answers = java.util.concurrent.ConcurrentHashMap<RecordedRequest, MockResponse>()

    /** State the routes keep (registered devices, reservations, ...); reset() empties it. */
    val state = mutableMapOf<String, Any>()

    val baseUrl: String get() = server.url("/").toString()

    private fun start() {
        groups.forEach { it.register(router) }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                return synchronized(this@Backend) {
                    try {
                        router.dispatch(request, this@Backend)
                    } catch (e: Exception) {
                        error(400, e.toString())
                    }
                }.also { answers[request] = it }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The settings that point the app's base URLs at this server.
        System.setProperty("carla.backend.url", baseUrl)
        System.setProperty("carla.events.url", baseUrl + "events/")
        System.setProperty("carla.country.url", baseUrl)
    }

    fun reset() = synchronized(this) {
        state.clear()
        requests.clear()
        answers.clear()
        synchronized(StartRoutes.devices) { StartRoutes.devices.clear() }
    }

    /** The status code answered to a served request. */
    fun statusOf(request: RecordedRequest): Int = answers.getValue(request).status.split(" ")[1].toInt()

    /** The body answered to a served request, parsed. */
    fun answerOf(request: RecordedRequest): JsonElement = JsonParser.parseString(answers.getValue(request).getBody()!!.clone().readUtf8())

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> state(key: String, create: () -> T): T = synchronized(this) { state.getOrPut(key, create) as T }

    /** Requests served on a path (the path without the query). */
    fun requestsTo(path: String) = requests.filter { it.requestUrl?.encodedPath == path }

    /** A served request's body, parsed. */
    fun json(request: RecordedRequest): JsonObject = JsonParser.parseString(request.body.clone().readUtf8()).asJsonObject

    /** A data file of stubs/backend-data/backend, parsed. */
    fun data(name: String): JsonElement {
        val stream = Backend::class.java.getResourceAsStream("/backend/$name")
            ?: throw IllegalArgumentException("no data file $name")
        return stream.reader().use { JsonParser.parseReader(it) }
    }
}
