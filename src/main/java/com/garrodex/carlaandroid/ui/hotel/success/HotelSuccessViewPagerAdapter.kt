/*
 * Supplies the two pages of the hotel success pager. FragmentStateAdapter creates each page on
 * demand and can recreate it later. Each page receives its data through the constructor, which
 * stores that data in the fragment arguments.
 */
package com.garrodex.carlaandroid.ui.hotel.success

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garrodex.carlaandroid.models.hotel.CompletedBundleReservation
import com.garrodex.carlaandroid.models.hotel.HotelProduct

class HotelSuccessViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val args: CompletedBundleReservation,
    val hotelProduct: HotelProduct
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must match the number of positions handled in createFragment.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Page 0 needs both the reservation and the product; page 1 needs only the
            // reservation.
            0 -> HotelDetailsSuccessFragment(args, hotelProduct)
            1 -> HotelCarRentalDetailsSuccessFragment(args)
            else -> Fragment()
        }
    }
}
