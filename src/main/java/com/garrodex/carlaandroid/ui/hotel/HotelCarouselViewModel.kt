/*
 * Acts as both the carousel's image source and its page listener. setImageForPosition loads photos
 * by index, and onPageSelected moves the counter. currentImageIndex starts at 0 when there are no
 * photos and at 1 otherwise.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.garrodex.carlaandroid.models.CenterMode
import com.garrodex.carlaandroid.models.hotel.HotelDetails
import com.garrodex.carlaandroid.utils.BindingAdapters
import com.synnapps.carouselview.ImageListener

/**
 * Fills the carousel pages with the hotel's photos and keeps the "x of y" counter on the shown page.
 */
class HotelCarouselViewModel(val hotelDetails: HotelDetails) : ViewModel(), ImageListener,
    ViewPager.OnPageChangeListener {

    // One-based, as shown in the counter.
    val currentImageIndex = MutableLiveData(if (hotelDetails.photos.isEmpty()) 0 else 1)

    /**
     * position indexes hotelDetails.photos directly, so it must be below photos.size.
     */
    override fun setImageForPosition(position: Int, imageView: ImageView) {
        BindingAdapters.loadImage(imageView, hotelDetails.photos[position], null, null, CenterMode.CENTER_INSIDE)
    }

    override fun onPageSelected(position: Int) {
        // Converts the zero-based page to the one-based counter: selecting page 2 shows 3.
        currentImageIndex.value = position + 1
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * The view's context must be an Activity, or the cast throws.
     */
    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }
}
