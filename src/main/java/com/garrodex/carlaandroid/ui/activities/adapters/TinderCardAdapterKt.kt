/*
 * Sets a drawable resource as a TextView's left compound drawable.
 */
package com.garrodex.carlaandroid.ui.activities.adapters

import android.widget.TextView

fun TextView.setTextView(drawable: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
}
