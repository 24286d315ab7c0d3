// Stand-in endpoints of the map searches: areas of a city, downtown cars, nearby broker locations and nearby cars.
package com.garrodex.carlaandroid.stubs

import com.garrodex.carlaandroid.stubs.Backend.Companion.error
import com.garrodex.carlaandroid.stubs.Backend.Companion.ok
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * The map searches over the search part's Catalog. The areas around a point are the places within
 * [AREA_KM] of it that have cars for the search, nearest first; an area's id is the pair of the
 * searched place's and the area's numbers (their positions in Catalog.places(), from 1), which the
 * app sends back as "locationId_areaId". The broker offices are the suppliers' desks at the places
 * (one per supplier and place in search/cars.json), with the place's position.
 */
object MapAreas {
    const val AREA_KM = 50.0

    private fun number(place: JsonObject) = Catalog.places().indexOfFirst { it.str("id") == place.str("id") } + 1

    /** The place an area id ("12_7") stands for; any other id is answered as it is. */
    fun placeId(id: String?): String? {
        val area = Regex("\\d+_(\\d+)").matchEntire(id ?: return null)?.groupValues?.get(1)?.toInt() ?: return id
        return Catalog.places().getOrNull(area - 1)?.str("id") ?: id
    }

    /** Places within AREA_KM of a point with cars for the args' dates, age and drop-off, nearest first. */
    fun areasNear(latitude: Double, longitude: Double, args: JsonObject): List<JsonObject> {
        return Catalog.placesNear(latitude, longitude, AREA_KM).map { it.first }.filter { place ->
            Catalog.offers("0", place.str("id")!!, dropOffFor(place, args), args.str("pickupDateTime") ?: "",
                args.str("dropOffDateTime") ?: "", args.get("age")?.takeUnless { it.isJsonNull }?.asInt ?: 26,
                args.get("debitFriendly")?.takeUnless { it.isJsonNull }?.asBoolean ?: false).isNotEmpty()
        }
    }

    /** A round trip (no drop-off, or the searched place's) returns the car to the area itself. */
    private fun dropOffFor(area: JsonObject, args: JsonObject): String =
        args.str("dropOffLocation").takeUnless { it.isNullOrEmpty() || it == args.str("pickupLocation") } ?: area.str("id")!!

    /** An area as the app's Area model carries it. */
    fun area(searched: JsonObject?, place: JsonObject) = JsonObject().apply {
        add("areaId", JsonObject().apply {
            addProperty("locationId", if (searched == null) 0 else number(searched))
            addProperty("areaId", number(place))
        })
        listOf("prettyName", "prettyCountryName", "type", "latitude", "longitude").forEach { add(it, place.get(it)) }
    }

    /**
     * The cars of each area around a point, as a DCSResponse: a search is run (and kept) in each
     * area, and the first one's id, policies and terms stand for the whole; [searched] is the city
     * searched, or null around the user's position (then the nearest area stands for it).
     */
    fun downtown(latitude: Double, longitude: Double, args: JsonObject, searched: JsonObject?): JsonObject {
        val groups = areasNear(latitude, longitude, args).map { place ->
            place to Catalog.search(args.deepCopy().apply {
                addProperty("pickupLocation", place.str("id"))
                addProperty("dropOffLocation", dropOffFor(place, args))
                remove("pickupLocationName")
                remove("dropOffLocationName")
            })
        }
        val first = groups.firstOrNull()?.second
        return JsonObject().apply {
            listOf("strictCancellationPolicy", "flexibleCancellationPolicy", "termsPartOne", "termsPartTwo", "paymentCardInfo", "searchId")
                .forEach { add(it, first?.get(it) ?: JsonNull.INSTANCE) }
            add("searchArgs", if (searched != null) args.deepCopy().apply {
                if (str("pickupLocationName").isNullOrEmpty()) addProperty("pickupLocationName", searched.str("prettyName"))
                if (str("dropOffLocationName").isNullOrEmpty()) addProperty("dropOffLocationName", Catalog.place(str("dropOffLocation"))?.str("prettyName"))
            } else first?.get("searchArgs") ?: args)
            add("cars", JsonArray().apply {
                groups.forEach { (place, search) ->
                    add(JsonObject().apply {
                        add("area", area(searched, place))
                        add("cars", search.get("cars"))
                    })
                }
            })
            add("locationInfo", (searched ?: groups.firstOrNull()?.first)?.let { Catalog.location(it) } ?: JsonNull.INSTANCE)
        }
    }

    /** A broker office as the app's NearbyBrokerLocation carries it, and the id of its place. */
    class Office(val place: String, val json: JsonObject)

    /** Every broker office: one for each supplier with cars at a place, at the place's position. */
    fun offices(): List<Office> {
        val data = Backend.instance.data("search/cars.json").asJsonObject
        val suppliers = data.getAsJsonObject("suppliers")
        return data.getAsJsonArray("cars").map { it.asJsonObject }
            .distinctBy { it.str("place") to it.str("supplier") }
            .mapNotNull { car ->
                val place = Catalog.place(car.str("place")) ?: return@mapNotNull null
                val supplier = suppliers.getAsJsonObject(car.str("supplier"))
                val airport = place.str("type") == "airport"
                Office(place.str("id")!!, JsonObject().apply {
                    // the id the stations of the search part's cars carry as brokerLocationId
                    addProperty("id", "${supplier.str("broker")}-${place.str("id")}")
                    addProperty("phoneNumber", supplier.str("phone"))
                    addProperty("address", place.str("address"))
                    addProperty("airport", airport)
                    addProperty("airportCode", if (airport) place.str("id") else null)
                    addProperty("name", "${supplier.str("name")}, ${place.str("prettyName")}")
                    addProperty("wherePickup", car.str("desk"))
                    add("utcOffsetInMinutes", place.get("utcOffsetInMinutes"))
                    addProperty("countryCode", place.str("countryCode"))
                    addProperty("city", place.str("cityName"))
                    add("inclusions", supplier.get("inclusions"))
                    addProperty("brokerName", supplier.str("broker"))
                    add("latitude", place.get("latitude"))
                    add("longitude", place.get("longitude"))
                    addProperty("carlinBrokerName", supplier.str("name"))
                })
            }
    }

    /** The offices within [km] of a point, nearest first. */
    fun officesNear(latitude: Double, longitude: Double, km: Double): List<JsonObject> = offices().map { it.json }
        .map { it to Catalog.distanceKm(latitude, longitude, it.get("latitude").asDouble, it.get("longitude").asDouble) }
        .filter { it.second <= km }.sortedBy { it.second }.map { it.first }

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
}

object MapRoutes : Routes {
    private fun JsonElement?.str(): String? = this?.takeUnless { it.isJsonNull }?.asString

    /** The searched place of a city search, which must be a city. */
    private fun city(args: JsonObject): JsonObject {
        val place = Catalog.place(args.get("pickupLocation").str()) ?: throw IllegalArgumentException("no place ${args.get("pickupLocation")}")
        require(place.get("type").str() == "city") { "${place.get("id").str()} is not a city" }
        return place
    }

    override fun register(router: Router) {
        router.post("/s/searchAvailableAreas") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val args = call.json()
            val city = city(args)
            ok(MapAreas.areasNear(city.get("latitude").asDouble, city.get("longitude").asDouble, args).map { MapAreas.area(city, it) })
        }
        router.post("/s/searchDowntownCars") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val args = call.json()
            val city = city(args)
            ok(MapAreas.downtown(city.get("latitude").asDouble, city.get("longitude").asDouble, args, city))
        }
        router.post("/s/nearbyCarSearch") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val request = call.json()
            val args = JsonObject().apply {
                listOf("pickupDateTime", "dropOffDateTime", "age").forEach { add(it, request.get(it)) }
                addProperty("debitFriendly", false)
                addProperty("searchMode", "NEAR_ME")
            }
            ok(MapAreas.downtown(request.get("latitude").asDouble, request.get("longitude").asDouble, args, null))
        }
        router.post("/s/searchNearbyBrokerLocations/") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val request = call.json()
            val radius = request.get("radius")?.asDouble ?: return@post error(400, "radius is required")
            val offices = MapAreas.officesNear(request.get("latitude").asDouble, request.get("longitude").asDouble, radius)
            // each look-up is kept, its number is the nearby search id the app sends back
            val lookups = call.backend.state("map.nearbyLookups") { mutableListOf<List<String>>() }
            lookups += offices.map { it.get("id").asString }
            ok(mapOf("nearbyId" to lookups.size.toLong(), "brokerOffices" to offices))
        }
        router.post("/s/searchNearbyCars/") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val args = call.json()
            val chosen = args.getAsJsonArray("pickupBrokerLocations")?.map { it.asJsonObject.get("id").str() }.orEmpty()
            val offices = MapAreas.offices().filter { it.json.get("id").str() in chosen }
            if (offices.isEmpty()) return@post error(400, "pickupBrokerLocations names no broker office")
            val sameDropOff = args.get("sameDropOff")?.asBoolean ?: true
            // a search is run (and kept) at each place of the offices; their cars of the offices' brokers, cheapest first
            val searches = offices.groupBy { it.place }.map { (place, atPlace) ->
                val search = Catalog.search(JsonObject().apply {
                    listOf("pickupDateTime", "dropOffDateTime", "age", "promoCode").forEach { add(it, args.get(it)) }
                    addProperty("pickupLocation", place)
                    addProperty("dropOffLocation", if (sameDropOff) place else args.get("dropOffLocation").str() ?: place)
                    addProperty("debitFriendly", false)
                })
                val brokers = atPlace.map { it.json.get("brokerName").str() }
                search to search.getAsJsonArray("cars").map { it.asJsonObject }
                    .filter { it.getAsJsonObject("dependencies").get("brokerName").str() in brokers }
            }
            ok(searches.first().first.deepCopy().apply {
                add("cars", JsonArray().apply {
                    searches.flatMap { it.second }.sortedBy { it.getAsJsonObject("price").get("total").asDouble }.forEach { add(it) }
                })
            })
        }
    }
}
