/*
 * Shows a list of InfoBag groups, where each row holds its own nested vertical RecyclerView of
 * that group's items. The parent holder binds the group to the row layout. It then builds an
 * InfoBagChildItemAdapter from infoBag.items and attaches it with a new LinearLayoutManager, so
 * each bind replaces whatever child list a recycled row showed before.
 */
package com.garrodex.carlaandroid.ui.carla_care.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.databinding.InfoBagParentItemBinding
import com.garrodex.carlaandroid.models.post_cancel.InfoBag

class InfoBagParentItemAdapter(private val infos: List<InfoBag>) :
    RecyclerView.Adapter<InfoBagParentItemAdapter.InfoBagParentItemViewHolder>() {


    class InfoBagParentItemViewHolder(private val binding: InfoBagParentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(infoBag: InfoBag) {
            binding.infoBagValue = infoBag
            // A new child adapter is created on every bind, so a recycled row never keeps another
            // group's items.
            val infoBagChildItemAdapter = InfoBagChildItemAdapter(infoBag.items)
            binding.infoBagChildRecyclerView.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            binding.infoBagChildRecyclerView.adapter = infoBagChildItemAdapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoBagParentItemViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = InfoBagParentItemBinding.inflate(from, parent, false)
        return InfoBagParentItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InfoBagParentItemViewHolder, position: Int) {
        holder.bind(infos[position])
    }

    override fun getItemCount(): Int = infos.size

}
