package com.garrodex.carlaandroid.utils.scrolling

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView

object ScrollToBottomOf {
    /**
     * After the delay (so the layout has settled, e.g. once the keyboard moved it), smoothly
     * scrolls until the bottom of the view is at the bottom of the scroll view. Passing the
     * scroll view itself scrolls to the end of its content.
     */
    fun smoothScrollToBottomOf(scrollView: ScrollView, view: View, delay: Long = 100L) {
        scrollView.postDelayed({
            val bottom = if (view === scrollView) {
                scrollView.getChildAt(0)?.bottom ?: 0
            } else {
                val rect = Rect()
                view.getDrawingRect(rect)
                scrollView.offsetDescendantRectToMyCoords(view, rect)
                rect.bottom
            }
            scrollView.smoothScrollTo(0, bottom - scrollView.height)
        }, delay)
    }
}
