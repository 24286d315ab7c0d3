/*
 * Keeps up to four raw digits and draws a slash after the second with a replacement span, so the
 * text never holds the slash. The span is rebuilt after every edit. When four digits are typed
 * while the field has focus, it validates itself and moves focus on only if valid. A valid date
 * needs four digits, a month from 1 to 12, and a month not before the current one.
 */
package com.garrodex.carlaandroid.card_form

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import com.garrodex.carlaandroid.R
import java.util.Calendar

/**
 * Holds the expiry date as four digits, MMYY, and draws it as MM/YY. A date is valid up to the end
 * of its month.
 */
class ExpiryDateEditText(context: Context, attrs: AttributeSet?) :
    ErrorEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        hint = "MM/YY"
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                addSlash(editable)
            }
        })
    }

    /** The two month digits, e.g. "07". */
    fun getMonth(): String = text.toString().take(2)

    /** The two year digits, e.g. "27". */
    fun getYear(): String = text.toString().drop(2).take(2)

    override fun isValid(): Boolean {
        if (isOptional) return true
        val digits = text.toString()
        // Partial input such as "072" fails here before any toInt call, so the conversions below
        // only ever see four digits.
        if (digits.length != 4 || !digits.all { it.isDigit() }) return false
        val month = getMonth().toInt()
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        // Two-digit years are placed in the 2000s, so "27" becomes 2000 + 27.
        val year = 2000 + getYear().toInt()
        val currentYear = now.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, hence the + 1. A card for the current month passes and one
        // for the previous month fails.
        return year > currentYear || (year == currentYear && month >= now.get(Calendar.MONTH) + 1)
    }

    override fun getErrorMessage(): String {
        return context.getString(
            if (text.isNullOrEmpty()) R.string.expiration_required else R.string.expiration_invalid
        )
    }

    private fun addSlash(editable: Editable) {
        // Old slash spans are removed first, since each edit adds a new one and deleting back
        // below two digits must leave none.
        for (span in editable.getSpans(0, editable.length, SlashSpan::class.java)) {
            editable.removeSpan(span)
        }
        // The slash is drawn after the month; once all four digits are in, the form moves on.
        if (editable.length >= 2) {
            editable.setSpan(SlashSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Requiring focus means text set while another field has focus is neither validated nor
        // jumped from.
        if (editable.length == 4 && hasFocus()) {
            if (validate()) focusNextView()
        }
    }

    private class SlashSpan : ReplacementSpan() {
        override fun getSize(
            paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?
        ): Int {
            if (fm != null) paint.getFontMetricsInt(fm)
            return (paint.measureText(text, start, end) + paint.measureText(" / ")).toInt()
        }

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val digit = text.subSequence(start, end).toString()
            canvas.drawText("$digit / ", x, y.toFloat(), paint)
        }
    }
}
