/*
 * Binds a fixed list of ancillary quotes to data-bound rows, giving every row the same
 * ExtendedPrice so all prices share one currency.
 */
package com.garrodex.carlaandroid.ui.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.databinding.PricebreakdownAncillaryItemBinding
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.car.ExtendedPrice

/**
 * One row per selected ancillary quote: its title and its price in the booking currency.
 */
class PriceBreakDownAncillaryItemsAdapter(
    private val list: List<AncillaryQuotes>,
    private val extendedPrice: ExtendedPrice,
) : RecyclerView.Adapter<PriceBreakDownAncillaryItemsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(PricebreakdownAncillaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both variables are set before executePendingBindings so a recycled row shows this quote
        // at once, before RecyclerView measures it, instead of on the next frame.
        holder.view.ancillaryQuote = list[position]
        holder.view.extendedPrice = extendedPrice
        holder.view.executePendingBindings()
    }

    override fun getItemCount(): Int {
        // The adapter has no method to replace list, so showing other quotes needs a new adapter.
        return list.size
    }

    class ViewHolder(val view: PricebreakdownAncillaryItemBinding) : RecyclerView.ViewHolder(view.root)
}
