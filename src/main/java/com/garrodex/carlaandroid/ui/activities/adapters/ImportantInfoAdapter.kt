/*
 * Lists car policies, binding each CarPolicy straight into the item layout through data binding.
 * The holder only hands over the policy object, and the layout's own expressions decide what is
 * shown.
 */
package com.garrodex.carlaandroid.ui.activities.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.databinding.ImportantInfoItemBinding
import com.garrodex.carlaandroid.models.car.CarPolicy

/**
 * RecyclerView Adapter to display [CarPolicy] details.
 */
class ImportantInfoAdapter(private val carPolicies: List<CarPolicy>) : RecyclerView.Adapter<ImportantInfoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ImportantInfoItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(carPolicies[position])
    }

    override fun getItemCount(): Int {
        return carPolicies.size
    }

    class ViewHolder(private val binding: ImportantInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(carPolicy: CarPolicy) {
            binding.carPolicy = carPolicy
            // Applies the binding right away instead of on the next frame. This keeps a recycled
            // row from briefly showing the previous policy.
            binding.executePendingBindings()
        }

    }
}
