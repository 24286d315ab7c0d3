/*
 * Lists Location items in a RecyclerView with the same row binding and listener type as
 * LocationAdapter, and also logs a Firebase Analytics event on each row tap. onCreateViewHolder
 * gives each ViewHolder the shared listener, onBindViewHolder binds the item at the row's
 * position, and update replaces the whole list.
 */
package com.garrodex.carlaandroid.ui.loc_date_time.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.databinding.LocationListItemBinding
import com.garrodex.carlaandroid.models.Location

class PopularLocationsAdapter(
    private var locations: List<Location>,
    private val locationItemClickListener: LocationAdapter.OnLocationItemClickListener
) : RecyclerView.Adapter<PopularLocationsAdapter.ViewHolder>() {

    /**
     * Every row is redrawn, because no per-item diff is computed.
     */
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
                Firebase.analytics.logEvent("PopularLocationClicked", null)
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LocationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, locationItemClickListener)
    }

    override fun onBindViewHolder(holder: PopularLocationsAdapter.ViewHolder, position: Int) {
        holder.bind(locations[position])
    }

    override fun getItemCount(): Int {
        return locations.size
    }
}
