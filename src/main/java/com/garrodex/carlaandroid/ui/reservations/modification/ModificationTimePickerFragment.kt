/*
 * Shows a dialog for choosing a pickup or drop-off time in half-hour steps and writes the chosen
 * hour and minute into the ModificationViewModel shared with the activity. Callers set the
 * companion fields type and hourMinutePair before the view is created. onViewCreated reads those
 * fields to choose the title and preset the picker, then narrows the minute spinner to two slots.
 * The select button turns the slot index back into minutes, stores the pair in pickupTime or
 * dropOffTime, logs an analytics event and closes the dialog.
 */
package com.garrodex.carlaandroid.ui.reservations.modification

import android.content.res.Resources
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentModificationTimePickerBinding
import com.garrodex.carlaandroid.utils.DialogManager

class ModificationTimePickerFragment : DialogFragment() {

    private val modificationViewModel by activityViewModels<ModificationViewModel>()
    private lateinit var binding: FragmentModificationTimePickerBinding
    private val fbAnalytics by lazy { Firebase.analytics }

    companion object {
        private const val PICKER_INTERVAL = 30
        /**
         * These companion fields are shared by every instance, and any value other than "pickup"
         * is treated as drop-off.
         */
        var type: String = "pickup"
        var hourMinutePair: Pair<Int, Int> = Pair(12, 0)
        /**
         * These are the labels for the two minute slots: index 0 shows 0 and index 1 shows 30.
         */
        private val displayedMins = arrayOf(0, PICKER_INTERVAL).map { it.toInt() }.toTypedArray()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_AppCompat_Dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            DialogManager.configureWindow(window = it, padding = 32f)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentModificationTimePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleText = getString(if (type == "pickup") R.string.pickup_hour else R.string.drop_off_hour)
        binding.timePickerTitle.setText(titleText)

        val timePicker = binding.timePicker
        timePicker.hour = hourMinutePair.first
        timePicker.minute = hourMinutePair.second
        setTimePickerInterval(timePicker)

        // The 12- or 24-hour display follows the device setting read from the picker's context.
        timePicker.setIs24HourView(DateFormat.is24HourFormat(timePicker.context))

        binding.timePickerSelectButton.setOnClickListener {
            val hour = binding.timePicker.hour
            // The spinner returns a slot index, not minutes, so index 1 gives 1 × 30 = 30 and
            // index 0 gives 0.
            val minute = binding.timePicker.minute * PICKER_INTERVAL // scaling up by multiple with picker interval

            val pair = Pair(hour, minute)
            if (type == "pickup") {
                modificationViewModel.pickupTime.value = pair
            } else {
                modificationViewModel.dropOffTime.value = pair
            }
            fbAnalytics.logEvent("SelectedTime", null)
            dismiss()
        }
    }

    private fun setTimePickerInterval(timePicker: TimePicker) {
        // Looks up the platform's own minute NumberPicker by its system id; if the lookup finds
        // nothing, the picker keeps its normal minutes.
        val minutePicker = timePicker.findViewById<NumberPicker>(
            Resources.getSystem().getIdentifier("minute", "id", "android"))

        minutePicker?.let { np ->
            np.minValue = 0
            // With a 30-minute interval this is (60 / 30) - 1 = 1, so the spinner holds only
            // indices 0 and 1.
            np.maxValue = (60 / PICKER_INTERVAL) - 1
            np.displayedValues =  displayedMins.map { m -> String.format("%02d", m) }.toTypedArray()
            np.setOnValueChangedListener { _, _, newVal ->
                // Re-apply the current hour when the minute value goes back to 0.
                if (newVal == 0) {
                    timePicker.hour = timePicker.hour
                }
            }
        }
    }
}
