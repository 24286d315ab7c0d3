/*
 * Shows the confirmed reservation inside ConfirmationActivity. When its view is created it reads
 * the reservation response and product from the host activity and binds the reservation to the
 * layout. It then wires up an optional important-info popup and appends the reservation to the
 * list kept in Prefs. The host must be a ConfirmationActivity, or the first access to
 * confirmActivity throws.
 */
package com.garrodex.carlaandroid.ui.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.garrodex.carlaandroid.databinding.FragmentRentalDetailsConfirmBinding
import com.garrodex.carlaandroid.databinding.PopupImportantInfoBinding
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.ReservationResponse
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.ui.activities.adapters.ImportantInfoAdapter
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.Prefs

class ConfirmRentalDetailsFragment : Fragment() {

    /**
     * Lazy, so the cast runs on first use in onCreateView, when the fragment is attached; a host
     * of any other type throws ClassCastException.
     */
    private val confirmActivity by lazy { activity as ConfirmationActivity }
    private val prefs by lazy { Prefs(requireContext()) }
    private lateinit var binding: FragmentRentalDetailsConfirmBinding
    private var resResponse: ReservationResponse? = null
    private var carBundle: CarRentalProduct? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRentalDetailsConfirmBinding.inflate(inflater, container, false)

        resResponse = confirmActivity.resResponse
        // Null when xo1Details is null; setImportantInfo then returns without showing the button.
        carBundle = confirmActivity.xo1Details?.product

        binding.reservation = resResponse?.reservation

        setImportantInfo()
        addReservationIdToVerifiedReservations()

        return binding.root
    }

    private fun setImportantInfo() {
        // A null product, null extras, a null list and an empty list all return here, so
        // importantVisibility keeps its layout default.
        if (carBundle?.extras?.importantInfo.isNullOrEmpty()) return

        binding.reservationCard.importantVisibility = true
        binding.reservationCard.importantInfoButton.setOnClickListener {
            val popupBinding = PopupImportantInfoBinding.inflate(layoutInflater)

            // The list is read again at click time, and an empty list is used if it has become
            // null meanwhile.
            val importantInfo = carBundle?.extras?.importantInfo ?: emptyList()
            popupBinding.importantInfoList.adapter = ImportantInfoAdapter(importantInfo)

            val dialog = AlertDialog.Builder(requireContext())
                .setView(popupBinding.root)
                .create()

            popupBinding.importantInfoCloseButton.setOnClickListener {
                dialog.dismiss()
            }

            // The window can be null before show(); the corner/window setup is then skipped and
            // the dialog still shows.
            dialog.window?.let { window ->
                DialogManager.configureWindow(window, 24f)
            }

            dialog.show()
        }
    }

    private fun addReservationIdToVerifiedReservations() {
        // Stops when the response or its reservation is null, or when the reservation is not a
        // Reservation.
        val reservation = resResponse?.reservation as? Reservation ?: return
        // Reads the stored collection, adds this reservation and writes the result back; it runs
        // on every onCreateView.
        prefs.reservations = prefs.reservations + reservation
    }

}
