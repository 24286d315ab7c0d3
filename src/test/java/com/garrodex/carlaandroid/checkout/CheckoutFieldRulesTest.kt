/*
 * Robolectric checks of the checkout's field validation for card number, expiry date, security
 * code and email, each judged by the error a field sets after validate. The shows helper sets the
 * text and validates, and the fields keep state between calls, so cardType reflects the last
 * number shown and isOptional stays set. The expiry case builds its inputs from the current
 * calendar, so it holds on whatever month it runs.
 */
package com.garrodex.carlaandroid.checkout

import android.view.ContextThemeWrapper
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.card_form.CardNumberEditText
import com.garrodex.carlaandroid.card_form.CardType
import com.garrodex.carlaandroid.card_form.CvvEditText
import com.garrodex.carlaandroid.card_form.EmailEditText
import com.garrodex.carlaandroid.card_form.ErrorEditText
import com.garrodex.carlaandroid.card_form.ExpiryDateEditText
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the checkout's fields: what each takes and the message it shows otherwise. */
@RunWith(RobolectricTestRunner::class)
class CheckoutFieldRulesTest {
    /**
     * The fields are built with the app theme, as inside an activity.
     */
    private val context = ContextThemeWrapper(AppHarness.context, R.style.Theme_Carla)

    /** The message the field shows for this text, or null when it takes it. */
    private fun ErrorEditText.shows(text: String): String? {
        setText(text)
        validate()
        return error?.toString()
    }

    @Test
    fun aCardNumberNeedsItsTypesLengthAndARightCheckDigit() {
        val number = CardNumberEditText(context, null)
        assertNull(number.shows("4111111111111111"))
        // The card type is read from the number last validated.
        assertEquals(CardType.VISA, number.cardType)
        assertNull(number.shows("5555555555554444"))
        assertEquals(CardType.MASTERCARD, number.cardType)
        // Same length with the last digit changed fails the check digit; one digit fewer is
        // rejected too.
        assertEquals("Card number is invalid", number.shows("4111111111111112"))
        assertEquals("Card number is invalid", number.shows("411111111111111"))
        assertEquals("Card number is required", number.shows(""))
        // a number of no known type takes 12 to 19 digits
        assertNull(number.shows("6011000990139424"))
        assertEquals(CardType.UNKNOWN, number.cardType)
    }

    @Test
    fun anExpiryDateIsAMonthNotYetOver() {
        val expiry = ExpiryDateEditText(context, null)
        val now = Calendar.getInstance()
        // Calendar months are zero-based, hence the +1; the year is cut to two digits, so month
        // index 0 of any year gives 01 followed by its last two digits.
        fun mmyy(calendar: Calendar) = "%02d%02d".format(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR) % 100)
        assertNull(expiry.shows(mmyy(now)))
        // getMonth and getYear give back the two-digit parts of the accepted text.
        assertEquals(listOf("%02d".format(now.get(Calendar.MONTH) + 1), "%02d".format(now.get(Calendar.YEAR) % 100)),
            listOf(expiry.getMonth(), expiry.getYear()))
        // The clone keeps now unchanged; last month is over, so it is rejected.
        assertEquals("Expiration date is invalid", expiry.shows(mmyy((now.clone() as Calendar).apply { add(Calendar.MONTH, -1) })))
        // Month 13 does not exist, and three digits are an incomplete date.
        assertEquals("Expiration date is invalid", expiry.shows("1399"))
        assertEquals("Expiration date is invalid", expiry.shows("129"))
        assertEquals("Expiration date is required", expiry.shows(""))
    }

    @Test
    fun theSecurityCodeFollowsTheCardType() {
        // The card type is set first, since the security code length follows it; for VISA three
        // digits pass.
        val cvv = CvvEditText(context, null).apply { setCardType(CardType.VISA) }
        assertNull(cvv.shows("123"))
        assertEquals("CVV is invalid", cvv.shows("12"))
        assertEquals("CVV is required", cvv.shows(""))
    }

    @Test
    fun anEmailNeedsANameAndADomain() {
        val email = EmailEditText(context, null)
        // Spaces around the address do not make it invalid.
        assertNull(email.shows(" ana.silva@example.co.uk "))
        // A domain without a dot is rejected, as is a space in place of the at sign.
        assertEquals("Email is invalid", email.shows("ana@example"))
        assertEquals("Email is invalid", email.shows("ana example.com"))
        assertEquals("Email is required", email.shows(""))
        // Once optional, an empty email is taken.
        assertNull(email.apply { isOptional = true }.shows(""))
    }
}
