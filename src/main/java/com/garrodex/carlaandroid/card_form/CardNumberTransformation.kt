/*
 * Masks a card number as four dots, a space and its last four characters, padded at the front with
 * null characters so the result keeps the source's length.
 */
package com.garrodex.carlaandroid.card_form

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View
import java.util.Arrays

class CardNumberTransformation: TransformationMethod {
    companion object {
        private const val FOUR_DOTS = "\u2022\u2022\u2022\u2022" // "••••"
    }

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        // Nine is the length of the masked tail, so shorter input stays visible and the padding
        // size never goes negative; 16 digits gives 7 padding characters.
        return if (source.length < 9) {
            source
        } else {
            val builder = StringBuilder()
                .append(FOUR_DOTS)
                .append(" ")
                .append(source.subSequence(source.length - 4, source.length))
            val padding = CharArray(source.length - builder.length)
            Arrays.fill(padding, '\u0000')
            builder.insert(0, padding)
            return builder.toString()
        }
    }

    override fun onFocusChanged(
        view: View,
        sourceText: CharSequence,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
    }
}
