package com.garrodex.carlaandroid.utils

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.widget.TextView
import com.garrodex.carlaandroid.ui.activities.IconNode
import com.garrodex.carlaandroid.ui.activities.TxtNode
import com.garrodex.carlaandroid.ui.activities.parse

object TextViewUtils {

	/**
	 * Renders text with markup into the specified text view, expanding supported styles
	 * @param text The text to render in the view
	 * @param textView The target text view to render the text into
	 * @param context The Android context in which the text view is operating (same as textView.context)
	 */
	fun printTextToTextView(text: String, textView: TextView, context: Context) {
		val renderedText = text.parse()
		val ssb = SpannableStringBuilder()

		for (token in renderedText) {
			when (token) {
				is TxtNode -> {
					ssb.append(token.text)
				}
				is IconNode -> {
					val density = context.resources.displayMetrics.density
					// Icons are requested at 20 dp converted to pixels, e.g. 40 px at density 2.
					val bitmap = BitmapUtils.preferBitmap(token.iconName, density * 20)
					if (bitmap != null) {
						// The space is a placeholder. Spanning only this last character shows the
						// icon in its place. An icon with no bitmap adds nothing.
						ssb.append(" ")
						val bitmapDrawable = BitmapDrawable(context.resources, bitmap)
						ssb.setSpan(
							ImageSpan(context, bitmap, ImageSpan.ALIGN_BOTTOM),
							ssb.length - 1, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
						)
					}
				}
			}
		}
		// The SPANNABLE buffer type keeps the image spans in the view.
		textView.setText(ssb, TextView.BufferType.SPANNABLE)
	}
}
