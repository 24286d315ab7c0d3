// Stand-in endpoints of reservations: the list, email verification, date changes, upgrades, extra protection, roadside assistance.
package com.garrodex.carlaandroid.stubs

import com.garrodex.carlaandroid.stubs.Backend.Companion.error
import com.garrodex.carlaandroid.stubs.Backend.Companion.ok
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.ceil
import kotlin.math.roundToInt
import okhttp3.mockwebserver.MockResponse

/**
 * The stored reservations (models/Reservation as JSON), per email, seeded from
 * reservations/reservations.json and emptied with Backend.reset(). A stored reservation may carry
 * two fields of the stand-in's own: "cancelled" (true once cancelled; it is then no longer listed)
 * and "pickedUp" (true once the driver said so). The eligibility flags are worked out from the
 * dates when a reservation is listed (see [listed]).
 */
object ReservationStore {
    private val backend get() = Backend.instance
    const val HOUR = 3_600_000L
    private val format get() = SimpleDateFormat("yyyyMMddHHmm").apply { isLenient = false }

    /** The stand-in's clock: the wall clock moved on by [advanceClock]. */
    fun now(): Long = System.currentTimeMillis() + backend.state("reservations.clockShift") { AtomicLong() }.get()

    /** Moves the stand-in's clock on (until Backend.reset()), as if that much time had passed. */
    fun advanceClock(millis: Long) { backend.state("reservations.clockShift") { AtomicLong() }.addAndGet(millis) }

    private fun store(): MutableMap<String, MutableList<JsonObject>> = backend.state("reservations.store") { seed() }

    /** The reservations stored for an email (any case), cancelled ones too. */
    fun forEmail(email: String): List<JsonObject> = synchronized(backend) { store()[email.lowercase()]?.toList() ?: emptyList() }

    fun byId(id: String?): JsonObject? = synchronized(backend) { store().values.flatten().firstOrNull { it.str("reservationId") == id } }

    fun emailOf(id: String?): String? = synchronized(backend) { store().entries.firstOrNull { e -> e.value.any { it.str("reservationId") == id } }?.key }

    /** Stores a reservation (a car reservation with dtl, or a hotel reservation) under an email. */
    fun add(email: String, reservation: JsonObject): JsonObject = synchronized(backend) {
        store().getOrPut(email.lowercase()) { mutableListOf() }.add(reservation)
        reservation
    }

    /** Changes a stored reservation in place; null when there is none with that id. */
    fun update(id: String, change: (JsonObject) -> Unit): JsonObject? = synchronized(backend) { byId(id)?.also(change) }

    fun date(value: String?): Date = format.parse(value ?: "") ?: throw IllegalArgumentException("bad date-time $value")
    fun dateTime(millis: Long): String = format.format(Date(millis))

    fun pickup(reservation: JsonObject): Long = date(reservation.getAsJsonObject("dtl").getAsJsonObject("pickup").str("dateTime")).time
    fun dropOff(reservation: JsonObject): Long = date(reservation.getAsJsonObject("dtl").getAsJsonObject("dropOff").str("dateTime")).time
    fun cancelled(reservation: JsonObject) = reservation.get("cancelled")?.takeUnless { it.isJsonNull }?.asBoolean == true
    fun isHotel(reservation: JsonObject) = reservation.has("checkInDateTime")

    /** Rental days: every started 24 hours counts, and at least one. */
    fun days(pickup: Long, dropOff: Long): Int = maxOf(1, ceil((dropOff - pickup) / (24.0 * HOUR)).toInt())

    /**
     * A car reservation as the list shows it: its dates can be changed up to the data file's hours
     * before pick-up, an upgrade or hotel deals only before pick-up, and a missed pick-up can be
     * claimed after pick-up unless the driver picked the car up.
     */
    fun listed(reservation: JsonObject): JsonObject {
        if (isHotel(reservation)) return reservation.deepCopy()
        val minHours = backend.data("reservations/reservations.json").asJsonObject.getAsJsonObject("dateChange").get("minHoursBeforePickup").asLong
        val now = now()
        val pickup = pickup(reservation)
        val open = !cancelled(reservation)
        return reservation.deepCopy().apply {
            addProperty("eligibleForDateChange", open && pickup - now >= minHours * HOUR)
            addProperty("eligibleForModification", open && pickup - now >= minHours * HOUR)
            addProperty("eligibleForUpgrade", open && pickup > now)
            addProperty("eligibleForHotelDeals", open && pickup > now)
            addProperty("eligibleForPostCancellation", open && pickup <= now && get("pickedUp")?.takeUnless { it.isJsonNull }?.asBoolean != true)
            if (!has("eligibleForIgnorePopUp")) addProperty("eligibleForIgnorePopUp", false)
            addProperty("pickupDateTimeUtc", SimpleDateFormat("yyyyMMddHHmm").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(pickup)))
        }
    }

    private fun seed(): MutableMap<String, MutableList<JsonObject>> {
        val data = backend.data("reservations/reservations.json").asJsonObject
        val stored = mutableMapOf<String, MutableList<JsonObject>>()
        data.getAsJsonArray("reservations").forEach { element ->
            val entry = element.asJsonObject
            val pickup = Calendar.getInstance().apply {
                timeInMillis = now()
                if (entry.has("pickupInHours")) {
                    add(Calendar.HOUR_OF_DAY, entry.get("pickupInHours").asInt)
                    set(Calendar.MINUTE, 0)
                } else {
                    add(Calendar.DAY_OF_MONTH, entry.get("pickupInDays").asInt)
                    val (hour, minute) = entry.str("pickupTime")!!.split(":").map { it.toInt() }
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                }
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            // "{base}" in the data file's texts stands for the stand-in's address
            val reservation = JsonParser.parseString(entry.getAsJsonObject("reservation").toString().replace("{base}", backend.baseUrl)).asJsonObject
            val dtl = reservation.getAsJsonObject("dtl")
            dtl.getAsJsonObject("pickup").addProperty("dateTime", dateTime(pickup))
            dtl.getAsJsonObject("dropOff").addProperty("dateTime", dateTime(pickup + entry.get("rentalDays").asInt * 24 * HOUR))
            if (entry.has("cancelled")) reservation.add("cancelled", entry.get("cancelled"))
            stored.getOrPut(entry.str("email")!!.lowercase()) { mutableListOf() }.add(reservation)
        }
        return stored
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
}

object ReservationsRoutes : Routes {
    private class Code(val code: String, val expiresAt: Long)

    private val backend get() = Backend.instance
    private val random = SecureRandom()
    private val emailPattern = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    private fun data() = backend.data("reservations/reservations.json").asJsonObject
    private fun codes() = backend.state("reservations.codes") { mutableMapOf<String, Code>() }
    /** The emails each device (by id) has verified. */
    private fun verified() = backend.state("reservations.verified") { mutableMapOf<Int, MutableSet<String>>() }

    /** The last verification code issued for an email (there is no mail here), or null. */
    fun lastCode(email: String): String? = synchronized(backend) { codes()[email.trim().lowercase()]?.code }

    /** Whether a device has verified an email. */
    fun isVerified(deviceId: Int, email: String): Boolean = synchronized(backend) { verified()[deviceId]?.contains(email.lowercase()) == true }

    /** The emails a device has verified, the first verified first. */
    fun verifiedEmails(deviceId: Int): List<String> = synchronized(backend) { verified()[deviceId]?.toList().orEmpty() }

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeUnless { it.isJsonNull }?.asJsonObject
    private fun money(currency: String, value: Double) = "$currency ${"%.2f".format(java.util.Locale.US, value)}"
    private fun round(value: Double) = (value * 100).roundToInt() / 100.0
    private fun carlinError(message: String?, data: String?) = ok(mapOf("message" to message, "data" to data))
    private fun displayDate(millis: Long) = SimpleDateFormat("MMM d, HH:mm", java.util.Locale.US).format(Date(millis))

    override fun register(router: Router) {
        router.post("/s/emailVerificationCode") { call ->
            if (StartRoutes.signedDevice(call) == null) return@post error(401, "unknown device or bad signature")
            val email = call.query("email")?.trim()?.lowercase() ?: ""
            if (!emailPattern.matches(email)) return@post error(400, "Please enter a valid email address.")
            val settings = data().getAsJsonObject("verification")
            val digits = settings.get("codeDigits").asInt
            val expiry = settings.get("expiryInSeconds").asInt
            val code = (1..digits).joinToString("") { random.nextInt(10).toString() }
            codes()[email] = Code(code, ReservationStore.now() + expiry * 1000L)
            ok(mapOf("expiryInSeconds" to expiry))
        }
        router.post("/s/verifyEmail") { call ->
            val device = StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val body = call.json()
            val email = body.str("email")?.trim()?.lowercase() ?: ""
            val issued = codes()[email] ?: return@post error(400, "No code was sent to $email. Ask for a new code.")
            if (ReservationStore.now() > issued.expiresAt) return@post error(400, "This code has expired. Ask for a new code.")
            if (body.str("verificationCode")?.trim() != issued.code) return@post error(400, "This code is not correct.")
            codes().remove(email)
            verified().getOrPut(device.id) { mutableSetOf() }.add(email)
            ok(mapOf("email" to email, "verified" to true))
        }
        router.post("/s/retrieveAllReservations") { call ->
            val device = StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val body = call.json()
            fun list(name: String) = body.getAsJsonArray(name)?.mapNotNull { it.takeUnless { e -> e.isJsonNull }?.asString } ?: emptyList()
            val ids = (list("carRentalIds") + list("hotelIds")).toSet()
            val emails = list("emails").map { it.trim().lowercase() }.filter { isVerified(device.id, it) }
            val keepAfterDropOff = data().getAsJsonObject("listing").get("daysShownAfterDropOff").asLong * 24 * ReservationStore.HOUR
            val now = ReservationStore.now()
            val found = (emails.flatMap { ReservationStore.forEmail(it) } +
                ids.mapNotNull { ReservationStore.byId(it) }).distinctBy { it.str("reservationId") }
            val shown = found.filter { reservation ->
                !ReservationStore.cancelled(reservation) &&
                    (ReservationStore.isHotel(reservation) || ReservationStore.dropOff(reservation) + keepAfterDropOff >= now)
            }.sortedBy { if (ReservationStore.isHotel(it)) ReservationStore.date(it.str("checkInDateTime")).time else ReservationStore.pickup(it) }
            ok(JsonArray().apply { shown.forEach { add(ReservationStore.listed(it)) } })
        }
        router.post("/s/modificationRequest") { call ->
            val body = call.json()
            val id = body.str("reservationId")
            val reservation = ReservationStore.byId(id)?.takeUnless { ReservationStore.cancelled(it) || ReservationStore.isHotel(it) }
                ?: return@post carlinError("There is no reservation $id to change.", null)
            val rules = data().getAsJsonObject("dateChange")
            val now = ReservationStore.now()
            val (pickup, dropOff) = try {
                ReservationStore.date(body.str("pickupDateTime")).time to ReservationStore.date(body.str("dropOffDateTime")).time
            } catch (e: Exception) {
                return@post carlinError("Please choose a pick-up and a drop-off date and time.", null)
            }
            val maxDays = rules.get("maxRentalDays").asInt
            val refusal = when {
                ReservationStore.pickup(reservation) - now < rules.get("minHoursBeforePickup").asLong * ReservationStore.HOUR ->
                    "Reservations can't be changed on the day of pick-up."
                pickup <= now -> "The new pick-up time has already passed."
                dropOff <= pickup -> "The drop-off must be after the pick-up."
                dropOff - pickup > maxDays * 24 * ReservationStore.HOUR -> "A rental can't be longer than $maxDays days."
                else -> null
            }
            if (refusal != null) return@post carlinError(refusal, null)
            val product = reservation.getAsJsonObject("rentalProduct")
            val oldDays = ReservationStore.days(ReservationStore.pickup(reservation), ReservationStore.dropOff(reservation))
            val total = round(product.get("totalPrice").asDouble / oldDays * ReservationStore.days(pickup, dropOff))
            ReservationStore.update(id!!) {
                val dtl = it.getAsJsonObject("dtl")
                dtl.getAsJsonObject("pickup").addProperty("dateTime", ReservationStore.dateTime(pickup))
                dtl.getAsJsonObject("dropOff").addProperty("dateTime", ReservationStore.dateTime(dropOff))
                it.getAsJsonObject("rentalProduct").addProperty("totalPrice", total)
            }
            carlinError(null, "Your reservation ${reservation.str("confirmationNo")} now runs from ${displayDate(pickup)} to " +
                "${displayDate(dropOff)}. New total: ${money(product.str("currency")!!, total)}.")
        }
        router.get("/s/upgradesWithReservationId/{id}") { call ->
            val reservation = ReservationStore.byId(call.params["id"]) ?: return@get error(404, "no reservation ${call.params["id"]}")
            ok(mapOf("data" to upgrades(reservation)))
        }
        router.post("/s/rebookForUpgrade/{id}") { call ->
            val id = call.params["id"]!!
            val reservation = ReservationStore.byId(id) ?: return@post error(404, "no reservation $id")
            val hash = call.json().obj("carRentalProduct")?.str("productHash")
            val offer = upgrades(reservation).firstOrNull { it.getAsJsonObject("carRentalProduct").str("productHash") == hash }
                ?: return@post error(400, "This upgrade is no longer available.")
            val product = offer.getAsJsonObject("carRentalProduct")
            val car = product.getAsJsonObject("car")
            val updated = ReservationStore.update(id) {
                it.add("rentalProduct", JsonObject().apply {
                    addProperty("name", car.str("name"))
                    addProperty("imageUrl", car.str("imageUrl"))
                    addProperty("supplierUrl", product.getAsJsonObject("supplier").str("logoUrl"))
                    addProperty("totalPrice", product.getAsJsonObject("price").get("total").asDouble)
                    addProperty("currency", product.getAsJsonObject("price").str("currency"))
                    addProperty("productHash", product.str("productHash"))
                })
                it.addProperty("typeDescription", car.str("typeDescription"))
            }!!
            ok(JsonObject().apply {
                addProperty("confirmationNo", updated.str("confirmationNo"))
                addProperty("reservationId", id.toLong())
                add("reservation", ReservationStore.listed(updated))
                addProperty("shouldSearchForHotels", false)
                add("message", JsonNull.INSTANCE)
            })
        }
        router.post("/s/getAllUpsellQuotes") { call ->
            val map = JsonObject()
            ids(call).forEach { id -> quotes(id).takeIf { it.size() > 0 }?.let { map.add(id, it) } }
            ok(JsonObject().apply { add("reservationUpsellMap", map) })
        }
        router.post("/s/getUpsellQuotes") { call ->
            val map = JsonObject()
            ids(call).forEach { id -> quotes(id).firstOrNull()?.let { map.add(id, it) } }
            ok(JsonObject().apply { add("reservationUpsellMap", map) })
        }
        router.post("/s/upsellAncillaryProducts") { call ->
            val purchases = call.json().getAsJsonArray("ancillaryUpsellPurchaseList")?.map { it.asJsonObject } ?: emptyList()
            if (purchases.isEmpty()) return@post carlinError("Please choose a product.", null)
            val bought = purchases.map { purchase ->
                val id = purchase.get("reservationId").asLong.toString()
                val quote = quotes(id).map { it.asJsonObject }.firstOrNull { it.str("id") == purchase.str("ancillaryProductId") }
                    ?: return@post carlinError("This product can no longer be added to reservation $id.", null)
                id to quote
            }
            bought.forEach { (id, quote) ->
                ReservationStore.update(id) {
                    val ancillaries = it.getAsJsonArray("ancillariesPurchased") ?: JsonArray().also { list -> it.add("ancillariesPurchased", list) }
                    ancillaries.add(quote.str("title"))
                    when (quote.str("type")) {
                        "INSURANCE" -> it.addProperty("insuranceSelected", true)
                        "ROADSIDE_ASSISTANCE" -> it.addProperty("roadsideAssistancePurchased", true)
                    }
                }
            }
            carlinError(null, bought.joinToString(" ") { (id, quote) ->
                "${quote.str("title")} is added to reservation ${ReservationStore.byId(id)!!.str("confirmationNo")} for ${quote.str("priceText")}."
            })
        }
        router.get("/s/roadsideAssistance/{resId}") { call ->
            val reservation = ReservationStore.byId(call.params["resId"]) ?: return@get error(404, "no reservation ${call.params["resId"]}")
            if (reservation.get("roadsideAssistancePurchased")?.asBoolean != true)
                return@get error(400, "Roadside assistance is not part of this reservation.")
            val roadside = data().getAsJsonObject("roadside")
            val country = place(reservation)?.str("countryCode")
            val phones = roadside.getAsJsonObject("phones")
            ok(JsonObject().apply {
                add("supplier", JsonParser.parseString(roadside.getAsJsonObject("provider").toString().replace("{base}", backend.baseUrl)))
                addProperty("phoneNumber", (phones.get(country ?: "") ?: phones.get("default")).asString)
            })
        }
        router.post("/s/roadsideAssistance/{resId}/help") { call ->
            val id = call.params["resId"]!!
            val reservation = ReservationStore.byId(id) ?: return@post error(404, "no reservation $id")
            if (reservation.get("roadsideAssistancePurchased")?.asBoolean != true || ReservationStore.cancelled(reservation))
                return@post error(400, "Roadside assistance is not part of this reservation.")
            if (ReservationStore.dropOff(reservation) < ReservationStore.now()) return@post error(400, "This rental has ended.")
            val body = call.json()
            if (listOf("issue", "phoneNumber", "email").any { body.str(it).isNullOrBlank() })
                return@post error(400, "issue, phoneNumber and email are required")
            ReservationStore.update(id) {
                val requests = it.getAsJsonArray("roadsideRequests") ?: JsonArray().also { list -> it.add("roadsideRequests", list) }
                requests.add(body.deepCopy().apply { addProperty("at", ReservationStore.dateTime(ReservationStore.now())) })
            }
            MockResponse().setResponseCode(200)
        }
    }

    private fun ids(call: Call): List<String> =
        call.json().getAsJsonArray("reservationIdList")?.map { it.asString }?.distinct() ?: emptyList()

    /** The catalogue place a reservation is picked up at, by its name. */
    private fun place(reservation: JsonObject): JsonObject? {
        val name = reservation.obj("dtl")?.obj("pickup")?.str("locationName") ?: return null
        return Catalog.places().firstOrNull { it.str("prettyName") == name }
    }

    /**
     * The protection products of the data file a car reservation can still add before pick-up, one
     * quote each, priced per rental day in the reservation's currency; what it has is left out.
     */
    fun quotes(id: String): JsonArray {
        val reservation = ReservationStore.byId(id) ?: return JsonArray()
        val result = JsonArray()
        if (ReservationStore.isHotel(reservation) || ReservationStore.cancelled(reservation) ||
            ReservationStore.pickup(reservation) <= ReservationStore.now()) return result
        val purchased = reservation.getAsJsonArray("ancillariesPurchased")?.map { it.asString } ?: emptyList()
        val currency = reservation.getAsJsonObject("rentalProduct").str("currency")!!
        val days = ReservationStore.days(ReservationStore.pickup(reservation), ReservationStore.dropOff(reservation))
        data().getAsJsonArray("protection").map { it.asJsonObject }.filter { product ->
            product.str("title") !in purchased &&
                !(product.str("type") == "INSURANCE" && reservation.get("insuranceSelected")?.asBoolean == true) &&
                !(product.str("type") == "ROADSIDE_ASSISTANCE" && reservation.get("roadsideAssistancePurchased")?.asBoolean == true)
        }.forEach { product ->
            val price = round(product.get("pricePerDay").asDouble * days)
            val priceText = money(currency, price)
            val genericPrice = JsonObject().apply { addProperty("price", price); addProperty("currency", currency) }
            result.add(JsonObject().apply {
                addProperty("id", "$id-${product.str("code")}")
                addProperty("broker", product.str("broker"))
                addProperty("policyCode", product.str("code"))
                addProperty("title", product.str("title"))
                addProperty("subtitle", product.str("subtitle"))
                add("price", genericPrice)
                addProperty("preSelected", false)
                addProperty("deselectedSubtitle", product.str("deselectedSubtitle"))
                addProperty("type", product.str("type"))
                addProperty("priceText", priceText)
                addProperty("reference", "$id-${product.str("code")}")
                add("info", JsonNull.INSTANCE)
                add("upsellInfo", JsonObject().apply {
                    addProperty("title", product.str("title"))
                    add("subtitles", JsonArray().apply {
                        listOf("subtitle", "deselectedSubtitle", "scope").forEach { add(product.str(it)) }
                    })
                    addProperty("buttonText", product.str("buttonText"))
                })
                add("imageUrl", JsonNull.INSTANCE)
                add("upsellPriceDifference", JsonObject().apply {
                    add("differencePrice", genericPrice.deepCopy())
                    addProperty("upsellPriceText", "+$priceText")
                })
                addProperty("basePriceText", "$priceText for $days days")
                add("discountInfoText", JsonNull.INSTANCE)
            })
        }
        return result
    }

    /**
     * Before pick-up, the cars of the catalogue at the reservation's pick-up place for its dates
     * that cost more than it: each with the difference to pay, split between the card now and the
     * counter as the new car's deposit is split.
     */
    private fun upgrades(reservation: JsonObject): List<JsonObject> {
        if (ReservationStore.isHotel(reservation) || ReservationStore.cancelled(reservation) ||
            ReservationStore.pickup(reservation) <= ReservationStore.now()) return emptyList()
        val pickupPlace = place(reservation) ?: return emptyList()
        val dropOffName = reservation.getAsJsonObject("dtl").getAsJsonObject("dropOff").str("locationName")
        val dropOffPlace = Catalog.places().firstOrNull { it.str("prettyName") == dropOffName } ?: pickupPlace
        val current = reservation.getAsJsonObject("rentalProduct")
        val dtl = reservation.getAsJsonObject("dtl")
        val offers = Catalog.offers("U${reservation.str("reservationId")}", pickupPlace.str("id")!!,
            dropOffPlace.str("id")!!, dtl.getAsJsonObject("pickup").str("dateTime")!!, dtl.getAsJsonObject("dropOff").str("dateTime")!!, 26)
            .filter { it.getAsJsonObject("car").str("name") != current.str("name") &&
                it.getAsJsonObject("price").get("total").asDouble > current.get("totalPrice").asDouble }
            .sortedBy { it.getAsJsonObject("price").get("total").asDouble }
        return offers.map { product ->
            val price = product.getAsJsonObject("price")
            val difference = round(price.get("total").asDouble - current.get("totalPrice").asDouble)
            val fromCard = round(difference * price.get("fullDeposit").asDouble / price.get("total").asDouble)
            JsonObject().apply {
                add("carRentalProduct", product)
                add("details", JsonObject().apply {
                    addProperty("upgradeType", "UPGRADE")
                    addProperty("additionalFee", difference)
                    addProperty("chargeFromCard", fromCard)
                    addProperty("payAtCounter", round(difference - fromCard))
                })
                addProperty("searchResponseSize", offers.size)
            }
        }
    }
}
