// Stand-in endpoints of the car search (places, dates, cars and prices), reviews shown while loading, no-cars recommendations.
package com.garrodex.carlaandroid.stubs

import com.garrodex.carlaandroid.stubs.Backend.Companion.error
import com.garrodex.carlaandroid.stubs.Backend.Companion.ok
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * The places and cars of search/places.json and search/cars.json, a car priced for a place, dates and
 * driver age, and the searches made (kept by searchId, their products by productHash, until
 * Backend.reset()). Other parts call it to search and to find a search or a product again.
 */
object Catalog {
    private val backend get() = Backend.instance
    private fun cars() = backend.data("search/cars.json").asJsonObject
    private fun searches() = backend.state("search.searches") { mutableMapOf<String, JsonObject>() }
    private fun products() = backend.state("search.products") { mutableMapOf<String, JsonObject>() }

    /** Every place (airports and cities), with its coordinates, country, currency and tax rate. */
    fun places(): List<JsonObject> = backend.data("search/places.json").asJsonArray.map { it.asJsonObject }

    fun place(id: String?): JsonObject? = places().firstOrNull { it.str("id") == id }

    /** A place as the app's Location model carries it. */
    fun location(place: JsonObject) = JsonObject().apply {
        listOf("id", "prettyName", "prettyCountryName", "cityName", "type").forEach { add(it, place.get(it)) }
    }

    /** Places whose id, name, city or country holds the text (any case); names that begin with it first. */
    fun findPlaces(text: String): List<JsonObject> {
        val query = text.trim().lowercase()
        if (query.isEmpty()) return emptyList()
        return places().filter { place ->
            listOf("id", "prettyName", "cityName", "prettyCountryName").any { place.str(it)?.lowercase()?.contains(query) == true }
        }.sortedBy { if (it.str("prettyName")!!.lowercase().startsWith(query)) 0 else 1 }
    }

    /** Places within [km] of a point, nearest first, with their distance. */
    fun placesNear(latitude: Double, longitude: Double, km: Double): List<Pair<JsonObject, Double>> =
        places().map { it to distanceKm(latitude, longitude, it.num("latitude"), it.num("longitude")) }
            .filter { it.second <= km }.sortedBy { it.second }

    fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        return 6371.0 * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    /** A date-time as the app writes it (yyyyMMddHHmm); anything else throws. */
    fun parseDateTime(value: String?): Date = SimpleDateFormat("yyyyMMddHHmm").apply { isLenient = false }
        .parse(value ?: "") ?: throw IllegalArgumentException("bad date-time $value")

    /** Rental days: every started 24 hours counts, and at least one. */
    fun days(pickupDateTime: String, dropOffDateTime: String): Int {
        val minutes = (parseDateTime(dropOffDateTime).time - parseDateTime(pickupDateTime).time) / 60_000
        require(minutes > 0) { "drop-off must be after pick-up" }
        return maxOf(1, ceil(minutes / 1440.0).toInt())
    }

    /**
     * The cars offered at a pickup place for the dates and age, priced, as CarRentalProduct objects
     * whose hashes start with [searchId]. A drop-off elsewhere is offered by suppliers with a desk
     * there too, for their one-way fee. A driver under a car's minimum age doesn't get it; under 25
     * pays the supplier's young-driver fee a day.
     */
    fun offers(searchId: String, pickupId: String, dropOffId: String, pickupDateTime: String, dropOffDateTime: String,
               age: Int, debitFriendly: Boolean = false): List<JsonObject> {
        val pickup = place(pickupId) ?: throw IllegalArgumentException("no place $pickupId")
        val dropOff = place(dropOffId) ?: throw IllegalArgumentException("no place $dropOffId")
        val days = days(pickupDateTime, dropOffDateTime)
        val data = cars()
        val suppliers = data.getAsJsonObject("suppliers")
        val all = data.getAsJsonArray("cars").map { it.asJsonObject }
        return all.filter { car ->
            val supplier = suppliers.getAsJsonObject(car.str("supplier"))
            car.str("place") == pickupId && age >= car.num("minAge") &&
                (!debitFriendly || supplier.get("payableWithDebit").asBoolean) &&
                (dropOffId == pickupId || all.any { it.str("place") == dropOffId && it.str("supplier") == car.str("supplier") })
        }.map { car ->
            val supplier = suppliers.getAsJsonObject(car.str("supplier"))
            product(searchId, car, supplier, pickup, dropOff, pickupDateTime, dropOffDateTime, days, age, data.getAsJsonObject("policies"))
        }
    }

    private fun product(searchId: String, car: JsonObject, supplier: JsonObject, pickup: JsonObject, dropOff: JsonObject,
                        pickupDateTime: String, dropOffDateTime: String, days: Int, age: Int, policies: JsonObject): JsonObject {
        val currency = pickup.str("currency")!!
        val extrasInfo = JsonArray()
        var subtotal = car.num("pricePerDay") * days
        if (age < 25) {
            val fee = supplier.num("youngDriverFeePerDay") * days
            subtotal += fee
            extrasInfo.add(item("Young driver fee", "$currency ${money(fee)} for drivers under 25"))
        }
        if (dropOff.str("id") != pickup.str("id")) {
            subtotal += supplier.num("oneWayFee")
            extrasInfo.add(item("One-way fee", "$currency ${money(supplier.num("oneWayFee"))} to drop off at ${dropOff.str("prettyName")}"))
        }
        val taxes = round(subtotal * pickup.num("taxRate"))
        val total = round(subtotal + taxes)
        val deposit = round(total * supplier.num("depositShare"))
        val images = backend.baseUrl + "search/images/"
        val cancellation = supplier.str("cancellation")!!
        return JsonObject().apply {
            addProperty("productHash", "$searchId-${car.str("id")}")
            add("car", JsonObject().apply {
                addProperty("groupDescription", car.str("group"))
                addProperty("transmissionDescription", if (car.str("classCode")!![2] in "ABD") "Automatic" else "Manual")
                addProperty("fuelDescription", car.str("fuel"))
                addProperty("typeDescription", car.str("type"))
                addProperty("seatCategory", "${car.str("seats")} seats")
                addProperty("unlimitedMileageText", car.str("mileage"))
                addProperty("name", car.str("name"))
                addProperty("classCode", car.str("classCode"))
                addProperty("imageUrl", images + car.str("image") + ".png")
                addProperty("seatCount", car.str("seats"))
            })
            add("price", JsonObject().apply {
                addProperty("fullDeposit", deposit)
                add("discountedDeposit", JsonNull.INSTANCE)
                addProperty("remainder", round(total - deposit))
                addProperty("currency", currency)
                add("whenBookedFee", JsonNull.INSTANCE)
                addProperty("taxesAndFees", taxes)
                addProperty("subtotal", round(subtotal))
                addProperty("total", total)
                add("discountedTotal", JsonNull.INSTANCE)
                add("discountedSubtotal", JsonNull.INSTANCE)
            })
            add("priceInfoExtras", extrasInfo)
            add("stationPair", JsonObject().apply {
                add("pickup", station(pickup, car, supplier, pickupDateTime))
                add("dropOff", station(dropOff, car, supplier, dropOffDateTime))
            })
            add("supplier", JsonObject().apply {
                addProperty("name", supplier.str("name"))
                addProperty("logoUrl", images + supplier.str("logo") + ".png")
            })
            add("inclusions", supplier.get("inclusions"))
            add("extras", JsonObject().apply {
                addProperty("prioritized", false)
                addProperty("insured", supplier.getAsJsonArray("inclusions").any { it.asString == "Collision damage waiver" })
                addProperty("cancellationPolicy", policies.str(cancellation))
                add("highlight", JsonNull.INSTANCE)
                addProperty("needsModification", false)
                addProperty("shouldPrefetchForModification", false)
                add("importantInfo", supplier.get("importantInfo"))
                addProperty("score", (supplier.num("rating") * 10).roundToInt())
                add("alternativePaymentTypes", supplier.get("payments"))
                addProperty("payableWithDebit", supplier.get("payableWithDebit").asBoolean)
                addProperty("insuranceAvailable", supplier.get("insuranceAvailable").asBoolean)
                add("underTwentyFiveQuote", JsonNull.INSTANCE)
                addProperty("productType", "REGULAR")
                add("shortInfoText", JsonNull.INSTANCE)
                addProperty("senseOfUrgencyDiscountAvailable", false)
                addProperty("underAgeDiscountAvailable", false)
            })
            add("dependencies", JsonObject().apply {
                addProperty("brokerName", supplier.str("broker"))
                addProperty("carId", car.str("id"))
                addProperty("searchId", searchId)
                addProperty("days", days)
                addProperty("cancellation", cancellation)
            })
        }
    }

    private fun station(place: JsonObject, car: JsonObject, supplier: JsonObject, dateTime: String) = JsonObject().apply {
        addProperty("name", place.str("prettyName"))
        addProperty("wherePickup", if (place.str("id") == car.str("place")) car.str("desk") else null)
        addProperty("address", place.str("address"))
        addProperty("phoneNumber", supplier.str("phone"))
        addProperty("brokerLocationId", "${supplier.str("broker")}-${place.str("id")}")
        addProperty("countryCode", place.str("countryCode"))
        addProperty("utcOffsetInMinutes", place.get("utcOffsetInMinutes").asInt)
        addProperty("city", place.str("cityName"))
        addProperty("airport", place.str("type") == "airport")
        addProperty("dateTime", dateTime)
        addProperty("locationName", place.str("prettyName"))
    }

    /**
     * Runs a search for CSArgs (pickupLocation, dropOffLocation, pickupDateTime, dropOffDateTime,
     * age, debitFriendly) and keeps it: a CSResponse with the args (place names filled in) and
     * the cars, cheapest first; empty where the place has none.
     */
    fun search(args: JsonObject): JsonObject = synchronized(backend) {
        val pickupId = MapAreas.placeId(args.str("pickupLocation"))
        val dropOffId = MapAreas.placeId(args.str("dropOffLocation")).takeUnless { it.isNullOrEmpty() } ?: pickupId
        require(!pickupId.isNullOrEmpty()) { "pickupLocation is required" }
        val searchId = (1001 + searches().size).toString()
        val cars = offers(searchId, pickupId!!, dropOffId!!, args.str("pickupDateTime") ?: "", args.str("dropOffDateTime") ?: "",
            args.get("age")?.takeUnless { it.isJsonNull }?.asInt ?: 26, args.get("debitFriendly")?.takeUnless { it.isJsonNull }?.asBoolean ?: false)
            .sortedBy { it.getAsJsonObject("price").num("total") }
        // the cheapest car of each type is the one recommended first
        cars.distinctBy { it.getAsJsonObject("car").str("typeDescription") }.forEach { it.getAsJsonObject("extras").addProperty("prioritized", true) }
        val searchArgs = args.deepCopy().apply {
            addProperty("dropOffLocation", dropOffId)
            if (str("pickupLocationName").isNullOrEmpty()) addProperty("pickupLocationName", place(pickupId)!!.str("prettyName"))
            if (str("dropOffLocationName").isNullOrEmpty()) addProperty("dropOffLocationName", place(dropOffId)!!.str("prettyName"))
        }
        val policies = cars().getAsJsonObject("policies")
        val terms = backend.data("terms.json").asJsonObject
        val response = JsonObject().apply {
            addProperty("strictCancellationPolicy", policies.str("strict"))
            addProperty("flexibleCancellationPolicy", policies.str("flexible"))
            addProperty("termsPartOne", terms.str("terms.part.one"))
            addProperty("termsPartTwo", terms.str("terms.part.two"))
            add("paymentCardInfo", JsonNull.INSTANCE)
            addProperty("searchId", searchId)
            add("searchArgs", searchArgs)
            add("cars", JsonArray().apply { cars.forEach { add(it) } })
        }
        searches()[searchId] = response
        cars.forEach { products()[it.str("productHash")!!] = it }
        response
    }

    fun searchResult(searchId: String?): JsonObject? = searches()[searchId]

    fun product(productHash: String?): JsonObject? = products()[productHash]

    /**
     * Other places within 150 km of a point that have cars for the search's dates and age, nearest
     * first, at most three: each as the args of a search there and the cars found.
     */
    fun alternatives(latitude: Double, longitude: Double, exclude: String?, args: JsonObject): List<Triple<JsonObject, Double, List<JsonObject>>> {
        val oneWay = args.str("dropOffLocation").let { !it.isNullOrEmpty() && it != args.str("pickupLocation") }
        return placesNear(latitude, longitude, 150.0).filter { it.first.str("id") != exclude }.mapNotNull { (place, km) ->
            val id = place.str("id")!!
            val dropOff = if (oneWay) args.str("dropOffLocation")!! else id
            val cars = offers("0", id, dropOff, args.str("pickupDateTime") ?: "", args.str("dropOffDateTime") ?: "",
                args.get("age")?.asInt ?: 26, args.get("debitFriendly")?.takeUnless { it.isJsonNull }?.asBoolean ?: false)
            if (cars.isEmpty()) null else Triple(args.deepCopy().apply {
                addProperty("pickupLocation", id)
                addProperty("dropOffLocation", dropOff)
                addProperty("pickupLocationName", place.str("prettyName"))
                addProperty("dropOffLocationName", place(dropOff)!!.str("prettyName"))
            }, km, cars)
        }.take(3)
    }

    private fun item(header: String, description: String) = JsonObject().apply {
        addProperty("header", header)
        addProperty("description", description)
    }

    private fun round(value: Double) = (value * 100).roundToInt() / 100.0
    fun money(value: Double) = "%.2f".format(Locale.US, value)
    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.num(name: String): Double = get(name).asDouble
}

object SearchRoutes : Routes {
    private fun JsonElement?.str(): String? = this?.takeUnless { it.isJsonNull }?.asString

    override fun register(router: Router) {
        router.get("/s/searchPlaces/{searchString}") { call ->
            StartRoutes.signedDevice(call) ?: return@get error(401, "unknown device or bad signature")
            val text = URLDecoder.decode(call.params["searchString"]!!.replace("+", "%2B"), "UTF-8")
            ok(mapOf("data" to Catalog.findPlaces(text).take(10).map { Catalog.location(it) }))
        }
        router.get("/s/getRecommendedDestinations") { call ->
            val device = StartRoutes.signedDevice(call) ?: return@get error(401, "unknown device or bad signature")
            // the popular places, those of the device's country first
            ok(Catalog.places().filter { it.get("popular").asBoolean }
                .sortedBy { if (it.get("countryCode").asString == device.country) 0 else 1 }
                .map { Catalog.location(it) })
        }
        router.get("/s/review") { call ->
            StartRoutes.signedDevice(call) ?: return@get error(401, "unknown device or bad signature")
            ok(call.backend.data("search/reviews.json"))
        }
        router.post("/s/searchCars/") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            ok(Catalog.search(call.json()))
        }
        router.get("/s/searchWithId/") { call ->
            StartRoutes.signedDevice(call) ?: return@get error(401, "unknown device or bad signature")
            val searchId = call.query("searchId") ?: return@get error(400, "searchId is required")
            ok(Catalog.searchResult(searchId) ?: return@get error(404, "no search $searchId"))
        }
        router.get("/s/getDeeplinkDetails/{productId}") { call ->
            StartRoutes.signedDevice(call) ?: return@get error(401, "unknown device or bad signature")
            val product = Catalog.product(call.params["productId"]) ?: return@get error(404, "no product ${call.params["productId"]}")
            val searchId = product.getAsJsonObject("dependencies").get("searchId").asString
            ok(mapOf("searchId" to searchId.toLong(), "productHash" to product.get("productHash").asString))
        }
        router.post("/s/getNoCarsRecommendation") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val request = call.json()
            val carArgs = request.get("carSearchArgs")?.takeUnless { it.isJsonNull }?.asJsonObject
            val nearbyArgs = request.get("nearbySearchArgs")?.takeUnless { it.isJsonNull }?.asJsonObject
            // the point to look around: the searched place, or the first broker location of a nearby search
            val place = Catalog.place(carArgs?.get("pickupLocation").str())
            val broker = nearbyArgs?.getAsJsonArray("pickupBrokerLocations")?.firstOrNull()?.asJsonObject
            val args = carArgs ?: nearbyArgs?.let { nearby ->
                JsonObject().apply {
                    listOf("pickupDateTime", "dropOffDateTime", "age", "promoCode").forEach { add(it, nearby.get(it)) }
                    addProperty("debitFriendly", false)
                    addProperty("carId", "")
                }
            } ?: return@post error(400, "carSearchArgs or nearbySearchArgs is required")
            val (latitude, longitude) = when {
                place != null -> place.get("latitude").asDouble to place.get("longitude").asDouble
                broker != null -> broker.get("latitude").asDouble to broker.get("longitude").asDouble
                else -> return@post ok(emptyList<Any>())
            }
            val from = place?.get("prettyName")?.asString ?: "your search"
            // icons are named only for an app that has the icon set
            val icon = if (call.header("iconset").isNullOrEmpty()) "" else "<location/> "
            ok(Catalog.alternatives(latitude, longitude, place?.get("id")?.asString, args).map { (recommended, km, cars) ->
                val cheapest = cars.minBy { it.getAsJsonObject("price").get("total").asDouble }
                val price = cheapest.getAsJsonObject("price")
                val days = cheapest.getAsJsonObject("dependencies").get("days").asInt
                mapOf(
                    "title" to "Pick up at ${recommended.get("pickupLocationName").asString}",
                    "subtitle" to "${cars.size} ${if (cars.size == 1) "car" else "cars"} from ${price.get("currency").asString} " +
                        "${Catalog.money(price.get("total").asDouble / days)} a day",
                    "additionalInfo" to "$icon${km.roundToInt()} km from $from",
                    "recommendedCarSearchArgs" to recommended,
                    "recommendedNearbySearchArgs" to null,
                )
            })
        }
        router.post("/s/noCars") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val request = call.json()
            val email = request.get("email").str()
            if (email == null || !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return@post error(400, "a valid email is required")
            val searchId = request.get("search_id")?.asInt ?: 0
            // the stand-in keeps who asked to hear of cars for which search
            call.backend.state("search.noCarsRequests") { mutableListOf<Map<String, Any?>>() }
                .add(mapOf("email" to email, "searchId" to searchId,
                    "pickupLocation" to Catalog.searchResult(searchId.toString())?.getAsJsonObject("searchArgs")?.get("pickupLocation").str()))
            ok(mapOf("email" to email, "searchId" to searchId))
        }
        router.get("/search/images/{name}") { call ->
            val stream = Backend::class.java.getResourceAsStream("/backend/search/images/${call.params["name"]}")
                ?: return@get error(404, "no image ${call.params["name"]}")
            MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
                .setBody(Buffer().readFrom(stream))
        }
    }
}
