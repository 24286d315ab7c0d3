/*
 * Drives the first checkout step under Robolectric, from a chosen car to the payment screen. A car
 * is picked through the shared payment screens and the driver form is submitted in three rounds:
 * all empty, partly invalid, then valid with a country code from the picker. Small extensions on
 * ResStartActivity type into a field, read each field's error from its TextInputLayout and press
 * continue. sentDetails reads the requests the harness backend recorded, so it stays empty until a
 * submit passes validation. Errors are read only after next(), and the picker must hand back the
 * same form instance before the final submit.
 */
package com.garrodex.carlaandroid.checkout

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.payment.PaymentScreens
import com.garrodex.carlaandroid.models.XO2Info
import com.garrodex.carlaandroid.models.car.XO1Details
import com.garrodex.carlaandroid.ui.activities.BookingActivity
import com.garrodex.carlaandroid.ui.activities.CountryCodeActivity
import com.garrodex.carlaandroid.ui.activities.ResStartActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Checkout step one: the driver's details for a car chosen from the app's start, on to the payment screen. */
@RunWith(RobolectricTestRunner::class)
class DriverDetailsTest {

    /**
     * setText replaces the field's whole text, so typing into the same id again leaves only the
     * second value, as the email and phone retyping below relies on.
     */
    private fun ResStartActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * The message is set on the enclosing TextInputLayout rather than the EditText, so this walks
     * up the parents to the nearest one; first() throws if a field has none. The list always
     * follows the order first name, last name, email, phone, and null means that field shows no
     * error.
     */
    private fun ResStartActivity.errors() = listOf(R.id.firstNameText, R.id.lastNameText, R.id.emailText, R.id.phoneText).map { id ->
        generateSequence(findViewById<View>(id).parent) { it.parent }.filterIsInstance<TextInputLayout>().first().error?.toString()
    }

    private fun ResStartActivity.next() {
        AppHarness.tap(findViewById<View>(R.id.resStartButton))
        // Advances the harness by 300 so validation and any request the tap started have run
        // before the caller asserts.
        AppHarness.step(300)
    }

    /**
     * Every recorded request to the driver details endpoint, in the order sent; an empty list
     * means no submit got past validation.
     */
    private fun sentDetails() = AppHarness.backend.requestsTo("/s/providedDetails/")

    @Test
    fun theDriverDetailsOfAChosenCarLeadToThePaymentScreen() {
        AppHarness.prepare()
        // the better-rated supplier's van comes first: skipped for Cityline's small car
        val form = PaymentScreens.chooseCar("heath", "Cityline Cars")
        // The message argument is the full list of screen texts, so a failure shows what was on
        // screen instead of the car name.
        assertTrue(AppHarness.texts().toString(), AppHarness.texts().contains("Vauxhall Corsa or similar"))

        // each empty field shows its own message, and nothing is sent
        form.next()
        assertEquals(listOf("First name is required", "Last name is required", "Email is required", "Phone number is required"), form.errors())
        form.type(R.id.firstNameText, "Ana")
        form.type(R.id.lastNameText, "Silva")
        form.type(R.id.emailText, "ana@example")
        form.type(R.id.phoneText, "77009")
        form.next()
        // The names now pass, the email without a domain suffix is rejected as invalid, and the
        // five-digit phone is still reported as required.
        assertEquals(listOf(null, null, "Email is invalid", "Phone number is required"), form.errors())
        assertTrue(sentDetails().isEmpty())

        form.type(R.id.emailText, "ana@example.com")
        // The spaces typed here do not reach the backend: the number is sent with the spaces
        // removed and the picked code in front, "+44" + "7700900123" = "+447700900123".
        form.type(R.id.phoneText, "7700 900123")
        // the country code is picked from the list, found by name
        AppHarness.tap(form.findViewById<View>(R.id.countryLinear))
        val codes = AppHarness.waitFor(CountryCodeActivity::class.java)
        codes.findViewById<EditText>(R.id.countrySearch).setText("kingdom")
        AppHarness.step()
        // Takes the first row after filtering by "kingdom", so this relies on that row being the
        // entry whose code is +44.
        AppHarness.tap(codes.findViewById<RecyclerView>(R.id.countryCodeListRecycler).getChildAt(0))
        // The check uses identity (===), so it passes only when the original form activity is
        // resumed, not when a new one is created.
        AppHarness.waitUntil("the details screen is back") { AppHarness.current === form }
        assertEquals("+44", form.findViewById<TextView>(R.id.countryCode).text.toString())

        form.next()
        val payment = AppHarness.waitFor(BookingActivity::class.java)
        // single() fails if the details were sent more than once, which also proves the two
        // invalid rounds sent nothing.
        val sent = AppHarness.backend.json(sentDetails().single()).getAsJsonObject("userInfo")
        assertEquals("+447700900123", sent.get("phoneNumber").asString)
        // the payment screen gets the details given and the stand-in's answer for them: the car's
        // broker asks for 3-D Secure, and Ana has no credit
        val details = payment.intent.getSerializableExtra("xo1Details") as XO1Details
        assertEquals(listOf("Ana", "Silva", "ana@example.com", "+447700900123"),
            details.userInfo.run { listOf(firstName, lastName, email, phoneNumber) })
        assertEquals("Vauxhall Corsa or similar" to "Cityline Cars", details.product.run { car.name to supplier.name })
        val xo2Info = payment.intent.getSerializableExtra("xo2Info") as XO2Info
        assertTrue(xo2Info.threeDSInfo!!.okUrl, xo2Info.threeDSInfo!!.okUrl.endsWith("t/success/1"))
        assertFalse(xo2Info.haveCredit)
        // The default is true, so this passes only when the payment screen was explicitly given
        // usable = false.
        assertFalse(payment.intent.getBooleanExtra("usable", true))
    }
}
