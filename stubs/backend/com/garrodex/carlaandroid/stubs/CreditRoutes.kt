// Stand-in endpoints of promo codes, user credit, wallet codes and referral.
package com.garrodex.carlaandroid.stubs

import com.garrodex.carlaandroid.stubs.Backend.Companion.error
import com.garrodex.carlaandroid.stubs.Backend.Companion.ok
import com.google.gson.JsonObject
import java.util.Locale

object CreditRoutes : Routes {
    /** The credit of one email: its balance and the wallet codes it has used. */
    class Account {
        var balance = 0.0
        val usedCodes = mutableSetOf<String>()
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    private fun page(backend: Backend): JsonObject = backend.data("credit/credit-page.json").asJsonObject
    private fun amount(value: Double) = String.format(Locale.US, "%.2f", value)
    private fun key(email: String) = email.trim().lowercase(Locale.US)

    /** The credit accounts by email; an email has an empty account until it uses a code. */
    fun account(backend: Backend, email: String): Account =
        backend.state("credit.accounts") { mutableMapOf<String, Account>() }.getOrPut(key(email)) { Account() }

    /** The referral code of an email: its name's letters and a number, kept once made. */
    private fun referralCode(backend: Backend, email: String): String =
        backend.state("credit.referralCodes") { mutableMapOf<String, String>() }.getOrPut(key(email)) {
            val letters = key(email).substringBefore("@").filter { it.isLetter() }.take(5).uppercase(Locale.US).ifEmpty { "FRIEND" }
            letters + String.format(Locale.US, "%04d", Math.floorMod(key(email).hashCode(), 10000))
        }

    /** The referral of an email: the text to share, the credit a friend gets and its code. */
    private fun referral(backend: Backend, email: String): Map<String, Any> {
        val page = page(backend)
        val referral = page.getAsJsonObject("referral")
        val currency = page.text("currency")!!
        val value = referral.get("amount").asDouble
        val code = referralCode(backend, email)
        return mapOf(
            "content" to referral.text("text")!!.replace("{amount}", amount(value)).replace("{currency}", currency).replace("{code}", code),
            "creditAmount" to mapOf("price" to value, "currency" to currency),
            "code" to code,
        )
    }

    override fun register(router: Router) {
        router.get("/s/getPromoDetails/") { call ->
            StartRoutes.signedDevice(call) ?: return@get error(401, "unknown device or bad signature")
            val code = call.query("promoCode")?.trim()?.uppercase(Locale.US)
            if (code.isNullOrEmpty()) return@get error(400, "promoCode is required")
            val promos = call.backend.data("credit/promo-codes.json").asJsonObject
            val rate = promos.getAsJsonObject("codes").get(code)?.asDouble ?: return@get error(404, "no promo code $code")
            val message = promos.text("message")!!.replace("{code}", code).replace("{percent}", Math.round(rate * 100).toString())
            ok(mapOf("name" to code, "discountRate" to rate, "message" to message))
        }
        router.post("/s/retrieveUserCreditPage") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val emails = call.json().getAsJsonArray("emails")?.map { key(it.asString) }?.distinct().orEmpty()
            if (emails.isEmpty()) return@post error(400, "emails are required")
            val page = page(call.backend)
            val currency = page.text("currency")!!
            val balance = emails.sumOf { account(call.backend, it).balance }
            ok(mapOf(
                "header" to page.text("header")!!.replace("{amount}", amount(balance)).replace("{currency}", currency),
                "description" to page.text("description"),
                "termsAndConditions" to page.text("termsAndConditions"),
                "userCredit" to mapOf("price" to balance, "currency" to currency),
            ))
        }
        router.post("/s/applyWalletCode") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val body = call.json()
            val email = body.text("email")?.takeIf { it.isNotBlank() } ?: return@post error(400, "email is required")
            val code = body.text("walletCode")?.trim()?.uppercase(Locale.US)
            if (code.isNullOrEmpty()) return@post error(400, "walletCode is required")
            val wallet = call.backend.data("credit/wallet-codes.json").asJsonObject
            val credit = wallet.getAsJsonObject("codes").getAsJsonObject(code)
            val account = account(call.backend, email)
            // an unknown code, or one this email has used, adds nothing: the answer has no text and no price
            if (credit == null || !account.usedCodes.add(code)) return@post ok(mapOf("content" to null, "price" to null,
                "message" to if (credit == null) "no wallet code $code" else "$code was already used with this email"))
            val value = credit.get("amount").asDouble
            val currency = credit.text("currency")!!
            account.balance += value
            ok(mapOf(
                "content" to wallet.text("applied")!!.replace("{amount}", amount(value)).replace("{currency}", currency),
                "price" to mapOf("price" to value, "currency" to currency),
            ))
        }
        router.post("/s/getReferralText") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val email = call.json().text("email")?.takeIf { it.isNotBlank() } ?: return@post error(400, "email is required")
            ok(referral(call.backend, email))
        }
        // the popup of a referFriend link: the referral of the email this device verified first
        router.get("/s/getReferFriendPopupContent") { call ->
            val device = StartRoutes.signedDevice(call) ?: return@get error(401, "unknown device or bad signature")
            val email = ReservationsRoutes.verifiedEmails(device.id).firstOrNull() ?: return@get error(404, "no verified email on this device")
            ok(referral(call.backend, email))
        }
    }
}
