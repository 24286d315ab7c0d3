/*
 * Draws a row of indicator images, one per NoCarsResponse. The image at scrollPosition uses the
 * selected drawable and every other image uses the unselected one. Tapping an image reports its
 * adapter position through selectedItem. updateBottomImage moves the highlighted position and
 * redraws the whole row.
 */
package com.garrodex.carlaandroid.ui.activities.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.NoCarBottomImageBinding
import com.garrodex.carlaandroid.models.NoCarsResponse

class NoCarsBottomNavigationAdapter(
    private val noCarsResponse: List<NoCarsResponse>,
    private var scrollPosition: Int,
    val selectedItem: (Int) -> (Unit)
) : RecyclerView.Adapter<NoCarsBottomNavigationAdapter.ViewHolder>() {

    class ViewHolder(val view: NoCarBottomImageBinding) : RecyclerView.ViewHolder(view.root)

    override fun getItemCount(): Int = noCarsResponse.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: NoCarBottomImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.no_car_bottom_image,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.noCarsBottomImage.setOnClickListener {
            // Position is captured at bind time. The list never changes size, so the captured
            // index stays valid.
            selectedItem.invoke(position)
        }
        // With scrollPosition = 2, item 2 gets the selected drawable and items 0, 1, 3 get the
        // unselected one. Both branches set an image so a recycled view never keeps a stale state.
        if (scrollPosition == position) {
            holder.view.noCarsBottomImage.setImageResource(R.drawable.selected)
        } else {
            holder.view.noCarsBottomImage.setImageResource(R.drawable.no_selected)
        }
    }

    fun updateBottomImage(position: Int) {
        scrollPosition = position
        // A full refresh rebinds every row, so one call both clears the old highlight and draws
        // the new one.
        notifyDataSetChanged()
    }
}
