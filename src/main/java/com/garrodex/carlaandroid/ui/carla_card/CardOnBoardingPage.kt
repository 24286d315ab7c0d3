/*
 * First onboarding screen of the card flow. It inflates its binding, recolours the status bar on
 * every resume, and wires two controls. One control moves forward to the apply-and-verify step
 * through the generated directions, and the other hands the press to the activity's back handling.
 */
package com.garrodex.carlaandroid.ui.carla_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentCardOnBoardingPageBinding
import com.garrodex.carlaandroid.utils.CarlaUtils

class CardOnBoardingPage : Fragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated attaches the listeners that use
     * it.
     */
    private lateinit var binding: FragmentCardOnBoardingPageBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCardOnBoardingPageBinding.inflate(inflater)
        return binding.root
    }
    /**
     * Recolouring here rather than in onCreateView reapplies the colour each time the screen
     * resumes, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        // Skipped when the fragment has no activity attached.
        activity?.let {
            CarlaUtils.changeStatusBarColor(
                it,
                R.color.colorPrimary
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    private fun setup() {
        setListeners()
    }

    private fun setListeners() {
        binding.nextPageLayout.setOnClickListener {
            navigateToCarlaCArdOnBoardingApplyAndVerify()
        }
        binding.closeIcon.setOnClickListener {
            // Delegates to the activity's back handling instead of navigating explicitly.
            requireActivity().onBackPressed()
        }
    }

    private fun navigateToCarlaCArdOnBoardingApplyAndVerify() {
        val action = CardOnBoardingPageDirections.actionCardOnBoardingPageToCarlaCardOnBoardingApplyAndVerify()
        findNavController().navigate(action)
    }

}
