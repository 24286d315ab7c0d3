/*
 * Runs the card onboarding screen: it lists the card's features, loads the user's card info for
 * the most recently verified email and routes the apply tap by what that load returned. Setup runs
 * once the view exists, and onResume reloads the card info each time the screen comes back, so the
 * result of a verification is picked up on return. The view model holds the card info, the help
 * questions and an isProgressEnded flag. When no verified email exists, that flag becomes true and
 * the apply tap leads to verification instead of another load. Each card info result also updates
 * the stored user name for that email.
 */
package com.garrodex.carlaandroid.ui.carla_card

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
import com.garrodex.carlaandroid.databinding.CarlaCardOnboardingApplyAndVerifyBinding
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.BankAccountStatus
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.models.post_cancel.InfoBagItem
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.ui.carla_care.adapters.InfoBagChildItemAdapter
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Prefs

class CarlaCardOnBoardingApplyAndVerify : Fragment() {

    /**
     * Assigned in onCreateView; every view access in setup relies on that having happened first.
     */
    private lateinit var binding: CarlaCardOnboardingApplyAndVerifyBinding
    private val viewModel by viewModels<CarlaCardOnBoardingApplyAndVerifyViewModel>()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val prefs by lazy { Prefs(requireContext()) }

    private var cardInfo: CardInfo? = null

    companion object {
        /**
         * mapOf keeps insertion order, so the four rows appear in the order written; a repeated
         * title would replace the earlier entry and give one row fewer.
         */
        fun generateListOfCardInfoItems(): List<InfoBagItem> {
            return buildList {
                mapOf(
                    "Secure credit card by Visa." to "https://icons.example/checkmark.png",
                    "No hidden or annual fees." to "https://icons.example/checkmark.png",
                    "Free shipping." to "https://icons.example/checkmark.png",
                    "No-hassle pick up!" to "https://icons.example/checkmark.png"
                ).forEach {
                    add(
                        InfoBagItem(
                            title = it.key,
                            imageUrl = it.value
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CarlaCardOnboardingApplyAndVerifyBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        setAdapter()
        setListeners()
        setObservers()
        setDefaultConfigs()
    }

    private fun setObservers() {
        // Null emissions are ignored, so the cached card info and the stored user name keep their
        // last values.
        viewModel.cardInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                cardInfo = it
                // The last entry in the list is taken as the newest email; an empty list gives
                // null, and then no user info is written.
                val email = prefs.verifiedReservations.emails.lastOrNull()
                email?.let { mail ->
                    val carlaCareRepository = CarlaCareRepository(prefs)
                    carlaCareRepository.updateCarlaCardUserInfo(
                        email = mail,
                        firstName = it.firstName,
                        lastName = it.lastName
                    )
                }
            }
        }
    }

    private fun setAdapter() {
        val adapter = InfoBagChildItemAdapter(generateListOfCardInfoItems())
        binding.applyCardView.cardFeaturesRecyclerView.adapter = adapter
        binding.applyCardView.cardFeaturesRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    private fun setListeners() {
        binding.verifyYourEmail.setOnClickListener {
            navigateToVerificationFragment()
        }
        binding.toolbar.setOnClickListener {
            // The toolbar as a whole acts as the back control.
            requireActivity().onBackPressed()
        }
        binding.learnMoreAboutCardView.setOnClickListener {
            // The value is null until getQuestions has delivered a result.
            val selfHelpResponse = viewModel.selfHelpResponse.value
            if (selfHelpResponse != null)
            {
                val bundle = bundleOf(
                    "parentTitle" to "Travel Credit Card",
                    "responseObject" to selfHelpResponse
                )
                findNavController().navigate(
                    R.id.supportNavigation,
                    bundle
                )
                // The status bar colour is set again after navigating, so the help screen opens
                // with the same light blue.
                activity?.let { CarlaUtils.changeStatusBarColor(it, R.color.light_blue) }
            }else{
                // This tap only starts the fetch; the user must tap again once the response has
                // arrived.
                viewModel.getQuestions()
            }
        }
        binding.applyCardView.ApplyCardView.setOnClickListener {
                // Without card info, go to the questionnaire if an email is verified,
                // otherwise verify first or fetch the card info again.
                val value = viewModel.cardInfo.value
                if(value != null){
                    // Statuses other than these two leave the tap with no effect.
                    when(value.bankAccountStatus){
                        BankAccountStatus.CONNECTED -> {
                            val action = CarlaCardOnBoardingApplyAndVerifyDirections.actionCarlaCardOnBoardingApplyAndVerifyToCarlaCardHomeFragment(value)
                            findNavController().navigate(action)
                        }

                        BankAccountStatus.NOT_CONNECTED -> {
                            val action = CarlaCardOnBoardingApplyAndVerifyDirections.actionCarlaCardOnBoardingApplyAndVerifyToManuelBankAccountConfirmFragment()
                            findNavController().navigate(action)
                        }

                        else -> {}
                    }
                }
                else{
                    val email = prefs.verifiedReservations.emails.lastOrNull()
                    if (email != null){
                        val action = CarlaCardOnBoardingApplyAndVerifyDirections.actionCarlaCardOnBoardingApplyAndVerifyToCarlaCardOnBoardingQuestion(email)
                        findNavController().navigate(action)
                    }else{
                        // Example: with no verified email, onResume already ran getCardInfo and
                        // set the flag to true, so the first tap opens verification. A false or
                        // null flag means no load has ended yet, so the load is retried.
                        if(viewModel.isProgressEnded.value == true){
                            navigateToVerificationFragment()
                        }
                        else{
                            getCardInfo()
                        }
                    }
                }
        }
    }

    private fun navigateToVerificationFragment() {
        // The CarlaCard reason tells the verification screen which flow it belongs to.
        val verifyFlow = com.garrodex.carlaandroid.models.VerificationReason.CarlaCard
        val action = CarlaCardOnBoardingApplyAndVerifyDirections.actionCarlaCardOnBoardingApplyAndVerifyToVerifyCodeFragment(
            verificationReason = verifyFlow
        )
        findNavController().navigate(action)
    }

    private fun getCardInfo() {
        val email = prefs.verifiedReservations.emails.lastOrNull()
        if (email == null){
            // Marks the load as finished without a request, which the apply tap reads as needing
            // verification.
            viewModel.isProgressEnded.value = true
            return
        }
        val requestSaveCardInfoParams = EmailParams(
            email =  email
        )
        // The result arrives through viewModel.cardInfo and reaches the observer set in
        // setObservers.
        viewModel.getUserCarlaCardInfo(requestSaveCardInfoParams)
    }

    private fun setDefaultConfigs() {
        binding.applyCardView.subTitle.text = FRC.carlaCardYouWillGetText
        activity?.let { CarlaUtils.changeStatusBarColor(it, R.color.light_blue) }
        // A response the view model already holds is reused, which avoids a second fetch when the
        // view is rebuilt.
        if (viewModel.selfHelpResponse.value == null){
            viewModel.getQuestions()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { CarlaUtils.changeStatusBarColor(it, R.color.light_blue) }
        // Reloading on every resume lets the apply tap route on current data after a return from
        // verification or bank confirmation.
        getCardInfo()
    }
}
