/*
 * Resolves an icon name through IconManager.getIcon and passes the result to scaleBitmap, using
 * size for both width and height.
 */
package com.garrodex.carlaandroid.utils

import android.graphics.Bitmap
import com.garrodex.carlaandroid.ui.activities.adapters.scaleBitmap

object BitmapUtils {
    fun preferBitmap(iconName: String, size: Float): Bitmap {
        val imageIdentifier = IconManager.getIcon(iconName)
        return scaleBitmap(imageIdentifier, size, size)
    }
}
