/*
 * Shows a dialog with a number picker of driver ages from 18 to 25 and writes the result into the
 * activity-scoped MainViewModel's age, so the rest of the activity can observe it after the dialog
 * closes. Scrolling, Select and Cancel all write age, and Select and Cancel also dismiss.
 */
package com.garrodex.carlaandroid.ui.loc_date_time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentAgePickerBinding
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.utils.DialogManager

class AgePickerFragment : DialogFragment() {

    private lateinit var binding: FragmentAgePickerBinding

    private val mainViewModel: MainViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_AppCompat_Dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // dialog is null when the fragment is not shown as a dialog, so the window is only
            // configured when one exists.
            DialogManager.configureWindow(it, 32f)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAgePickerBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.agePickerTitle.text = getString(R.string.select_driver_age)
        binding.agePicker.apply {
            minValue = 18
            maxValue = 25

            // Each scroll step writes at once, so age changes live even if the user then cancels.
            setOnValueChangedListener { picker, oldVal, newVal ->
                mainViewModel.age.value = newVal
            }

            binding.agePickerSelectButton.setOnClickListener {
                // The age shown by the picker is stored, whether or not it was scrolled.
                mainViewModel.age.value = value
                dismiss()
            }
            binding.agePickerCancelButton.setOnClickListener {
                // Cancel stores 26, one above the picker's maximum, replacing any scrolled value.
                mainViewModel.age.value = 26
                dismiss()
            }

        }
    }

    override fun onDestroy() {
        // Assigning the current value to itself makes LiveData dispatch it again to active
        // observers as the dialog goes away, even though nothing changed.
        mainViewModel.age.value = mainViewModel.age.value
        super.onDestroy()
    }
}
