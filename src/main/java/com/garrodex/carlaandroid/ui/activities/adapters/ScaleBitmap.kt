/*
 * Produces a bitmap of an exact pixel size, either resized from a given one or newly made.
 */
package com.garrodex.carlaandroid.ui.activities.adapters

import android.graphics.Bitmap

/**
 * Scales the bitmap to width x height pixels (at least 1 each). A missing bitmap gives a blank,
 * transparent one of that size, so the text keeps the icon's room.
 */
fun scaleBitmap(bitmap: Bitmap?, width: Float, height: Float): Bitmap {
    // toInt truncates toward zero, so a width of 0.6 gives 0, which is then raised to 1.
    val w = width.toInt().coerceAtLeast(1)
    val h = height.toInt().coerceAtLeast(1)
    return if (bitmap == null) Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    else Bitmap.createScaledBitmap(bitmap, w, h, true)
}
