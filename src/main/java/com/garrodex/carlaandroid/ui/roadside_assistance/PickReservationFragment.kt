/*
 * Lets the user pick a reservation that has roadside assistance and then opens the roadside
 * assistance screen for it. On creation the view model loads the reservations stored in prefs. The
 * list observer shows the purchased ones with duplicates removed and preselects the first one. A
 * card click changes the selection, the next button requests details for it, and the response
 * observer navigates and then clears the response.
 */
package com.garrodex.carlaandroid.ui.roadside_assistance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentReservationsCardListBinding
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.ui.post_cancel.adapters.ReservationsListAdapter
import com.garrodex.carlaandroid.ui.reservations.ReservationsViewModel
import com.garrodex.carlaandroid.utils.Prefs

class PickReservationFragment : Fragment(), ReservationsListAdapter.ReservationClickListener {
	private val viewModel: ReservationsViewModel by viewModels()
	private lateinit var binding: FragmentReservationsCardListBinding
	private lateinit var adapter: ReservationsListAdapter
	/**
	 * Lazy, so the context is only read once the fragment is attached; onCreate is its first use.
	 */
	private val prefs: Prefs by lazy { Prefs(requireContext()) }
	/**
	 * The selected reservation id. It is seeded from the first listed reservation, replaced by
	 * card clicks, and used for both the details request and the navigation bundle.
	 */
	private var resId: String? = null
	private val roadsidePurchasedResList = ArrayList<Reservation>()


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentReservationsCardListBinding.inflate(inflater, container, false)
		binding.vm = viewModel
		binding.lifecycleOwner = this
		setObservers()
		setListeners()
		return binding.root
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel.retrieveReservations(prefs.verifiedReservations)
	}



	private fun setAdapter(reservationsList: List<Reservation>) {
		adapter = ReservationsListAdapter(reservationsList, this)
		binding.reservationsCardListAdapter.layoutManager = LinearLayoutManager(context)
		binding.reservationsCardListAdapter.adapter = adapter
	}

	private fun setObservers() {
		viewModel.filteredReservation.observe(viewLifecycleOwner) {
			it?.let {
				// The whole filtered list is saved to prefs before it is narrowed to roadside
				// purchases.
				prefs.reservations = it
				it.forEach { res ->
					if (res.roadsideAssistancePurchased) {
						roadsidePurchasedResList.add(res)
					}
				}
				//delete duplicate items in the list ============
				val seen: MutableSet<Any?> = HashSet()
				// seen.add returns false for a key already in the set, so only the first
				// reservation per id is kept: ids A, B, A give A, B. Every non-car reservation
				// shares the null key, so at most one of them survives.
				val filtered = roadsidePurchasedResList.filter {
					val key = (it as? Reservation.CarReservation)?.reservationId
					seen.add(key)
				}
				setAdapter(filtered)
				(filtered.firstOrNull() as Reservation.CarReservation?)?.let {
					it.reservationId?.let { id -> resId = id }
				}
			}
		}
		viewModel.roadsideAssistanceResponseBody.observe(viewLifecycleOwner) {
			it ?: return@observe
			val arg = bundleOf("responseBody" to it, "resId" to resId)
			findNavController().navigate(
				R.id.navRoadSideAssistance,
				arg
			)
			// Clearing the body stops a later observer, such as one after returning to this
			// screen, from navigating again with the same response. The null check above then
			// ignores that null.
			viewModel.roadsideAssistanceResponseBody.value = null
		}

	}

	override fun reservationClickListener(
		item: View,
		res: Reservation,
		cardLayoutList: MutableList<ViewGroup>
	) {
		// The tapped card gets the orange border, and every other card in the list is reset to
		// grey.
		item.setBackgroundResource(R.drawable.orange_border_12)
		cardLayoutList.filter { it != item }.forEach {
			it.setBackgroundResource(R.drawable.grey_border_12)
		}
		(res as? Reservation.CarReservation)?.let {
			it.reservationId?.let { id -> resId = id }
		}
	}

	private fun setListeners() {
		binding.nextButton.setOnClickListener {
			// Nothing is requested until an id has been chosen or preselected.
			resId?.let { id ->
				viewModel.getRoadsideAssistanceDetails(id)
			}
		}

	}

}
