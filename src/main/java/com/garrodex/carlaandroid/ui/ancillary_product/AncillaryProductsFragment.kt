/*
 * Shows the ancillary products step of a booking and keeps the user's picks in the shared activity
 * view model. Observers on the car bundle and product list fill an inclusions card, then split the
 * products into a plain list and a grouped list of insurance products. Checkbox callbacks from
 * both adapters write a product-id-to-checked map back to model.selectedProductMap, and restyle
 * the matching inclusion rows by title. Info icons open bottom sheets whose confirm button ticks
 * the checkbox the adapter passed in. The car bundle opens the important-info popup.
 */
package com.garrodex.carlaandroid.ui.ancillary_product

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.AncillaryProductsFragmentBinding
import com.garrodex.carlaandroid.databinding.GroupedProtectionDialogBinding
import com.garrodex.carlaandroid.databinding.InclusionItemBinding
import com.garrodex.carlaandroid.databinding.PomBottomDialogBinding
import com.garrodex.carlaandroid.databinding.PopupImportantInfoBinding
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.car.TermsAndConditions
import com.garrodex.carlaandroid.models.post_cancel.InfoBagItem
import com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel
import com.garrodex.carlaandroid.ui.activities.adapters.ImportantInfoAdapter
import com.garrodex.carlaandroid.ui.carla_care.adapters.InfoBagChildItemAdapter
import com.garrodex.carlaandroid.utils.DialogManager

/**
 * Acts as the click listener for both adapters, so every checkbox and info tap ends up in this
 * class.
 */
class AncillaryProductsFragment : Fragment(),
    AncillaryProductAdapter.CheckBoxClickListener,
    AncillaryProductAdapter.InfoButtonClickListener,
    GroupedAncillaryProductsAdapter.InfoIconClickListener,
    GroupedAncillaryProductsAdapter.GroupedProductClickListener {

    /**
     * Scoped to the activity, so the bundle, the product list and the selection map are shared
     * with the other booking screens.
     */
    private val model: BookingActivityViewModel by activityViewModels()
    private lateinit var adapter: AncillaryProductAdapter
    private lateinit var binding: AncillaryProductsFragmentBinding
    private lateinit var groupedAdapter: GroupedAncillaryProductsAdapter
    /**
     * Ids whose titles already have a row in the inclusions card; it stops a grouped click from
     * adding the same title twice.
     */
    private val inclusionIds = mutableSetOf<String>()
    /**
     * The same map instance is assigned to model.selectedProductMap after each change, so it
     * always holds the latest state for every product seen.
     */
    private val selectedProductMap = mutableMapOf<String, Boolean>()
    private var groupedAncillaryProductsList = mutableListOf<AncillaryQuotes>()
    private var carBundle: CarRentalProduct? = null
    private var tcInfo: TermsAndConditions? = null
    /**
     * The grouped adapter gets this exact list, so items appended by expandView appear after
     * notifyDataSetChanged.
     */
    private var adapterData = mutableListOf<AncillaryQuotes>()
    private var isExpanded = false
    private val nonSelectedProductIds = mutableSetOf<String>()
    /**
     * Built by its own filter, but filter keeps the same element objects, so changing preSelected
     * here also changes the items in groupedAncillaryProductsList and adapterData.
     */
    private var copyList = mutableListOf<AncillaryQuotes>()
    private var nonGroupedProducts = listOf<AncillaryQuotes>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AncillaryProductsFragmentBinding.inflate(inflater, container, false)
        setVisibility()
        // Listeners are attached before any bundle arrives; the important-info click does nothing
        // while carBundle is still null.
        setListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // added again when it is recreated.
        setObservers()
    }

    private fun setVisibility(){
        // Stays hidden unless a product list holds more than one insurance product.
        binding.showMorePlansButton.visibility = View.GONE
    }

    /**
     * Rebuilds both adapters from scratch on each product list emission; the card titles are only
     * shown here, never hidden.
     */
    private fun setAdapter(list: List<AncillaryQuotes>) {
        if (list.isNotEmpty()) {
            binding.ancillaryItemsCardTitle.visibility=View.VISIBLE
        }
        adapter = AncillaryProductAdapter(list,this,this)
        binding.ancillaryList.layoutManager = LinearLayoutManager(context)
        binding.ancillaryList.adapter = adapter

        //Grouped products adapter
        val filteredList =  groupedAncillaryProductsList.filter { it.preSelected }
        // The grouped list starts with the preselected insurance products only. For insurance A
        // (preselected), B and C, adapterData is [A] here, and expandView turns it into [A, B, C].
        adapterData = filteredList.toMutableList()
        if (adapterData.size > 0) {
            binding.ancillaryCardTitle.visibility = View.VISIBLE
        }

        groupedAdapter = GroupedAncillaryProductsAdapter(adapterData,this,this,isExpanded)
        binding.groupedAncillaryList.layoutManager = LinearLayoutManager(context)
        binding.groupedAncillaryList.adapter = groupedAdapter
        // Called at once, so the grouped list always opens expanded with the preselected plans
        // first.
        expandView()
    }

    private fun setObservers() {
        model.carBundle.observe(viewLifecycleOwner) { carBundle ->
            if (carBundle == null) return@observe

            // A bundle that needs modification goes to the model and is not rendered or stored
            // here.
            if (carBundle.extras.needsModification){
                model.makeModifications(carBundle)
                return@observe
            }

            this.carBundle = carBundle

            // Fetches only when no list is cached, so recreating the view does not request the
            // products again.
            if (model.productList.value.isNullOrEmpty()) {
                model.fetchAncillaryProducts(carBundle)
            }

            // Bundle inclusions are appended at the bottom, while product titles are inserted at
            // the top.
            loadInclusiveTerms(carBundle.inclusions)
            binding.inclusionsCard.importantInfoButton.visibility =
                if (carBundle.extras.importantInfo == null) View.GONE else View.VISIBLE
        }

        model.productList.observe(viewLifecycleOwner) { list:List<AncillaryQuotes>? ->
            if (list.isNullOrEmpty()) return@observe
            loadInclusiveTerms(productList = list)
            for (product in list) {
                // Every product's starting state comes from preSelected, and the map is published
                // again after each entry.
                selectedProductMap[product.id] = product.preSelected
                model.selectedProductMap.value = selectedProductMap
            }
            groupedAncillaryProductsList = list.filter { it.type == AncillaryProductType.INSURANCE.type }
                .toMutableList()
            if (groupedAncillaryProductsList.size > 1){
                binding.showMorePlansButton.visibility = View.VISIBLE
            }
            copyList = list.filter {
                it.type == AncillaryProductType.INSURANCE.type
            }.toMutableList()
            nonGroupedProducts = list.filter {
                it.type != AncillaryProductType.INSURANCE.type
            }
            setAdapter(nonGroupedProducts)
        }

        model.tcInfo.observe(viewLifecycleOwner) { tcInfo ->
            this.tcInfo = tcInfo
        }

    }

    /**
     * Called from both observers. Rows are added to whatever the layout already holds, and nothing
     * is removed here.
     */
    private fun loadInclusiveTerms(
        bundleInclusions: List<String>? = null,
        productList: List<AncillaryQuotes> = arrayListOf()
    ) {
        val inclusionsList = binding.inclusionsCard.inclusionsList
        addInclusions(inclusionsList, bundleInclusions)
        for (product in productList) {
            if (product.preSelected) {
                addInclusions(binding.inclusionsCard.inclusionsList, listOf(product.title), true)
                // Records preselected ids so a later grouped click does not add a second row for
                // them.
                inclusionIds.add(product.id)
            }
        }
    }

    /**
     * Null inclusions leave the layout unchanged. With appendToFirst each row goes in at index 0,
     * so adding X and then Y puts Y above X.
     */
    private fun addInclusions(layout: LinearLayout, inclusions: List<String>?, appendToFirst: Boolean = false) {
        inclusions ?: return
        for (inclusion in inclusions) {
            val binding = InclusionItemBinding.inflate(layoutInflater)
            binding.setInclusion(inclusion)
            if (appendToFirst) layout.addView(binding.root, 0)
            else layout.addView(binding.root)
        }
    }

    /**
     * Plain-list checkboxes change only their own map entry and their own inclusion row; other
     * products are not touched.
     */
    override fun onCheckBoxClickListener(isChecked: Boolean, product: AncillaryQuotes) {
        selectedProductMap[product.id] = isChecked
        model.selectedProductMap.value = selectedProductMap
        setIclusionsState(isChecked, product)
        product.deselectedSubtitle
    }

    /**
     * Matches rows by exact title text and changes every row with that title. Unchecked gives
     * icon_included with a strikethrough; checked gives icon_success and clears all paint flags.
     */
    private fun setIclusionsState(isChecked: Boolean, product: AncillaryQuotes ){
        val childCount = binding.inclusionsCard.inclusionsList.childCount
        for (i in 0 until childCount) {
            val productName = binding.inclusionsCard.inclusionsList[i].findViewById<TextView>(R.id.inclusionTerm).text
            if (productName == product.title && isChecked.not() && childCount > 0) {
                val childView = binding.inclusionsCard.inclusionsList[i]
                val deselectedIcon = childView.findViewById<ImageView>(R.id.included_icon)
                deselectedIcon.setImageResource(R.drawable.icon_included)
                val inclusionTerm = childView.findViewById<TextView>(R.id.inclusionTerm)
                inclusionTerm.paintFlags = binding.inclusionsCard.inclusionsList.findViewById<TextView>(R.id.inclusionTerm).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            if (productName == product.title && isChecked && childCount > 0) {
                val selectedView = binding.inclusionsCard.inclusionsList[i]
                val selectedIcon = selectedView.findViewById<ImageView>(R.id.included_icon)
                selectedIcon.setImageResource(R.drawable.icon_success)
                val inclusionTerm = selectedView.findViewById<TextView>(R.id.inclusionTerm)
                inclusionTerm.paintFlags = 0
            }
        }
    }

    private fun setListeners() {
        binding.inclusionsCard.importantInfoButton.setOnClickListener {
            carBundle?.let { carBundle ->
                setImportantInfo(carBundle)
            }
        }
    }

    /**
     * Adds each insurance product that is not preselected and not yet shown; contains relies on
     * AncillaryQuotes equality.
     */
    private fun expandView() {
        isExpanded = true
        for (product in copyList) {
            if (product.preSelected.not()) {
                if (adapterData.contains(product).not()) {
                    adapterData.add(product)
                }
            }
        }
        groupedAdapter.notifyDataSetChanged()
        // The adapter gets the flag after the data change is announced.
        groupedAdapter.isExpanded = isExpanded
    }

    /**
     * Makes the grouped checkboxes act like a single choice. Checking one unchecks the rest of
     * checkBoxList, marks the product selected, strikes through every other insurance title and
     * restores this product's row.
     */
    override fun clickListenerForGroupedProduct(product: AncillaryQuotes, itemCheckBox: CheckBox, checkBoxList: Set<CheckBox>) {
        // filter and map are used only for their side effect of setting preSelected on the
        // matching items.
        adapterData.filter {
            it.id == product.id
        }.map {
            it.preSelected = itemCheckBox.isChecked
        }

        if (itemCheckBox.isChecked) {
            // The row is added once; later checks only restyle it.
            if (!inclusionIds.contains(product.id)) {
                inclusionIds.add(product.id)
                addInclusions(binding.inclusionsCard.inclusionsList, listOf(product.title), true)
            }
            val otherCheckBoxes = checkBoxList.filter { it != itemCheckBox }
            for (checkBox in otherCheckBoxes) checkBox.isChecked = false
            copyList.filter {
                it.id == product.id
            }.map {
                it.preSelected = true
            }

            selectedProductMap[product.id] = true
            model.selectedProductMap.value = selectedProductMap

            // Uses equality against product, so every other insurance product is struck through
            // even if it was never selected.
            val filteredList =  groupedAncillaryProductsList.filter {
                it != product
            }

            for (filteredProduct in filteredList) {
                setIclusionsState(false, filteredProduct)
            }
            setIclusionsState(true, product)

        } else {
            // Unchecking marks the product unselected in the shared objects and strikes its title,
            // but leaves the other plans alone.
            copyList.filter {
                it.id == product.id
            }.map {
                it.preSelected = false
            }

            selectedProductMap[product.id] = false
            model.selectedProductMap.value = selectedProductMap
            setIclusionsState(false, product)
        }

        // Goes through the insurance products again after each click and adds every one not marked
        // preSelected to nonSelectedProductIds.
        for (nonSelectedProduct in copyList) {
            if (nonSelectedProduct.preSelected.not()) {
                nonSelectedProductIds.add(nonSelectedProduct.id)
                continue
            }
            nonSelectedProductIds.removeIf { nonSelectedProductIds.contains(nonSelectedProduct.id) }
        }
    }

    /**
     * Only products whose type equals the POM string open a dialog; taps on other types are
     * ignored.
     */
    override fun onInfoButtonClickListener(product: AncillaryQuotes, checkBox: CheckBox) {
        if (product.type == AncillaryProductType.POM.type) {
            showPomInfo(product, checkBox)
        }
    }

    override fun onInfoIconClickListener(product: AncillaryQuotes, checkBox: CheckBox) {
        // A null info, or a title outside the three Info values, opens nothing.
        when (product.info?.title) {
            Info.FULL.title,
            Info.EXTENDED.title,
            Info.PREMIUM.title -> showInsuranceInfo(product, checkBox)
        }
    }

    private fun showInsuranceInfo(product: AncillaryQuotes, checkBox: CheckBox) {
        // Returns early when the fragment is detached, because requireContext would throw.
        if (context == null) return
        val dialog = BottomSheetDialog(requireContext())
        val binding = GroupedProtectionDialogBinding.inflate(layoutInflater, null, false)

        // Each inclusion string becomes a row with a green tick. If inclusions are null, benefits
        // gets no adapter.
        val listData = product.info?.inclusions?.map {
            InfoBagItem(it,"", R.drawable.green_tick_ancilleries)
        }

        if (listData != null) {  val adapter = InfoBagChildItemAdapter(listData)
            binding.benefits.adapter = adapter
        }

        binding.apply {
            // The policy code picks the header image, and any code not listed falls back to the
            // premium image.
            when (product.policyCode) {
                "ING-001" -> {
                    ancillaryImageView.setImageDrawable(
                        AppCompatResources.getDrawable(root.context, R.drawable.full_protection_image_view)
                    )
                }

                "ING-002" -> {
                    ancillaryImageView.setImageDrawable(
                        AppCompatResources.getDrawable(root.context, R.drawable.extended_protection_image_view)
                    )
                }

                "ING-003" -> {
                    ancillaryImageView.setImageDrawable(
                        AppCompatResources.getDrawable(root.context,  R.drawable.premium_protection_image_view)
                    )
                }

                else -> {
                    ancillaryImageView.setImageDrawable(
                        AppCompatResources.getDrawable(root.context,  R.drawable.premium_protection_image_view)
                    )
                }
            }

            ancillaryProductName.text = product.title
            ancillaryPriceText.text = product.priceText

             pomPopTitle.text = product.title
             pomPopSubTitle.text = product.subtitle


            // Confirming ticks the adapter's checkbox and then closes the sheet.
            ancillaryPopUpOkButton.setOnClickListener {
                checkBox.isChecked =  true
                dialog.dismiss()
            }

        }
        dialog.setContentView(binding.root)
        // Opens the sheet fully expanded, so all of its content shows without dragging.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }

    /**
     * Has the same guard and confirm behaviour as showInsuranceInfo, showing only the title and
     * price.
     */
    private fun showPomInfo(product: AncillaryQuotes, checkBox: CheckBox) {
        if (context == null) return
        val dialog = BottomSheetDialog(requireContext())
        val binding = PomBottomDialogBinding.inflate(layoutInflater, null, false)
        binding.pomPopPrice.text = product.priceText
        binding.pomPopTitle.text = product.title
        binding.pomPopCloseButton.setOnClickListener { dialog.dismiss() }
        binding.pomPopGetThis.setOnClickListener {
            checkBox.isChecked = true
            dialog.dismiss()
        }
        val button = view?.findViewById<LinearLayout>(R.id.pomPopGetThis)
        button?.setOnClickListener {
            checkBox.isChecked = true
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    private fun setImportantInfo(carBundle: CarRentalProduct) {
        val viewBinding = PopupImportantInfoBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(viewBinding.root).create()
        // The window is configured only when the dialog has one.
        dialog.window?.let { DialogManager.configureWindow(it, 24F) }

        viewBinding.importantInfoCloseButton.setOnClickListener { dialog.dismiss() }
        // A null importantInfo gives an empty list, though the button is hidden in that case by
        // the bundle observer.
        viewBinding.importantInfoList.adapter = ImportantInfoAdapter(carBundle.extras.importantInfo ?: emptyList())
        dialog.show()
    }

    /**
     * The type strings are compared with AncillaryQuotes.type to route products between the two
     * lists and to choose the POM dialog.
     */
    enum class AncillaryProductType(val type: String) {
        POM("PeaceOfMind"),
        INSURANCE("Insurance")
    }

    /**
     * The titles are compared with info.title to decide which info taps open the insurance sheet.
     */
    enum class Info(val title: String) {
        FULL("FullProtection"),
        EXTENDED("ExtendedProtection"),
        PREMIUM("PremiumProtection")
    }
}
