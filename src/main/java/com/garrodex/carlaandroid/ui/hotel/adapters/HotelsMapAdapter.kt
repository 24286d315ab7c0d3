/*
 * Shows a fixed list of hotels as clickable cards in a RecyclerView and binds each card to its
 * hotel, the shared search params and the device country. Clicks go straight to the supplied
 * HotelClickListener. When DisplayMetrics are given, each card is sized to the screen width minus
 * a margin. The first card gets left padding and the last gets right padding. Call setItemMargin
 * before updateDisplayMetrics, because itemWidth is computed from whatever margin is stored at
 * that moment.
 */
package com.garrodex.carlaandroid.ui.hotel.adapters

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.databinding.CardHotelMapBinding
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.utils.Prefs

class HotelsMapAdapter(
    private val hotels: List<HotelProduct>,
    private val hotelSearchParams: HotelSearchParams,
    private val hotelClickListener: HotelClickListener,
    private val metrics: DisplayMetrics? = null,
) :
    RecyclerView.Adapter<HotelsMapAdapter.ViewHolder>() {

    class ViewHolder(
        private val binding: CardHotelMapBinding,
        private val hotelClickListener: HotelClickListener,
        private val deviceCountry: String,
        private val hotelSearchParams: HotelSearchParams,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(hotelProduct: HotelProduct) {
            // The layout's variables are all set before the single executePendingBindings call, so
            // the card is laid out with complete data right away rather than on the next frame.
            binding.hotelProduct = hotelProduct
            binding.hotelSearchParams = hotelSearchParams
            binding.deviceCountry = deviceCountry
            binding.hotelCard.setOnClickListener {
                hotelClickListener.onHotelClick(hotelProduct)
            }
            binding.executePendingBindings()
        }
    }

    interface HotelClickListener {
        fun onHotelClick(hotelProduct: HotelProduct)
    }

    /**
     * This stays 0 until updateDisplayMetrics runs with non-null metrics, so cards bound before
     * that call get a width of 0.
     */
    private var itemWidth = 0
    private var itemMargin = 0

    internal fun setItemMargin(itemMargin: Int) {
        this.itemMargin = itemMargin
    }

    internal fun updateDisplayMetrics() {
        // For example, widthPixels 1080 and itemMargin 48 give an itemWidth of 1032 pixels.
        metrics?.let { itemWidth = it.widthPixels - itemMargin }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CardHotelMapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The country is read from Prefs once for each view holder, not on every bind.
        val deviceCountry = Prefs(parent.context).country
        return ViewHolder(binding, hotelClickListener, deviceCountry, hotelSearchParams)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        metrics?.let { setSpacings(holder, position) }
        val hotel = hotels[position]
        holder.bind(hotel)
    }

    private fun setSpacings(holder: ViewHolder, position: Int) {
        val itemsLength = itemCount

        // When there is only one item, the first branch wins, so it gets only the left padding.
        if (position == 0) {
            holder.itemView.setPadding(itemMargin, 0, 0, 0)
        } else if (position == itemsLength - 1) {
            holder.itemView.setPadding(0, 0, itemMargin, 0)
        }

        val itemViewHeight = holder.itemView.layoutParams.height
        // Keeps the current height but replaces the params with plain ViewGroup.LayoutParams that
        // carry only a width and a height.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(itemWidth, itemViewHeight)
    }

    override fun getItemCount(): Int {
        return hotels.size
    }
}
