/*
 * Shows a list of Location items in a RecyclerView and reports a tapped row's Location to a
 * listener given at construction. onCreateViewHolder inflates a data-bound row and passes the
 * shared listener to each ViewHolder, and onBindViewHolder hands the item at the row's position to
 * bind. update swaps in a new list and redraws all rows.
 */
package com.garrodex.carlaandroid.ui.loc_date_time.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrodex.carlaandroid.databinding.LocationListItemBinding
import com.garrodex.carlaandroid.models.Location

class LocationAdapter(private var locations:List<Location>, private val locationItemClickListener: OnLocationItemClickListener) : RecyclerView.Adapter<LocationAdapter.ViewHolder>() {

    fun update(locations:List<Location>){
        this.locations = locations;
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding:LocationListItemBinding, private val locationItemClickListener: OnLocationItemClickListener) : RecyclerView.ViewHolder(binding.root){
        fun bind(location: Location){
            binding.location = location
            itemView.setOnClickListener {
                locationItemClickListener.onClick(location)
            }
            // Applies the new location at once, so a recycled row does not briefly show its
            // previous item.
            binding.executePendingBindings()
        }
    }

    interface OnLocationItemClickListener{
        fun onClick(location: Location)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LocationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, locationItemClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(locations[position])
    }

    override fun getItemCount(): Int {
        return locations.size
    }
}
