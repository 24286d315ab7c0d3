/*
 * Shows a fixed list of payment card document elements, each row bound through data binding by its
 * ViewHolder's bind method.
 */
package com.garrodex.carlaandroid.ui.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.databinding.DocumentLayoutBinding
import com.garrodex.carlaandroid.models.PaymentCardInfoElement

/**
 * RecyclerView Adapter to display the documents [PaymentCardInfoElement] a payment card needs,
 * each with its name and document type icon.
 */
class RequiredDocumentsSuccessAdapter(private val infoElements: List<PaymentCardInfoElement>) :
    RecyclerView.Adapter<RequiredDocumentsSuccessAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row layout's own layout params apply.
        val binding = DocumentLayoutBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(infoElements[position])
    }

    override fun getItemCount(): Int {
        return infoElements.size
    }

    class ViewHolder(private val binding: DocumentLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(infoElement: PaymentCardInfoElement) {
            // Pending bindings run at once so the recycled row shows this element before it is
            // measured.
            binding.requiredDocument = infoElement
            binding.executePendingBindings()
        }
    }
}
