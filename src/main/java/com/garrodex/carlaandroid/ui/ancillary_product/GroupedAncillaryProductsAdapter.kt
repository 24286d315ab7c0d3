/*
 * Lists ancillary quotes as checkable cards, cheapest first, and restyles each card when its
 * checkbox changes. onBindViewHolder sorts the list by price, binds the quote through data
 * binding, and wires the checkbox, the info icon and the card tap to the two listener interfaces
 * declared at the bottom. Every bound checkbox goes into one shared set, which is handed to the
 * grouped-product listener on each change so that listener can reach all rows at once. The
 * ViewHolder owns the visual states: a selected style, an unselected style, and a separate text
 * update driven only by direct clicks on the checkbox.
 */
package com.garrodex.carlaandroid.ui.ancillary_product

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.AncillaryItemXo2Binding
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.utils.Collapsible

class GroupedAncillaryProductsAdapter(
    private val ancillaryList: List<AncillaryQuotes>,
    private val groupedProductClickListener: GroupedProductClickListener,
    private val onInfoItemClickListener: InfoIconClickListener,
    var isExpanded: Boolean
) : RecyclerView.Adapter<GroupedAncillaryProductsAdapter.ViewHolder>() {


    /**
     * Collects the checkbox of every holder bound so far; because it is a set, a recycled holder
     * that is bound again adds nothing, so its size is limited by the number of holders created
     * rather than by the number of items.
     */
    private val insuranceCheckBoxList = mutableSetOf<CheckBox>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AncillaryItemXo2Binding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding, parent)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //sorting asc price..
        val sortedAscProductList = ancillaryList.sortedBy { it.price.price }
        holder.bind(sortedAscProductList[position])
        insuranceCheckBoxList.add(holder.checkbox)
        val product =  sortedAscProductList[position]

        // With several quotes the style follows the checked state in both directions; with a
        // single quote any change, even unchecking, applies the selected style.
        if (sortedAscProductList.size > 1) {
            holder.checkbox.setOnCheckedChangeListener { _, b ->
                groupedProductClickListener.clickListenerForGroupedProduct(
                    product,
                    holder.checkbox,
                    insuranceCheckBoxList
                )

                if (b) {
                    holder.selectedItemStyle()
                }
                else if (!b) {
                    holder.unSelectedItemStyle()
                }
            }
        } else {
            holder.checkbox.setOnCheckedChangeListener {
                    _, _ ->
                groupedProductClickListener.clickListenerForGroupedProduct(
                    product,
                    holder.checkbox,
                    insuranceCheckBoxList
                )

                holder.selectedItemStyle()
            }
        }

        holder.infoIcon.setOnClickListener{
            onInfoItemClickListener.onInfoIconClickListener(product, holder.checkbox)
        }

        // Tapping the card can only check the box, never uncheck it. Setting isChecked fires the
        // checked-change listener only when the value actually changes, and because it is not a
        // click it does not run the text update in the holder's init.
        holder.ancillaryItemLayout.setOnClickListener{
            holder.checkbox.isChecked = true
        }

    }

    override fun getItemCount(): Int {
        return ancillaryList.size
    }

    /**
     * Holds one card's binding; view is the RecyclerView parent and is used only to reach
     * resources for drawables and colors.
     */
    class ViewHolder(
        private val binding: AncillaryItemXo2Binding,
        private val view: ViewGroup,
    ) : RecyclerView.ViewHolder(binding.root) {

        val checkbox: CheckBox = binding.productCheckbox
        val infoIcon: ImageView = binding.infoQuestionIcon
        val subtitle: TextView = binding.itemSubtitle
        val deselectedSubtitle: TextView = binding.itemSecondSubtitle
        val ancillaryItemLayout: LinearLayout = binding.ancillaryItemLayout

        init {
            // Runs on user clicks only. CompoundButton toggles before it calls click listeners, so
            // isChecked already holds the new state here, and the checked-change style set in
            // onBindViewHolder has already run.
            checkbox.setOnClickListener {
               if (checkbox.isChecked) {
                   rotatingText(true)
               } else {
                   rotatingText(false)
               }
            }
        }

        fun bind(ancillaryQuotes: AncillaryQuotes) {
            binding.ancillaryQuote = ancillaryQuotes
        }

        /**
         * Selected look: blue drawable backgrounds, white texts, and the white checkbox and info
         * icon shown without tint.
         */
        fun selectedItemStyle () {
            val resources = binding.root.resources
            //background colors.
            binding.apply {
                ancillaryItemLayout.background = view.resources.getDrawable(R.drawable.blue_radius, null)
                whiteBorder.background = view.resources.getDrawable(R.drawable.blue_radius, null)
                priceText.setTextColor(resources.getColor(R.color.white))
            }
            //titles.
            binding.apply {
                productTitle.setTextColor(resources.getColor(R.color.white))
                itemSubtitle.setTextColor(resources.getColor(R.color.white))
            }

            // checkbox styling
            binding.productCheckbox.buttonDrawable = view.resources.getDrawable(R.drawable.checkbox_selector_white_ancillary, null)

            //info icon.
            binding.infoQuestionIcon.setImageDrawable(view.resources.getDrawable(R.drawable.icon_information_white, null))

            // Clearing the tint and the filter removes the black applied by unSelectedItemStyle;
            // otherwise the white icons would stay black after the card is selected again.
            binding.productCheckbox.buttonTintList = null
            binding.infoQuestionIcon.clearColorFilter()

            //subtitle.
            Collapsible.expand(subtitle)
        }

        /**
         * Unselected look: white backgrounds and black texts; it loads the same white icons as the
         * selected style and recolors them below.
         */
        fun unSelectedItemStyle () {
            val resources = binding.root.resources
            //background colors.
            binding.apply {
                ancillaryItemLayout.setBackgroundColor(view.resources.getColor(R.color.white, null))
                whiteBorder.setBackgroundColor(view.resources.getColor(R.color.white, null))
            }
            //titles.
            binding.apply {
                productTitle.setTextColor(resources.getColor(R.color.black))
                itemSubtitle.setTextColor(resources.getColor(R.color.black))
                priceText.setTextColor(resources.getColor(R.color.black))
            }

            // checkbox styling
            binding.productCheckbox.buttonDrawable = view.resources.getDrawable(R.drawable.checkbox_selector_white_ancillary, null)

            //info icon.
            binding.infoQuestionIcon.setImageDrawable(view.resources.getDrawable(R.drawable.icon_information_white, null))

            // The black tint and the color filter draw the white icons in black.
            binding.productCheckbox.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.black))
            binding.infoQuestionIcon.setColorFilter(resources.getColor(R.color.black))

            //subtitle.
            Collapsible.collapse(subtitle)
        }

        /**
         * Updates the price text and the subtitles after a click; deselectedSubtitle ends
         * collapsed in both branches, and productTitle is set black only on uncheck.
         */
        fun rotatingText (isChecked: Boolean, ) {
            val resources = binding.root.resources
             if (isChecked) {
                 //text color changing.
                 binding.priceText.setTextColor(resources.getColor(R.color.white))

                 Collapsible.expand(subtitle)

                 Collapsible.collapse(deselectedSubtitle)
             } else if (!isChecked) {
                 //text color changing.
                 binding.apply {
                     productTitle.setTextColor(resources.getColor(R.color.black))
                     priceText.setTextColor(resources.getColor(R.color.black))
                 }
                 Collapsible.collapse(subtitle)
                 Collapsible.collapse(deselectedSubtitle)
             }
        }
    }

    /**
     * Called on every checked change with the row's quote, its checkbox and the shared set of all
     * bound checkboxes.
     */
    interface GroupedProductClickListener {
        fun clickListenerForGroupedProduct(product: AncillaryQuotes, itemCheckBox: CheckBox, checkBoxList: Set<CheckBox>)
    }

    /**
     * Called when a row's info icon is tapped, with the quote and that row's checkbox.
     */
    interface InfoIconClickListener {
        fun onInfoIconClickListener (product: AncillaryQuotes, itemCheckBox: CheckBox)
    }

}
