// Stand-in endpoints of cancelling a reservation: terms and confirmation.
package com.garrodex.carlaandroid.stubs

import com.garrodex.carlaandroid.stubs.Backend.Companion.error
import com.garrodex.carlaandroid.stubs.Backend.Companion.ok
import com.google.gson.JsonObject
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Cancels the stored reservations of ReservationStore. The refund follows the broker's refund tiers
 * of cancellation/policy.json ("default" for brokers it doesn't name): the share of the price paid
 * that comes back depends on how many hours are left before pick-up; after pick-up a reservation
 * can't be cancelled.
 */
object CancellationRoutes : Routes {
    private const val HOUR = 3_600_000L

    /** What cancelling a reservation now gives back, or why it can't be cancelled. */
    private class Terms(val reservation: JsonObject?, val refusal: String?, val refund: Double = 0.0, val percent: Int = 0, val hoursLeft: Long = 0)

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    private fun money(currency: String?, value: Double) = "$currency ${"%.2f".format(Locale.US, value)}"

    private fun terms(call: Call): Terms {
        val args = call.json()
        val id = args.str("reservationId")
        val reservation = ReservationStore.byId(id)?.takeUnless { ReservationStore.isHotel(it) }
        if (reservation == null || ReservationStore.emailOf(id) != args.str("email")?.trim()?.lowercase())
            return Terms(null, "There is no car reservation $id for this email.")
        if (ReservationStore.cancelled(reservation)) return Terms(reservation, "Reservation ${reservation.str("confirmationNo")} is already cancelled.")
        val left = ReservationStore.pickup(reservation) - ReservationStore.now()
        if (left <= 0) return Terms(reservation, "The rental has started, so reservation ${reservation.str("confirmationNo")} can no longer be cancelled.")
        val policies = call.backend.data("cancellation/policy.json").asJsonObject.getAsJsonObject("refundTiers")
        val tiers = (policies.get(reservation.str("broker") ?: "") ?: policies.get("default")).asJsonArray.map { it.asJsonObject }
        val tier = tiers.sortedByDescending { it.get("hoursBeforePickup").asLong }.first { left >= it.get("hoursBeforePickup").asLong * HOUR }
        val percent = tier.get("refundPercent").asInt
        val total = reservation.getAsJsonObject("rentalProduct").get("totalPrice").asDouble
        return Terms(reservation, null, (total * percent).roundToInt() / 100.0, percent, left / HOUR)
    }

    override fun register(router: Router) {
        router.post("/s/cancellationTerms/") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val terms = terms(call)
            val reservation = terms.reservation
            if (terms.refusal != null || reservation == null)
                return@post ok(mapOf("terms" to "", "eligibleForCancellation" to false, "creditTerms" to null, "message" to terms.refusal))
            val product = reservation.getAsJsonObject("rentalProduct")
            val before = if (terms.hoursLeft >= 48) "${terms.hoursLeft / 24} days" else "${terms.hoursLeft} hours"
            ok(mapOf("terms" to "Cancelling $before before pick-up, you get ${money(product.str("currency"), terms.refund)} " +
                "of the ${money(product.str("currency"), product.get("totalPrice").asDouble)} you paid back (${terms.percent}%).",
                "eligibleForCancellation" to true, "creditTerms" to null, "message" to null))
        }
        router.post("/s/confirmCancellation/") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val terms = terms(call)
            val reservation = terms.reservation
            if (terms.refusal != null || reservation == null)
                return@post ok(mapOf("cancellationMessage" to null, "message" to terms.refusal))
            val currency = reservation.getAsJsonObject("rentalProduct").str("currency")
            ReservationStore.update(reservation.str("reservationId")!!) {
                it.addProperty("cancelled", true)
                it.add("refund", JsonObject().apply { addProperty("amount", terms.refund); addProperty("currency", currency) })
            }
            val refund = if (terms.refund > 0) "${money(currency, terms.refund)} will be refunded to your card." else "Nothing is refunded."
            ok(mapOf("cancellationMessage" to "Reservation ${reservation.str("confirmationNo")} is cancelled. $refund", "message" to null))
        }
    }
}
