package com.garrodex.carlaandroid.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Animates a view's height open or shut. Both forms are used: as extensions (`view.expand()`)
 * and with the view first (`Collapsible.expand(view, 400)`).
 */
object Collapsible {
    private const val DEFAULT_DURATION = 300L

    /**
     * Grows the view from its current height to the height its content needs, then leaves it at
     * wrap_content.
     */
    fun View.expand(duration: Long = DEFAULT_DURATION) {
        val parentWidth = (parent as? View)?.width ?: 0
        val widthSpec = if (parentWidth > 0) {
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val startHeight = if (visibility == View.VISIBLE) height else 0
        animateHeight(this, startHeight, measuredHeight, duration) {
            layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            requestLayout()
        }
    }

    /**
     * Shrinks the view to the given height; at 0 the view ends up gone.
     */
    fun View.collapse(duration: Long = DEFAULT_DURATION, height: Int = 0, onAnimationEnd: (() -> Unit)? = null) {
        animateHeight(this, this.height, height, duration) {
            if (height == 0) visibility = View.GONE
            onAnimationEnd?.invoke()
        }
    }

    @JvmName("expandView")
    fun expand(justView: View, duration: Long = DEFAULT_DURATION) = justView.expand(duration)

    @JvmName("collapseView")
    fun collapse(
        justView: View,
        duration: Long = DEFAULT_DURATION,
        height: Int = 0,
        onAnimationEnd: (() -> Unit)? = null
    ) = justView.collapse(duration, height, onAnimationEnd)

    /**
     * Grows or shrinks the view to a fixed height and keeps it there.
     */
    fun expandToDesiredHeight(justView: View, desiredHeight: Int, duration: Long = DEFAULT_DURATION) {
        animateHeight(justView, justView.height, desiredHeight, duration) {}
    }

    private fun animateHeight(view: View, from: Int, to: Int, duration: Long, onEnd: () -> Unit) {
        view.visibility = View.VISIBLE
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = duration
        animator.addUpdateListener {
            view.layoutParams = view.layoutParams.apply { height = it.animatedValue as Int }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        animator.start()
    }
}
