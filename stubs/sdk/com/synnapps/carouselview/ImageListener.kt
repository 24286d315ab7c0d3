// Stand-in for CarouselView's page filler (com.synnapps.carouselview.ImageListener): puts the image of a page.
package com.synnapps.carouselview

import android.widget.ImageView

fun interface ImageListener {
    fun setImageForPosition(position: Int, imageView: ImageView)
}
