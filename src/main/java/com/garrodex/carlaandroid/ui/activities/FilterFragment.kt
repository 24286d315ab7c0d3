/*
 * Shows a full-screen dialog where the user picks sort order, attribute filters, a debit-card
 * switch and a price range for a list of rental cars, and reports the result back to the hosting
 * activity. On creation it splits car indices into prioritized and non-prioritized lists.
 * createSets then builds maps from each option value to the indices of cars having it, adds one
 * checkbox per useful option, and attaches the listeners. Every checkbox, switch or range change
 * re-runs applyFilters on both index lists and updates the count on the apply button. Nothing is
 * handed back until the apply button writes the sort order, selected range, filtered indices and
 * checked filters out; only the debit flag is also written when the fragment is destroyed.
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
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.DebitDocumentInfoBinding
import com.garrodex.carlaandroid.databinding.FilterFullScreenBinding
import com.garrodex.carlaandroid.models.CarType
import com.garrodex.carlaandroid.models.FilterType
import com.garrodex.carlaandroid.models.PaymentCardInfo
import com.garrodex.carlaandroid.models.Sort
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.filter.FilterFunctionInterface
import com.garrodex.carlaandroid.ui.custom_views.FilterItem
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.stfalcon.pricerangebar.model.BarEntry
import kotlin.math.roundToInt

class FilterFragment : DialogFragment() {
    /**
     * Keys under which newInstance stores the fragment arguments that onCreate and onViewCreated
     * read back.
     */
    companion object {
        private const val ARG_ALL_CARS = "allCars"
        private const val ARG_PAYMENT_CARD_INFO = "paymentCardInfo"
        private const val ARG_CHECKED_FILTERS = "checkedFilters"
        private const val ARG_DEBIT_CHECKED = "debitChecked"

        /**
         * Builds the fragment with its inputs in the arguments Bundle, so they are restored with
         * the fragment rather than held only in fields.
         */
        fun newInstance(
            allCars: List<CarRentalProduct>,
            paymentCardInfo: PaymentCardInfo?,
            checkedFilters: MutableMap<FilterType, MutableSet<String>>,
            debitChecked: Boolean
        ): FilterFragment {
            return FilterFragment().apply {
                arguments = Bundle().apply {
                    // Copied into ArrayList and HashMap because putSerializable needs serializable
                    // concrete types. The sets are copied too, so ticks on a dialog closed without
                    // applying leave the caller's filters as they were.
                    putSerializable(ARG_ALL_CARS, ArrayList(allCars))
                    putSerializable(ARG_PAYMENT_CARD_INFO, paymentCardInfo)
                    putSerializable(
                        ARG_CHECKED_FILTERS,
                        HashMap(checkedFilters.mapValues { it.value.toMutableSet() })
                    )
                    putBoolean(ARG_DEBIT_CHECKED, debitChecked)
                }
            }
        }
    }

    /**
     * Every Int in the index lists and filter maps below is a position in this list.
     */
    private lateinit var allCars: List<CarRentalProduct>
    /**
     * True while the main filter page is shown: the toolbar button then dismisses the dialog and
     * the clear button clears every checkbox. It is false on the sort and supplier sub-pages.
     */
    private var shouldCancelOrBack = true
    /**
     * Sort row that currently shows the check mark, so sortClick can blank it before marking
     * another.
     */
    private lateinit var lastSortView: FilterItem
    private var priorCarIndices: MutableList<Int> = mutableListOf()
    private var unpriorCarIndices: MutableList<Int> = mutableListOf()
    /**
     * Latest filter results for each priority group, which the apply button passes to the
     * activity.
     */
    private var filteredPriors: List<Int> = mutableListOf()
    private var filteredUnpriors: List<Int> = mutableListOf()
    /**
     * Option value (for example a fuel description) to the indices of cars with that value.
     * createSets fills these, and createFilterLayouts drops options that cannot narrow the list.
     */
    private val fuelFilters: MutableMap<String, MutableSet<Int>> = mutableMapOf()
    private val transmissionFilters: MutableMap<String, MutableSet<Int>> = mutableMapOf()
    private val carTypeFilters: MutableMap<String, MutableSet<Int>> = mutableMapOf()
    private val seatFilters: MutableMap<String, MutableSet<Int>> = mutableMapOf()
    private val cancellationFilters: MutableMap<String, MutableSet<Int>> = mutableMapOf()
    private val supplierFilters: MutableMap<String, MutableSet<Int>> = mutableMapOf()
    private val mileageFilters: MutableMap<String, MutableSet<Int>> = mutableMapOf()
    /**
     * Indices of cars payable with a debit card. applyFilters reads it as the single option
     * "Debit".
     */
    private val debitFilter: MutableSet<Int> = mutableSetOf()
    /**
     * Price bucket from makeRanges to the indices of cars whose rounded price falls first into it.
     */
    private val priceFilters: MutableMap<IntRange, MutableSet<Int>> = mutableMapOf()
    /**
     * One entry per created checkbox, tying it to its filter type and option name for the
     * listeners and the clear buttons.
     */
    private val filterGroups: MutableList<FilterGroup> = mutableListOf()
    /**
     * Held locally and written to the shared CarRentalProduct.sortType only when the apply button
     * is pressed.
     */
    private var sortType = CarRentalProduct.sortType
    /**
     * Covers every Int until the range bar reports pins, so applyFilters at first keeps every
     * price bucket.
     */
    private var selectedRange: IntRange = Int.MIN_VALUE..Int.MAX_VALUE
    private var paymentCardInfo: PaymentCardInfo? =
        null
    private var barEntries: ArrayList<BarEntry> = arrayListOf()
    private var range = emptyList<IntRange>()
    private lateinit var binding: FilterFullScreenBinding
    private val viewModel: TinderCardActivityViewModel by activityViewModels()
    /**
     * Filter type to the option names ticked. Keys are removed as soon as their set empties, so
     * every key here narrows the results.
     */
    private var checkedFilters: MutableMap<FilterType, MutableSet<String>> = mutableMapOf()
    private var debitChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen style; onStart also stretches the window to match the parent.
        setStyle(STYLE_NORMAL, R.style.FullScreenStyle)

        arguments?.let {
            allCars = it.getSerializable(ARG_ALL_CARS) as? List<CarRentalProduct> ?: emptyList()
            paymentCardInfo = it.getSerializable(ARG_PAYMENT_CARD_INFO) as? PaymentCardInfo
            checkedFilters = it.getSerializable(ARG_CHECKED_FILTERS) as? MutableMap<FilterType, MutableSet<String>>
                ?: mutableMapOf()

            debitChecked = it.getBoolean(ARG_DEBIT_CHECKED)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterFullScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the same arguments as onCreate again before building the page.
        arguments?.let {
            allCars = it.getSerializable(ARG_ALL_CARS) as? List<CarRentalProduct> ?: emptyList()
            paymentCardInfo = it.getSerializable(ARG_PAYMENT_CARD_INFO) as? PaymentCardInfo
            checkedFilters = it.getSerializable(ARG_CHECKED_FILTERS) as? MutableMap<FilterType, MutableSet<String>>
                ?: mutableMapOf()
            debitChecked = it.getBoolean(ARG_DEBIT_CHECKED)
        }


        // Set before any sortClick runs, so the first click has a valid previous view to clear.
        lastSortView = binding.recommendedSort
        binding.filterButtonText.text =
            getString(R.string.show_num_of_cars, priorCarIndices.size)
        // The index lists must be filled before createSets, because removeUnnecessaryFilters
        // compares option counts with their combined size.
        separatePriorities()
        filteredPriors = priorCarIndices
        filteredUnpriors = unpriorCarIndices
        createSets()
        setListeners()
        binding.debitSwitch.isChecked = debitChecked
        implementRangeBar()


        // Simulates a click on the row for the current shared sort type, which marks it and copies
        // its label onto the sort button.
        when (CarRentalProduct.sortType) {
            Sort.ASCENDING -> binding.lowToHighSort.callOnClick()
            Sort.DESCENDING -> binding.highToLowSort.callOnClick()
            Sort.RECOMMENDED -> binding.recommendedSort.callOnClick()
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as FilterFunctionInterface).debitSelected = debitChecked
    }

    /**
     * The price bar is used only when the remote flag allows it and there are more than 10 cars.
     * applyFilters checks the same condition before filtering by price.
     */
    private fun showPricingFilter(): Boolean = FRC.showPricingFilter && allCars.size > 10

    /**
     * Fills the price bar with the bar entries from createSets and restores the pins from the
     * range last stored in the view model. A handle is restored only when a stored end equals the
     * x of an entry exactly, and a missing end is simply left out.
     */
    private fun implementRangeBar() {
        if (!showPricingFilter()) {
            binding.priceRangeFilterLayout.visibility = View.GONE
            return
        }
        val rangeStart = range.first().first
        val rangeEnd = range.last().last
        binding.minPriceText.text =
            CurrencyUtils.localizedTinderPrice(rangeStart.toDouble(), allCars.first().price.currency)
        binding.maxPriceText.text =
            CurrencyUtils.localizedTinderPrice(rangeEnd.toDouble(), allCars.first().price.currency)
        binding.pricingRangeBar.setEntries(ArrayList(barEntries))
        val leftHandle =
            barEntries.firstOrNull { viewModel.lastSelectedRange.value?.first?.toFloat() == it.x }
        val rightHandle =
            barEntries.firstOrNull { viewModel.lastSelectedRange.value?.last?.toFloat() == it.x }
        val handles = arrayListOf<BarEntry>()
        if (leftHandle != null) handles.add(leftHandle)
        if (rightHandle != null) handles.add(rightHandle)
        if (handles.isNotEmpty()) {
            binding.pricingRangeBar.setSelectedEntries(handles)
        }
    }

    /**
     * Returns the first range containing the number. Neighbouring ranges share their boundary
     * value, so a boundary price belongs to the lower range: with 100..110 and 110..120, a price
     * of 110 maps to 100..110.
     */
    fun barEntryRange(number: Int, range: List<IntRange>): IntRange? {
        return range.firstOrNull { it.contains(number) }
    }

    private fun setListeners() {
        // On a sub-page, back returns to the main page. It restores the close icon and title,
        // shows the clear button only if some checkbox is ticked, and refreshes the supplier
        // summary.
        binding.filterToolbar.setNavigationOnClickListener {
            if (shouldCancelOrBack) {
                dialog?.dismiss()
            } else {
                binding.filterToolbar.navigationIcon =
                    ContextCompat.getDrawable(requireContext(), R.drawable.icon_close)
                binding.clearSelectButton.visibility =
                    if (filterGroups.any { it.checkbox.isChecked }) View.VISIBLE else View.GONE
                binding.toolbarTitle.text = getString(R.string.filters)
                binding.sortScrollView.visibility = View.GONE
                binding.supplierScrollView.visibility = View.GONE
                binding.mainScrollView.visibility = View.VISIBLE
                setSupplierButtonText(binding.supplierButton)
                shouldCancelOrBack = true
            }
        }
        // The clear button's scope depends on the page: every checkbox on the main page, only
        // supplier checkboxes on the supplier page. Unticking fires each checkbox's listener,
        // which updates checkedFilters and the counts.
        binding.clearSelectButton.setOnClickListener {
            if (shouldCancelOrBack) {
                clearCheckBoxes()
            } else {
                clearSupplierCheckboxes()
            }
        }
        binding.sortSelectButton.setOnClickListener {
            setVisibility(binding.sortScrollView, getString(R.string.sort))
            // Hidden on the sort page because sorting has nothing to clear.
            binding.clearSelectButton.visibility = View.GONE
        }
        binding.supplierButton.setOnClickListener {
            setVisibility(binding.supplierScrollView, getString(R.string.supplier))
        }
        binding.lowToHighSort.setOnClickListener { sortClick(binding.lowToHighSort, Sort.ASCENDING) }
        binding.highToLowSort.setOnClickListener { sortClick(binding.highToLowSort, Sort.DESCENDING) }
        binding.recommendedSort.setOnClickListener { sortClick(binding.recommendedSort, Sort.RECOMMENDED) }
        // Applies the choices: range to the view model, sort type to the shared static, filtered
        // index lists and checked filters to the activity, then closes the dialog.
        binding.filterButton.setOnClickListener {
            viewModel.lastSelectedRange.value = selectedRange
            CarRentalProduct.sortType = sortType
            val ffi = activity as FilterFunctionInterface
            ffi.setPriorityIndices(
                filteredPriors, filteredUnpriors
            )
            ffi.storeFilters(checkedFilters, debitChecked)
            dialog?.dismiss()
        }
        // Opens a dialog describing debit-card requirements from paymentCardInfo. Nothing happens
        // when it is null.
        binding.debitInfo.setOnClickListener {
            paymentCardInfo?.let {
                val bindingDebit = DebitDocumentInfoBinding.inflate(layoutInflater)
                bindingDebit.headerDebit.text = it.header
                bindingDebit.noteDebit.text = it.note
                bindingDebit.titleDebit.text = it.title
                bindingDebit.subtitleDebit.text = it.subtitle
                val debitDocumentsAdapter = RequiredDocumentsSuccessAdapter(it.infoElements)
                bindingDebit.documentsDebit.adapter = debitDocumentsAdapter
                val dialog = AlertDialog.Builder(requireContext()).setView(bindingDebit.root).create()
                dialog.window?.let { window ->
                    DialogManager.configureWindow(window, 32f)
                }
                bindingDebit.infoCloseButton.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }
    }

    /**
     * Switches from the main page to a sub-page: shows the given scroll view, uses a back icon and
     * sets shouldCancelOrBack to false, so the toolbar and clear button act on the sub-page.
     */
    private fun setVisibility(visibleView: ScrollView, toolbarString: String) {
        binding.mainScrollView.visibility = View.GONE
        visibleView.visibility = View.VISIBLE
        binding.filterToolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_back)
        binding.toolbarTitle.text = toolbarString
        shouldCancelOrBack = false
    }

    /**
     * Moves the check mark from the previous sort row to the clicked one and copies its label onto
     * the sort button. The choice is only stored locally here.
     */
    private fun sortClick(view: FilterItem, sortType: Sort) {
        lastSortView.filterRightImage.setImageResource(R.color.white)
        view.filterRightImage.setImageResource(R.drawable.icon_check_orange)
        lastSortView = view
        binding.sortSelectButton.filterText.text = view.filterText.text
        this.sortType = sortType
    }

    /**
     * Records each car's index as prioritized or not, keeping list order. Only the prioritized
     * count is shown on the apply button.
     */
    private fun separatePriorities() {
        allCars.forEachIndexed { index, carRentalProduct ->
            if (carRentalProduct.extras.prioritized) priorCarIndices.add(index) else unpriorCarIndices.add(index)
        }
    }

    /**
     * Links a checkbox with the filter type and option name it toggles in checkedFilters.
     */
    class FilterGroup(
        val filterType: FilterType,
        val filterName: String,
        val checkbox: CheckBox
    )

    private fun clearSupplierCheckboxes() {
        filterGroups.filter { it.filterType == FilterType.SUPPLIER }
            .forEach { it.checkbox.isChecked = false }
    }

    /**
     * Drops options that no car has or that every car has, since ticking them would not change the
     * results. For example, with 12 cars, a fuel option held by all 12 is removed.
     */
    private fun removeUnnecessaryFilters(
        filters: MutableMap<String, MutableSet<Int>>,
        fullSize: Int = priorCarIndices.size + unpriorCarIndices.size
    ) {
        filters.keys.forEach { key ->
            filters[key].let {
                if (it.isNullOrEmpty() || it.size == fullSize) filters.remove(key)
            }
        }
    }

    /**
     * Attaches the change listeners. createSets calls this only after the checkboxes have been
     * pre-ticked from the restored filters, so restoring does not fire them.
     */
    private fun setFilterListeners() {
        filterGroups.forEach { filterGroup ->
            filterGroup.checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    addToSet(
                        checkedFilters,
                        filterGroup.filterType,
                        filterGroup.filterName
                    )
                } else {
                    removeAndDeleteIfEmpty(
                        checkedFilters,
                        filterGroup.filterType,
                        filterGroup.filterName
                    )
                }
                filteredPriors = applyFilters(priorCarIndices)
                binding.filterButtonText.text =
                    getString(R.string.show_num_of_cars, filteredPriors.size)
                binding.clearSelectButton.visibility =
                    if (filterGroups.any { it.checkbox.isChecked }) View.VISIBLE else View.GONE
                setSupplierButtonText(binding.supplierButton)
                filteredUnpriors = applyFilters(unpriorCarIndices)
            }
        }

        // The switch is treated as one more filter type with the single option "Debit", matching
        // how applyFilters reads debitFilter.
        binding.debitSwitch.setOnCheckedChangeListener { _, isChecked ->
            debitChecked = isChecked
            if (isChecked) {
                addToSet(checkedFilters, FilterType.DEBIT, "Debit")
            } else {
                removeAndDeleteIfEmpty(checkedFilters, FilterType.DEBIT, "Debit")
            }
            filteredPriors = applyFilters(priorCarIndices)
            binding.filterButtonText.text =
                getString(R.string.show_num_of_cars, filteredPriors.size)
            filteredUnpriors = applyFilters(unpriorCarIndices)
        }

        // Stores the pins as the selected range and marks RANGE_FILTER as used. applyFilters skips
        // that key in its option loop and filters by price separately.
        binding.pricingRangeBar.setOnRangeChanged { leftPinValue, rightPinValue ->
            if (leftPinValue != null && rightPinValue != null) {
                selectedRange = leftPinValue.toInt()..rightPinValue.toInt()
                addToSet(checkedFilters, FilterType.RANGE_FILTER, "Pricing Filter")
                filteredPriors = applyFilters(priorCarIndices)
                binding.filterButtonText.text = getString(R.string.show_num_of_cars, filteredPriors.size)
                filteredUnpriors = applyFilters(unpriorCarIndices)

            }
        }

        // The pin listeners only update the price labels while a pin moves; the filtering happens
        // in the range listener.
        binding.pricingRangeBar.setOnRightPinChanged { pinView, value ->
            if (value != null) {
                binding.maxPriceText.text =
                    CurrencyUtils.localizedTinderPrice(value.toDouble(), allCars.first().price.currency)
            }
        }

        binding.pricingRangeBar.setOnLeftPinChanged { pinView, value ->
            if (value != null) {
                binding.minPriceText.text =
                    CurrencyUtils.localizedTinderPrice(value.toDouble(), allCars.first().price.currency)
            }
        }
    }

    private fun clearCheckBoxes() {
        filterGroups.forEach { it.checkbox.isChecked = false }
    }

    /**
     * Keeps the given indices that pass every filter type in checkedFilters. Options within one
     * type are joined with OR, and types are joined with AND. For example, ticking Diesel and
     * Petrol plus 5 seats keeps cars that are (Diesel or Petrol) and have 5 seats.
     */
    private fun applyFilters(cars: List<Int>): List<Int> {
        val filtered: MutableSet<Int> = cars.toMutableSet()
        checkedFilters.keys.forEach { key ->
            val filterMap: Map<String, MutableSet<Int>> = when (key) {
                FilterType.FUEL -> fuelFilters
                FilterType.SUPPLIER -> supplierFilters
                FilterType.CAR_TYPE -> carTypeFilters
                FilterType.CANCELLATION_POLICY -> cancellationFilters
                FilterType.SEATS -> seatFilters
                FilterType.TRANSMISSION -> transmissionFilters
                FilterType.DEBIT -> mapOf("Debit" to debitFilter)
                FilterType.UNLIMITED_MILEAGE -> mileageFilters
                FilterType.RANGE_FILTER -> return@forEach
            }
            val matchingIndices = mutableSetOf<Int>()
            (checkedFilters[key] ?: return@forEach).forEach { option ->
                matchingIndices.addAll(filterMap.getOrEmpty(option))
            }
            filtered.retainAll(matchingIndices)
        }

        // Keeps only cars in price buckets that lie wholly inside the selected range. For example,
        // with selectedRange 110..490, bucket 100..110 is excluded because 100 is outside,
        // 480..490 is kept, and 490..504 is excluded.
        if (showPricingFilter()) {
            val rangesInSelection: MutableMap<IntRange, MutableSet<Int>> = mutableMapOf()
            priceFilters.forEach { (range, nums) ->
                if (selectedRange.contains(range.first) && selectedRange.contains(range.last)) {
                    rangesInSelection[range] = nums
                }
            }
            filtered.retainAll(rangesInSelection.values.flatten().filter { cars.contains(it) })
        }
        return filtered.toMutableList()
    }

    /**
     * Adds one FilterItem with its checkbox for each remaining option, sorted by key, to the given
     * layout. A checkbox is ticked again if its option is already in checkedFilters.
     */
    private fun createFilterLayouts(
        filters: MutableMap<String, MutableSet<Int>>,
        filterLayout: LinearLayout,
        filterType: FilterType
    ) {
        var newIndex = 0
        removeUnnecessaryFilters(filters)
        // The mileage section is shown even with a single option. Other sections are hidden, with
        // no checkboxes made, when one option or none remains, since there is no real choice.
        if (filterType == FilterType.UNLIMITED_MILEAGE) {
            filterLayout.visibility = if (filters.isNotEmpty()) View.VISIBLE else View.GONE
        } else if (filters.size <= 1) {
            filterLayout.visibility = View.GONE
            return
        }
        filters.keys.sorted().forEach { filterKey ->
            val filterItem = FilterItem(context as Activity, null).apply {
                name = filterKey
            }
            if (filterType == FilterType.CAR_TYPE) {
                filterItem.drawableId = with(CarType) { filterKey.toCarType().carTypeImageRes() }
                filterItem.name = getString(with(CarType) { filterKey.toCarType().carTypeLocalNameRes() })
            }
            val cb = filterItem.findViewById<CheckBox>(R.id.filterCheckBox)
            filterGroups.add(FilterGroup(filterType, filterKey, cb))

            // Items in non-supplier layouts are inserted from position 1, keeping the existing
            // first child ahead of them. Supplier items are inserted from position 0.
            filterLayout.addView(filterItem, if (filterType != FilterType.SUPPLIER) newIndex + 1 else newIndex)
            checkedFilters[filterType]?.let {
                if (it.contains(filterKey)) {
                    cb.isChecked = true
                }
            }
            newIndex++
        }
    }

    @Suppress("SameParameterValue")
    private fun makeRanges(intervals: Int, cars: List<CarRentalProduct>): List<IntRange>? {
        val minCar = cars.minByOrNull { it.price.actualTotal } ?: return null
        val minPrice: Int = Math.floor(minCar.price?.actualTotal ?: return null).toInt()
        val maxCar = cars.maxByOrNull { it.price.actualTotal } ?: return null
        val maxPrice: Int = Math.ceil(maxCar.price?.actualTotal ?: return null).toInt()
        val intervalLength = (maxPrice - minPrice) / intervals
        val ranges = mutableListOf<IntRange>()

        for (i in 0 until intervals) {
            val start = minPrice + i * intervalLength
            val end = if (i < intervals - 1) start + intervalLength else maxPrice
            ranges.add(start..end)
        }

        return ranges
    }

    /**
     * Makes one bar per range, with height from the number of cars priced within the range's
     * inclusive bounds plus 10. A car priced exactly on a shared boundary is counted in both
     * neighbouring bars.
     */
    private fun makeBarEntries(ranges: List<IntRange>, cars: List<CarRentalProduct>): ArrayList<BarEntry> {
        val barEntries = arrayListOf<BarEntry>()
        for ((i, range) in ranges.withIndex()) {
            val countWithinRange = cars.count { carRentalProduct ->
                carRentalProduct.price.actualTotal <= range.last && carRentalProduct.price.actualTotal >= range.first
            } + 10
            // last entry must have last range number
            if (i == ranges.size - 1) {
                barEntries.add(BarEntry(range.last.toFloat(), countWithinRange.toFloat()))
            } else {
                barEntries.add(BarEntry(range.first.toFloat(), countWithinRange.toFloat()))
            }
        }
        return barEntries
    }

    /**
     * Builds every option map and the price buckets from allCars, adds the checkbox layouts,
     * computes the first results and then attaches the listeners. It returns before any of this
     * when there are no cars to make ranges from.
     */
    private fun createSets() {
        val ranges = makeRanges(40, allCars) ?: return
        barEntries = makeBarEntries(ranges, allCars)
        range = ranges
        // Groups car indices by the bucket their rounded price falls into. A price in no bucket
        // gives a null key, which is skipped.
        val priceGroups = allCars.mapIndexed { index, carRentalProduct ->
            barEntryRange(carRentalProduct.price.actualTotal.roundToInt(), range) to index
        }.groupBy({ it.first }) { it.second }

        priceGroups.forEach { (range, indices) ->
            if (range == null) return@forEach
            priceFilters[range] = indices.toMutableSet()
        }
        allCars.forEachIndexed { index, carRentalProduct ->
            val car = carRentalProduct.car
            // Cars without car data or a type description are left out of every option map,
            // including supplier, mileage and debit.
            val carType = car?.typeDescription ?: return@forEachIndexed
            car.let {
                addToSet(fuelFilters, it.fuelDescription, index)
                addToSet(transmissionFilters, it.transmissionDescription, index)
                addToSet(carTypeFilters, carType.value, index)
                addToSet(seatFilters, car.seatCategory, index)
            }
            addToSet(
                cancellationFilters,
                carRentalProduct.extras.cancellationPolicy,
                index
            )
            addToSet(supplierFilters, carRentalProduct.supplier.name, index)
            car.unlimitedMileageText?.let { unlimitedText ->
                addToSet(mileageFilters, unlimitedText, index)
            }
            if (carRentalProduct.extras.payableWithDebit) debitFilter.add(index)
        }
        createFilterLayouts(fuelFilters, binding.fuelLayout, FilterType.FUEL)
        createFilterLayouts(
            transmissionFilters,
            binding.transmissionLayout,
            FilterType.TRANSMISSION
        )
        createFilterLayouts(carTypeFilters, binding.carTypeLayout, FilterType.CAR_TYPE)
        createFilterLayouts(seatFilters, binding.seatsLayout, FilterType.SEATS)
        createFilterLayouts(
            cancellationFilters,
            binding.cancellationLayout,
            FilterType.CANCELLATION_POLICY
        )
        createFilterLayouts(mileageFilters, binding.mileageLayout, FilterType.UNLIMITED_MILEAGE)
        // With one supplier or none, the whole supplier entry is hidden. createFilterLayouts hides
        // only the inner list.
        if (supplierFilters.keys.size <= 1) {
            binding.supplierContainer.visibility = View.GONE
        }
        createFilterLayouts(supplierFilters, binding.supplierLayout, FilterType.SUPPLIER)
        if (debitFilter.isEmpty()) {
            binding.debitLayout.visibility = View.GONE
        }
        // Computes the first results from any restored filters before listeners exist, so the
        // count is right even if nothing is touched.
        filteredPriors = applyFilters(priorCarIndices)
        filteredUnpriors = applyFilters(unpriorCarIndices)
        binding.filterButton.findViewById<TextView>(R.id.filterButtonText).text =
            getString(R.string.show_num_of_cars, filteredPriors.size)
        setFilterListeners()
    }

    /**
     * Summarizes the supplier choice on its button. No ticks or all suppliers ticked shows "all",
     * one shows the single-supplier text, and otherwise it shows the count.
     */
    private fun setSupplierButtonText(supplierButton: FilterItem) {
        val currentSupplierFilters = checkedFilters.getOrEmpty(FilterType.SUPPLIER)
        supplierButton.name = when {
            currentSupplierFilters.size == 0 || currentSupplierFilters.size == supplierFilters.keys.size -> getString(
                R.string.all
            )

            currentSupplierFilters.size == 1 -> getString(R.string.num_one_supplier)
            else -> getString(R.string.num_suppliers, currentSupplierFilters.size)
        }
    }

    /**
     * Returns a new empty set when the key is missing, without adding it to the map. Callers that
     * change the set must put it back.
     */
    private fun <K, V> Map<K, MutableSet<V>>.getOrEmpty(key: K): MutableSet<V> {
        return this[key] ?: mutableSetOf()
    }

    /**
     * Adds the item under the key and stores the set back, which creates the entry on first use.
     */
    private fun <K, V> addToSet(
        map: MutableMap<K, MutableSet<V>>,
        key: K,
        item: V
    ) = with(map) {
        val set = this.getOrEmpty(key)
        set.add(item)
        this[key] = set
    }

    /**
     * Removes the item and deletes the key once its set is empty. Otherwise applyFilters would
     * intersect with an empty match set and remove every car.
     */
    private fun <K, V> removeAndDeleteIfEmpty(map: MutableMap<K, MutableSet<V>>, key: K, potentialItem: V) = with(map) {
        this[key]?.remove(potentialItem)
        if (this[key].isNullOrEmpty()) {
            this.remove(key)
        }
    }
}
