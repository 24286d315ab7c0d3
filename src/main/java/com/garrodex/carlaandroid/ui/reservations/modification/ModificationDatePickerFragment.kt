/*
 * Runs the date step of a reservation change as a range calendar. It seeds the picker from the
 * dates held in the activity-scoped ModificationViewModel and routes every cell click through
 * DatePickerSelectionRules, which update this fragment's own DatePickerViewModel. On confirm, the
 * chosen dates are copied back to the shared model and the screen is closed. The navigation bar
 * turns white while the view is shown and reverts in onStop.
 */
package com.garrodex.carlaandroid.ui.reservations.modification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentDatePickerBinding
import com.garrodex.carlaandroid.ui.loc_date_time.DatePickerViewModel
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DatePickerSelectionRules
import com.savvi.rangedatepicker.CalendarPickerView
import java.util.Date
import java.util.Locale

class ModificationDatePickerFragment : Fragment(), CalendarPickerView.CellClickInterceptor {

    internal lateinit var binding: FragmentDatePickerBinding
    private val modificationViewModel: ModificationViewModel by activityViewModels()
    internal val viewModel: DatePickerViewModel by viewModels()

    /**
     * Set only in configureCalendar and read by onCellClicked, so it must be assigned before any
     * cell can be clicked.
     */
    private lateinit var datesInterval: Pair<Date, Date>


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDatePickerBinding.inflate(inflater, container, false).apply {
            this.vm = viewModel
            this.lifecycleOwner = this@ModificationDatePickerFragment
        }
        activity?.let { CarlaUtils.changeNavigationBarColor(it, R.color.white) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before getArgumentsData, because selectDate needs a calendar that has already
        // been through init.
        configureCalendar()
        getArgumentsData()
        binding.pickedDatesButton.setOnClickListener {
            onPickedDatesButtonClicked()
        }
        // Only attaches the clear button's listener; nothing is cleared at this point.
        clearSelectedDates()
    }

    private fun clearSelectedDates() {
        binding.pickedDatesClear.setOnClickListener {
            binding.datePicker.clearSelectedDates()
            viewModel.pickupDate.value =  null
            viewModel.dropOffDate.value = null
        }
    }
    private fun getArgumentsData() {

        modificationViewModel.apply {
            CarlaUtils.tryOrIgnore {
                pickupDate.value?.let { pickupTime ->
                    binding.datePicker.selectDate(pickupTime)
                    viewModel.pickupDate.value = pickupTime

                    dropOffDate.value?.let { dropOffTime ->
                        viewModel.dropOffDate.value = dropOffTime
                        // A same-day rental keeps pickup and drop-off equal, so that date is
                        // selected once rather than twice.
                        if (pickupTime != dropOffTime)
                            binding.datePicker.selectDate(dropOffTime)
                    }
                }
            }
        }

    }

    override fun onStop() {
        super.onStop()
        activity?.let {
            CarlaUtils.changeNavigationBarColor(it, R.color.newColorPrimary)
        }
    }

    private fun configureCalendar() {
        // The returned pair bounds both the visible calendar and the range check in onCellClicked.
        datesInterval = viewModel.getBeginEndDays(12)
        binding.datePicker.init(datesInterval.first, datesInterval.second, Locale.ENGLISH)
            .inMode(CalendarPickerView.SelectionMode.RANGE)
        binding.datePicker.setCellClickInterceptor(this)
    }


    /**
     * Returning true marks every click as handled, so the selection changes only through
     * DatePickerSelectionRules. Clicks outside datesInterval change nothing.
     */
    override fun onCellClicked(date: Date): Boolean {
        val selectedDates = binding.datePicker.selectedDates
        if (date >= datesInterval.first && date <= datesInterval.second) {
            try {
                DatePickerSelectionRules.selectChangeListener(binding, viewModel, selectedDates, date)
            }catch (ex:Exception){
            }
        }
        return true
    }


    private fun onPickedDatesButtonClicked() {
        val pickupDate = viewModel.pickupDate.value
        val dropoffDate = viewModel.dropOffDate.value

        // The activity-scoped ModificationViewModel is the same instance as modificationViewModel,
        // so the new dates reach the screen underneath before this fragment is popped.
        ViewModelProvider(requireActivity()).get(ModificationViewModel::class.java).apply {
            pickupDate?.let { this.pickupDate.value = it }
            dropoffDate?.let { this.dropOffDate.value = it }
            // A pickup with no drop-off becomes a one-day range; for example, picking a single
            // date stores it as both pickup and drop-off.
            if (pickupDate != null && dropoffDate == null) {
                this.dropOffDate.value = pickupDate
            }
        }
        // Closes the picker and returns to the previous screen, which reads the updated shared
        // model.
        activity?.onBackPressed()
    }

}
