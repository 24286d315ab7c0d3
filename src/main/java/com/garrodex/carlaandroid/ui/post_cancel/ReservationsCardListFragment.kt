/*
 * Lists the user's reservations that can be post-cancelled as cards, lets the user pick one, and
 * starts the post-cancellation flow for it. onCreate asks the view model to load the stored
 * verified reservations. Once the view exists, the observer filters what arrives, builds a new
 * adapter and preselects the first card. Card taps move the selection and repaint the card
 * borders. The next button sends the start request and navigates with the returned page and case
 * number.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentReservationsCardListBinding
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.PCStartReq
import com.garrodex.carlaandroid.models.post_cancel.StartPostCancelAnswer
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.services.enqueue
import com.garrodex.carlaandroid.ui.post_cancel.adapters.ReservationsListAdapter
import com.garrodex.carlaandroid.ui.reservations.ReservationsViewModel
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.SentryLogger
import io.sentry.SentryLevel

class ReservationsCardListFragment : Fragment(), ReservationsListAdapter.ReservationClickListener {

    private lateinit var binding: FragmentReservationsCardListBinding
    private lateinit var adapter: ReservationsListAdapter
    private val viewModel: ReservationsViewModel by viewModels()
    private val prefs: Prefs by lazy { Prefs(requireContext()) }
    /**
     * Selected reservation id as text; it stays empty until a car reservation is shown or tapped,
     * and while empty the next button does nothing.
     */
    private var resId = ""

    /**
     * Cleared and refilled on each emission, and this same instance is handed to every new
     * adapter.
     */
    private val postCancelEligibleList: MutableList<Reservation> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReservationsCardListBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            lifecycleOwner = this@ReservationsCardListFragment
        }
        setObservers()
        setListeners()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so loading starts before the view and its observer exist.
        viewModel.retrieveReservations(prefs.verifiedReservations)
    }

    private fun setAdapter(reservationsList: List<Reservation>) {
        adapter = ReservationsListAdapter(reservationsList, this)
        binding.reservationsCardListAdapter.layoutManager = LinearLayoutManager(context)
        binding.reservationsCardListAdapter.adapter = adapter
    }

    private fun setObservers() {
        // Tied to the view lifecycle owner, so updates stop when the view is destroyed.
        viewModel.filteredReservation.observe(viewLifecycleOwner) {
            if (it != null) {
                postCancelEligibleList.clear()
                // Only reservations whose flag is exactly true are kept; null and false are both
                // dropped.
                it.forEach { reservation ->
                    if (reservation.eligibleForPostCancellation == true)
                        postCancelEligibleList.add(reservation)
                }
                // A fresh adapter and layout manager are set on every emission instead of updating
                // the existing ones.
                setAdapter(postCancelEligibleList)
                // The first card shown is the one selected until another is tapped.
                (postCancelEligibleList.firstOrNull() as? Reservation.CarReservation)?.let { first -> resId = first.reservationId }
            }
        }
    }

    override fun reservationClickListener(
        item: View,
        res: Reservation,
        cardLayoutList: MutableList<ViewGroup>
    ) {
        // Highlights the tapped card and greys every other card, so only one looks selected.
        item.setBackgroundResource(R.drawable.orange_border_12)
        cardLayoutList.filter { it != item }.forEach {
            it.setBackgroundResource(R.drawable.grey_border_12)
        }

        // Replaces the preselected id, so the next button uses the last tapped card.
        resId = (res as Reservation.CarReservation).reservationId
    }

    private fun setListeners() {
        binding.nextButton.setOnClickListener {
            // "12345" becomes 12345L and starts the request; an empty or non-numeric id gives
            // null, so nothing is sent.
            resId.toLongOrNull()?.let { startPostCancel(it) }
        }
    }

    /**
     * The optional dialog is dismissed as soon as a result arrives, on success and failure alike.
     */
    private fun startPostCancel(resId: Long, alertDialog: AlertDialog? = null) {
        val req = PCStartReq(resId, StartPostCancelAnswer.NO)
        ApiClient.apiService.startPostCancellation(req).enqueue { result ->
            alertDialog?.dismiss()
            when (result) {
                is Result.Success -> {
                    // navigate to PostCancelNavigation starting from the returned page
                    result.response.body()?.takeIf { isAdded }?.let {
                        // Runs only when the body is non-null and the fragment is still added,
                        // since the callback can arrive after the fragment has detached.
                        findNavController().navigate(
                            R.id.action_reservations_to_postCancelNavigation,
                            bundleOf(
                                "pcParams" to it.page,
                                "caseNumber" to it.caseNumber,
                                "reservationId" to resId,
                                "isFirstPage" to true,
                                "showNextButton" to true,
                                "guidedTreeMode" to GuidedTreeMode.POST_CANCEL
                            )
                        )
                    }
                }
                is Result.Failure -> {
                    // Failure is only logged at INFO level; the user sees no message and stays on
                    // this screen.
                    SentryLogger.logError("/startPostCancellation failed", result.error, SentryLevel.INFO)
                }
            }
        }
    }
}
