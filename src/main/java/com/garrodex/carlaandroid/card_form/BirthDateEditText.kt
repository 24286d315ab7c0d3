/*
 * A date field for birthdays that passes validation when optional or when it holds non-whitespace
 * text.
 */
package com.garrodex.carlaandroid.card_form

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.garrodex.carlaandroid.R

class BirthDateEditText(context: Context, attrs: AttributeSet?) :
    ErrorEditText(context, attrs) {
    var customErrorMessage: Int? = null

    init {
        inputType = InputType.TYPE_CLASS_DATETIME
        filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(20)
        )
    }

    override fun isValid(): Boolean {
        return isOptional || !text.toString().isBlank()
    }

    override fun getErrorMessage(): String {
        // A caller-set string resource overrides the default birthday prompt; null falls back to
        // it.
        return context.getString(customErrorMessage ?: R.string.birthday_selection)
    }
}
