/*
 * Shows a saved pickup guide summary and offers three actions: finish, review the guide again, or
 * edit documents. When the view is created, setup reads the stored summary from the repository
 * once. It feeds the notes to the list adapter, wires the buttons, starts observing the view model
 * and fills in the reservation subtitle. Reviewing asks the view model to start the CarlaCare flow
 * and deletes the stored notes; the observer navigates once the response arrives. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.garrodex.carlaandroid.ui.carla_care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentPickupGuideSummeryBinding
import com.garrodex.carlaandroid.models.CarlaCarePickUpGuideSummery
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.InfoBag
import com.garrodex.carlaandroid.models.post_cancel.InfoBagItem
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareManager
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.ui.carla_care.adapters.InfoBagParentItemAdapter
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.Prefs

class PickupGuideSummery : Fragment(R.layout.fragment_pickup_guide_summery) {
    private var _binding: FragmentPickupGuideSummeryBinding? = null
    /**
     * Both lazy values call requireContext, so they must first be read after the fragment is
     * attached, which setup in onViewCreated satisfies.
     */
    private val carlaCareRepository by lazy { CarlaCareRepository(Prefs(requireContext())) }
    private val carlaCareManager by lazy { CarlaCareManager(Prefs(requireContext())) }
    private val viewModel by lazy { PickUpGuideSummeryViewModel() }
    private val fbAnalytics by lazy { Firebase.analytics }
    /**
     * Throws if read before onCreateView or after onDestroyView, so all view access must stay
     * within the view lifecycle.
     */
    private val binding get() = _binding!!

    override fun onResume() {
        super.onResume()
        activity?.let { CarlaUtils.changeStatusBarColor(it, R.color.light_blue) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPickupGuideSummeryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        val summery = carlaCareRepository.pickUpGuideNotes()
        setAdapters(summery)
        setListeners()
        setObservers()
        setDefaultConfigs(summery)
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // navigation never runs against a dead view.
        viewModel.carlaCareResponse.observe(viewLifecycleOwner) { startRes ->
            if (startRes == null) return@observe
            // Consume the response so it is handled only once
            viewModel.carlaCareResponse.value = null

            // The id comes from the reservation that the manager marks as the one to start, not
            // from the click handler's choice. If it is null, nothing happens, and the response
            // has already been cleared. toLong throws if the id is not numeric.
            val reservationId: String? = carlaCareManager.futureCarReservationToStartFlow()?.reservationId
            if (reservationId != null) {
                // Navigating with an action that the current destination lacks throws, so the
                // observer stops if the user has already moved to another screen.
                if (findNavController().currentDestination?.id != R.id.pickupGuideSummery) return@observe
                val directions = PickupGuideSummeryDirections.actionPickupGuideSummeryToPostCancelletion(
                    startRes.page,
                    startRes.caseNumber,
                    reservationId.toLong(),
                    true,
                    false,
                    GuidedTreeMode.CARLA_CARE,
                )
                findNavController().navigate(directions)
            }
        }
    }

    private fun setListeners() {
        binding.finishButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.reviewPickUpGuide.setOnClickListener {
            val selectedReservation = carlaCareManager.futureCarReservations()?.firstOrNull()
            val reservationId = carlaCareManager.futureCarReservations()?.firstOrNull()?.reservationId
            // With no future reservations, the click does nothing and no analytics event is
            // logged.
            if (reservationId != null && selectedReservation != null) {
                fbAnalytics.logEvent("DocumentAccessReviewPUGClicked", null)
                viewModel.startCarlaCare(reservationId.toLong(), selectedReservation, Prefs(requireContext()))
                // Deleting the notes here means a later tap on the edit button finds no summary
                // and returns early.
                carlaCareRepository.deletePickUpGuideNotes()
            }
        }

        binding.editDocumentButton.setOnClickListener {
            val summery = carlaCareRepository.pickUpGuideNotes() ?: return@setOnClickListener
            fbAnalytics.logEvent("DocumentAccessEditDocClicked", null)
            navigateToPostCancellation(summery)
        }
    }

    private fun setAdapters(pickUpGuide: CarlaCarePickUpGuideSummery?) {
        // A null summary or a null notes list leaves the list without an adapter. An empty list
        // still yields one bag with no items.
        val infoBagItems = pickUpGuide?.carlaCarePickUpGuideNotes?.map {
            InfoBagItem(
                it.noticeContent,
                it.noticeImageUrl,
                null
            )
        }

        if (infoBagItems != null) {
            val infoBag = InfoBag(
                "Note this",
                infoBagItems,
            )
            val adapter = InfoBagParentItemAdapter(listOf(infoBag))
            binding.notesRecyclerView.adapter = adapter
        }
    }

    private fun setDefaultConfigs(summery: CarlaCarePickUpGuideSummery?) {
        // Uses the same summary that was loaded in setup, so it does not reflect the deletion made
        // by the review button.
        binding.subtitleText.text = "RESERVATION ID: ${summery?.reservationId}"
        binding.subtitleText.visibility = View.VISIBLE
    }

    private fun navigateToPostCancellation(pickUpGuideSummery: CarlaCarePickUpGuideSummery) {
        // Passes the summary's own parameters with the flag set to true and CARLA_CARE mode to the
        // document upload destination.
        val directions = PickupGuideSummeryDirections.actionPickupGuideSummeryToNavDocumentUpload(
            pickUpGuideSummery.pcParams,
            pickUpGuideSummery.caseNumber,
            pickUpGuideSummery.reservationId,
            true,
            GuidedTreeMode.CARLA_CARE,
        )
        findNavController().navigate(directions)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy. After this point, the binding getter
        // throws.
        _binding = null
    }
}
