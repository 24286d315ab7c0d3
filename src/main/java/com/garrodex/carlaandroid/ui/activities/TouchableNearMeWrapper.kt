package com.garrodex.carlaandroid.ui.activities

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.widget.FrameLayout
import com.garrodex.carlaandroid.ui.activities.near_me.NewNearMeDesignActivity

/**
 * Detects quick taps on the near-me map by timing each down-to-up gesture.
 */
class TouchableNearMeWrapper(activity: Activity) :
    FrameLayout(activity.applicationContext) {
    // Get the current MapDoubleClickListener
    private lateinit var listener: MapDoubleClickListener
    init {
        // Use the hosting activity as the listener
        try {
            // Any activity that is not a NewNearMeDesignActivity leaves the listener
            // uninitialised.
            listener = activity as NewNearMeDesignActivity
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
            // Needs a DOWN first; otherwise lastTouched is still 0 and the elapsed time is huge.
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
        // The event is never consumed here; super decides.
        return super.dispatchTouchEvent(event)
    }
}
