/*
 * Bank routing number field built on ErrorEditText: numeric keyboard, input capped at 9
 * characters, and valid only at exactly 9 unless the field is optional.
 */
package com.garrodex.carlaandroid.card_form

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet

class RoutingNumberEditText(context: Context, attrs: AttributeSet?) :
    ErrorEditText(context, attrs) {
    private fun getRoutingNumber(): String {
        return text.toString()
    }

    init {
        if (!isInEditMode) {
            inputType = InputType.TYPE_CLASS_NUMBER

            val maxLenght = 9
            filters = arrayOf(InputFilter.LengthFilter(maxLenght))
        }
    }

    override fun isValid(): Boolean {
        return isOptional || getRoutingNumber().length == 9
    }

    override fun getErrorMessage(): String {
        // An empty field gets a prompt to enter the number; any other invalid length, such as 8
        // digits, gets the 9-digit message.
        return when {
            getRoutingNumber().isEmpty() -> "Please enter your bank’s routing number."
            else -> " Your routing number must be 9 digits."
        }
    }
}
