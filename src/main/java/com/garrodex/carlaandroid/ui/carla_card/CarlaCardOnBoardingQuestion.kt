/*
 * Shows an onboarding question screen that pre-fills the user's email from navigation arguments
 * and routes the user onward based on which button they tap. The view binding is created in
 * onCreateView, and onViewCreated then attaches listeners and default content, so the binding must
 * exist before setup runs. Each of the three answers opens the card application screen with a
 * form-mode bundle. The optional "none of the above" button, shown according to FRC settings, goes
 * to the home destination instead.
 */
package com.garrodex.carlaandroid.ui.carla_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentCarlaCardOnboardingQuestionBinding
import com.garrodex.carlaandroid.models.CardApplyPageFrom
import com.garrodex.carlaandroid.models.carla_card.CarlaCardPageMode
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.FRC

class CarlaCardOnBoardingQuestion : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCarlaCardOnboardingQuestionBinding

    /**
     * Parsed lazily from the fragment arguments on first access, which here is in
     * setDefaultConfig.
     */
    private val args by navArgs<CarlaCardOnBoardingQuestionArgs>()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the colour is restored when returning from another screen; it
        // is skipped when no activity is attached.
        activity?.let { CarlaUtils.changeStatusBarColor(it, R.color.light_blue) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCarlaCardOnboardingQuestionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        setListeners()
        setDefaultConfig()
    }

    private fun setListeners() {
       binding.onBoardingQuestionToolbar.setOnClickListener {
           requireActivity().onBackPressed()
       }

        with(binding) {
            // All three answers lead to the same destination, and which one was tapped is not
            // passed on.
            listOf(answer1, answer2, answer3).forEach { answer ->
                answer.setOnClickListener {
                    // Reads the raw "email" argument rather than args; when it is absent, the tap
                    // does nothing.
                    val email = arguments?.getString("email")
                    if (email != null) {
                        navigateToCarlaCardApply(email)
                    }
                }
            }
        }

        binding.noneOneOfAbove.setOnClickListener {
            // The home action carries no arguments.
            val action = CarlaCardOnBoardingQuestionDirections.actionCarlaCardOnBoardingQuestionToNavHome()
            findNavController().navigate(action)
        }
    }

    private fun setDefaultConfig() {
        binding.userVerifiedEmail.setText(args.email)
        setNoneOneOfAboveDefaultSettings()
    }

    private fun setNoneOneOfAboveDefaultSettings() {
        // GONE also removes the button from layout, so no blank space is left.
        binding.noneOneOfAbove.visibility = if (FRC.shouldShowNoneOneAboveButtonCarlaCard)  View.VISIBLE else View.GONE
        // The text is set whether or not the button is visible.
        binding.noneOneOfAbove.text = FRC.noneOneAboveButtonContentText
    }

    private fun navigateToCarlaCardApply(email: String) {
        // Keys must match the destination's argument names, the same ones
        // CarlaCardOnBoardingQuestionDirections writes. This bundle uses form mode, zero ids, no
        // pcParams and OnBoarding as the origin.
        val bundle = bundleOf(
            "mode" to CarlaCardPageMode.Form,
            "reservationId" to 0L,
            "pcParams" to null,
            "caseNumber" to 0L,
            "fromPage" to CardApplyPageFrom.OnBoarding,
            "email" to email
        )

        // Navigates by raw action id with the hand-built bundle, which uses the same id as the
        // Directions class.
        findNavController().navigate(R.id.action_carlaCardOnBoardingQuestion_to_applyCardFragment, bundle)
    }
}
