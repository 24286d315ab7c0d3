/*
 * Shows a list of upgrade offers in a RecyclerView, with one inflated item binding per row. The
 * adapter gives every holder the same click listener. onBindViewHolder passes the offer at each
 * position to bind. bind styles the row by upgrade type and wires the details button to report
 * that offer back. update swaps the whole list and redraws every row.
 */
package com.garrodex.carlaandroid.ui.upgrade

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ItemUpgradeBinding
import com.garrodex.carlaandroid.models.UpgradeResponse
import com.garrodex.carlaandroid.utils.CurrencyUtils

class UpgradeOfferAdapter(
    private var upgradeResponse: List<UpgradeResponse>,
    private val checkDetailsClickListener: OnCheckDetailsListener
) :
    RecyclerView.Adapter<UpgradeOfferAdapter.UpgradeOfferViewHolder>() {

    interface OnCheckDetailsListener {
        fun onCheckDetailsClick(upgradeResponse: UpgradeResponse)
    }

    class UpgradeOfferViewHolder(
        private val binding: ItemUpgradeBinding,
        private val onCheckDetailsListener: OnCheckDetailsListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(upgradeResponse: UpgradeResponse) {
                binding.upgrade = upgradeResponse
                when {
                    // Only the exact strings "FREE_UPGRADE" and "PAY_LESS" get their own label,
                    // background and fee text. Any other value falls through to the generic
                    // upgrade styling.
                    upgradeResponse.details.upgradeType == "FREE_UPGRADE" -> {
                        binding.upgradeType.setText(R.string.free_upgrade)    
                        binding.upgradeTypeBack.setBackgroundResource(R.drawable.back_green_rnd)
                        binding.paying.setText(R.string.no_additional_fees)
                    }
                    upgradeResponse.details.upgradeType == "PAY_LESS" -> {
                        binding.upgradeType.setText(R.string.pay_less) 
                        binding.upgradeTypeBack.setBackgroundResource(R.drawable.back_blue_rnd)
                        // The fee is negated so a negative additional fee reads as a saving. For
                        // example, a fee of -12.5 is passed on as 12.5, and a null fee counts as
                        // 0.0.
                        binding.paying.text = "Pay ${CurrencyUtils.formattedLocalizedPrice(0.0 - (upgradeResponse.details.additionalFee ?: 0.0),upgradeResponse.carRentalProduct.price.currency)} less at the counter"
                    }
                    else -> {
                        binding.upgradeType.setText(R.string.upgrade)
                        binding.upgradeTypeBack.setBackgroundResource(R.drawable.back_orange_rnd)
                        binding.paying.setText(R.string.no_additional_fees)
                    }
                }
                
                // The listener is set again on every bind because holders are recycled. This way a
                // click always reports the offer currently shown in the row, not one bound
                // earlier.
                binding.checkDetails.setOnClickListener {
                    onCheckDetailsListener.onCheckDetailsClick(upgradeResponse)
                }
                
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpgradeOfferViewHolder {
        val binding = ItemUpgradeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UpgradeOfferViewHolder(binding, checkDetailsClickListener)
    }

    override fun onBindViewHolder(holder: UpgradeOfferViewHolder, position: Int) {
        holder.bind(upgradeResponse[position])
    }

    override fun getItemCount(): Int {
        return upgradeResponse.size
    }

    /**
     * Stores the given list reference as the adapter's data. notifyDataSetChanged then rebinds all
     * rows because no per-item difference is computed.
     */
    fun update(upgradeResponse: List<UpgradeResponse>) {
        this.upgradeResponse = upgradeResponse
        notifyDataSetChanged()
    }

}
