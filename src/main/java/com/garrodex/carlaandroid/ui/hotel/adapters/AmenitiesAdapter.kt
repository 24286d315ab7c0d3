/*
 * Shows a fixed list of amenities in a RecyclerView. Each row is inflated from its binding class
 * and gets its Amenity through data binding. The list is only read, so the row count and contents
 * stay as passed in.
 */
package com.garrodex.carlaandroid.ui.hotel.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.databinding.ItemAmenitiesBinding
import com.garrodex.carlaandroid.models.hotel.Amenity

class AmenitiesAdapter(
    private val amenities: List<Amenity>
) : RecyclerView.Adapter<AmenitiesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAmenitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(amenities[position])
    }

    override fun getItemCount() = amenities.size

    class ViewHolder(private val binding: ItemAmenitiesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(amenity: Amenity) {
            binding.amenity = amenity
            // Forces the new amenity into the views at once, so a recycled row never shows its
            // previous item until the next frame.
            binding.executePendingBindings()
        }
    }
}
