/*
 * Supplies ViewPager2 with the two CarlaCare step pages, FirstStepFragment at position 0 and
 * SecondStepFragment at position 1.
 */
package com.garrodex.carlaandroid.ui.carla_care

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CarlaCareViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FirstStepFragment()
            1 -> SecondStepFragment()
            else -> Fragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
