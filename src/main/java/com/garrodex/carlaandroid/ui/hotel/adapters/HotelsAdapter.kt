/*
 * Lists hotel products as cards and passes a tapped hotel to the supplied HotelClickListener. Each
 * holder is built with the shared search params and the country read from Prefs. On bind, the
 * holder sets these together with the hotel into its binding.
 */
package com.garrodex.carlaandroid.ui.hotel.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.databinding.CardHotelBinding
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.utils.Prefs

class HotelsAdapter(
    private val hotels: List<HotelProduct>,
    private val hotelSearchParams: HotelSearchParams,
    private val hotelClickListener: HotelClickListener
) : RecyclerView.Adapter<HotelsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CardHotelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The country is read once per created holder, not per bind. A change made while the list
        // is showing only reaches newly created rows.
        val deviceCountry = Prefs(parent.context).country
        return ViewHolder(binding, hotelClickListener, deviceCountry, hotelSearchParams)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(hotels[position])
    }

    override fun getItemCount() = hotels.size

    class ViewHolder(
        private val binding: CardHotelBinding,
        private val hotelClickListener: HotelClickListener,
        private val deviceCountry: String,
        private val hotelSearchParams: HotelSearchParams
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(hotelProduct: HotelProduct) {
            binding.hotelProduct = hotelProduct
            binding.hotelSearchParams = hotelSearchParams
            binding.deviceCountry = deviceCountry
            // The listener is replaced on every bind, so a recycled card always reports the hotel
            // it now shows.
            binding.hotelCard.setOnClickListener {
                hotelClickListener.onHotelClick(hotelProduct)
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Implemented by the host screen to react when a hotel card is tapped.
     */
    interface HotelClickListener {
        fun onHotelClick(hotelProduct: HotelProduct)
    }
}
