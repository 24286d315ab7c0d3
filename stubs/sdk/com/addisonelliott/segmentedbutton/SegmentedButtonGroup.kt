// Stand-in for the SegmentedButton library's group (com.addisonelliott.segmentedbutton.SegmentedButtonGroup): one selected child.
package com.addisonelliott.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** A row of buttons (its children) of which one is selected; tapping a child selects it. */
class SegmentedButtonGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface OnPositionChangedListener {
        fun onPositionChanged(position: Int)
    }

    private var listener: OnPositionChangedListener? = null

    /** Index of the selected child. */
    var position = 0
        private set

    fun setOnPositionChangedListener(listener: OnPositionChangedListener?) {
        this.listener = listener
    }

    /** Selects the child at [position]; the listener hears of it when the selection changes. */
    fun setPosition(position: Int, animate: Boolean) {
        // animate is never read, so the selection switches at once. The library slides its
        // selector across when animate is true.
        if (position < 0 || position >= childCount || position == this.position) return
        this.position = position
        markSelected()
        listener?.onPositionChanged(position)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setPosition(indexOfChild(it), true) }
        markSelected()
    }

    private fun markSelected() {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == position
    }
}
