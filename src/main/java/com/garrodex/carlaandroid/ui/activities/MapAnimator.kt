/*
 * Moves a Google Map camera to fit given bounds, either closer in or fitted to the screen. Both
 * moves do nothing once stopAnimation has run, because isAnimating is never set back to true.
 */
package com.garrodex.carlaandroid.ui.activities

import android.content.res.Resources
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

class MapAnimator(var map: GoogleMap) {
    private var isAnimating: Boolean = true

    fun stopAnimation() {
        isAnimating = false
        map.stopAnimation()
    }

    /**
     * Fits the bounds into a box twice the screen size with 24 px padding, so the camera zooms
     * about one level closer than a full-screen fit. Example: on a 1080x1920 screen the box is
     * 2160x3840.
     */
    fun moveToDestinations(displayedArea: LatLngBounds, resources: Resources) {
        if (!isAnimating) return
        map.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                displayedArea,
                resources.displayMetrics.widthPixels * 2,
                resources.displayMetrics.heightPixels * 2,
                24
            )
        )
    }

    /**
     * Fits the bounds into the real screen size with 24 px padding, so the whole area stays
     * visible.
     */
    fun moveToDestinationZoomOut(finalDestination: LatLngBounds, resources: Resources) {
        if (!isAnimating) return
        map.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                finalDestination,
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels,
                24
            )
        )
    }
}
