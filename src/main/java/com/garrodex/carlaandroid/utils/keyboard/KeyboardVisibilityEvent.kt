package com.garrodex.carlaandroid.utils.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

object KeyboardVisibilityEvent {
    /**
     * The keyboard counts as open when it covers more than this share of the window.
     */
    private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15

    /**
     * Watches the activity's content layout and calls the listener each time the keyboard opens
     * or closes. The watch ends when the owner given (by default a fragment listener's view, or
     * else the activity) is destroyed.
     */
    fun setEventListener(
        activity: Activity,
        listener: KeyboardVisibilityEventListener,
        owner: LifecycleOwner? = (listener as? Fragment)?.viewLifecycleOwner ?: activity as? LifecycleOwner,
    ) {
        val root = activity.findViewById<View>(android.R.id.content) ?: return
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var wasOpen = isKeyboardVisible(root)

            override fun onGlobalLayout() {
                val isOpen = isKeyboardVisible(root)
                if (isOpen == wasOpen) return
                wasOpen = isOpen
                listener.onVisibilityChanged(isOpen)
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
    }

    private fun isKeyboardVisible(root: View): Boolean {
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val screenHeight = root.rootView.height
        if (screenHeight == 0) return false
        return (screenHeight - visible.bottom) > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO
    }
}
