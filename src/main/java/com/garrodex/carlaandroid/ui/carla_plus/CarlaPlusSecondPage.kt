/*
 * Shows the second page of a Carla Plus flow using data already held in the activity-scoped
 * BookingActivityViewModel, so it shares that state with other fragments of the same activity.
 * Once the view exists, setup reads carlaPlusInfo, fills the price text, builds the benefits list
 * and wires the up arrow to navigate back to the first page.
 */
package com.garrodex.carlaandroid.ui.carla_plus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.garrodex.carlaandroid.databinding.FragmentCarlaPlusSecondPageBinding
import com.garrodex.carlaandroid.models.CarlaPlusDetail
import com.garrodex.carlaandroid.models.CarlaPlusInfo
import com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel

class CarlaPlusSecondPage : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and binding throws if it
     * is read outside that window.
     */
    private var _binding: FragmentCarlaPlusSecondPageBinding? = null
    private val binding: FragmentCarlaPlusSecondPageBinding
        get() = _binding!!

    private val viewModel: BookingActivityViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCarlaPlusSecondPageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Reads the current value once instead of observing it, so if it is null when the view is
     * created, no listener, text or list is set up.
     */
    private fun setup() {
        viewModel.carlaPlusInfo.value?.let {
            setListeners()
            setDefaultConfig(carlaPlusDetail = it)
            setAdapter(carlaPlusDetail = it)
            subscribeObservers()
        }
    }

    private fun setListeners() {
        binding.imageUp.setOnClickListener {
            findNavController().navigate(
                CarlaPlusSecondPageDirections.actionCarlaPlusSecondPageToCarlaPlusFirstPage()
            )
        }
    }

    private fun subscribeObservers() {}

    private fun setDefaultConfig(carlaPlusDetail: CarlaPlusDetail) {
        binding.onlyForText.text = carlaPlusDetail.priceText
    }

    private fun setAdapter(carlaPlusDetail: CarlaPlusDetail) {
        // An empty info list leaves the recycler view without an adapter.
        if (carlaPlusDetail.info.isNotEmpty()) {
            setCarlaPlusInfoBenefitsAdapter(carlaPlusDetail.info)
        }
    }

    private fun setCarlaPlusInfoBenefitsAdapter(carlaPlusInfos: List<CarlaPlusInfo>) {
        val adapter = CarlaPlusInfoAdapter(carlaPlusInfos)
        binding.benefitsRecyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy, and a later
        // onCreateView inflates a fresh binding.
        _binding = null
    }
}
