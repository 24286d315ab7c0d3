/*
 * Replacement span that keeps a digit's own glyph but widens it by one space, giving a visual gap
 * without changing the text.
 */
package com.garrodex.carlaandroid.card_form

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Draws the spanned character followed by the width of a space, so the card number shows gaps
 * while its text holds only digits.
 */
class SpaceSpan : ReplacementSpan() {
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Filling the font metrics keeps the line height the same as for plain text.
        if (fm != null) paint.getFontMetricsInt(fm)
        return (paint.measureText(text, start, end) + paint.measureText(" ")).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Only the digit is drawn. The extra width reported by getSize stays blank and forms the
        // gap.
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}
