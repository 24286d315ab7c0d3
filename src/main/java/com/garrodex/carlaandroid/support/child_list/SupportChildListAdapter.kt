/*
 * Shows SelfHelpTitle entries as list rows and reports which row the user taps. RecyclerView asks
 * getItemCount for the row count, inflates rows through onCreateViewHolder and fills them in
 * onBindViewHolder. onBindViewHolder also passes the row's text and key to the listener interface
 * declared here.
 */
package com.garrodex.carlaandroid.support.child_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.SelfHelpTitle

class SupportChildListAdapter(
    val supportList: ArrayList<SelfHelpTitle>,
    val onSupportClickListener: SupportChildListClickListener
) : RecyclerView.Adapter<SupportChildListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_cancellation_list,
            parent, false
        )
        return ViewHolder(view, onSupportClickListener)
    }

    override fun getItemCount(): Int {
        return supportList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = supportList[position]
        holder.title.text = data.text
        // The row layout has an expand icon that this list does not use, so it is hidden on every
        // bind; a recycled row also depends on this reset.
        holder.childSeatExpandButton.visibility = View.GONE

        // The handler captures this position's item, so rebinding a recycled row replaces it with
        // a handler for the row's new item.
        holder.itemView.setOnClickListener {
            onSupportClickListener.onSupportChildListClickListener(
                data.text,
                data.key
            )
        }
    }

    /**
     * clickListener is accepted but never stored; clicks are wired in onBindViewHolder
     * instead.
     */
    class ViewHolder(itemView: View, clickListener: SupportChildListClickListener) :
        RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<View>(R.id.title) as TextView
        val childSeatExpandButton = itemView.findViewById<View>(R.id.childSeatExpandButton) as ImageView
    }

    interface SupportChildListClickListener {
        fun onSupportChildListClickListener(
            selectOptionName: String,
            selectedOption: String
        )
    }
}
