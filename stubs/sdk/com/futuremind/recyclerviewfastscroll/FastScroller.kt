// Stand-in for the FutureMind fast scroller (com.futuremind.recyclerviewfastscroll.FastScroller): a draggable handle beside a RecyclerView.
package com.futuremind.recyclerviewfastscroll

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical track with a handle; dragging along it scrolls the RecyclerView to the same share of
 * its items and shows the section title of that item (when the adapter is a SectionTitleProvider).
 */
class FastScroller @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var recyclerView: RecyclerView? = null
    /**
     * The handle is a fixed gray 12 by 96 pixel bar and no styled attributes are read, unlike the
     * library, which colours its handle and bubble from fastscroll__handleColor and
     * fastscroll__bubbleColor.
     */
    private val handle = View(context).apply { setBackgroundColor(Color.GRAY) }
    private val bubble = TextView(context).apply { visibility = View.INVISIBLE; gravity = Gravity.CENTER }

    init {
        addView(handle, LayoutParams(12, 96, Gravity.END))
        addView(bubble, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START))
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent()
                if (range > 0) placeHandle(rv.computeVerticalScrollOffset().toFloat() / range)
            }
        })
    }

    private fun placeHandle(share: Float) {
        handle.y = (height - handle.height) * share.coerceIn(0f, 1f)
        bubble.y = handle.y
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rv = recyclerView ?: return false
        val count = rv.adapter?.itemCount ?: 0
        if (count == 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val share = if (height > 0) (event.y / height).coerceIn(0f, 1f) else 0f
                val position = ((count - 1) * share).toInt()
                rv.scrollToPosition(position)
                placeHandle(share)
                (rv.adapter as? SectionTitleProvider)?.let {
                    bubble.text = it.getSectionTitle(position)
                    bubble.visibility = View.VISIBLE
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> bubble.visibility = View.INVISIBLE
        }
        return true
    }
}
