/*
 * Shows one car reservation passed in through navigation arguments and sends the user on to an
 * upgrade, a date change, a cancellation or a phone call to the supplier. In onViewCreated the
 * fragment binds the reservation, its view model and FRC into the data-binding layout. It then
 * wires each button to a handler that packs reservation fields into a bundle or an intent. The
 * ReservationsAdapter listener methods are implemented here and called straight from the buttons.
 */
package com.garrodex.carlaandroid.ui.reservations

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentReservationDetailsBinding
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.car.CancellationArgs
import com.garrodex.carlaandroid.ui.reservations.adapters.ReservationsAdapter
import com.garrodex.carlaandroid.ui.reservations.modification.ModificationActivity
import com.garrodex.carlaandroid.utils.AlertDialogCustomBuilder
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.HtmlManager

class ReservationDetails : Fragment(R.layout.fragment_reservation_details),
	ReservationsAdapter.UpgradeReservationClickListener,
	ReservationsAdapter.ModificationDateClickListener, ReservationsAdapter.CancelReservationClickListener {
	private lateinit var viewModel: ReservationDetailsViewModel
	private lateinit var binding: FragmentReservationDetailsBinding
	private val args: ReservationDetailsArgs by navArgs()
	/**
	 * Read on first use; the cast throws if the argument holds a different kind of Reservation.
	 */
	private val carReservation: Reservation.CarReservation by lazy {
		args.carBundle as Reservation.CarReservation
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Scoped to this fragment, so the view model survives configuration changes but not the
		// fragment's removal.
		viewModel = ViewModelProvider(this@ReservationDetails)[ReservationDetailsViewModel::class.java]
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The Fragment constructor already inflated the layout from its id, so here the binding
		// only attaches to that view.
		binding = FragmentReservationDetailsBinding.bind(view)

		binding.apply {
			vm = viewModel
			frc = FRC
			reservation = carReservation
		}
		setup()
	}

	private fun setup() {
		setDefaultSettings()
		setListeners()
	}

	private fun setListeners() {
		binding.upgrade.setOnClickListener { onUpgradeClick(carReservation) }

		binding.modifyButton.setOnClickListener {
			// A reservation not eligible for a date change gets an explanatory dialog instead of
			// the modification screen.
			if(!carReservation.eligibleForDateChange) {
				showNotChangeDateAlertDialog()
			}
			else {
				onModificationDateClick(carReservation)
			}
		}

		binding.cancelReservationButton.setOnClickListener {
			onCancelClick(
				carReservation.reservationId,
				carReservation.userInfo.email,
				carReservation.broker,
				carReservation.confirmationNo,
				carReservation.rentalProduct.supplierUrl
			)
		}

		binding.callSupplier.setOnClickListener {
			// Without a supplier phone number the tap does nothing.
			carReservation.supplierPhoneNumber?.let { dialPhoneNumber(it) }
		}
	}

	private fun setDefaultSettings() {
		val cancelText: String = resources.getString(R.string.cancel_reservation)
		// The label is wrapped in an HTML underline tag before HtmlManager converts it for the
		// button.
		binding.cancelReservationButton.text =
			HtmlManager.htmlToText("<u>$cancelText</u>")
	}


	override fun onUpgradeClick(carReservation: Reservation.CarReservation) {

		// The total price travels as a string, and the pickup and drop-off times are null when
		// those legs are missing.
		val bundle = bundleOf(
			"reservationId" to carReservation.reservationId,
			"imageUrl" to carReservation.rentalProduct.imageUrl,
			"supplierUrl" to carReservation.rentalProduct.supplierUrl,
			"totalPrice" to carReservation.rentalProduct.totalPrice.toString(),
			"name" to carReservation.rentalProduct.name,
			"pickupDate" to carReservation.dtl.pickup?.dateTime,
			"dropOffDate" to carReservation.dtl.dropOff?.dateTime
		)

		findNavController().navigate(R.id.UpgradeCarReservation, bundle)
	}

	override fun onModificationDateClick(carReservation: Reservation.CarReservation) {
		// Date changes open a separate activity, not a navigation destination, and carry only the
		// reservation id.
		val intent = Intent(activity, ModificationActivity::class.java).putExtra("reservationId", carReservation.reservationId)
		startActivity(intent)
	}

	override fun onCancelClick(
		reservationId: String,
		email: String,
		brokerName: String?,
		confirmationNo: String,
		supplierUrl: String
	) {
		// The reservation id and email travel together as one CancellationArgs value; brokerName
		// may be null.
		val bundle = bundleOf(
			"cancellationArgs" to CancellationArgs(reservationId, email),
			"brokerName" to brokerName,
			"confirmationNo" to confirmationNo,
			"supplierUrl" to supplierUrl
		)

		findNavController().navigate(R.id.startCancellationFromDetailPage, bundle)
	}

	private fun dialPhoneNumber(phoneNumber: String) {
		try {
			// ACTION_DIAL only pre-fills the dialer and needs no call permission. A device with no
			// dialer app throws ActivityNotFoundException, which the catch turns into a snackbar.
			val intent = Intent(Intent.ACTION_DIAL)
			intent.data = Uri.parse("tel:$phoneNumber")
			startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			DialogManager.warningSnackbar(
				binding.fragmentReservationDetails,
				"You can't dial phone with tablet"
			)
		}
	}

	private fun showNotChangeDateAlertDialog() {
		// The icon, message and button label come from resources, and the second and fifth fields
		// are passed as null.
		val customAlertFields = CustomAlertFields(
			R.drawable.clock_icon_chang_date_car_resarvations,
			null,
			resources.getString(R.string.modification_day_of_reservation),
			resources.getString(R.string.got_it),
			null
		)
		val inflater = LayoutInflater.from(requireContext())
		AlertDialogCustomBuilder.showAlertDialog(
			requireContext(),
			inflater,
			customAlertFields
		).show()
	}
}
