/*
 * Subclasses supply isValid and getErrorMessage, and validate ties the two together. It asks for a
 * message only when the check fails and routes it to the nearest TextInputLayout ancestor, or else
 * to the field. focusNextView lets a field hand focus on once its input is complete.
 */
package com.garrodex.carlaandroid.card_form

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Base of the form fields: each one says whether its text is valid and which message it shows
 * when it is not. The message goes to the enclosing TextInputLayout, or to the field itself when
 * there is none.
 */
abstract class ErrorEditText(context: Context, attrs: AttributeSet?) :
    TextInputEditText(context, attrs) {

    /** An optional field passes validation whatever it holds. */
    var isOptional = false

    abstract fun isValid(): Boolean

    abstract fun getErrorMessage(): String

    /** Shows the error message when the field is invalid and clears it otherwise. */
    fun validate(): Boolean {
        val valid = isValid()
        // A null message clears any earlier error, so a field that has become valid loses its
        // message on the next validate.
        val message = if (valid) null else getErrorMessage()
        val layout = findTextInputLayout()
        if (layout != null) layout.error = message else error = message
        return valid
    }

    /** Moves focus to the next field in the form, if there is one. */
    fun focusNextView() {
        focusSearch(View.FOCUS_FORWARD)?.requestFocus()
    }

    private fun findTextInputLayout(): TextInputLayout? {
        var view = parent
        // The walk stops at the first parent that is not a View, so a field outside any
        // TextInputLayout gets null.
        while (view is View) {
            if (view is TextInputLayout) return view
            view = view.parent
        }
        return null
    }
}
