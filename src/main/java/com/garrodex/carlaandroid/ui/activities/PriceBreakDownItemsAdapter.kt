/*
 * Shows a fixed list of price lines, one data-bound row per item, in the order of the given list.
 */
package com.garrodex.carlaandroid.ui.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.databinding.InsuranceItemsBinding
import com.garrodex.carlaandroid.models.PriceInfoItemWithPrice

/**
 * One row per price line of the booking price breakdown: its header and its formatted price.
 */
class PriceBreakDownItemsAdapter(private val list: List<PriceInfoItemWithPrice>) :
    RecyclerView.Adapter<PriceBreakDownItemsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(InsuranceItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // executePendingBindings applies the new item immediately, so a recycled row never shows
        // the previous line's header or price while RecyclerView lays it out.
        holder.view.priceInfoItem = list[position]
        holder.view.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The holder keeps the binding so onBindViewHolder can set variables without looking up views.
     */
    class ViewHolder(val view: InsuranceItemsBinding) : RecyclerView.ViewHolder(view.root)
}
