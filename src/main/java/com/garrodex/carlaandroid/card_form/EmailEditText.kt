/*
 * Email field that trims surrounding whitespace and checks the rest against the platform's email
 * pattern. Its message tells an empty value apart from a malformed one.
 */
package com.garrodex.carlaandroid.card_form

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import com.garrodex.carlaandroid.R

class EmailEditText(context: Context, attrs: AttributeSet?) : ErrorEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    /**
     * Read fresh on each use, so isValid and getErrorMessage see the same trimmed value.
     */
    private val email: String
        get() = text.toString().trim()

    override fun isValid(): Boolean {
        return isOptional || Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    override fun getErrorMessage(): String {
        return context.getString(
            if (email.isEmpty()) R.string.driver_email_required else R.string.driver_email_invalid
        )
    }
}
