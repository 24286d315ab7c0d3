/*
 * Phone-number input field built on ErrorEditText: it formats the number as the user types, caps
 * the text at 20 characters and judges validity on the number with separators stripped.
 */
package com.garrodex.carlaandroid.card_form

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.garrodex.carlaandroid.R

class MobileNumberEditText(context: Context, attrs: AttributeSet?) : ErrorEditText(context, attrs) {
    val mobileNumber: String
        get() = PhoneNumberUtils.stripSeparators(text.toString())

    init {
        if (!isInEditMode) {
            inputType = InputType.TYPE_CLASS_PHONE

            val maxLength = 20
            filters = arrayOf(InputFilter.LengthFilter(maxLength))

            addTextChangedListener(PhoneNumberFormattingTextWatcher())
        }
    }

    override fun getErrorMessage(): String {
        return context.getString(R.string.driver_phone_number_required)
    }

    override fun isValid(): Boolean {
        // Stripping separators means a formatted "(555) 123-4567" counts 10 characters, so it
        // clears the 7-character minimum; an optional field always passes.
        return isOptional || mobileNumber.length >= 7
    }
}
