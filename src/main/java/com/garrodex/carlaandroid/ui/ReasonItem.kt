/*
 * A custom row that inflates its own layout, shows text read from its XML attributes and can be
 * clicked and focused.
 */
package com.garrodex.carlaandroid.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.garrodex.carlaandroid.R

/**
 * Possible cancellation reasons will be listed using this item.
 */
class ReasonItem @JvmOverloads constructor(
  context: Context,
  set: AttributeSet?,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : LinearLayout(context, set, defStyleAttr, defStyleRes) {

  /**
   * The lookup is lazy, so it must first run after the inflate below; used earlier, findViewById
   * would find no reasonText.
   */
  private val reasonText by lazy { findViewById<TextView>(R.id.reasonText) }

  init {
    inflate(context, R.layout.cancellation_reason_item, this)
    val array: TypedArray = context.obtainStyledAttributes(set, R.styleable.ReasonItem)
    // Index 0 is the first ReasonItem attribute, and the text is null when the XML leaves it out.
    reasonText.text = array.getText(0)
    array.recycle()
    isClickable = true
    isFocusable = true
  }

}
