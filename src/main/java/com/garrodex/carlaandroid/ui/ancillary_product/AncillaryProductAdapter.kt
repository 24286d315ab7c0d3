/*
 * Shows a list of ancillary quotes in a RecyclerView, one checkbox row per quote. Each bind sets
 * the data-binding variable, loads the quote image with Coil, flags POM-type rows, and attaches
 * listeners that pass checkbox toggles and info-button taps to the two callback interfaces. A
 * toggle also swaps which of two subtitles is expanded, through Collapsible.
 */
package com.garrodex.carlaandroid.ui.ancillary_product

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.AncillaryItemBinding
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.utils.Collapsible

class AncillaryProductAdapter(
    private val ancillaryList: List<AncillaryQuotes>,
    private val onCheckedChangeListener: CheckBoxClickListener,
    private val onInfoButtonClickListener: InfoButtonClickListener,
) : RecyclerView.Adapter<AncillaryProductAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            AncillaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(itemBinding)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(ancillaryList[position])
        holder.pomInfoVisibility(ancillaryList[position])
        val ancillary = ancillaryList[position]
        // Listeners are replaced on every bind because holders are recycled; each lambda captures
        // this position's quote, so a reused row reports its current item.
        holder.checkbox.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChangeListener.onCheckBoxClickListener(isChecked, ancillary)
            // The subtitle swap runs after the callback and follows the new checked state.
            if (isChecked) {
                holder.rotatingText(isChecked)
            }
            else if (isChecked == false){
                holder.rotatingText(isChecked)
            }
        }

        // Passes the row's checkbox view along with the quote captured at bind time.
        holder.infoButton.setOnClickListener {
            onInfoButtonClickListener.onInfoButtonClickListener(ancillary, holder.checkbox)
        }
    }

    override fun getItemCount(): Int {
        return ancillaryList.size
    }

    class ViewHolder(private val binding: AncillaryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Exposed so the adapter can attach listeners to these views.
         */
        val checkbox = binding.productCheckbox
        val infoButton = binding.InfoButton
        val subtitle = binding.itemSubtitle
        val deselectedSubtitle = binding.itemSecondSubtitle

        fun bind(ancillaryQuotes: AncillaryQuotes) {
            binding.ancillaryQuote = ancillaryQuotes
            val target = binding.ancillaryImage
            // A failed load shows the stock car drawable through error(); the catch sets that same
            // drawable directly if building or enqueueing the request throws.
            try {
                val data: String? = ancillaryQuotes.imageUrl
                val loader = Coil.imageLoader(target.context)
                val request = ImageRequest.Builder(target.context)
                    .data(data)
                    .target(target)
                    .error(R.drawable.standart_car_image)
                    .build()
                loader.enqueue(request)
            } catch (ex: Exception) {
                target.setImageDrawable(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.standart_car_image
                    )
                )
            }
        }

        fun pomInfoVisibility(product: AncillaryQuotes) {
            // True only when the quote's type equals the POM entry's type value; the layout reads
            // this flag through data binding.
            binding.isTypePom = product.type == AncillaryProductsFragment.AncillaryProductType.POM.type
        }

        /**
         * Checked expands the main subtitle and collapses the second one; unchecked does the
         * reverse.
         */
        fun rotatingText(isChecked: Boolean) {
            if (isChecked) {
                with(Collapsible) {
                    subtitle.expand()
                    deselectedSubtitle.collapse()
                }
            }
            else if (isChecked == false) {
                with(Collapsible) {
                    subtitle.collapse()
                    deselectedSubtitle.expand()
                }
            }
        }
    }

    /**
     * Called on each checked-state change, with the new state and that row's quote.
     */
    interface CheckBoxClickListener {
        fun onCheckBoxClickListener(isChecked: Boolean, product: AncillaryQuotes)
    }

    /**
     * Called when a row's info button is tapped.
     */
    interface InfoButtonClickListener {
        fun onInfoButtonClickListener(product: AncillaryQuotes, checkBox: CheckBox)
    }
}
