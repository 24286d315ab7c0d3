/*
 * Shows a full-screen dialog where the user picks a sort order and ticks filter options (supplier,
 * car type, fuel, gear, seats, cancellation, debit), then applies them to the shared Filter.
 * onCreateView inflates the binding. onStart builds one checkbox row per option from the Filter's
 * option lists, wires the listeners and restores the sort selection. Every checkbox or switch
 * change edits checkedFilters, rebuilds currentParams and calls preapplyFilters. processedCarCount
 * updates the result count on the main thread. The toolbar switches between the main, sort and
 * supplier panels, and shouldCancelOrBack records which panel is showing.
 */
package com.garrodex.carlaandroid.ui.activities

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.DebitDocumentInfoBinding
import com.garrodex.carlaandroid.databinding.FilterFullScreenBinding
import com.garrodex.carlaandroid.models.CarType.Companion.carTypeImageRes
import com.garrodex.carlaandroid.models.CarType.Companion.carTypeLocalNameRes
import com.garrodex.carlaandroid.models.CarType.Companion.toCarType
import com.garrodex.carlaandroid.models.PaymentCardInfo
import com.garrodex.carlaandroid.models.Sort
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.filter.Filter
import com.garrodex.carlaandroid.models.filter.FilterParams
import com.garrodex.carlaandroid.models.filter.FilterType
import com.garrodex.carlaandroid.models.filter.FilterUIDelegate
import com.garrodex.carlaandroid.models.filter.SortType
import com.garrodex.carlaandroid.ui.custom_views.FilterItem
import com.garrodex.carlaandroid.utils.DialogManager

class IncrementalFilterFragment(
    private val filter: Filter,
    private val paymentCardInfo: PaymentCardInfo?,
    lastParams: FilterParams,
    lastSortType: SortType,
    private var debitChecked: Boolean
) : DialogFragment(),FilterUIDelegate {

    /**
     * Holds one FilterGroup per option row already shown; the values are always empty sets, so
     * only the keys matter. createFilterLayouts checks this map by option name to avoid adding the
     * same row twice.
     */
    val filterGroups: MutableMap<FilterGroup, Set<String>> = mutableMapOf()
    /**
     * Edited in place by addToSet and removeAndDeleteIfEmpty. It maps each FilterType to the set
     * of option strings the user has ticked.
     */
    val checkedFilters = lastParams.filters

    private lateinit var lastSortView: FilterItem
    /**
     * True while the main panel shows: the toolbar icon then closes the dialog, and the clear
     * button clears every checkbox. setVisibility sets it to false for the sort and supplier
     * panels.
     */
    private var shouldCancelOrBack: Boolean = true
    private lateinit var binding: FilterFullScreenBinding
    private var sortType = lastSortType
    private var currentParams = lastParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenStyle)
    }

    override fun onStart() {
        super.onStart()
        // Reset to the recommended row before the callOnClick below, so sortClick moves the
        // checkmark from a known row.
        lastSortView = binding.recommendedSort
        // Shows the product count from the activity's incManager when it has current products, and
        // otherwise the size of the Filter's current car result.
        binding.filterButtonText.text = getString(R.string.show_num_of_cars,if(IncrementalTinderCardActivity.incManager?.currentProducts != null) IncrementalTinderCardActivity.incManager!!.currentProducts.size else filter.currentResult.cars.size )
        // Rows are built and pre-checked from currentParams before setFilterListeners runs, so
        // restoring checks does not fire listeners or change checkedFilters.
        createFilterLayouts()
        setListeners()
        setFilterListeners()
        // Set after the switch listener is attached. If this changes the switch state, the
        // listener adds or removes the Debit entry and calls preapplyFilters.
        binding.debitSwitch.isChecked = debitChecked
        // The sort is restored from CarRentalProduct.sortType, not from lastSortType. callOnClick
        // goes through sortClick, so both the checkmark and sortType are set.
        when (CarRentalProduct.sortType) {
            Sort.ASCENDING -> binding.lowToHighSort.callOnClick()
            Sort.DESCENDING -> binding.highToLowSort.callOnClick()
            Sort.RECOMMENDED -> binding.recommendedSort.callOnClick()
        }

        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterFullScreenBinding.inflate(inflater)
        return binding.root
    }

    fun updateFilters(){
        // Does nothing until the view is inflated and the fragment has a context, which
        // createFilterLayouts needs to cast to Activity. Only options not yet shown get new rows;
        // existing rows keep their checked state, and all checkbox listeners are assigned again.
        if(this::binding.isInitialized && context != null) {
            filter.preapplyFilters(currentParams)
            createFilterLayouts()
            setFilterListeners()
        }
    }

    private fun setListeners(){
        binding.filterToolbar.setNavigationOnClickListener {
            if(shouldCancelOrBack){
                dialog?.dismiss()
            }else{
                binding.filterToolbar.navigationIcon = ContextCompat.getDrawable(requireContext(),R.drawable.icon_close)
                // The clear button is visible only if at least one checkbox of any type is ticked.
                binding.clearSelectButton.visibility = if(filterGroups.entries.any{ it.key.checkbox.isChecked}) View.VISIBLE else View.GONE
                binding.toolbarTitle.text = getString(R.string.filters)
                binding.sortScrollView.visibility = View.GONE
                binding.supplierScrollView.visibility = View.GONE
                binding.mainScrollView.visibility = View.VISIBLE
                // Refreshes the supplier summary label, since ticks may have changed in the
                // supplier panel.
                setSupplierButtonText(binding.supplierButton)
                shouldCancelOrBack = true
            }
        }

        binding.clearSelectButton.setOnClickListener {
            // In the main panel this clears every checkbox; in the supplier panel it clears only
            // supplier ones. Each uncheck fires that checkbox's listener, so the entry is removed
            // and filters are preapplied once per box.
            if(shouldCancelOrBack)
                clearCheckBoxes()
            else
                clearSupplierCheckboxes()
        }
        binding.sortSelectButton.setOnClickListener {
            setVisibility(binding.sortScrollView,getString(R.string.sort))
            binding.clearSelectButton.visibility = View.GONE
        }
        binding.supplierButton.setOnClickListener {
            setVisibility(binding.supplierScrollView,getString(R.string.supplier))
        }
        binding.lowToHighSort.setOnClickListener {
            sortClick(binding.lowToHighSort,SortType.Ascending)
        }
        binding.highToLowSort.setOnClickListener {
            sortClick(binding.highToLowSort,SortType.Descending)
        }
        binding.recommendedSort.setOnClickListener {
            sortClick(binding.recommendedSort,SortType.Recommended)
        }
        // The chosen sort type takes effect only here; sortClick just records it.
        binding.filterButton.setOnClickListener {
            dialog?.dismiss()
            (activity as? IncrementalTinderCardActivity)?.lastFilterParams = currentParams
            filter.applyFilters(currentParams,sortType)
        }
        binding.debitInfo.setOnClickListener {
            // Nothing happens when no payment card info was passed in. The local binding below
            // hides the fragment's binding inside this block.
            if(paymentCardInfo != null) {
                val binding = DebitDocumentInfoBinding.inflate(layoutInflater)
                binding.headerDebit.text = paymentCardInfo!!.header
                binding.noteDebit.text = paymentCardInfo!!.note
                binding.titleDebit.text = paymentCardInfo!!.title
                binding.subtitleDebit.text = paymentCardInfo!!.subtitle
                binding.documentsDebit.adapter = RequiredDocumentsSuccessAdapter(paymentCardInfo!!.infoElements)

                AlertDialog.Builder(requireContext())
                    .setView(binding.root).create().apply {
                        window?.apply {
                            DialogManager.configureWindow(this,32f)
                        }
                        binding.infoCloseButton.setOnClickListener {
                            dismiss()
                        }
                        show()
                    }
            }
        }
    }

    private fun setVisibility(visibleView: ScrollView, toolbarString: String){
        // Hides only the main panel. This is enough because the sort and supplier panels open only
        // from the main panel, and back restores it.
        binding.mainScrollView.visibility = View.GONE
        visibleView.visibility = View.VISIBLE
        binding.filterToolbar.navigationIcon = ContextCompat.getDrawable(requireContext(),R.drawable.icon_back)
        binding.toolbarTitle.text = toolbarString
        shouldCancelOrBack = false
    }

    private fun sortClick(view: FilterItem, sortType: SortType){
        // Clears the previous checkmark by setting the image to the white color resource, then
        // marks the tapped row and copies its label onto the sort button.
        lastSortView.filterRightImage.setImageResource(R.color.white)
        view.filterRightImage.setImageResource(R.drawable.icon_check_orange)
        lastSortView = view
        binding.sortSelectButton.filterText.text = view.filterText.text
        this.sortType = sortType
    }

    private fun clearSupplierCheckboxes(){
        // Works on a snapshot taken with toMap and unchecks only rows of type Supplier. Their
        // listeners then update checkedFilters.
        filterGroups.toMap().filter { it.key.filterType == FilterType.Supplier }.forEach {(key, _) ->
            key.checkbox.isChecked = false
        }
    }

    private fun setFilterListeners(){
        // Each listener adds or removes its option string under its own FilterType. It then
        // rebuilds currentParams from the whole checkedFilters map and passes the copy to the
        // activity.
        filterGroups.keys.forEach { filterGroup ->
            filterGroup.checkbox.setOnCheckedChangeListener { compoundButton, isChecked ->
                val filterOption = filterGroup.filterName
                val filterType = filterGroup.filterType
                if (isChecked) {
                    checkedFilters.addToSet(filterType, filterOption)
                } else {
                    checkedFilters.removeAndDeleteIfEmpty(filterType, filterOption)
                }

                binding.clearSelectButton.visibility = if(filterGroups.entries.any{ it.key.checkbox.isChecked}) View.VISIBLE else View.GONE
                (activity as? IncrementalTinderCardActivity)?.checkedFilters = checkedFilters
                currentParams = FilterParams.using(checkedFilters)
                filter.preapplyFilters(currentParams)
            }
        }
        binding.debitSwitch.setOnCheckedChangeListener { _, isChecked ->
            debitChecked = isChecked
            if (isChecked) {
                // Debit is stored as the single fixed option "Debit" under FilterType.Debit. It
                // has no checkbox row because the switch stands in for one.
                checkedFilters.addToSet(FilterType.Debit, "Debit" )
            } else {
                checkedFilters.removeAndDeleteIfEmpty(FilterType.Debit, "Debit")
            }
            currentParams = FilterParams.using(checkedFilters)
            filter.preapplyFilters(currentParams)
        }
    }

    private fun clearCheckBoxes(){
        filterGroups.forEach {(key, _) ->
            key.checkbox.isChecked = false
        }
    }

    /**
     * Lists the option types that get checkbox rows; Debit is not included because it uses the
     * switch.
     */
    private fun getFilterTypeOptionMap(): Map<FilterType, List<String>> {
        return mapOf(
            FilterType.Supplier to filter.supplierOptions,
            FilterType.CarType to filter.carTypeOptions,
            FilterType.Fuel to filter.fuelOptions,
            FilterType.Gear to filter.gearOptions,
            FilterType.Seats to filter.seatOptions,
            FilterType.CancellationPolicy to filter.cancellationOptions
        )
    }

    private fun getFilterTypeLayoutMap(): Map<FilterType, LinearLayout> {
        return mapOf(
            FilterType.Supplier to binding.supplierLayout,
            FilterType.CarType to binding.carTypeLayout,
            FilterType.Fuel to binding.fuelLayout,
            FilterType.Gear to binding.transmissionLayout,
            FilterType.Seats to binding.seatsLayout,
            FilterType.CancellationPolicy to binding.cancellationLayout
        )
    }

    private fun createFilterLayouts() {
        // The price range section is always hidden. A type with zero or exactly one option has its
        // layout hidden, so a fuel list of ["Petrol"] shows no fuel section.
        binding.priceRangeFilterLayout.visibility = View.GONE
        getFilterTypeOptionMap().forEach { (filterType, items) ->
            if (items.isNotEmpty() && items.size != 1) {

                items.forEachIndexed { index, filterOption ->
                    val isAdded =
                        filterGroups.any { (key, _) -> key.filterName == filterOption }
                    if (!isAdded) {
                        val layout = getFilterTypeLayoutMap()[filterType]
                        // Needs an attached fragment; the cast fails if there is no context.
                        val filterItem = FilterItem(context as Activity).apply {
                            name = filterOption
                            // Car type rows show a localized name and icon. filterName keeps the
                            // raw option string, and that string is what gets stored in
                            // checkedFilters.
                            if (filterType == FilterType.CarType) {
                                drawableId = filterOption.toCarType().carTypeImageRes()
                                name =
                                    getString(filterOption.toCarType().carTypeLocalNameRes())
                            }
                        }
                        val filterGroup = FilterGroup(
                            filterType,
                            filterOption,
                            filterItem.findViewById<CheckBox>(R.id.filterCheckBox)
                        ).apply {
                            // Checks the option against the selected list of every type. Any type
                            // whose selection contains this string pre-checks the box, and no
                            // listener is attached yet at this point.
                            setSelectedFilters(currentParams.selectedSuppliers, filterOption, this)
                            setSelectedFilters(
                                currentParams.selectedCancellationTypes,
                                filterOption,
                                this
                            )
                            setSelectedFilters(currentParams.selectedCarTypes, filterOption, this)
                            setSelectedFilters(currentParams.selectedFuelTypes, filterOption, this)
                            setSelectedFilters(currentParams.selectedGearTypes, filterOption, this)
                            setSelectedFilters(currentParams.selectedSeatTypes, filterOption, this)
                        }
                        filterGroups[filterGroup] = setOf()
                        // Supplier rows go in at their list index. Other layouts insert at index +
                        // 1, which keeps their existing first child in front of the options.
                        layout?.addView(
                            filterItem, if (filterType == FilterType.Supplier) {
                                index
                            } else {
                                index + 1
                            }
                        )
                    }
                }
            } else {
                val layout = getFilterTypeLayoutMap()[filterType]
                layout?.visibility = View.GONE
            }
        }
    }

    private fun setSelectedFilters(
        selectedItems: List<String>?,
        filterOption: String,
        filterGroup: FilterGroup
    ) {
        // Only ever checks a box, never unchecks one. A null list does nothing.
        if (selectedItems?.contains(filterOption) == true) filterGroup.checkbox.isChecked =
            true
    }

    private fun setSupplierButtonText(supplierButton: FilterItem) {
        // With no suppliers ticked, or all of them ticked, the label uses the "all" string; for
        // example, 0 or 5 of 5 shows "all". One ticked supplier uses the singular string, and 3 of
        // 5 uses the plural string with 3.
        val supplierButtonText = getString(
            when (checkedFilters.getOrEmpty(FilterType.Supplier).size) {
                0, filter.supplierOptions.size -> R.string.all
                1 -> R.string.num_one_supplier
                else -> R.string.num_suppliers
            },
            checkedFilters.getOrEmpty(FilterType.Supplier).size
        )

        supplierButton.name = supplierButtonText
    }

    /**
     * When the key is missing, this returns a new set that is not stored in the map.
     */
    private fun <K, V> MutableMap<K, MutableSet<V>>.getOrEmpty(key: K) =
        get(key) ?: mutableSetOf()

    private fun <K, V> MutableMap<K, MutableSet<V>>.addToSet(key: K, valueToAdd: V) {
        getOrEmpty(key).let { set ->
            set.add(valueToAdd)
            // Stores the set, which is needed when getOrEmpty made a new one; for an existing key
            // it puts back the same set.
            put(key, set)
        }
    }

    private fun <K, V> MutableMap<K, MutableSet<V>>.removeAndDeleteIfEmpty(
        key: K,
        valueToRemove: V
    ) {
        get(key)?.remove(valueToRemove)

        // Drops the key once its set is empty, so types with nothing ticked do not stay in the
        // params.
        if (get(key)?.isEmpty() == true) {
            remove(key)
        }
    }

    /**
     * Not a data class, so each row is a separate map key compared by identity, even when two rows
     * share a type and name.
     */
    class FilterGroup(val filterType: FilterType, val filterName: String, val checkbox: CheckBox)

    override fun processedCarCount(newCount: Int, moreToCome: Boolean) {
        /**
         * Posts to the UI thread because this callback may come from elsewhere. Nothing is shown
         * if the fragment has no activity or the binding is not inflated yet; moreToCome is not
         * used.
         */
        activity?.runOnUiThread {
            if(!this::binding.isInitialized) return@runOnUiThread
            binding.filterButtonText.text = getString(R.string.show_num_of_cars, newCount)
        }
    }

}
