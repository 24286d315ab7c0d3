/*
 * Provides a WebView that, whenever its content is taller than the view, asks its parents not to
 * intercept touches so the page gets the scroll gestures. Otherwise it handles touches exactly
 * like a plain WebView.
 */
package com.garrodex.carlaandroid.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class TouchyWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : WebView(context, attrs, defStyle) {

    // Override onTouchEvent to fix nested scrolling with the HTML content
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (computeVerticalScrollRange() > measuredHeight) {
            requestDisallowInterceptTouchEvent(true)
        }

        return super.onTouchEvent(event)
    }
}
