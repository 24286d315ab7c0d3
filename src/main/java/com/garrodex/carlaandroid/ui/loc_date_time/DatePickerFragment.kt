/*
 * Lets the user pick a date range on a calendar for a car rental or a hotel stay, and writes it
 * back into the activity-scoped MainViewModel. onViewCreated first builds the calendar window and
 * then restores any earlier selection and the mode and page from the arguments. Cell taps go
 * through onCellClicked, which hands the range logic to DatePickerSelectionRules and keeps
 * pickupDate and dropOffDate in this fragment's DatePickerViewModel current. The confirm button
 * copies those dates out, then either navigates to the hotel catalog with new search params or
 * goes back.
 */
package com.garrodex.carlaandroid.ui.loc_date_time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentDatePickerBinding
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.HotelPage
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DatePickerSelectionRules
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.TimeUtils
import com.savvi.rangedatepicker.CalendarPickerView
import java.util.Date
import java.util.Locale

class DatePickerFragment : Fragment(), CalendarPickerView.CellClickInterceptor {

    private lateinit var binding: FragmentDatePickerBinding
    private val viewModel: DatePickerViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val mainActivity by lazy { activity as MainActivity }
    /**
     * Set in configureCalendar and used by onCellClicked to ignore taps outside the calendar's
     * bounds.
     */
    private lateinit var datesInterval: Pair<Date, Date>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentDatePickerBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this


        activity?.let {
            CarlaUtils.changeNavigationBarColor(it, R.color.white)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before getArgumentsData, because selectDate needs an initialised calendar
        // and onCellClicked needs datesInterval.
        configureCalendar()
        getArgumentsData()

        binding.pickedDatesButton.setOnClickListener {
            onPickedDatesButtonClicked()
            // This runs after onPickedDatesButtonClicked, which may already have called
            // onBackPressed, so the dialog is shown on the activity's fragment manager rather than
            // this fragment's.
            if (TimePickerFragment.type == "pickup" && viewModel.appMode != AppMode.HOTEL) {
                val timePickerFragment = TimePickerFragment()
                val supportFragmentManager = mainActivity.supportFragmentManager
                timePickerFragment.show(supportFragmentManager, "")
            }
        }

        binding.pickedDatesClear.setOnClickListener {
            binding.datePicker.clearSelectedDates()
            viewModel.pickupDate.value = null
            viewModel.dropOffDate.value = null
        }
    }

    private fun getArgumentsData() {
        // These casts are non-null, so a missing "appMode" or "hotelPage" argument throws here.
        viewModel.appMode = arguments?.getSerializable("appMode") as AppMode
        viewModel.hotelPage = arguments?.getSerializable("hotelPage") as HotelPage

        // Any exception while restoring is swallowed, and a failure part-way keeps whatever was
        // already selected or set.
        CarlaUtils.tryOrIgnore {
            val start = if (viewModel.appMode == AppMode.CAR) {
                mainViewModel.pickupDate.value
            } else {
                // In hotel mode with no saved range, the whole restore block is skipped.
                mainViewModel.hotelDates.value?.first ?: return@tryOrIgnore
            }
            binding.datePicker.selectDate(start)
            viewModel.pickupDate.value = start

            val end = if (viewModel.appMode == AppMode.CAR) {
                mainViewModel.dropOffDate.value
            } else {
                mainViewModel.hotelDates.value?.second ?: return@tryOrIgnore
            }
            viewModel.dropOffDate.value = end
            // The end date is selected only when it differs from the start, so a one-day range
            // marks a single cell.
            if (start != end) binding.datePicker.selectDate(end)
        }

        // For hotels
        val args = (arguments?.getSerializable("hotelSearchParams") as? HotelSearchParams)
            ?: Prefs(requireContext()).hotelSearchParams ?: return
        // This is reached only when the argument or Prefs supplies params. Otherwise
        // hotelSearchParams keeps its previous value, which the Catalog branch of
        // onPickedDatesButtonClicked copies.
        viewModel.hotelSearchParams = args
    }

    /**
     * Undoes the white navigation bar set in onCreateView.
     */
    override fun onStop() {
        super.onStop()
        activity?.let {
            CarlaUtils.changeNavigationBarColor(it, R.color.newColorPrimary)
        }
    }

    private fun configureCalendar() {
        datesInterval = viewModel.getBeginEndDays(12)
        binding.datePicker
            .init(datesInterval.first, datesInterval.second, Locale.getDefault())
            .inMode(CalendarPickerView.SelectionMode.RANGE)
        binding.datePicker.setCellClickInterceptor(this)
    }

    /**
     * Returning true for every click tells the picker the tap was handled here, so all selection
     * changes come from DatePickerSelectionRules.
     */
    override fun onCellClicked(date: Date): Boolean {
        val selectedDayList: List<Date> = binding.datePicker.selectedDates
        // Taps outside the window do nothing, and errors from the selection rules are dropped.
        if (date >= datesInterval.first && date <= datesInterval.second) {
            try {
                DatePickerSelectionRules.selectChangeListener(
                    binding, viewModel, selectedDayList, date
                )
            } catch (ignored: Exception) {
            }
        }
        return true
    }

    private fun onPickedDatesButtonClicked() {
        val pickupDate = viewModel.pickupDate.value
        val dropOffDate = viewModel.dropOffDate.value
        // This is the same activity-scoped instance as mainViewModel.
        val mainVm = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        if (viewModel.appMode == AppMode.HOTEL) {
            // Hotel mode needs both ends of the range, while car mode accepts partial input.
            if (pickupDate == null || dropOffDate == null) {
                DialogManager.warningSnackbar(binding.calendarWholeLayout, R.string.error_pickup_date)
                return
            }
            mainVm.hotelDates.value = pickupDate to dropOffDate
            // On the Catalog page, the copied params with reformatted dates are saved to Prefs and
            // passed to the catalog, and the early return skips onBackPressed.
            if (viewModel.hotelPage == HotelPage.Catalog) {
                val params = viewModel.hotelSearchParams.copy(
                    TimeUtils.toOurFormat(pickupDate), TimeUtils.toOurFormat(dropOffDate)
                )
                Prefs(requireContext()).hotelSearchParams = params
                Firebase.analytics.logEvent("SearchedNewDatesAtHotelListing", null)
                findNavController().navigate(
                    R.id.backToHotelCatalog,
                    bundleOf("hotelSearchParams" to params)
                )
                return
            }
        } else {
            pickupDate?.let { mainVm.pickupDate.value = it }
            dropOffDate?.let { mainVm.dropOffDate.value = it }
            // When only a pickup date is chosen, the drop-off is set to that same day, giving a
            // one-day rental.
            if (pickupDate != null && dropOffDate == null) {
                mainVm.dropOffDate.value = pickupDate
            }
        }

        // Every other successful path simply returns to the previous screen.
        activity?.onBackPressed()
    }
}
