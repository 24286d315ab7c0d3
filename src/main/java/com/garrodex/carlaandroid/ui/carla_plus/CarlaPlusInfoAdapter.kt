/*
 * Lists CarlaPlusInfo entries as rows, each with an optional title, an image and a content
 * subtitle. onBindViewHolder decides visibility for each item. The title hides when it is empty.
 * The spacer hides for the first row, or when the logo URL is empty, and in that case a local
 * arrow drawable replaces the loaded image.
 */
package com.garrodex.carlaandroid.ui.carla_plus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CarlaPlusInfoItemBinding
import com.garrodex.carlaandroid.models.CarlaPlusInfo

class CarlaPlusInfoAdapter(private val carlaPlusInfoItems: List<CarlaPlusInfo>) :
    RecyclerView.Adapter<CarlaPlusInfoAdapter.ViewHolder>() {

    class ViewHolder(val carlaPlusInfoItemBinding: CarlaPlusInfoItemBinding) :
        RecyclerView.ViewHolder(carlaPlusInfoItemBinding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = CarlaPlusInfoItemBinding.inflate(from, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.carlaPlusInfoItemBinding.apply {
            val item = carlaPlusInfoItems[position]
            val isFirstItem = position == 0
            if (isFirstItem) {
                spaceView.isVisible = false
            }
            if (item.title.isEmpty()) {
                title.isVisible = false
            } else {
                // The title gets its text and is made visible again on every non-empty item, so a
                // recycled row that was hidden for an empty title shows it again.
                title.text = item.title
                title.isVisible = true
            }
            if (item.logoUrl.isEmpty()) {
                spaceView.isVisible = false
                itemImage.setImageResource(R.drawable.arrowrightblack)
            } else {
                // Glide loads the logo URL into itemImage asynchronously, using the row view's
                // context.
                Glide.with(root.context).load(item.logoUrl).into(itemImage)
            }
            subTitle.text = item.content
        }
    }

    override fun getItemCount() = carlaPlusInfoItems.size

}
