/*
 * Shows a list of TransactionInfo records as RecyclerView rows built from TransactionItemBinding.
 * onCreateViewHolder inflates an empty row, and onBindViewHolder fills it with the record at that
 * position. The date string is split on spaces into a day and a month, and the description is
 * shown as is. The status then sets the side bar colour, the amount's text colour and a leading
 * plus or minus sign. The adapter stores the caller's ArrayList without copying it, so
 * getItemCount always reports that list's current size.
 */
package com.garrodex.carlaandroid.ui.carla_card.card_transaction

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.TransactionItemBinding
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.Status
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.TransactionInfo
import com.garrodex.carlaandroid.utils.CurrencyUtils

class TransactionAdapter(
    private val transactionItems: ArrayList<TransactionInfo>
) : RecyclerView.Adapter<TransactionAdapter.ViewHolder>() {
    /**
     * Keeps the whole binding so binding a row can set its views directly.
     */
    class ViewHolder (val transactionItemView: TransactionItemBinding) : RecyclerView.ViewHolder(
        transactionItemView.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionAdapter.ViewHolder {
        /**
         * Passing the parent lets the row's layout params resolve. False leaves attaching to
         * RecyclerView, which adds rows itself.
         */
        val binding = TransactionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionAdapter.ViewHolder, position: Int) {
        val transactionItem = transactionItems[position]
        // Only the first two space-separated parts are used, and extra parts are ignored. A date
        // with no space leaves the month blank. An empty date gives a blank day and a blank month.
        val dateSplit = transactionItem.date.split(" ")
        val day = dateSplit.getOrElse(0) {""}
        val month = dateSplit.getOrElse(1) {""}
        with(holder.transactionItemView) {
            this.day.text = day
            this.month.text = month
            operationStatus.text = transactionItem.description
            // Charges, failed top-ups and pending charges get a minus sign, while top-ups and
            // pending top-ups get a plus. Failed and pending entries use pending_color for the
            // amount, and pending charges reuse the pending_top_up bar colour.
            when (transactionItem.status) {
                Status.CHARGE -> {
                    // A null theme resolves the colour resource without applying theme attributes.
                    statusColor.setBackgroundColor(statusColor.resources.getColor(R.color.charge, null))
                    amountInfo.setTextColor(statusColor.resources.getColor(R.color.textBlack, null))
                    amountInfo.text = "-${CurrencyUtils.formattedLocalizedPrice(transactionItem.amount)}"
                }
                Status.TOP_UP -> {
                    statusColor.setBackgroundColor(statusColor.resources.getColor(R.color.top_up, null))
                    amountInfo.setTextColor(statusColor.resources.getColor(R.color.textBlack, null))
                    amountInfo.text = "+${CurrencyUtils.formattedLocalizedPrice(transactionItem.amount)}"
                }
                Status.FAILED_TOP_UP -> {
                    statusColor.setBackgroundColor(statusColor.resources.getColor(R.color.failed_top_up, null))
                    amountInfo.setTextColor(statusColor.resources.getColor(R.color.pending_color, null))
                    amountInfo.text = "-${CurrencyUtils.formattedLocalizedPrice(transactionItem.amount)}"
                }
                Status.PENDING_TOP_UP -> {
                    statusColor.setBackgroundColor(statusColor.resources.getColor(R.color.pending_top_up, null))
                    amountInfo.setTextColor(statusColor.resources.getColor(R.color.pending_color, null))
                    amountInfo.text = "+${CurrencyUtils.formattedLocalizedPrice(transactionItem.amount)}"
                }
                Status.PENDING_CHARGE -> {
                    statusColor.setBackgroundColor(statusColor.resources.getColor(R.color.pending_top_up, null))
                    amountInfo.setTextColor(statusColor.resources.getColor(R.color.pending_color, null))
                    amountInfo.text = "-${CurrencyUtils.formattedLocalizedPrice(transactionItem.amount)}"
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return transactionItems.size
    }
}
