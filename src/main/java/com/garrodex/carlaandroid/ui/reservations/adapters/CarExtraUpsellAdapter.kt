/*
 * Shows a list of ancillary quotes as data-bound rows, each row getting the shared view model and
 * its own quote, with the header shown on the first row only. Tapping a row first reports the
 * quote to the listener and then repaints that row's background from the view model's selection
 * check. Because the listener runs first, any selection change it makes in the view model is
 * already visible when the colour is chosen.
 */
package com.garrodex.carlaandroid.ui.reservations.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CarExstraUpsellItemBinding
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.ui.reservations.ExtraProtectionUpsell
import com.garrodex.carlaandroid.ui.reservations.ExtraProtectionUpsellViewModel

class CarExtraUpsellAdapter (
    private val upsellList: ArrayList<AncillaryQuotes>,
    private val clickedProtectUpsellListener: ClickedProtectUpsellListener,
    private val viewModel: ExtraProtectionUpsellViewModel
) : RecyclerView.Adapter<CarExtraUpsellAdapter.ViewHolder>(){

    class ViewHolder(val carExtraUpsellItem: CarExstraUpsellItemBinding) : RecyclerView.ViewHolder(carExtraUpsellItem.root)

    /**
     * Casts the fragment to the listener interface; the cast throws at construction if the
     * fragment does not implement ClickedProtectUpsellListener.
     */
    constructor(upsellList : ArrayList<AncillaryQuotes>, fragment : ExtraProtectionUpsell,
                viewModel: ExtraProtectionUpsellViewModel) : this(upsellList, fragment as ClickedProtectUpsellListener, viewModel)

    interface ClickedProtectUpsellListener{
        fun clickedProtectUpsellListener(selectedItem: AncillaryQuotes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CarExstraUpsellItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return upsellList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val extraProtectItem = upsellList[position]
        holder.carExtraUpsellItem.let {
            // Both branches set visibility because holders are recycled, so a holder reused at
            // another position must hide a header shown earlier.
            if(position == 0) it.header.visibility = View.VISIBLE else it.header.visibility = View.GONE
            it.vm = viewModel
            it.protectUpsellItem = extraProtectItem
            // The click handler is replaced on every bind so it always reports the quote currently
            // bound to this holder, not one from an earlier position.
            it.root.setOnClickListener{ _ ->
                clickedProtectUpsellListener.clickedProtectUpsellListener(extraProtectItem)
                drawUpsellItemBackgroundColor(it,extraProtectItem, viewModel)
            }
        }
    }

    private fun drawUpsellItemBackgroundColor(carExtraUpsellItemBinding: CarExstraUpsellItemBinding,
                                              selectedItem : AncillaryQuotes, viewModel: ExtraProtectionUpsellViewModel){
        // Selected quotes get the sky-blue background and all others get white, so tapping again
        // repaints the row from whatever findIfSelected now returns.
        if(viewModel.findIfSelected(selectedItem)){
            carExtraUpsellItemBinding.mainLayout.setBackgroundResource(R.drawable.deep_skyblue_full_12)
        }else{
            carExtraUpsellItemBinding.mainLayout.setBackgroundResource(R.drawable.white_full_12)
        }
    }

}
