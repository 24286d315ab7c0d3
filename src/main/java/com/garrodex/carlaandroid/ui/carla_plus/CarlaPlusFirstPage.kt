/*
 * Fragment for the first Carla Plus page. It inflates its binding in onCreateView, then, once the
 * view exists, wires the close and down-arrow clicks and sets the description text. Closing is
 * only signalled through the activity-scoped BookingActivityViewModel, so whichever code observes
 * closeCarlaPlusPopup decides what happens. The down arrow navigates to the second page.
 */
package com.garrodex.carlaandroid.ui.carla_plus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentCarlaPlusFirstPageBinding
import com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.LocalizationUtil

class CarlaPlusFirstPage : Fragment() {

    private var _binding: FragmentCarlaPlusFirstPageBinding? = null
    /**
     * This non-null accessor is valid only between onCreateView and onDestroyView, and reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: BookingActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without the container because the fragment framework attaches
        // the returned root view itself.
        _binding = FragmentCarlaPlusFirstPageBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        setListeners()
        setDefaultConfig()
        setAdapter()
    }

    private fun setListeners() {
        binding.closeIcon.setOnClickListener {
            viewModel.closeCarlaPlusPopup.value = true
        }
        binding.imageDown.setOnClickListener {
            val action =
                CarlaPlusFirstPageDirections.actionCarlaPlusFirstPageToCarlaPlusSecondPage()
            findNavController().navigate(action)
        }
    }

    private fun setDefaultConfig() {
        // LocalizationUtil.setRemoteConfigText receives both the bundled string and
        // FRC.carlaPlusInfoText and produces the final description text.
        binding.description.text = LocalizationUtil.setRemoteConfigText(
            getString(
                R.string.enjoy_exclusive_perks_like_vip_support_free_cancellation_and_bonus_carla_cash
            ), FRC.carlaPlusInfoText
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    private fun setAdapter() {
    }


}
