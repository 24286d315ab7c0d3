/*
 * Puts the map view built by SupportMapFragment inside a TouchableWrapper and returns the wrapper
 * as the fragment's root. getView returns the inner map view instead of the wrapper. Calling
 * getView before onCreateView throws, because the lateinit field is still unset.
 */
package com.garrodex.carlaandroid.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.SupportMapFragment

class TappableMapFragment : SupportMapFragment() {
    private lateinit var mTouchView: TouchableWrapper
    private lateinit var mOriginalContentView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mOriginalContentView = super.onCreateView(inflater, container, savedInstanceState)!!
        mTouchView = TouchableWrapper(requireActivity())
        mTouchView.addView(mOriginalContentView)

        return mTouchView
    }

    override fun getView(): View = mOriginalContentView
}
