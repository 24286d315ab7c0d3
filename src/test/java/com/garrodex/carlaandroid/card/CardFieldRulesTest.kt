/*
 * Robolectric checks of the card form's fields, built directly on a themed context and judged by
 * the error each sets after validate. The shows helper sets the text and then validates, so each
 * assertion sees only that text's outcome. A field is reused across assertions, and switches such
 * as isOptional or customErrorMessage stay set for every later call, so they come last.
 */
package com.garrodex.carlaandroid.card

import android.view.ContextThemeWrapper
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.card_form.AccountNumberEditText
import com.garrodex.carlaandroid.card_form.BirthDateEditText
import com.garrodex.carlaandroid.card_form.ErrorEditText
import com.garrodex.carlaandroid.card_form.MobileNumberEditText
import com.garrodex.carlaandroid.card_form.RoutingNumberEditText
import com.garrodex.carlaandroid.card_form.SocialSecurityNumberText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the card form's fields: what each accepts and the message it shows otherwise. */
@RunWith(RobolectricTestRunner::class)
class CardFieldRulesTest {
    /**
     * The fields are built with the app theme, as they would be inside an activity.
     */
    private val context = ContextThemeWrapper(AppHarness.context, R.style.Theme_Carla)

    /** The message the field shows for this text, or null when it takes it. */
    private fun ErrorEditText.shows(text: String): String? {
        // The text must be set before validate so the check reads it; a null error means the field
        // takes the text.
        setText(text)
        validate()
        return error?.toString()
    }

    @Test
    fun theSsnTakesNineDigitsAsTheFormWritesThem() {
        val ssn = SocialSecurityNumberText(context, null)
        assertNull(ssn.shows("123-45-6789"))
        assertEquals("Driver’s SSN should be 9 digits.", ssn.shows("123-45-678"))
        assertEquals("Driver’s SSN should be 9 digits.", ssn.shows(""))
        // the field holds no more than the formatted nine digits
        assertEquals("123-45-6789", ssn.apply { setText("123-45-67890") }.text.toString())
        // isOptional makes empty text acceptable, and it stays on for this field.
        assertNull(ssn.apply { isOptional = true }.shows(""))
    }

    @Test
    fun theBirthDateMustBePicked() {
        val birthDate = BirthDateEditText(context, null)
        // Blank spaces count as no date picked.
        assertEquals(context.getString(R.string.birthday_selection), birthDate.shows("  "))
        assertNull(birthDate.shows("5/17/90"))
        // customErrorMessage replaces the default message shown for an empty field.
        birthDate.customErrorMessage = R.string.driver_phone_number_required
        assertEquals(context.getString(R.string.driver_phone_number_required), birthDate.shows(""))
    }

    @Test
    fun thePhoneNeedsSevenDigitsBesideItsSeparators() {
        val phone = MobileNumberEditText(context, null)
        assertNull(phone.shows("555-0199"))
        // "555-019" holds only six digits, so it is turned down.
        assertEquals(context.getString(R.string.driver_phone_number_required), phone.shows("555-019"))
        // mobileNumber keeps only the digits, so "(415) 555-0199" gives ten.
        assertEquals("4155550199", phone.apply { setText("(415) 555-0199") }.mobileNumber)
    }

    @Test
    fun theBankNumbersOfTheManualLink() {
        val routing = RoutingNumberEditText(context, null)
        assertNull(routing.shows("021000021"))
        assertEquals("Please enter your bank’s routing number.", routing.shows(""))
        // The message begins with a space, and it is asserted as shown.
        assertEquals(" Your routing number must be 9 digits.", routing.shows("02100002"))
        // Ten digits typed, nine kept.
        assertEquals("021000021", routing.apply { setText("0210000219") }.text.toString())

        val account = AccountNumberEditText(context, null)
        assertNull(account.shows("1"))
        assertEquals("Please enter your account number.", account.shows(""))
        // Eighteen digits typed, seventeen kept by the account field.
        assertEquals(17, account.apply { setText("123456789012345678") }.text!!.length)
    }
}
