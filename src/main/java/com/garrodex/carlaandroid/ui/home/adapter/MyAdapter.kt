/*
 * Feeds the two home pages to a view pager and builds a new fragment whenever getItem is asked for
 * one. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen.
 */
package com.garrodex.carlaandroid.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garrodex.carlaandroid.ui.home.CarHomeFragment
import com.garrodex.carlaandroid.ui.home.HotelHomeFragment

/**
 * Home pager with the car page first and the hotel page second, so a page index equals
 * AppMode.value (CAR 0, HOTEL 1).
 */
class MyAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    /**
     * Every position other than 0 yields the hotel page.
     */
    override fun getItem(position: Int): Fragment =
        if (position == 0) CarHomeFragment() else HotelHomeFragment()
}
