/*
 * Shows car rental products as swipe cards, reading them directly from the manager's
 * currentProducts rather than from a copy. Every card also gets the same search arguments and two
 * display flags from FRC.
 */
package com.garrodex.carlaandroid.ui.activities.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.databinding.CardTinderBinding
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.ui.activities.IncrementalSearchManager
import com.garrodex.carlaandroid.utils.FRC

/**
 * RecyclerView Adapter to display [CarRentalProduct].
 */
class IncrementalTinderCardAdapter(
    private val manager: IncrementalSearchManager,
    private val searchArgs: CSArgs
) :
    RecyclerView.Adapter<IncrementalTinderCardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CardTinderBinding.inflate(layoutInflater, parent, false)
        // Every holder gets the same searchArgs that the adapter was built with.
        return ViewHolder(binding, searchArgs)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Items are read live from the manager, so callers must notify the adapter whenever
        // currentProducts changes.
        holder.bind(manager.currentProducts[position])
    }

    override fun getItemCount(): Int {
        // The count is read live, so it matches what onBindViewHolder indexes. This holds only if
        // notifications follow each change to currentProducts.
        return manager.currentProducts.size
    }


    class ViewHolder(private val binding: CardTinderBinding, private val searchArgs: CSArgs) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The FRC flags are read at each bind, so a changed value shows up only on cards that are
         * bound again. executePendingBindings applies everything before the card is drawn.
         */
        fun bind(carBundle: CarRentalProduct) {
            binding.searchArgs = searchArgs
            binding.apply {
                shouldShowDailyPrice = FRC.shouldShowDailyPrice
                addTaxesAndFeesXo2 = FRC.addTaxesAndFeesXo2
                this.carBundle = carBundle
                executePendingBindings()
            }
        }
    }
}
