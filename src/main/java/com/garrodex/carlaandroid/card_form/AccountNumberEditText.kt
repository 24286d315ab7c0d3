/*
 * An account-number field that takes digits only and accepts any non-empty entry unless it is
 * optional.
 */
package com.garrodex.carlaandroid.card_form

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet

class AccountNumberEditText(context: Context, attrs: AttributeSet?) :
    ErrorEditText(context, attrs) {
    init {
        // Skipped in the layout editor preview, where the view is only drawn.
        if (!isInEditMode) {
            inputType = InputType.TYPE_CLASS_NUMBER

            filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(17)
            )
        }
    }

    private val accountNumber: String
        get() = text.toString()

    override fun isValid(): Boolean {
        if (isOptional) {
            return true
        }
        val length = accountNumber.length
        return length in 1..18
    }

    /**
     * Empty text gets the prompt; any other invalid state gets the length message.
     */
    override fun getErrorMessage(): String {
        return if (accountNumber.isEmpty()) {
            "Please enter your account number."
        } else {
            "Your account number must not exceed 17 digits"
        }
    }
}
