// Stand-in endpoints of hotels: search, details, hotel with a car, guest details and booking.
package com.garrodex.carlaandroid.stubs

import com.garrodex.carlaandroid.stubs.Backend.Companion.error
import com.garrodex.carlaandroid.stubs.Backend.Companion.ok
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt
import okio.Buffer

/**
 * The hotels of hotel/hotels.json priced for a place and dates: every night at the hotel's nightly
 * price, plus the place's tax. A prepaid hotel is paid in full when booked; any other takes the first
 * night (with its tax) now and the rest at the hotel. A hotel is offered while one of its rooms is
 * free on every night asked for. A booking needs the guest's details first and is paid by a card
 * (see [cardRefusal]); a car of the package is the one the device selected through the results
 * part's selectedCar/. Bookings are stored with the reservations part's ReservationStore under the
 * guest's email. Searches, priced products, guest details and bookings are kept until Backend.reset().
 */
object HotelRoutes : Routes {
    private val backend get() = Backend.instance
    private fun data() = backend.data("hotel/hotels.json").asJsonObject
    private fun searches() = backend.state("hotel.searches") { mutableMapOf<Long, JsonObject>() }
    /** Products priced for booking (by productId): searchId and hotelId. */
    private fun products() = backend.state("hotel.products") { mutableMapOf<Long, JsonObject>() }
    private fun guests() = backend.state("hotel.guests") { mutableMapOf<String, JsonObject>() }
    private fun bookings() = backend.state("hotel.bookings") { mutableListOf<JsonObject>() }

    private val day = DateTimeFormatter.ofPattern("yyyyMMdd")

    /** The date of a date-time the app writes (yyyyMMddHHmm). */
    private fun date(dateTime: String?): LocalDate = LocalDate.parse((dateTime ?: "").take(8), day)

    /** Nights between the check-in and check-out days (the times of day play no part). */
    private fun nights(checkIn: String?, checkOut: String?): Int {
        val nights = ChronoUnit.DAYS.between(date(checkIn), date(checkOut)).toInt()
        require(nights >= 1) { "check-out must be at least a day after check-in" }
        return nights
    }

    /** Rooms of a hotel still free on every night from check-in to check-out. */
    private fun freeRooms(hotel: JsonObject, checkIn: LocalDate, checkOut: LocalDate): Int {
        val taken = bookings().filter { it.str("hotelId") == hotel.str("id") }
        return hotel.get("rooms").asInt - (0 until ChronoUnit.DAYS.between(checkIn, checkOut)).maxOf { offset ->
            val night = checkIn.plusDays(offset)
            taken.count { !night.isBefore(date(it.str("checkIn"))) && night.isBefore(date(it.str("checkOut"))) }
        }
    }

    /** A hotel priced for its nights at a place (currency and tax rate), as the app's HotelProduct. */
    private fun product(hotel: JsonObject, place: JsonObject, nights: Int, searchId: Long): JsonObject {
        val currency = place.str("currency")!!
        val nightly = hotel.num("nightly")
        val taxRate = place.num("taxRate")
        val subtotal = round(nightly * nights)
        val taxes = round(subtotal * taxRate)
        val total = round(subtotal + taxes)
        val deposit = if (hotel.get("prepaid").asBoolean) total else round(nightly + nightly * taxRate)
        val remainder = round(total - deposit)
        val data = data()
        val centre = data.getAsJsonObject("cities").getAsJsonObject(hotel.str("city"))
        val rating = hotel.num("rating")
        val images = backend.baseUrl + "hotel/images/"
        return JsonObject().apply {
            addProperty("name", hotel.str("name"))
            addProperty("starRating", hotel.num("stars"))
            addProperty("distanceFromCenter", (Catalog.distanceKm(centre.num("latitude"), centre.num("longitude"),
                hotel.num("latitude"), hotel.num("longitude")) * 10).roundToInt() / 10.0)
            add("price", JsonObject().apply {
                addProperty("fullDeposit", deposit)
                add("discountedDeposit", JsonNull.INSTANCE)
                addProperty("remainder", remainder)
                addProperty("currency", currency)
                add("whenBookedFee", JsonNull.INSTANCE)
                addProperty("taxesAndFees", taxes)
                addProperty("subtotal", subtotal)
                addProperty("total", total)
                add("discountedTotal", JsonNull.INSTANCE)
                add("discountedSubtotal", JsonNull.INSTANCE)
            })
            addProperty("thumbnailUrl", images + hotel.getAsJsonArray("photos")[0].asString + ".png")
            add("amenities", JsonArray().apply {
                hotel.getAsJsonArray("amenities").forEach { pair ->
                    add(JsonObject().apply {
                        addProperty("text", pair.asJsonArray[0].asString)
                        addProperty("icon", pair.asJsonArray[1].asString)
                    })
                }
            })
            add("paymentTerms", JsonArray().apply {
                add(item("$nights nights at ${money(currency, nightly)}", money(currency, subtotal)))
                add(item("Taxes and fees", money(currency, taxes)))
                add(item("Pay now", money(currency, deposit)))
                if (remainder > 0) add(item("Pay at the hotel", money(currency, remainder)))
            })
            addProperty("terms", data.str("terms"))
            add("cancellationTerms", data.getAsJsonObject("cancellation").get(hotel.str("cancellation")))
            add("rating", JsonObject().apply {
                addProperty("rating", rating)
                addProperty("description", data.getAsJsonArray("ratings").map { it.asJsonObject }
                    .first { rating >= it.num("from") }.str("text"))
            })
            addProperty("address", hotel.str("address"))
            add("coordinates", JsonObject().apply {
                addProperty("latitude", hotel.num("latitude"))
                addProperty("longitude", hotel.num("longitude"))
            })
            add("dependencies", JsonObject().apply {
                addProperty("brokerName", data.str("broker"))
                add("brokerSpecificExtras", JsonObject().apply {
                    addProperty("hotelId", hotel.str("id"))
                    addProperty("searchId", searchId)
                    addProperty("nights", nights)
                })
            })
        }
    }

    /**
     * Runs a hotel search at a place for the dates and keeps it: the hotels of the place's city that
     * have a room free, cheapest first.
     */
    private fun search(place: JsonObject, checkIn: String, checkOut: String): JsonObject = synchronized(backend) {
        val nights = nights(checkIn, checkOut)
        val searchId = 5001L + searches().size
        val hotels = data().getAsJsonArray("hotels").map { it.asJsonObject }
            .filter { it.str("city") == place.str("cityName") && freeRooms(it, date(checkIn), date(checkOut)) > 0 }
            .map { product(it, place, nights, searchId) }
            .sortedBy { it.getAsJsonObject("price").num("total") }
        searches()[searchId] = JsonObject().apply {
            addProperty("placeId", place.str("id"))
            addProperty("checkInDateTime", checkIn)
            addProperty("checkOutDateTime", checkOut)
            add("hotels", JsonArray().apply { hotels.forEach { add(it) } })
        }
        JsonObject().apply {
            addProperty("searchId", searchId)
            add("results", JsonArray().apply { hotels.forEach { add(it) } })
        }
    }

    private fun hotel(id: String?): JsonObject? = data().getAsJsonArray("hotels").map { it.asJsonObject }.firstOrNull { it.str("id") == id }

    /** The search and the hotel a product sent back by the app names. */
    private fun searchedHotel(product: JsonObject?): Pair<JsonObject, JsonObject>? {
        val extras = product?.obj("dependencies")?.obj("brokerSpecificExtras") ?: return null
        val search = searches()[extras.get("searchId")?.asLong] ?: return null
        val hotel = hotel(extras.str("hotelId")) ?: return null
        return search to hotel
    }

    override fun register(router: Router) {
        router.post("/s/searchHotels") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val params = call.json()
            val place = Catalog.place(params.str("locationId")) ?: return@post error(404, "no place ${params.str("locationId")}")
            ok(search(place, params.str("checkInDateTime") ?: "", params.str("checkOutDateTime") ?: ""))
        }
        router.post("/s/searchHotelsWithReservation") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val params = call.json()
            val reservation = ReservationStore.byId(params.str("reservationId"))?.takeUnless { ReservationStore.isHotel(it) }
                ?: return@post error(404, "no car reservation ${params.str("reservationId")}")
            // hotels where the car is picked up
            val pickup = reservation.obj("dtl")?.obj("pickup")?.str("locationName")
            val place = Catalog.places().firstOrNull { it.str("prettyName") == pickup } ?: return@post error(404, "no place $pickup")
            ok(search(place, params.str("checkInDateTime") ?: "", params.str("checkOutDateTime") ?: ""))
        }
        router.post("/s/getDetailsForHotel/") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val body = call.json()
            val (search, hotel) = searchedHotel(body.obj("product")) ?: return@post error(404, "no such hotel in the search")
            val searchId = body.get("searchId").asLong
            val products = products()
            val productId = products.entries.firstOrNull { (_, p) ->
                p.get("searchId").asLong == searchId && p.str("hotelId") == hotel.str("id")
            }?.key ?: (800001L + products.size).also { id ->
                products[id] = JsonObject().apply {
                    addProperty("searchId", searchId)
                    addProperty("hotelId", hotel.str("id"))
                    add("product", search.getAsJsonArray("hotels").first { p ->
                        p.asJsonObject.obj("dependencies")!!.obj("brokerSpecificExtras")!!.str("hotelId") == hotel.str("id")
                    })
                }
            }
            val images = backend.baseUrl + "hotel/images/"
            ok(mapOf("description" to hotel.str("description"), "productId" to productId,
                "photos" to hotel.getAsJsonArray("photos").map { images + it.asString + ".png" }))
        }
        router.post("/s/searchCarsForHotelPackage") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val params = call.json()
            // the cars to pick up where the hotel was searched, from check-in to check-out
            ok(Catalog.search(JsonObject().apply {
                addProperty("pickupLocation", params.str("locationId"))
                addProperty("dropOffLocation", params.str("locationId"))
                addProperty("pickupDateTime", params.str("checkInDateTime"))
                addProperty("dropOffDateTime", params.str("checkOutDateTime"))
                add("age", params.get("age") ?: JsonNull.INSTANCE)
                addProperty("debitFriendly", false)
            }))
        }
        router.post("/s/providedHotelDetails") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val body = call.json()
            val (_, hotel) = searchedHotel(body.obj("product")) ?: return@post error(404, "no such hotel in the search")
            val guest = body.obj("userInfo") ?: return@post error(400, "the guest's details are required")
            if (listOf("firstName", "lastName", "phoneNumber").any { guest.str(it).isNullOrBlank() } ||
                !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(guest.str("email") ?: ""))
                return@post error(400, "the guest's name, email and phone number are required")
            val key = "${body.get("searchId").asLong}/${hotel.str("id")}"
            guests()[key] = JsonObject().apply {
                add("userInfo", guest)
                add("carRentalProductId", body.get("carRentalProductId") ?: JsonNull.INSTANCE)
            }
            ok(mapOf("hotel" to hotel.str("name"), "guest" to "${guest.str("firstName")} ${guest.str("lastName")}"))
        }
        router.post("/s/completeHotelBookingV2") { call ->
            val device = StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val body = call.json()
            val priced = products()[body.get("productId")?.asLong] ?: return@post error(404, "no product ${body.get("productId")}")
            val search = searches()[priced.get("searchId").asLong]!!
            val hotel = hotel(priced.str("hotelId"))!!
            val guest = guests()["${priced.get("searchId").asLong}/${hotel.str("id")}"]?.obj("userInfo")
                ?: return@post error(400, "the guest's details were not given")
            val refusal = cardRefusal(body.obj("paymentOption"))
            if (refusal != null) return@post error(400, refusal)
            val checkIn = search.str("checkInDateTime")!!
            val checkOut = search.str("checkOutDateTime")!!
            if (freeRooms(hotel, date(checkIn), date(checkOut)) < 1) return@post error(400, "no room is left at ${hotel.str("name")} for these dates")
            // a car of the package: the car this device selected (the results part's selection)
            val carId = body.get("carRentalProductId")?.takeUnless { it.isJsonNull }?.asInt
            val car = carId?.let { id ->
                val selection = call.backend.state("results.selections") { mutableListOf<JsonObject>() }.getOrNull(id - 1)
                    ?.takeIf { it.get("deviceId").asInt == device.id } ?: return@post error(404, "no selected car $id")
                Catalog.product(selection.str("productHash")) ?: return@post error(404, "no car ${selection.str("productHash")}")
            }
            val reservationId = 90001L + bookings().size
            val product = priced.getAsJsonObject("product")
            val reservation = JsonObject().apply {
                addProperty("confirmationNo", "HT-$reservationId")
                addProperty("reservationId", reservationId)
                addProperty("checkInDateTime", checkIn)
                addProperty("checkOutDateTime", checkOut)
                add("coordinates", product.get("coordinates"))
                addProperty("address", hotel.str("address"))
                addProperty("thumbnail", product.str("thumbnailUrl"))
                addProperty("hotelName", hotel.str("name"))
                add("conversionValue", JsonNull.INSTANCE)
            }
            bookings().add(JsonObject().apply {
                addProperty("hotelId", hotel.str("id"))
                addProperty("checkIn", checkIn)
                addProperty("checkOut", checkOut)
                addProperty("reservationId", reservationId)
                add("paid", product.getAsJsonObject("price").get("fullDeposit"))
            })
            ReservationStore.add(guest.str("email")!!, reservation)
            val carReservation = car?.let { PaymentRoutes.reservation(190000L + bookings().size, it, guest, emptyList()) }
            carReservation?.let { ReservationStore.add(guest.str("email")!!, it) }
            ok(mapOf("hotelReservation" to reservation, "conversionValue" to null, "carRentalReservation" to carReservation?.let {
                mapOf("confirmationNo" to it.str("confirmationNo"), "reservationId" to it.str("reservationId")!!.toLong(),
                    "reservation" to it, "shouldSearchForHotels" to false, "message" to null)
            }))
        }
        router.get("/hotel/images/{name}") { call ->
            val stream = Backend::class.java.getResourceAsStream("/backend/hotel/images/${call.params["name"]}")
                ?: return@get error(404, "no image ${call.params["name"]}")
            okhttp3.mockwebserver.MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
                .setBody(Buffer().readFrom(stream))
        }
    }

    /**
     * Why a card is refused, or null when it is taken: a name, a number that passes the Luhn check,
     * an expiry (yyyyMM) not past and a 3- or 4-digit security code. Other ways to pay are refused here.
     */
    private fun cardRefusal(option: JsonObject?): String? {
        val number = option?.str("cardNumber")?.filter { !it.isWhitespace() } ?: return "only cards are taken"
        val luhn = number.reversed().mapIndexed { i, c ->
            val d = c.digitToIntOrNull() ?: return "the card number is not valid"
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0
        val expiry = option.str("expirationDate")?.let {
            try { YearMonth.parse(it, DateTimeFormatter.ofPattern("yyyyMM")) } catch (e: Exception) { null }
        }
        return when {
            option.str("nameOnCard").isNullOrBlank() -> "the name on the card is required"
            number.length !in 12..19 || !luhn -> "the card number is not valid"
            expiry == null || expiry.isBefore(YearMonth.now()) -> "the card has expired"
            option.str("cvv")?.matches(Regex("\\d{3,4}")) != true -> "the security code is not valid"
            else -> null
        }
    }

    private fun item(header: String, description: String) = JsonObject().apply {
        addProperty("header", header)
        addProperty("description", description)
    }

    private fun round(value: Double) = (value * 100).roundToInt() / 100.0
    private fun money(currency: String, value: Double) = "$currency ${Catalog.money(value)}"
    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.num(name: String): Double = get(name).asDouble
    private fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeUnless { it.isJsonNull }?.asJsonObject
}
