/*
 * Shows car rental products in a RecyclerView and reports taps on them. Lists are submitted
 * through ListAdapter, and DIFF_CALLBACK decides which rows are moved, changed or rebound.
 * onCreateViewHolder inflates a row holding the search arguments given to the constructor.
 * onBindViewHolder fills the row and wires a tap to pass the product at that position to the
 * ListViewItemClickListener.
 */
package com.garrodex.carlaandroid.ui.activities.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.databinding.ItemOfListviewLayoutBinding
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CarRentalProduct

class ListViewAdapter(
    private val searchArgs: CSArgs,
    private val listViewItemClickListener: ListViewItemClickListener
) :
    ListAdapter<CarRentalProduct, ItemListViewHolder>(DIFF_CALLBACK) {

    interface ListViewItemClickListener {
        fun listViewItemClickListener(carRentalProduct: CarRentalProduct)
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<CarRentalProduct> =
            object : DiffUtil.ItemCallback<CarRentalProduct>() {

                override fun areItemsTheSame(
                    oldItem: CarRentalProduct,
                    newItem: CarRentalProduct
                ): Boolean {
                    // Identity is productHash: an old and a new product with equal hashes count as
                    // one row, so DiffUtil moves or updates it instead of removing it and
                    // inserting it again.
                    return oldItem.productHash == newItem.productHash
                }

                override fun areContentsTheSame(
                    oldItem: CarRentalProduct,
                    newItem: CarRentalProduct
                ): Boolean {
                    // == calls equals; for rows with the same identity, any difference equals
                    // detects makes DiffUtil rebind that row.
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemListViewHolder {
        return ItemListViewHolder(
            ItemOfListviewLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            searchArgs
        )
    }

    override fun onBindViewHolder(holder: ItemListViewHolder, position: Int) {
        holder.bindItems(currentList[position], searchArgs)
        // The click reads currentList at the holder's current adapter position, so it follows
        // list updates that do not rebind the row.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // adapterPosition is NO_POSITION (-1) when the row's item was removed or a layout is
            // pending, and the check keeps currentList from being indexed with it.
            if (currentPosition != RecyclerView.NO_POSITION) {
                listViewItemClickListener.listViewItemClickListener(currentList[currentPosition])
            }
        }
    }

}
