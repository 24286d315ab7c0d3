/*
 * Single-page home pager; it creates a new car fragment on each getItem call.
 */
package com.garrodex.carlaandroid.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garrodex.carlaandroid.ui.home.CarHomeFragment

/**
 * Home pager used while the hotel flow is off: the car page alone.
 */
class MyAdapterOnlyCar(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 1

    /**
     * position is ignored because the count is 1.
     */
    override fun getItem(position: Int): Fragment = CarHomeFragment()
}
