/*
 * Puts the map view built by SupportMapFragment inside a TouchableNearMeWrapper and returns that
 * wrapper as the root view. The getView override returns the inner map, not the wrapper. If the
 * superclass returns no view, the !! throws.
 */
package com.garrodex.carlaandroid.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.SupportMapFragment

class TappableNearMeMapFragment : SupportMapFragment() {
    private lateinit var mTouchView: TouchableNearMeWrapper
    private lateinit var mOriginalContentView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mOriginalContentView = super.onCreateView(inflater, container, savedInstanceState)!!
        mTouchView = TouchableNearMeWrapper(requireActivity())
        mTouchView.addView(mOriginalContentView)

        return mTouchView
    }

    override fun getView(): View = mOriginalContentView
}
