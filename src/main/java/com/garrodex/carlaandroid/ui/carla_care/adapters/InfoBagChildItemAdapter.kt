/*
 * Shows a fixed list of InfoBagItem values in a RecyclerView, one inflated row per item.
 * onCreateViewHolder inflates a row binding, onBindViewHolder hands the item at that position to
 * the holder, and the holder stores it in the binding's data variable so the row layout draws its
 * content from it.
 */
package com.garrodex.carlaandroid.ui.carla_care.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.databinding.InfoBagChildItemBinding
import com.garrodex.carlaandroid.models.post_cancel.InfoBagItem

class InfoBagChildItemAdapter(private val infoBagItems: List<InfoBagItem>) :
    RecyclerView.Adapter<InfoBagChildItemAdapter.InfoBagChildItemViewHolder>() {

    class InfoBagChildItemViewHolder(private val binding: InfoBagChildItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(infoBagItem: InfoBagItem) {
            binding.infoItem = infoBagItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoBagChildItemViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = InfoBagChildItemBinding.inflate(from, parent, false)
        return InfoBagChildItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InfoBagChildItemViewHolder, position: Int) {
        holder.bind(infoBagItems[position])
    }

    /**
     * The count is the list size as given, and the adapter holds no other state.
     */
    override fun getItemCount(): Int = infoBagItems.size

}
