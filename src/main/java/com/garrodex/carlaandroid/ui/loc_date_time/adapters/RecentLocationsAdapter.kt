/*
 * Lists Location items in a RecyclerView, reusing LocationAdapter's row binding and listener type,
 * and logs a Firebase Analytics event whenever a row is tapped. onCreateViewHolder gives each
 * ViewHolder the shared listener, onBindViewHolder binds the item at the row's position, and
 * update replaces the whole list.
 */
package com.garrodex.carlaandroid.ui.loc_date_time.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.databinding.LocationListItemBinding
import com.garrodex.carlaandroid.models.Location

class RecentLocationsAdapter(
    private var locations: List<Location>,
    private val locationItemClickListener: LocationAdapter.OnLocationItemClickListener
) : RecyclerView.Adapter<RecentLocationsAdapter.ViewHolder>() {

    fun update(locations: List<Location>) {
        this.locations = locations;
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: LocationListItemBinding,
        private val locationItemClickListener: LocationAdapter.OnLocationItemClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(location: Location) {
            binding.location = location
            itemView.setOnClickListener {
                locationItemClickListener.onClick(location)
                // Runs after the listener and carries no parameters, so the event records that a
                // row was tapped but not which location.
                Firebase.analytics.logEvent("RecentLocationClicked", null)
            }
            // Applies the new location at once, so a recycled row does not briefly show its
            // previous item.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LocationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, locationItemClickListener)
    }

    override fun onBindViewHolder(holder: RecentLocationsAdapter.ViewHolder, position: Int) {
        holder.bind(locations[position])
    }

    override fun getItemCount(): Int {
        return locations.size
    }
}
