/*
 * RecyclerView adapter that shows SelfHelpTitle entries as rows inflated from
 * item_cancellation_list. Each row shows the entry's text with the expand icon visible. Tapping a
 * row passes that entry's text and key to the supplied listener.
 */
package com.garrodex.carlaandroid.support.child_item_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.SelfHelpTitle

/**
 * The list is held by reference, and RecyclerView does not watch it, so the owner must call the
 * notify methods after changing it.
 */
class SupportChildItemListAdapter(
    val supportList: ArrayList<SelfHelpTitle>,
    val onSupportClickListener: SupportChildItemListClickListener
) :
    RecyclerView.Adapter<SupportChildItemListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cancellation_list, parent, false)
        return ViewHolder(view, onSupportClickListener)
    }

    override fun onBindViewHolder(holder: SupportChildItemListAdapter.ViewHolder, position: Int) {
        val selectedItem = supportList[position]
        holder.title.text = selectedItem.text
        // Set on every bind because rows are recycled and may come back with a different
        // visibility.
        holder.childSeatExpandButton.visibility = View.VISIBLE

        // The click handler is replaced on each bind, so a recycled row reports the item it
        // currently shows, not an earlier one.
        holder.itemView.setOnClickListener {
            onSupportClickListener.onSupportChildItemListClickListener(selectedItem.text, selectedItem.key)
        }
    }

    override fun getItemCount(): Int {
        return supportList.size
    }


    class ViewHolder (itemView: View, clickListener: SupportChildItemListClickListener) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val childSeatExpandButton: ImageView = itemView.findViewById(R.id.childSeatExpandButton)
    }

    interface SupportChildItemListClickListener {
        /**
         * selectOptionName receives the row's display text and selectedOption receives its key.
         */
        fun onSupportChildItemListClickListener(selectOptionName: String, selectedOption:String)
    }
}
