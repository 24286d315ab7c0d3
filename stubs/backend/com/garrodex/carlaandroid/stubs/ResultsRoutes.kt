// Stand-in endpoints of the results screens: the streamed search, the selected car, pre-checkout modifications, ancillary products, saved cars.
package com.garrodex.carlaandroid.stubs

import com.garrodex.carlaandroid.stubs.Backend.Companion.error
import com.garrodex.carlaandroid.stubs.Backend.Companion.ok
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * The streamed searches answer the search part's Catalog results as typed messages, each ended by
 * the 0x1E byte, at the pace of results/results.json: the search's peripherals, the cars one
 * supplier at a time (in the order the suppliers answer there), then the search's end. The other
 * endpoints take a product of the Catalog: a selection and the saved cars are kept per device.
 */
object ResultsRoutes : Routes {
    private const val SEPARATOR = 0x1E

    private fun data(backend: Backend) = backend.data("results/results.json").asJsonObject
    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun message(type: String, fill: JsonObject.() -> Unit) = JsonObject().apply {
        addProperty("messageType", type)
        fill()
    }

    /** The messages written one after the other, each followed by the separator, sent at the data file's pace. */
    private fun stream(backend: Backend, messages: List<JsonObject>): MockResponse {
        val body = Buffer()
        messages.forEach { body.writeUtf8(it.toString()).writeByte(SEPARATOR) }
        val pace = data(backend).getAsJsonObject("stream")
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/octet-stream").setBody(body)
            .throttleBody(pace.get("bytesPerPeriod").asLong, pace.get("periodMillis").asLong, TimeUnit.MILLISECONDS)
    }

    private fun badRequest(backend: Backend, reason: String) =
        stream(backend, listOf(message("bad-request") { addProperty("message", reason) }))

    /** A search's answer (the Catalog's CSResponse) and the cars found as a stream of messages. */
    private fun searchStream(backend: Backend, search: JsonObject, cars: List<JsonObject>): MockResponse {
        val hash = MessageDigest.getInstance("SHA-256").digest(search.get("searchArgs").toString().toByteArray())
            .take(8).joinToString("") { "%02x".format(it) }
        val messages = mutableListOf(message("search-peripherals") {
            listOf("strictCancellationPolicy", "flexibleCancellationPolicy", "termsPartOne", "termsPartTwo", "paymentCardInfo", "searchArgs")
                .forEach { add(it, search.get(it)) }
            addProperty("searchHash", hash)
            addProperty("searchId", search.get("searchId").asLong)
        })
        val order = data(backend).getAsJsonObject("stream").getAsJsonArray("answerOrder").map { it.asString }
        cars.groupBy { it.getAsJsonObject("supplier").str("name") }.entries
            .sortedBy { order.indexOf(it.key).takeIf { i -> i >= 0 } ?: order.size }.forEach { (_, batch) ->
                messages += message("found-cars") {
                    add("cars", JsonArray().apply { batch.forEach { add(it) } })
                    addProperty("searchHash", hash)
                }
            }
        messages += message("search-end") {
            addProperty("searchId", search.get("searchId").asInt)
            addProperty("searchHash", hash)
        }
        return stream(backend, messages)
    }

    /** The Catalog's product the request's body names, or null. */
    private fun product(call: Call): JsonObject? = Catalog.product(call.json().str("productHash"))

    private fun round(value: Double) = (value * 100).roundToInt() / 100.0

    /** The ancillary products of results/results.json the product can have, priced for its days and currency. */
    fun ancillaries(backend: Backend, product: JsonObject): List<JsonObject> {
        val data = data(backend)
        val rates = data.getAsJsonObject("rates")
        val currency = product.getAsJsonObject("price").str("currency")!!
        val rate = (rates.get(currency) ?: return emptyList()).asDouble / rates.get("USD").asDouble
        val days = product.getAsJsonObject("dependencies").get("days").asInt
        val extras = product.getAsJsonObject("extras")
        val airport = product.getAsJsonObject("stationPair").getAsJsonObject("pickup").get("airport").asBoolean
        return data.getAsJsonArray("ancillaries").map { it.asJsonObject }.filter {
            when (it.str("requires")) {
                "insurance" -> extras.get("insuranceAvailable")?.takeUnless { v -> v.isJsonNull }?.asBoolean == true
                "airport" -> airport
                else -> true
            }
        }.map { item ->
            val amount = round((item.get("perDay")?.asDouble?.times(days) ?: item.get("flat").asDouble) * rate)
            JsonObject().apply {
                listOf("id", "policyCode", "title", "subtitle", "preSelected", "deselectedSubtitle", "type", "info").forEach { add(it, item.get(it) ?: JsonNull.INSTANCE) }
                add("broker", product.getAsJsonObject("dependencies").get("brokerName"))
                add("price", JsonObject().apply { addProperty("price", amount); addProperty("currency", currency) })
                addProperty("priceText", "$currency ${Catalog.money(amount)}")
                addProperty("reference", "${product.str("productHash")}/${item.str("id")}")
                listOf("upsellInfo", "imageUrl", "upsellPriceDifference", "basePriceText", "discountInfoText").forEach { add(it, JsonNull.INSTANCE) }
            }
        }
    }

    override fun register(router: Router) {
        router.post("/s/searchCarsIncremental/") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val search = try {
                Catalog.search(call.json())
            } catch (e: IllegalArgumentException) {
                return@post badRequest(call.backend, e.message ?: "bad search")
            }
            searchStream(call.backend, search, search.getAsJsonArray("cars").map { it.asJsonObject })
        }
        router.post("/s/searchNearbyCarsIncremental/") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val args = call.json()
            val locations = args.getAsJsonArray("pickupBrokerLocations")?.map { it.asJsonObject }.orEmpty()
            val ids = locations.map { it.str("id") }.toSet()
            // the places the broker locations stand at, each searched for the args' dates and age
            val places = locations.mapNotNull {
                Catalog.placesNear(it.get("latitude").asDouble, it.get("longitude").asDouble, 1.0).firstOrNull()?.first?.str("id")
            }.distinct()
            if (places.isEmpty()) return@post badRequest(call.backend, "pickupBrokerLocations names no place")
            val searches = try {
                places.map { place ->
                    Catalog.search(JsonObject().apply {
                        listOf("pickupDateTime", "dropOffDateTime", "age", "promoCode").forEach { add(it, args.get(it)) }
                        addProperty("pickupLocation", place)
                        addProperty("dropOffLocation", if (args.get("sameDropOff")?.asBoolean != false) place else args.str("dropOffLocation") ?: place)
                        addProperty("debitFriendly", false)
                    })
                }
            } catch (e: IllegalArgumentException) {
                return@post badRequest(call.backend, e.message ?: "bad search")
            }
            // only the cars of the broker locations chosen, cheapest first
            val cars = searches.flatMap { it.getAsJsonArray("cars").map { car -> car.asJsonObject } }
                .filter { it.getAsJsonObject("stationPair").getAsJsonObject("pickup").str("brokerLocationId") in ids }
                .sortedBy { it.getAsJsonObject("price").get("total").asDouble }
            searchStream(call.backend, searches.first(), cars)
        }
        router.post("/s/selectedCar/") { call ->
            val device = StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val product = product(call) ?: return@post error(404, "no such product")
            val selections = call.backend.state("results.selections") { mutableListOf<JsonObject>() }
            selections += JsonObject().apply {
                addProperty("deviceId", device.id)
                addProperty("productHash", product.str("productHash"))
                add("searchId", product.getAsJsonObject("dependencies").get("searchId"))
            }
            ok(selections.size.toLong())
        }
        router.post("/s/makePrecheckoutModifications/") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val product = product(call) ?: return@post error(404, "no such product")
            // the product as it is booked: the Catalog's price, with nothing left to modify
            ok(product.deepCopy().apply {
                getAsJsonObject("extras").addProperty("needsModification", false)
                getAsJsonObject("extras").addProperty("shouldPrefetchForModification", false)
            })
        }
        router.post("/s/ancillaryProduct/") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val product = product(call) ?: return@post error(404, "no such product")
            ok(mapOf("data" to ancillaries(call.backend, product)))
        }
        router.post("/s/carRentalSaved/{state}/") { call ->
            val device = StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val saving = call.params["state"]?.toBooleanStrictOrNull() ?: return@post error(400, "state must be true or false")
            val hash = product(call)?.str("productHash") ?: return@post error(404, "no such product")
            val saved = call.backend.state("results.saved") { mutableMapOf<Int, LinkedHashSet<String>>() }
                .getOrPut(device.id) { linkedSetOf() }
            if (saving) saved += hash else saved -= hash
            // the number of cars the device has saved
            ok(saved.size)
        }
    }
}
