/*
 * Shows a list of string pairs in a RecyclerView, one row per pair, with two text views in each
 * row. onCreateViewHolder inflates the row binding, onBindViewHolder fills it from the pair at
 * that position, and getItemCount sizes the list from the pair count.
 */
package com.garrodex.carlaandroid.ui.reservations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.databinding.AncillaryItemsBinding

class AncillaryItemsAdapter(private val list: List<Pair<String?, String?>>) :
    RecyclerView.Adapter<AncillaryItemsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AncillaryItemsAdapter.ViewHolder {
        return AncillaryItemsAdapter.ViewHolder(
            AncillaryItemsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    override fun onBindViewHolder(holder: AncillaryItemsAdapter.ViewHolder, position: Int) {
        // The first text view is filled and made visible only when the first value is non-null; a
        // null leaves that view untouched.
        list[position].first?.let { first ->
            holder.view.reservationAncillary1.text = first
            holder.view.reservationAncillary1.visibility = View.VISIBLE
        }


        // The second value is handled the same way, independently of the first, so a row can show
        // either, both or neither.
        list[position].second?.let { second ->
            holder.view.reservationAncillary2.text = second
            holder.view.reservationAncillary2.visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val view: AncillaryItemsBinding) : RecyclerView.ViewHolder(view.root)
}
