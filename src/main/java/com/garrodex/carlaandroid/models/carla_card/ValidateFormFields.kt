/*
 * Validates a form of name, phone, social security number, birth date and address fields, and
 * packs its input into CarlaCardCreationParams. The fields and their ScrollView are passed one by
 * one or taken from a CarlaCardFormInputsLayoutBinding. isFieldsValid runs each ErrorEditText's
 * own validation and requires the street, city/state and zip fields to hold text.
 * getFormCredentials reads and normalises the texts without validating them again. Construction
 * also attaches a focus listener that scrolls the form after a delay.
 */
package com.garrodex.carlaandroid.models.carla_card

import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import com.garrodex.carlaandroid.card_form.BirthDateEditText
import com.garrodex.carlaandroid.card_form.CardholderNameEditText
import com.garrodex.carlaandroid.card_form.ErrorEditText
import com.garrodex.carlaandroid.card_form.MobileNumberEditText
import com.garrodex.carlaandroid.card_form.SocialSecurityNumberText
import com.garrodex.carlaandroid.databinding.CarlaCardFormInputsLayoutBinding
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.BirthDateParams
import com.garrodex.carlaandroid.utils.CarlaUtils

class ValidateFormFields(
    private val name: CardholderNameEditText,
    private val lastName: CardholderNameEditText,
    private val phoneNumber: MobileNumberEditText,
    private val socialSecurityNumber: SocialSecurityNumberText,
    private val birthDate: BirthDateEditText,
    private val streetText: EditText,
    private val addressLine2: EditText,
    private val cityStateText: EditText,
    private val zipCode: EditText,
    private val scrollView: ScrollView,
    private val formFieldView: View
) {
    /**
     * Only these seven fields get the scroll listener. cityStateText and zipCode are left out, so
     * the listener's else branch is reached only by streetText and addressLine2.
     */
    init {
        listOf(name, lastName,
            phoneNumber, socialSecurityNumber,
            birthDate, streetText, addressLine2).forEach {
            it.onFocusChangeListener = EditTextOnClickListener()
        }
    }

    /**
     * Builds the validator from the inflated form layout and uses its root view as the view whose
     * bottom the listener scrolls to.
     */
    constructor(
        binding: CarlaCardFormInputsLayoutBinding,
        scrollView: ScrollView
    ) : this(
        name = binding.firstNameText,
        lastName = binding.lastNameText,
        phoneNumber = binding.phoneText,
        socialSecurityNumber = binding.socialSecurityText,
        birthDate = binding.birthDateText,
        streetText = binding.streetText,
        addressLine2 = binding.addressLine2,
        cityStateText = binding.cityStateText,
        zipCode = binding.zipCodeText,
        scrollView = scrollView,
        formFieldView = binding.root
    )

    fun isFieldsValid(): Boolean {
        // Every field is validated so that each one shows its own error
        val errorEditTextValidate = listOf(
            name,
            lastName,
            socialSecurityNumber,
            phoneNumber,
            birthDate
        ).fold(true) { acc: Boolean, errorEditText: ErrorEditText ->
            acc and errorEditText.validate()
        }

        // addressLine2 is optional. Only street, city/state and zip must hold text, and a null or
        // empty text fails the check.
        val addressFieldsFilled = listOf(
            streetText,
            cityStateText,
            zipCode
        ).fold(true) { oldVal, item ->
            oldVal && !item.text.isNullOrEmpty()
        }
        return errorEditTextValidate && addressFieldsFilled
    }

    fun getFormCredentials(reservationId: Long?, email: String?, birthDateParams: BirthDateParams): CarlaCardCreationParams {
        val id = reservationId?.toString()
        val firstName = name.text.toString()
        val lastNameText = lastName.text.toString()
        // Dashes are stripped, so 123-45-6789 becomes 123456789.
        val socialSecurity = socialSecurityNumber.text.toString().replace("-", "")
        val birthDay = birthDayFormatter(birthDateParams)
        val phone = phoneNumber.text.toString()
        val selectedStreet = streetText.text.toString()
        val addressLine2Text = addressLine2.text.toString()
        // City and state are entered together as "city/state"
        val city = cityStateText.text.split("/").firstOrNull().toString()
        val state = cityStateText.text.split("/").lastOrNull().toString()
        val zip = zipCode.text.toString()
        val address = Address(selectedStreet, addressLine2Text, city, state, zip)
        return CarlaCardCreationParams(id,email,
            firstName, lastNameText,
            socialSecurity, birthDay,
            phone, address)
    }

    /**
     * Formats the date as yyyyMMdd with a zero-padded day and month. The month is treated as
     * zero-based, so day 5, month 0, year 1990 yields 19900105.
     */
    private fun birthDayFormatter(birthDateParams: BirthDateParams): String {
        var day = birthDateParams.day.toString()
        var month = (birthDateParams.month + 1).toString()
        val year = birthDateParams.year.toString()
        if (day.length == 1) {
            day = "0$day"
        }
        if (month.length == 1) {
            month = "0$month"
        }
        return "$year$month$day"
    }

    inner class EditTextOnClickListener : View.OnFocusChangeListener {

        override fun onFocusChange(view: View, hasFocus: Boolean) {
            // Runs both on gaining and on losing focus, because hasFocus is ignored. Each scroll
            // is posted 500 ms later to a fixed offset of 250 dp or 400 dp converted to pixels, or
            // to the bottom of the form root.
            when (view.id) {
                name.id, lastName.id, birthDate.id -> {
                    scrollView.postDelayed({
                        scrollView.smoothScrollTo(0,CarlaUtils.dpToPx(250f).toInt())
                    }, 500L)
                }
                socialSecurityNumber.id, phoneNumber.id -> {
                    scrollView.postDelayed({
                        scrollView.smoothScrollTo(0,CarlaUtils.dpToPx(400f).toInt())
                    }, 500L)
                }
                else -> {
                    scrollView.postDelayed({
                        scrollView.smoothScrollTo(0, formFieldView.bottom)

                    }, 500L) }
            }
        }
    }
}
