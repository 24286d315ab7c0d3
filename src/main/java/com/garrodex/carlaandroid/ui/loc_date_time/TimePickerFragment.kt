/*
 * Shows a dialog for choosing a pickup hour and then a drop-off hour in half-hour steps, and
 * stores each choice in the activity-scoped MainViewModel. When the view is created, it seeds the
 * picker from a JSON default time, parsed in the format that matches the device's 12/24-hour
 * setting, and then narrows the minute spinner to two entries. The companion fields type and
 * hourMinutePair are shared by all instances. In pickup mode, the first press of the select button
 * switches type to dropOff and keeps the dialog open; in dropOff mode, a press closes it.
 */
package com.garrodex.carlaandroid.ui.loc_date_time

import android.content.res.Resources
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentTimePickerBinding
import com.garrodex.carlaandroid.models.TimeFormat
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimePickerFragment : DialogFragment() {
    private lateinit var binding: FragmentTimePickerBinding
    private val mainViewModel: MainViewModel by activityViewModels()
    private val fbAnalytics by lazy {
        Firebase.analytics
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_AppCompat_Dialog)
    }

    override fun onStart() {
        super.onStart()
        // Both null checks skip window configuration when the fragment has no dialog or the dialog
        // has no window.
        dialog?.let {
            it.window?.let { dialogWindow ->
                DialogManager.configureWindow(dialogWindow,32f)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTimePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val gson = Gson()
            // Any failure here, such as malformed JSON or an unparseable time, lands in the empty
            // catch and leaves hourMinutePair at its previous value, which is 12:00 on first use.
            val timeFormat =
                gson.fromJson(FRC.defaultPickupTime, TimeFormat::class.java)
            // Example: a 24-hour device reads the other field, so "18:30" becomes (18, 30);
            // otherwise the american field is read, so "6:30 PM" also becomes (18, 30), because
            // HOUR_OF_DAY runs from 0 to 23. A null field skips the update.
            if (DateFormat.is24HourFormat(context)) {
                timeFormat.other?.let { timeString ->
                    val sdf = SimpleDateFormat("HH:mm", Locale.GERMAN)
                    val date = sdf.parse(timeString)
                    val calendar = Calendar.getInstance().apply { time = date }
                    hourMinutePair = Pair(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE)
                    )
                }
            } else {
                timeFormat.american?.let { timeString ->
                    val sdf = SimpleDateFormat("h:mm a", Locale.US)
                    val date = sdf.parse(timeString)
                    val calendar = Calendar.getInstance().apply { time = date }
                    hourMinutePair = Pair(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE)
                    )
                }
            }
        } catch (e: Exception) {
        }
        binding.apply {
            timePickerTitle.setText(
                if (type == "pickup") R.string.pickup_hour else R.string.drop_off_hour
            )
            // Hour and minute are set before setTimePickerInterval replaces the minute spinner's
            // range and labels.
            timePicker.apply {
                hour = hourMinutePair.first
                minute = hourMinutePair.second
            }
            setTimePickerInterval(binding.timePicker)
            binding.timePicker.setIs24HourView(DateFormat.is24HourFormat(binding.timePicker.context))


            // Once the spinner is customised, the picker's minute is the spinner index, 0 or 1, so
            // multiplying it by PICKER_INTERVAL gives 0 or 30; for example, index 1 at hour 9
            // yields (9, 30).
            timePickerSelectButton.setOnClickListener {
                val pickUpTime = Pair(
                    binding.timePicker.hour,
                    binding.timePicker.minute * PICKER_INTERVAL
                )
                // pickupTime is written only in pickup mode, but the next line runs on every
                // press, so dropOffTime holds the pickup choice until the drop-off press
                // overwrites it.
                if (type == "pickup")
                    mainViewModel.pickupTime.value = pickUpTime
                mainViewModel.dropOffTime.value = pickUpTime
                fbAnalytics.logEvent("SelectedTime", null)
                if (type == "pickup") {
                    val animation =
                        AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_to_up)
                    root.startAnimation(animation)
                    // type lives in the companion object, so this switch carries over to later
                    // instances, and nothing here sets it back to pickup.
                    type = "dropOff"
                    timePickerTitle.setText(
                        if (type == "pickup") R.string.pickup_hour else R.string.drop_off_hour
                    )
                } else {
                    dismiss()
                }
            }
        }
    }

    // Limits the system minute spinner to steps of PICKER_INTERVAL minutes
    private fun setTimePickerInterval(timePicker: TimePicker) {
        // The spinner is looked up by the framework id "minute"; if the picker's layout has no
        // such view, the picker is left unchanged.
        val minuteSpinner = timePicker.findViewById(
            Resources.getSystem().getIdentifier("minute", "id", "android")
        ) as NumberPicker?

        if (minuteSpinner != null) {
            minuteSpinner?.minValue = 0
            // With PICKER_INTERVAL at 30 this gives values 0 to 1. NumberPicker needs at least
            // maxValue - minValue + 1 displayed values, so displayedMins must stay in step with
            // PICKER_INTERVAL.
            minuteSpinner?.maxValue = (60 / PICKER_INTERVAL) - 1

            val displayedValues = ArrayList<String>()
            // Each minute is zero-padded, so the spinner shows "00" and "30" instead of its raw
            // indices.
            for (i in displayedMins.indices) {
                displayedValues.add(String.format("%02d", displayedMins[i]))
            }
            minuteSpinner?.displayedValues = displayedValues.toTypedArray()

            // When the spinner lands on index 0, the picker's current hour is assigned back to it.
            minuteSpinner?.setOnValueChangedListener { _, _, activeValue ->
                if (activeValue == 0) {
                    timePicker.hour = timePicker.hour
                }
            }
        }
    }

    companion object {
        private const val PICKER_INTERVAL = 30
        /**
         * Only "pickup" selects the pickup title and keeps the dialog open after a press; any
         * other value is handled as drop-off.
         */
        var type:String = "pickup"
        /**
         * Holds the hour (0 to 23) and minute; it starts at noon and keeps the last parsed default
         * across instances.
         */
        var hourMinutePair:Pair<Int,Int> = Pair(12,0)
        private val displayedMins = arrayOf(
            0,30
        )
    }
}
