/*
 * Name field that passes when it is optional or holds any non-whitespace text. It reports either a
 * message resource set by the caller or the default cardholder-name message.
 */
package com.garrodex.carlaandroid.card_form

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.garrodex.carlaandroid.R

class CardholderNameEditText(context: Context, attrs: AttributeSet?) :
    ErrorEditText(context, attrs) {
    /**
     * Stays null until setCustomErrorMessage is called; until then getErrorMessage falls back to
     * the default string.
     */
    private var customErrorMessage: Int? = null

    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                InputType.TYPE_TEXT_FLAG_CAP_WORDS
    }

    /** Replaces the default message, for fields that hold a driver's first or last name. */
    fun setCustomErrorMessage(messageResId: Int) {
        customErrorMessage = messageResId
    }

    override fun isValid(): Boolean {
        return isOptional || !text.toString().isBlank()
    }

    override fun getErrorMessage(): String {
        return context.getString(customErrorMessage ?: R.string.cardholder_name_required)
    }
}
