package com.garrodex.carlaandroid.ui.activities

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.widget.FrameLayout

/**
 * Detects quick taps on the map by timing each down-to-up gesture.
 */
class TouchableWrapper(activity: Activity) : FrameLayout(activity.applicationContext) {
    // Get the current MapDoubleClickListener
    private lateinit var listener: MapDoubleClickListener
    init {
        // Use the hosting activity as the listener
        try {
            // Any activity that is not a MapActivity leaves the listener uninitialised.
            listener = activity as MapActivity
        } catch (e: Exception) {
            // Do nothing.
        }
    }
    // the time when the user last touched the map
    private var lastTouched: Long = 0L
    // Maximum time between down and up, in milliseconds
    private val MAX_LIMIT = 400L
    /**
     * Always forwards the event to the children, so map gestures keep working.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            ACTION_DOWN -> {
                // Update the last registered user interaction
                lastTouched = SystemClock.uptimeMillis()
            }
            // A press shorter than 400 ms, e.g. down at 1000 and up at 1300, triggers the
            // listener.
            ACTION_UP -> {
                val currentTime = SystemClock.uptimeMillis()
                // Check the time difference between the "up's" new time and
                // the last registered "down" action
                if (currentTime - lastTouched < MAX_LIMIT) {
                    // Throws if the init cast failed, since the lateinit listener was never set.
                    listener.onMapDoubleClickListener()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
