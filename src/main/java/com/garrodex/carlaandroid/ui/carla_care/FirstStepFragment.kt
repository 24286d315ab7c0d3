/*
 * Shows the first step page of the Carla Care pager. Once the view exists, it wires the next
 * button and fills the welcome text with the user's first name. Moving forward is handed to the
 * activity-scoped MainViewModel, so the change reaches anything else in that activity that shares
 * the same view model.
 */
package com.garrodex.carlaandroid.ui.carla_care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentFirstStepBinding
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.utils.Prefs

class FirstStepFragment : Fragment() {
    private var _binding: FragmentFirstStepBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val prefs: Prefs by lazy { Prefs(requireContext()) }
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFirstStepBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep a reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        personalizeText()
    }

    private fun setListeners() {
        binding.nextPageButton.setOnClickListener {
            mainViewModel.changeViewPagerPosition(true)
        }
    }

    private fun personalizeText() {
        //Welcome text with first name
        binding.welcomingTextLayout.text =
            getString(R.string.picking_up_a_rental, prefs.userDetails?.firstName ?: "")
    }
}
