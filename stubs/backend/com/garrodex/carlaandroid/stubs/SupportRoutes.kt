// Stand-in endpoints of the help centre, contact requests, paid support and the call centre.
package com.garrodex.carlaandroid.stubs

import com.garrodex.carlaandroid.stubs.Backend.Companion.error
import com.garrodex.carlaandroid.stubs.Backend.Companion.ok
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import okhttp3.mockwebserver.MockResponse

object SupportRoutes : Routes {
    /** A support request as stored: what the app sent, when, its price if the subject is a paid one, and the charge. */
    class StoredRequest(val request: JsonObject, val created: ZonedDateTime, val price: JsonObject?, val charge: JsonObject?)

    /** The support requests received, oldest first. */
    fun requests(backend: Backend): MutableList<StoredRequest> = backend.state("supportRequests") { mutableListOf<StoredRequest>() }

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    /** The help topic with this key, searched through the topic tree. */
    private fun findTopic(node: JsonObject, key: String): JsonObject? {
        if (node.text("key") == key) return node
        return node.getAsJsonArray("children")?.firstNotNullOfOrNull { findTopic(it.asJsonObject, key) }
    }

    /** The price of a request whose subject ("[topic] message") names a paid topic, else null. */
    private fun priceOf(call: Call, subject: String?): JsonObject? {
        val topic = Regex("^\\[(.*?)]").find(subject ?: return null)?.groupValues?.get(1) ?: return null
        val paid = call.backend.data("support/support.json").asJsonObject.getAsJsonArray("paidSubjects")
            .map { it.asJsonObject }.firstOrNull { it.text("subject") == topic } ?: return null
        return JsonObject().apply { add("price", paid.get("price")); add("currency", paid.get("currency")) }
    }

    /** Why a card can't be charged (number, expiry, code, name), or null when it can. */
    private fun cardRefusal(card: JsonObject): String? {
        val number = card.text("cardNumber").orEmpty().filter { it.isDigit() }
        val luhn = number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum()
        if (number.length !in 12..19 || luhn % 10 != 0) return "card number is not valid"
        val expiry = card.text("expirationDate").orEmpty()
        val expires = runCatching { YearMonth.of(expiry.take(4).toInt(), expiry.drop(4).toInt()) }.getOrNull()
        if (expires == null || expires.isBefore(YearMonth.now())) return "card has expired"
        if (card.text("cvv").orEmpty().let { it.length !in 3..4 || !it.all(Char::isDigit) }) return "security code is not valid"
        if (card.text("nameOnCard").isNullOrBlank()) return "name on card is missing"
        return null
    }

    private fun stored(request: JsonElement?): JsonObject? {
        val body = request?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        return body.takeUnless { it.text("email").isNullOrBlank() || it.text("requestBody").isNullOrBlank() }
    }

    override fun register(router: Router) {
        router.get("/s/selfHelpChildItems/") { call ->
            StartRoutes.signedDevice(call) ?: return@get error(401, "unknown device or bad signature")
            val key = call.query("key") ?: return@get error(400, "key is required")
            val topic = findTopic(call.backend.data("support/help-topics.json").asJsonObject, key)
                ?: return@get error(404, "no help topic $key")
            val titles = topic.getAsJsonArray("children")?.map { it.asJsonObject }
                ?.map { mapOf("key" to it.text("key"), "text" to it.text("text")) }
            ok(mapOf("titles" to titles, "explanation" to topic.get("answer")))
        }
        router.post("/s/support/") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val request = stored(call.json()) ?: return@post error(400, "email and requestBody are required")
            val price = priceOf(call, request.text("subject"))
            requests(call.backend) += StoredRequest(request, ZonedDateTime.now(), price, null)
            // A paid subject is answered with its price; any other request with an empty acknowledgement.
            if (price != null) ok(price) else MockResponse().setResponseCode(200)
        }
        router.post("/s/supportWithPayment") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val body = call.json()
            val request = stored(body.get("request")) ?: return@post error(400, "email and requestBody are required")
            val price = priceOf(call, request.text("subject")) ?: return@post error(400, "this subject needs no payment")
            val card = body.get("paymentOption")?.takeIf { it.isJsonObject }?.asJsonObject
                ?.takeIf { it.has("cardNumber") } ?: return@post error(400, "a card is required")
            cardRefusal(card)?.let { return@post error(402, "card declined: $it") }
            val charge = JsonObject().apply {
                add("amount", price.get("price")); add("currency", price.get("currency"))
                addProperty("cardLast4", card.text("cardNumber")!!.filter { it.isDigit() }.takeLast(4))
            }
            requests(call.backend) += StoredRequest(request, ZonedDateTime.now(), price, charge)
            ok(mapOf("charged" to charge))
        }
        router.get("/s/contactUsProgress") { call ->
            StartRoutes.signedDevice(call) ?: return@get error(401, "unknown device or bad signature")
            val email = call.query("email") ?: return@get error(400, "email is required")
            // A request on a paid subject counts once it is paid.
            val latest = requests(call.backend).lastOrNull { it.request.text("email") == email && (it.price == null || it.charge != null) }
                ?: return@get error(404, "no support request from $email")
            ok(mapOf("message" to latest.request.text("requestBody"), "status" to "RECEIVED",
                "created" to latest.created.format(DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm")),
                "agentName" to null, "agentImage" to ""))
        }
        router.get("/s/callCenterDetails") { call ->
            StartRoutes.signedDevice(call) ?: return@get error(401, "unknown device or bad signature")
            val centre = call.backend.data("support/support.json").asJsonObject.getAsJsonObject("callCenter")
            val zone = ZoneId.of(centre.text("timeZone"))
            val opens = LocalTime.parse(centre.text("opens"))
            val closes = LocalTime.parse(centre.text("closes"))
            val now = ZonedDateTime.now(zone).toLocalTime()
            val closed = now.isBefore(opens) || !now.isBefore(closes)
            val subtitle = if (closed) "Closed now, opens at $opens ($zone)" else "Open now until $closes ($zone)"
            ok(mapOf("title" to centre.text("title"), "subtitle" to subtitle, "phoneNumber" to centre.text("phoneNumber"), "closed" to closed))
        }
    }
}
