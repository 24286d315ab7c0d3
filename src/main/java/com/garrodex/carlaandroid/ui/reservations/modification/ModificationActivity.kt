/*
 * Runs the reservation modification screen: it inflates a data-bound layout wired to
 * ModificationViewModel, shows the view model's error text as a snackbar and its success text as a
 * modal dialog. The date buttons overlay a ModificationDatePickerFragment in the container, with
 * the pickup or drop-off mode passed as an argument. The time buttons set static fields on
 * ModificationTimePickerFragment before showing it as a dialog. A back press first removes the
 * fragment in the container and leaves the activity only when the container is empty, and the
 * success dialog's OK button goes through that same path.
 */
package com.garrodex.carlaandroid.ui.reservations.modification

import android.app.AlertDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.databinding.ActivityModificationBinding
import com.garrodex.carlaandroid.databinding.PopupSuccessBinding
import com.garrodex.carlaandroid.models.LocationMode
import com.garrodex.carlaandroid.utils.DialogManager

class ModificationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityModificationBinding
    lateinit var fragmenManager: FragmentManager
    lateinit var fragmentTransaction: FragmentTransaction
    private val modificationViewModel: ModificationViewModel by viewModels()

    val fbAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }
    private val reservationId:String by lazy {
        // Falls back to "1" when the intent has no "reservationId" extra; it is lazy, so it is
        // read on first access in onCreate.
        intent.getStringExtra("reservationId")?:"1"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModificationBinding.inflate(layoutInflater)
        binding.reservationId = reservationId
        binding.modificationVM = modificationViewModel
        binding.lifecycleOwner = this

        setContentView(binding.root)

        // onDateButtonClicked and onBackPressed read this lateinit field, so it must be set before
        // any listener or back press can run.
        fragmenManager = supportFragmentManager

        setObservers()
        setListeners()

    }
    private fun setObservers(){
        // Null messages are skipped, so the view model can clear a message without showing
        // anything.
        binding.modificationVM?.errorMessage?.observe(this) {
            if (it != null)
                DialogManager.warningSnackbar(
                    binding.homeScroll,
                    it,
                    4000
                )
        }

        binding.modificationVM?.successMessage?.observe(this) {
            if(it != null)
                successDialog(it)
        }
    }
    private fun setListeners() {
        binding.pickupDateButton.setOnClickListener {
            onDateButtonClicked(LocationMode.Pickup)
        }
        binding.dropOffDateButton.setOnClickListener {
            onDateButtonClicked(LocationMode.DropOff)
        }
        binding.pickupTimeButton.setOnClickListener {
            // type and hourMinutePair are shared on the fragment class and must be set before
            // show. When the view model has no time, hourMinutePair keeps the value left by the
            // previous picker.
            ModificationTimePickerFragment.type = "pickup"
            binding.modificationVM?.pickupTime?.value?.let { pickupTime ->
                ModificationTimePickerFragment.hourMinutePair = pickupTime
            }
            ModificationTimePickerFragment().show(supportFragmentManager, "")
        }
        binding.dropOffTimeButton.setOnClickListener {
            ModificationTimePickerFragment.type = "dropOff"
            binding.modificationVM?.dropOffTime?.value?.let { dropOffTime ->
                ModificationTimePickerFragment.hourMinutePair = dropOffTime
            }
            ModificationTimePickerFragment().show(supportFragmentManager, "")
        }
    }

    private fun onDateButtonClicked(locationMode: LocationMode) {
        // The mode is passed to the picker under the "locationMode" key.
        val data = bundleOf(
            "locationMode" to locationMode
        )

        val datePickerFragment: Fragment = ModificationDatePickerFragment().apply {
            arguments = data

        }
        fragmentTransaction = fragmenManager.beginTransaction()
        fragmentTransaction.apply {
            // add, not replace: each click puts another picker on top in the container, and no
            // back-stack entry is recorded, so onBackPressed removes them by hand.
            add(binding.container.id, datePickerFragment)
            commit()
        }

    }

    override fun onBackPressed() {
        // findFragmentById returns the fragment most recently added to the container, so each
        // press removes one picker.
        val currentFragment = fragmenManager.findFragmentById(binding.container.id)
        if (currentFragment != null) {
            fragmentTransaction = fragmenManager.beginTransaction()

            fragmentTransaction.remove(currentFragment)
            fragmentTransaction.commit()
        } else {
            super.onBackPressed()
        }
    }
    private fun successDialog(text:String){

        val dialogBinding = PopupSuccessBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .create()
        dialogBinding.succesText.text = text
        dialogBinding.okButton.setOnClickListener {
            dialog.dismiss()
            // After dismissing, this removes a picker that is still open, or finishes the activity
            // when none is open.
            onBackPressed()
        }
        // window can be null, and the styling is then skipped.
        dialog.window?.let { window -> DialogManager.configureWindow(window, 24f) }
        // Together these flags make the OK button the only way to close the dialog, so the back
        // step above runs after every success.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
