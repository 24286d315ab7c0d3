// Stand-in endpoints of the debit-card product: card info, application, bank link, top-up.
package com.garrodex.carlaandroid.stubs

import com.garrodex.carlaandroid.stubs.Backend.Companion.error
import com.garrodex.carlaandroid.stubs.Backend.Companion.ok
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

object CardRoutes : Routes {
    class Transaction(val date: LocalDate, val amount: Double, val description: String, val status: String)

    /** A card account as stored: the application, the balance, the linked bank and the card's shipping. */
    class Card(val application: JsonObject, val accountId: String) {
        var balance = 0.0
        var linkToken: String? = null
        /** Institution name, last digits and the way it was linked (PLAID or STRIPE); null until linked. */
        var bank: Triple<String, String, String>? = null
        var issuedOn: LocalDate? = null
        val transactions = mutableListOf<Transaction>()
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    private fun settings(backend: Backend): JsonObject = backend.data("card/card.json").asJsonObject

    /** The card accounts by email, seeded with the holders of the data file. */
    fun cards(backend: Backend): MutableMap<String, Card> = backend.state("cards") {
        settings(backend).getAsJsonArray("holders").map { it.asJsonObject }.associateTo(mutableMapOf()) { holder ->
            holder.text("email")!! to Card(holder, "acct-" + holder.text("email")).apply {
                balance = holder.get("balance").asDouble
                issuedOn = holder.text("issuedOn")?.let(LocalDate::parse)
                holder.getAsJsonObject("bankAccount")?.let { bank = Triple(it.text("institutionName")!!, it.text("accountMask")!!, it.text("flow")!!) }
                holder.getAsJsonArray("transactions").map { it.asJsonObject }.sortedByDescending { it.text("date") }.forEach {
                    transactions += Transaction(LocalDate.parse(it.text("date")), it.get("amount").asDouble, it.text("description")!!, it.text("status")!!)
                }
            }
        }
    }

    /** Why an application can't be accepted, or null when it can. */
    private fun refusal(application: JsonObject, minimumAge: Int): String? {
        if (application.text("email").isNullOrBlank()) return "email is required"
        if (application.text("firstName").isNullOrBlank() || application.text("lastName").isNullOrBlank()) return "first and last name are required"
        if (application.text("ssn")?.matches(Regex("\\d{9}")) != true) return "SSN must be 9 digits"
        val birthDay = runCatching { LocalDate.parse(application.text("birthDay"), DateTimeFormatter.BASIC_ISO_DATE) }.getOrNull()
            ?: return "birth date must be a date as yyyyMMdd"
        if (Period.between(birthDay, LocalDate.now()).years < minimumAge) return "applicants must be at least $minimumAge years old"
        if (application.text("phoneNumber").orEmpty().count { it.isDigit() } !in 7..15) return "phone number is not valid"
        val address = application.get("address")?.takeIf { it.isJsonObject }?.asJsonObject ?: return "address is required"
        if (listOf("line1", "city").any { address.text(it).isNullOrBlank() }) return "street and city are required"
        if (address.text("state")?.matches(Regex("[A-Za-z]{2}")) != true) return "state must be a two-letter code"
        if (address.text("zipCode")?.matches(Regex("\\d{5}(-\\d{4})?")) != true) return "ZIP code is not valid"
        return null
    }

    private fun price(amount: Double, currency: String) = mapOf("price" to amount, "currency" to currency)

    private fun cardInfo(card: Card, settings: JsonObject): Map<String, Any?> {
        val currency = settings.text("currency")!!
        val delivery = card.issuedOn?.plusDays(settings.get("deliveryDays").asLong)
        val shippingStatus = when {
            delivery == null -> "PENDING"
            delivery.isAfter(LocalDate.now()) -> "EN_ROUTE"
            else -> "DELIVERED"
        }
        val pending = card.transactions.filter { it.status == "PENDING_TOP_UP" }.sumOf { it.amount }
        return mapOf(
            "firstName" to card.application.text("firstName"), "lastName" to card.application.text("lastName"),
            "shippingStatus" to shippingStatus,
            "balance" to price(card.balance, currency), "pendingBalance" to price(pending, currency),
            "bankAccountStatus" to if (card.bank != null) "CONNECTED" else "NOT_CONNECTED",
            "bankAccountInfo" to card.bank?.let { mapOf("institutionName" to it.first, "accountMask" to it.second) },
            "transactions" to card.transactions.map {
                mapOf("date" to it.date.format(DateTimeFormatter.ofPattern("dd MMM", Locale.US)),
                    "amount" to price(it.amount, currency), "description" to it.description, "status" to it.status)
            },
            "connectionStatus" to mapOf("type" to (card.bank?.third ?: settings.text("connectionFlow")))
        )
    }

    override fun register(router: Router) {
        router.post("/s/getCardInfo") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val email = call.json().text("email") ?: return@post error(400, "email is required")
            val card = cards(call.backend)[email] ?: return@post error(404, "no card account for $email")
            ok(cardInfo(card, settings(call.backend)))
        }
        router.post("/s/createCarlaCardAccount") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val application = call.json()
            refusal(application, settings(call.backend).get("minimumAge").asInt)?.let { return@post error(400, it) }
            val cards = cards(call.backend)
            val email = application.text("email")!!
            if (email in cards) return@post error(409, "a card account already exists for $email")
            val card = Card(application, "acct-" + UUID.randomUUID().toString().take(8)).also { cards[email] = it }
            ok(mapOf("accountId" to card.accountId, "accountNameAndSurname" to "${application.text("firstName")} ${application.text("lastName")}"))
        }
        router.post("/s/requestLinkToken") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val email = call.json().text("email") ?: return@post error(400, "email is required")
            val card = cards(call.backend)[email] ?: return@post error(404, "no card account for $email")
            card.linkToken = "link-" + UUID.randomUUID().toString().take(8)
            ok(mapOf("plaidLinkToken" to card.linkToken))
        }
        router.post("/s/updateCarlaCardAccount") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val body = call.json()
            val settings = settings(call.backend)
            val card = body.text("email")?.let { cards(call.backend)[it] } ?: return@post error(404, "no card account for ${body.text("email")}")
            val publicToken = body.text("plaidPublicToken")
            card.bank = if (publicToken != null) {
                // A public token is valid when made by the bank link for the last link token given to this account.
                if (card.linkToken == null || publicToken != "public-${card.linkToken}") return@post error(400, "the bank link token is not valid")
                val accountId = body.text("plaidAccountId") ?: return@post error(400, "plaidAccountId is required")
                Triple(settings.text("linkedInstitution")!!, accountId.takeLast(4), "PLAID")
            } else {
                val routing = body.text("routingNumber").orEmpty()
                val account = body.text("accountNumber").orEmpty()
                if (!routing.matches(Regex("\\d{9}"))) return@post error(400, "routing number must be 9 digits")
                if (!account.matches(Regex("\\d{1,17}"))) return@post error(400, "account number must be 1 to 17 digits")
                Triple(settings.text("manualInstitution")!!, account.takeLast(4), "STRIPE")
            }
            val issued = card.issuedOn ?: LocalDate.now().also { card.issuedOn = it }
            val address = card.application.getAsJsonObject("address")
            val shippingAddress = listOfNotNull(address.text("line1"), address.text("line2")?.takeIf { it.isNotBlank() },
                address.text("city"), "${address.text("state")} ${address.text("zipCode")}").joinToString(", ")
            ok(mapOf("shippingAddress" to shippingAddress, "shippingProvider" to settings.text("shippingProvider"),
                "deliveryDate" to issued.plusDays(settings.get("deliveryDays").asLong).format(DateTimeFormatter.BASIC_ISO_DATE),
                "issued" to true))
        }
        router.post("/s/topUpCarlaCard") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val body = call.json()
            val settings = settings(call.backend)
            val card = body.text("email")?.let { cards(call.backend)[it] } ?: return@post error(404, "no card account for ${body.text("email")}")
            val bank = card.bank ?: return@post error(400, "connect a bank account before adding funds")
            val amount = body.get("topUpAmount")?.takeIf { it.isJsonObject }?.asJsonObject ?: return@post error(400, "topUpAmount is required")
            if (amount.text("currency") != settings.text("currency")) return@post error(400, "top-ups are made in ${settings.text("currency")}")
            val price = amount.get("price").asDouble
            if (price < settings.get("minimumTopUp").asDouble) return@post error(400, "the minimum top-up is ${settings.get("minimumTopUp").asDouble}")
            card.balance += price
            card.transactions.add(0, Transaction(LocalDate.now(), price, "Top-up from ${bank.first}", "TOP_UP"))
            ok(cardInfo(card, settings))
        }
    }
}
