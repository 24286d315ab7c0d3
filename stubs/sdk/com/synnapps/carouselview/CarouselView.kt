// Stand-in for the Synnapps carousel (com.synnapps.carouselview.CarouselView): a ViewPager of images filled by an ImageListener.
package com.synnapps.carouselview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Unlike the Synnapps carousel, this stub draws no page indicator and never slides on its own, so
 * pages change only by swiping or through setCurrentItem.
 */
class CarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The pager holding one ImageView a page. */
    val containerViewPager: ViewPager = ViewPager(context).also {
        it.id = View.generateViewId()
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private var imageListener: ImageListener? = null

    /** Number of pages; setting it rebuilds the pages. */
    var pageCount = 0
        set(value) {
            field = value
            containerViewPager.adapter = ImagePagerAdapter()
        }

    fun setImageListener(imageListener: ImageListener?) {
        this.imageListener = imageListener
        containerViewPager.adapter?.notifyDataSetChanged()
    }

    fun addOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        containerViewPager.addOnPageChangeListener(listener)
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        containerViewPager.setCurrentItem(item, smoothScroll)
    }

    private inner class ImagePagerAdapter : PagerAdapter() {
        override fun getCount() = pageCount

        override fun isViewFromObject(view: View, item: Any) = view === item

        // Pages are made again after a change, so a listener set later still fills them.
        override fun getItemPosition(item: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            imageListener?.setImageForPosition(position, imageView)
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
