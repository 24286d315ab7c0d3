package com.garrodex.carlaandroid.card_form

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet

class SocialSecurityNumberText(context: Context, attrs: AttributeSet?) :
    ErrorEditText(context, attrs) {
    private fun getSocialSecurityNumber(): String {
        return text.toString()
    }

    /**
     * The type and filter are skipped in the layout editor; the filter caps input at 11
     * characters.
     */
    init {
        if (!isInEditMode) {
            inputType = InputType.TYPE_CLASS_NUMBER

            val maxLenght = 11
            filters = arrayOf(InputFilter.LengthFilter(maxLenght))
        }
    }

    override fun isValid(): Boolean {
        // The check passes only at exactly 9 digits, the length of an SSN, not counting the
        // dashes the form adds (123-45-6789), unless the field is optional.
        return isOptional || getSocialSecurityNumber().replace("-", "").length == 9
    }

    override fun getErrorMessage(): String {
        return "Driver’s SSN should be 9 digits."
    }
}
