/*
 * Shows cancellation options as a list of titled rows and reports a tapped row to the listener the
 * adapter was built with. Each row shows the option's title, but the callback receives the
 * option's key together with the whole list, so the listener learns which option was picked
 * without tracking positions.
 */
package com.garrodex.carlaandroid.ui.activities.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.CancellationList

class CancellationListAdapter(private val cancellationList: ArrayList<CancellationList>,private val onCancelClickListener: CancellationListClickListener) : RecyclerView.Adapter<CancellationListAdapter.ViewHolder>() {
    interface CancellationListClickListener {
        /**
         * The first argument is the adapter's whole backing list, not just the tapped item. The
         * second is that item's key, not the title the user saw.
         */
        fun onCancellationListClick(cancellationList: ArrayList<CancellationList>, selectedOption: String)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.item_cancellation_list, parent, false), onCancelClickListener)
    }

    override fun getItemCount(): Int {
        return cancellationList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = cancellationList[position]
        holder.title.text = option.title
        // The click handler is attached on every bind. A recycled row therefore always reports the
        // key of the option it currently shows.
        holder.itemView.setOnClickListener {
            onCancelClickListener.onCancellationListClick(cancellationList, option.key)
        }
    }

    class ViewHolder(itemView: View, onCancelClickListener: CancellationListClickListener) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
    }
}
