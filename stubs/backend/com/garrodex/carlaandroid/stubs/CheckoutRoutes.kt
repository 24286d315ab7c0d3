// Stand-in endpoints of checkout step one: the driver's details and social sign-in.
package com.garrodex.carlaandroid.stubs

import com.garrodex.carlaandroid.stubs.Backend.Companion.error
import com.garrodex.carlaandroid.stubs.Backend.Companion.ok
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The driver's details (XO1Details) checked and kept, each under a token, and the payment step's
 * data (XO2Info) for them: the user's credit in the car's currency, the 3-D Secure info the car's
 * broker asks for (checkout/checkout.json) and the abandoned-card discount.
 */
object CheckoutRoutes : Routes {
    /** The paths of the 3-D Secure page under the backend's base URL; the payment part serves them. */
    const val THREE_DS_REQUEST_PATH = "t/threeDS/"
    const val THREE_DS_OK_PATH = "t/success/"
    const val THREE_DS_FAIL_PATH = "t/failure/"

    /**
     * The payment part's hook: the abandoned-card discount (a GenericPrice object) an email has on
     * the XO1Details given, or null. It sets this when it registers its routes.
     */
    @Volatile
    var abandonedCardDiscount: (backend: Backend, email: String, details: JsonObject) -> JsonObject? = { _, _, _ -> null }

    private fun data(backend: Backend) = backend.data("checkout/checkout.json").asJsonObject
    private fun provided(backend: Backend) = backend.state("checkout.details") { mutableMapOf<String, JsonObject>() }
    private fun key(email: String) = email.trim().lowercase(Locale.US)

    /** The XO1Details kept under a token (the last part of the 3-D Secure ok/fail paths). */
    fun details(backend: Backend, token: String): JsonObject? = synchronized(backend) { provided(backend)[token] }

    /** The social accounts linked to an email by saveSocialIdentifierInfo/, by type. */
    fun socialAccounts(backend: Backend, email: String): Map<String, String?> = synchronized(backend) {
        backend.state("checkout.social") { mutableMapOf<String, MutableMap<String, String?>>() }[key(email)]?.toMap() ?: emptyMap()
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonElement?.obj(): JsonObject? = this?.takeUnless { it.isJsonNull }?.asJsonObject
    private fun round(value: Double) = (value * 100).roundToInt() / 100.0
    private fun price(value: Double, currency: String) = JsonObject().apply {
        addProperty("price", round(value)); addProperty("currency", currency)
    }

    /** What is wrong with the driver's details, or null when they are complete. */
    private fun problem(user: JsonObject?): String? {
        user ?: return "userInfo is required"
        if (user.text("firstName").isNullOrBlank()) return "firstName is required"
        if (user.text("lastName").isNullOrBlank()) return "lastName is required"
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(user.text("email")?.trim() ?: "")) return "a valid email is required"
        if ((user.text("phoneNumber") ?: "").count { it.isDigit() } < 7) return "a phone number of at least 7 digits is required"
        return null
    }

    /**
     * The catalogue's product for the details and the details with it in place of the one sent
     * (the price is the catalogue's), or an error answer.
     */
    private fun checked(call: Call): Pair<JsonObject, JsonObject>? {
        val details = call.json()
        val hash = details.get("product").obj()?.text("productHash")
        val product = Catalog.product(hash) ?: return null
        return product to details.deepCopy().apply { add("product", product) }
    }

    /** The user's credit in the product's currency, or 0. */
    private fun credit(backend: Backend, email: String, product: JsonObject): Double {
        val rates = data(backend).getAsJsonObject("creditRates")
        val currency = product.getAsJsonObject("price").text("currency")
        val rate = rates.get(currency)?.asDouble ?: return 0.0
        return CreditRoutes.account(backend, email).balance * rate / rates.get("USD").asDouble
    }

    override fun register(router: Router) {
        router.post("/s/saveSocialIdentifierInfo/") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val args = call.json()
            val email = args.text("email")?.takeIf { it.isNotBlank() } ?: return@post error(400, "email is required")
            val type = args.text("type")
            if (data(call.backend).getAsJsonArray("socialTypes").none { it.asString == type }) return@post error(400, "unknown type $type")
            call.backend.state("checkout.social") { mutableMapOf<String, MutableMap<String, String?>>() }
                .getOrPut(key(email)) { mutableMapOf() }[type!!] = args.text("socialIdentifierId")
            ok("")
        }
        router.post("/s/providedDetails/") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val (product, details) = checked(call) ?: return@post error(404, "no such product")
            val user = details.get("userInfo").obj()
            problem(user)?.let { return@post error(400, it) }
            val email = user!!.text("email")!!.trim()
            val token = (provided(call.backend).size + 1).toString()
            provided(call.backend)[token] = details
            val currency = product.getAsJsonObject("price").text("currency")!!
            val credit = credit(call.backend, email, product)
            val broker = product.getAsJsonObject("dependencies").text("brokerName")
            val threeDS = data(call.backend).getAsJsonObject("threeDSBrokers").get(broker).obj()?.let {
                JsonObject().apply {
                    addProperty("baseUrl", call.backend.baseUrl)
                    addProperty("requestPath", THREE_DS_REQUEST_PATH)
                    addProperty("okPath", THREE_DS_OK_PATH + token)
                    addProperty("failPath", THREE_DS_FAIL_PATH + token)
                    add("threeDSMode", it.get("mode"))
                    add("authMode", it.get("authMode"))
                }
            }
            ok(JsonObject().apply {
                add("userCredit", if (credit > 0.0) price(credit, currency) else null)
                add("threeDSInfo", threeDS)
                add("abandonedCardDiscount", abandonedCardDiscount(call.backend, email, details))
            })
        }
        router.post("/s/getUsableCreditAmount") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val (product, details) = checked(call) ?: return@post error(404, "no such product")
            val email = details.get("userInfo").obj()?.text("email")?.takeIf { it.isNotBlank() }
                ?: return@post error(400, "userInfo.email is required")
            // the credit pays at most what is paid now: the deposit and the extras chosen in its currency
            val price = product.getAsJsonObject("price")
            val currency = price.text("currency")!!
            val extras = details.get("selectedAncillaryInfo")?.takeUnless { it.isJsonNull }?.asJsonArray
                ?.map { it.asJsonObject.getAsJsonObject("price") }?.filter { it.text("currency") == currency }
                ?.sumOf { it.get("price").asDouble } ?: 0.0
            ok(price(minOf(credit(call.backend, email, product), price.get("fullDeposit").asDouble + extras), currency))
        }
    }
}
