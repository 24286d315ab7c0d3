// Stand-in endpoints of checkout step two: completing a reservation, 3-D Secure, membership, the abandoned-card discount.
package com.garrodex.carlaandroid.stubs

import com.garrodex.carlaandroid.stubs.Backend.Companion.error
import com.garrodex.carlaandroid.stubs.Backend.Companion.ok
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs
import kotlin.math.roundToInt
import okhttp3.mockwebserver.MockResponse

/**
 * Charges the card of a booking (payment/payment.json marks declined cards and cards whose bank
 * asks the holder to confirm on the 3-D Secure page), stores the reservation in [ReservationStore],
 * keeps the members of the membership and the abandoned-card discounts offered and taken.
 */
object PaymentRoutes : Routes {
    /** One 3-D Secure authentication: the card, the amount, and whether the holder confirmed it. */
    class Authentication(val id: String, val cardNumber: String, val amount: Double, val currency: String,
                         val okUrl: String, val failUrl: String, val secret: String, var status: String)

    private val emailPattern = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    private fun data(backend: Backend) = backend.data("payment/payment.json").asJsonObject
    private fun members(backend: Backend) = backend.state("payment.members") { mutableSetOf<String>() }
    private fun authentications(backend: Backend) = backend.state("payment.threeDS") { mutableMapOf<String, Authentication>() }
    /** The abandoned-card discount offered to each email (a GenericPrice), and the emails that took theirs. */
    private fun offers(backend: Backend) = backend.state("payment.discountOffers") { mutableMapOf<String, JsonObject>() }
    private fun taken(backend: Backend) = backend.state("payment.discountsTaken") { mutableSetOf<String>() }
    private fun key(email: String) = email.trim().lowercase(Locale.US)

    /** Whether an email is a member. */
    fun isMember(backend: Backend, email: String): Boolean = synchronized(backend) { key(email) in members(backend) }

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonElement?.obj(): JsonObject? = this?.takeUnless { it.isJsonNull }?.asJsonObject
    private fun round(value: Double) = (value * 100).roundToInt() / 100.0
    private fun money(value: Double) = "%.2f".format(Locale.US, value)
    private fun price(value: Double, currency: String) = JsonObject().apply {
        addProperty("price", round(value)); addProperty("currency", currency)
    }

    /** Credit rates against USD, as the checkout part converts the users' credit (USD) to a car's currency. */
    private fun rate(backend: Backend, currency: String): Double? =
        backend.data("checkout/checkout.json").asJsonObject.getAsJsonObject("creditRates").get(currency)?.asDouble

    /** A card number's Luhn check digit is right. */
    private fun luhn(number: String): Boolean = number.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0

    /** Why a card (PaymentType.Card as JSON) can't be charged, or null when it can. */
    private fun cardProblem(backend: Backend, card: JsonObject): String? {
        val number = card.text("cardNumber") ?: ""
        if (!number.all { it.isDigit() } || number.length !in 12..19 || !luhn(number)) return "The card number is not valid."
        // "20" + two year digits + two month digits
        val expiry = card.text("expirationDate") ?: ""
        val now = Calendar.getInstance()
        val year = expiry.take(4).toIntOrNull()
        val month = expiry.drop(4).toIntOrNull()
        if (expiry.length != 6 || year == null || month == null || month !in 1..12 ||
            year * 100 + month < now.get(Calendar.YEAR) * 100 + now.get(Calendar.MONTH) + 1) return "The card has expired."
        if ((card.text("cvv") ?: "").let { !it.all { c -> c.isDigit() } || it.length !in 3..4 }) return "The security code is not valid."
        if (card.text("nameOnCard").isNullOrBlank()) return "The name on the card is required."
        if (data(backend).getAsJsonObject("cards").getAsJsonArray("declined").any { it.asString == number }) return "The card was declined by its bank."
        return null
    }

    private fun needsChallenge(backend: Backend, number: String?) =
        data(backend).getAsJsonObject("cards").getAsJsonArray("challenge").any { it.asString == number }

    /**
     * The extras of results/results.json chosen by id for a product, priced as the results part
     * prices them (per day or flat, in the product's currency), as AncillaryQuotes; null when an
     * id is not offered for the product.
     */
    private fun extras(backend: Backend, product: JsonObject, ids: List<String>): List<JsonObject>? {
        val offered = ResultsRoutes.ancillaries(backend, product)
        return ids.distinct().map { id -> offered.firstOrNull { it.text("id") == id } ?: return null }
    }

    /** A booked car as the reservations part stores it (models/Reservation.CarReservation); the hotel part books cars with it too. */
    fun reservation(id: Long, product: JsonObject, user: JsonObject, extras: List<JsonObject>) = JsonObject().apply {
        val stations = product.getAsJsonObject("stationPair")
        val pickup = stations.getAsJsonObject("pickup")
        val car = product.getAsJsonObject("car")
        val supplier = product.getAsJsonObject("supplier")
        fun dtl(station: JsonObject) = JsonObject().apply {
            listOf("locationName", "address", "dateTime").forEach { add(it, station.get(it)) }
        }
        addProperty("confirmationNo", "CL-$id")
        addProperty("reservationId", id.toString())
        addProperty("status", "DONE")
        add("broker", product.getAsJsonObject("dependencies").get("brokerName"))
        add("typeDescription", car.get("typeDescription"))
        add("wherePickup", pickup.get("wherePickup"))
        add("rentalProduct", JsonObject().apply {
            add("name", car.get("name"))
            add("imageUrl", car.get("imageUrl"))
            add("supplierUrl", supplier.get("logoUrl"))
            add("totalPrice", product.getAsJsonObject("price").get("total"))
            add("currency", product.getAsJsonObject("price").get("currency"))
            add("productHash", product.get("productHash"))
        })
        add("userInfo", user.deepCopy())
        add("dtl", JsonObject().apply { add("pickup", dtl(pickup)); add("dropOff", dtl(stations.getAsJsonObject("dropOff"))) })
        // listed by title, but Skip the Line by its type, which the confirmation looks for
        add("ancillariesPurchased", JsonArray().apply { extras.forEach { add(if (it.text("type") == "SkipTheLine") it.get("type") else it.get("title")) } })
        addProperty("insuranceSelected", extras.any { it.text("type") == "Insurance" })
        addProperty("roadsideAssistancePurchased", extras.any { it.text("type") == "RoadsideAssistance" })
        add("supplier", supplier.deepCopy())
        add("servicingSupplier", supplier.deepCopy())
        add("supplierPhoneNumber", pickup.get("phoneNumber"))
    }

    /** A page that sends the browser on to [action] at once, with the fields given (as a bank's page does). */
    private fun redirectPage(action: String, fields: Map<String, String>) = html("""
        <html><body onload="document.forms[0].submit()"><p>Returning to the merchant…</p>
        <form method="post" action="$action">${fields.entries.joinToString("") { "<input type=\"hidden\" name=\"${it.key}\" value=\"${it.value}\">" }}</form>
        </body></html>""".trimIndent())

    private fun html(page: String) = MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8").setBody(page)

    /** The authentication's result sent back to the app's ok or fail address. */
    private fun finish(auth: Authentication, confirmed: Boolean): MockResponse {
        auth.status = if (confirmed) "authenticated" else "failed"
        return if (confirmed) redirectPage(auth.okUrl, mapOf("MD" to auth.id, "PaRes" to auth.secret))
        else redirectPage(auth.failUrl, mapOf("MD" to auth.id, "error" to "cancelled"))
    }

    /** Why the 3-D Secure result sent with a booking doesn't authorise charging [due] to the card, or null. */
    private fun threeDSProblem(backend: Backend, response: JsonObject?, card: JsonObject, due: Double, currency: String): String? {
        if (response == null) return if (needsChallenge(backend, card.text("cardNumber"))) "The card's bank asks for 3-D Secure." else null
        if (response.text("returnUrlType") != "Ok") return "3-D Secure authentication failed."
        val form = response.get("formMap").obj() ?: return "3-D Secure authentication failed."
        val auth = authentications(backend)[form.text("MD")] ?: return "Unknown 3-D Secure authentication."
        if (auth.status != "authenticated" || auth.secret != form.text("PaRes") || auth.cardNumber != card.text("cardNumber"))
            return "3-D Secure authentication failed."
        if (auth.currency != currency || abs(auth.amount - due) > 0.005) return "3-D Secure authenticated another amount."
        auth.status = "used"
        return null
    }

    override fun register(router: Router) {
        // the discount an email can take once, offered on the payment step's data
        CheckoutRoutes.abandonedCardDiscount = { backend, email, details ->
            val currency = details.get("product").obj()?.getAsJsonObject("price")?.text("currency")
            val amount = currency?.let { data(backend).getAsJsonObject("abandonedCardDiscount").get(it)?.asDouble }
            synchronized(backend) {
                if (amount == null || key(email) in taken(backend)) null
                else price(amount, currency).also { offers(backend)[key(email)] = it }
            }
        }

        router.post("/s/completeReservation") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val body = call.json()
            val details = body.get("xo1Details").obj() ?: return@post error(400, "xo1Details is required")
            val product = Catalog.product(details.get("product").obj()?.text("productHash")) ?: return@post error(404, "no such product")
            val user = details.get("userInfo").obj()
            val email = user?.text("email")?.trim()?.takeIf { emailPattern.matches(it) } ?: return@post error(400, "a valid email is required")
            val chosen = details.get("selectedAncillaries")?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asString } ?: emptyList()
            val extras = extras(call.backend, product, chosen) ?: return@post error(400, "an extra chosen is not offered for this car")
            val price = product.getAsJsonObject("price")
            val currency = price.text("currency")!!
            // the credit used is the user's own, in the car's currency
            val used = body.get("creditsUsed").obj()?.get("price")?.asDouble ?: 0.0
            val account = CreditRoutes.account(call.backend, email)
            val available = rate(call.backend, currency)?.let { account.balance * it / rate(call.backend, "USD")!! } ?: 0.0
            if (used < 0 || used > available + 0.005) return@post error(400, "not enough credit")
            val due = round(maxOf(0.0, (price.get("discountedDeposit")?.takeUnless { it.isJsonNull }?.asDouble
                ?: price.get("fullDeposit").asDouble) + extras.sumOf { it.getAsJsonObject("price").get("price").asDouble } - used))
            val payment = body.get("paymentOption").obj() ?: return@post error(400, "paymentOption is required")
            if (due > 0.0) {
                if (payment.has("cardNumber")) {
                    cardProblem(call.backend, payment)?.let { return@post error(400, it) }
                    threeDSProblem(call.backend, body.get("threeDSResponse").obj(), payment, due, currency)?.let { return@post error(400, it) }
                } else if (listOf("googlePayToken", "btGooglePayToken", "affirmCheckoutToken", "source").all { payment.text(it).isNullOrBlank() }) {
                    return@post error(400, "a payment method is required")
                }
            }
            if (used > 0) account.balance = round(account.balance - used * rate(call.backend, "USD")!! / rate(call.backend, currency)!!)
            if (body.get("isCarlaPlusSelected")?.takeUnless { it.isJsonNull }?.asBoolean == true) members(call.backend) += key(email)
            val id = call.backend.state("payment.lastId") { AtomicLong(80000) }.incrementAndGet()
            val stored = ReservationStore.add(email, reservation(id, product, user, extras).apply {
                add("paymentCardRequirements", AfterBookingRoutes.requiredDocuments(product))
            })
            call.backend.state("payment.charges") { mutableListOf<JsonObject>() }.add(JsonObject().apply {
                addProperty("reservationId", id.toString()); add("amount", price(due, currency)); add("creditUsed", price(used, currency))
            })
            ok(JsonObject().apply {
                addProperty("confirmationNo", stored.text("confirmationNo"))
                addProperty("reservationId", id)
                add("reservation", ReservationStore.listed(stored))
                addProperty("shouldSearchForHotels", false)
                add("message", JsonNull.INSTANCE)
                add("successSell", AfterBookingRoutes.successSell(id.toString(), product))
            })
        }

        // the bank's 3-D Secure page for a card and amount; the holder confirms there when the
        // card asks for it, and the page then sends the browser on to the app's ok or fail address
        router.post("/${CheckoutRoutes.THREE_DS_REQUEST_PATH}") { call ->
            val request = call.json()
            val okUrl = request.text("okUrl") ?: ""
            val failUrl = request.text("failUrl") ?: ""
            val token = okUrl.substringAfter(call.backend.baseUrl + CheckoutRoutes.THREE_DS_OK_PATH, "")
            if (token.isEmpty() || CheckoutRoutes.details(call.backend, token) == null ||
                failUrl != call.backend.baseUrl + CheckoutRoutes.THREE_DS_FAIL_PATH + token) return@post error(400, "unknown ok or fail address")
            val card = request.get("card").obj() ?: return@post error(400, "card is required")
            val amount = request.get("price").obj() ?: return@post error(400, "price is required")
            val auth = Authentication(UUID.randomUUID().toString().take(12), card.text("cardNumber") ?: "", amount.get("price").asDouble,
                amount.text("currency") ?: "", okUrl, failUrl, UUID.randomUUID().toString().replace("-", ""), "pending")
            authentications(call.backend)[auth.id] = auth
            if (cardProblem(call.backend, card) != null) return@post finish(auth, false)
            if (!needsChallenge(call.backend, auth.cardNumber)) return@post finish(auth, true)
            val texts = data(call.backend).getAsJsonObject("threeDS")
            val base = call.backend.baseUrl + CheckoutRoutes.THREE_DS_REQUEST_PATH + auth.id
            html("""
                <html><body><h1>${texts.text("bank")}</h1>
                <p>Confirm the payment of ${auth.currency} ${money(auth.amount)} to ${texts.text("merchant")} with the card ending ${auth.cardNumber.takeLast(4)}.</p>
                <form method="post" action="$base/confirm"><button type="submit">Confirm</button></form>
                <form method="post" action="$base/cancel"><button type="submit">Cancel</button></form>
                </body></html>""".trimIndent())
        }
        router.post("/${CheckoutRoutes.THREE_DS_REQUEST_PATH}{id}/{answer}") { call ->
            val auth = authentications(call.backend)[call.params["id"]] ?: return@post error(404, "no such authentication")
            if (auth.status != "pending") return@post error(400, "the authentication is over")
            when (call.params["answer"]) {
                "confirm" -> finish(auth, true)
                "cancel" -> finish(auth, false)
                else -> error(404, "no such answer")
            }
        }
        // the app's own addresses: it stops loading them and reads the result from the page before
        listOf(CheckoutRoutes.THREE_DS_OK_PATH, CheckoutRoutes.THREE_DS_FAIL_PATH).forEach { path ->
            router.post("/$path{token}") { html("<html><body><p>Returning to the app…</p></body></html>") }
        }

        router.get("/s/getCarlaPlusDetails") { call ->
            StartRoutes.signedDevice(call) ?: return@get error(401, "unknown device or bad signature")
            val email = call.query("email")?.trim() ?: ""
            if (!emailPattern.matches(email)) return@get membershipCase("ERROR")
            if (isMember(call.backend, email)) return@get membershipCase("HAS_PURCHASED")
            val membership = data(call.backend).getAsJsonObject("membership")
            val amount = price(membership.get("price").asDouble, membership.text("currency")!!)
            ok(JsonObject().apply {
                add("selectedTitle", membership.get("selectedTitle"))
                add("deselectedTitle", membership.get("deselectedTitle"))
                addProperty("priceText", membership.text("priceText")!!.replace("{price}", "${membership.text("currency")} ${money(membership.get("price").asDouble)}"))
                add("cancelPolicyText", membership.get("cancelPolicyText"))
                add("perksList", membership.get("perks"))
                add("info", membership.get("info"))
                add("price", amount)
            })
        }
        router.get("/s/subscribeCarlaPlus") { call ->
            StartRoutes.signedDevice(call) ?: return@get error(401, "unknown device or bad signature")
            val email = call.query("email")?.trim() ?: ""
            if (!emailPattern.matches(email)) return@get membershipCase("ERROR")
            members(call.backend) += key(email)
            ok(mapOf("status" to "HAS_PURCHASED"))
        }
        router.post("/s/addAbandonedCardDiscount") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val email = key(call.query("email") ?: "")
            if (email in taken(call.backend)) return@post error(400, "the discount was already taken")
            val offer = offers(call.backend)[email] ?: return@post error(404, "no discount was offered to $email")
            val currency = offer.text("currency")!!
            // the discount goes to the user's credit (kept in USD)
            val account = CreditRoutes.account(call.backend, email)
            account.balance = round(account.balance + offer.get("price").asDouble * rate(call.backend, "USD")!! / rate(call.backend, currency)!!)
            taken(call.backend) += email
            ok(mapOf("userCredit" to mapOf("price" to account.balance, "currency" to "USD")))
        }
    }

    /** A membership case (models/CarlaPlusCases) answered as the app reads it: status 400 with the case. */
    private fun membershipCase(status: String) = MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json")
        .setBody(Backend.gson.toJson(mapOf("status" to status)))
}
