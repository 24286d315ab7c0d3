/*
 * Runs the screen where the user enters an emailed verification code and then sends them on
 * according to the navigation argument verificationReason. VerifyCodeViewModel does the code
 * checking and the network calls, and this fragment only observes its LiveData. When emailVerified
 * fires, the email is saved in Prefs, and the reason picks either a direct navigation or a
 * follow-up request. The results of those requests come back through the userCardInfo and
 * carlaPlusStatus observers. Loading state goes to the activity-scoped MainViewModel, and keyboard
 * events hide the code layout while the keyboard is open.
 */
package com.garrodex.carlaandroid.ui.email_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentVerifyCodeBinding
import com.garrodex.carlaandroid.models.CarlaPlusStatus
import com.garrodex.carlaandroid.models.CarlaPlusUserInfo
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.models.VerificationReason
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.BankAccountStatus
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.ui.VerifyCodeViewModelFactory
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.utils.AlertDialogCustomBuilder
import com.garrodex.carlaandroid.utils.CarlaUtils.changeNavigationBarColor
import com.garrodex.carlaandroid.utils.CarlaUtils.changeStatusBarColor
import com.garrodex.carlaandroid.utils.CarlaUtils.tryOrIgnore
import com.garrodex.carlaandroid.utils.DialogManager.warningSnackbar
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEvent
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener

class VerifyCodeFragment : Fragment(), KeyboardVisibilityEventListener {
    /**
     * The factory reads the lazily resolved navArgs when the view model is first accessed in
     * onCreateView, by which time the fragment arguments are available.
     */
    private val viewModel: VerifyCodeViewModel by viewModels {
        VerifyCodeViewModelFactory(args)
    }

    /**
     * Scoped to the activity, so backDisabled and carlaPlusStatus written here are seen by the
     * host and by other fragments.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val args: VerifyCodeFragmentArgs by navArgs()
    lateinit var binding: FragmentVerifyCodeBinding
    /**
     * Lazy because requireContext throws before the fragment is attached.
     */
    private val prefs by lazy {
        Prefs(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVerifyCodeBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            lifecycleOwner = this@VerifyCodeFragment
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only CarlaCard changes the status bar colour; this repeats setDefaultConfig so the
        // colour is applied again when the screen resumes.
        when (args.verificationReason) {
            VerificationReason.CarlaCard -> activity?.let { changeStatusBarColor(it, R.color.light_blue) }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        activity?.let { changeNavigationBarColor(it, R.color.white) }
        setObservers()
        // Called on every view creation, so each new view of this fragment starts a countdown from
        // expirySecond.
        viewModel.startCount(viewModel.expirySecond)
        setDefaultConfig()
    }

    private fun setDefaultConfig() {
        binding.verifyReason = args.verificationReason
        when (args.verificationReason) {
            VerificationReason.CarlaCard -> activity?.let { changeStatusBarColor(it, R.color.light_blue) }
            else -> {}
        }
    }

    private fun setObservers() {

        // Mirrors the loading flag into backDisabled, so back is blocked exactly while a request
        // is running.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            mainViewModel.backDisabled.value = it
        })

        // CONNECTED leads to card home and NOT_CONNECTED leads to manual bank confirmation. Null
        // info, or a status neither branch matches, falls through to the onboarding questions.
        viewModel.userCardInfo.observe(viewLifecycleOwner, {
            if (it != null) {
                // The card holder name is stored under the verified email before navigating away.
                updateUserCardInfo(viewModel.email, it)

                when (it.bankAccountStatus) {
                    BankAccountStatus.CONNECTED -> {
                        val action =
                            VerifyCodeFragmentDirections.actionNavVerifyCodeToCarlaCardHomeFragment(
                                it
                            )

                        findNavController().navigate(action)
                        // Returning here keeps control from reaching the onboarding navigation
                        // below.
                        return@observe
                    }
                    BankAccountStatus.NOT_CONNECTED -> {
                        val action =
                            VerifyCodeFragmentDirections.actionVerifyFragmentToManuelBankAccountConfirmFragment()

                        findNavController().navigate(action)
                        return@observe
                    }
                }
            }

            navigateToCarlaCardQuestionsToApply()


        })

        viewModel.emailVerified.observe(viewLifecycleOwner, {
            it ?: return@observe
            val currentEmail = viewModel.email

            // Remove the email from the list if it already exists
            // and add it again to the end of the list.

            val currentEmailList = prefs.verifiedReservations.emails.let {
                if (it.contains(currentEmail)) {
                    prefs.verifiedReservations.emails.minus(currentEmail)
                } else {
                    prefs.verifiedReservations.emails
                }
            }

            // For example, stored [a, b] with current a becomes [b, a], while current c gives [a,
            // b, c], so the email is never listed twice.
            prefs.verifiedReservations = prefs.verifiedReservations.copy(
                emails = currentEmailList.plus(
                    element = currentEmail
                )
            )

            // CarlaCard and CarlaPlus do not navigate here. They start requests whose results
            // arrive in the userCardInfo and carlaPlusStatus observers.
            when (args.verificationReason) {
                VerificationReason.Reservations -> {
                    findNavController().navigate(R.id.emailVerified)
                }
                VerificationReason.UserCredits -> {
                    findNavController().navigate(R.id.emailVerifiedForUserCredit)
                }

                VerificationReason.ShowPopUp -> {
                    findNavController().navigate(R.id.emailVerifiedForReferAFriendFragment)
                }

                VerificationReason.CarlaCard -> {
                    cardOnBoardingVerification(currentEmail)
                }
                VerificationReason.CarlaPlus -> {
                    getUserCarlaPlusDetails()
                }
            }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, {
            it?.let {
                warningSnackbar(binding.verificationCodeScroll, it)
            }
        })

        // Only a true value changes the text; false leaves whatever is shown.
        viewModel.isTimerFinished.observe(viewLifecycleOwner, {
            if (it) {
                binding.remainingTimeText.text = getString(R.string.time_is_left)
            }
        })
        // Keyboard open and close events from the activity are delivered to onVisibilityChanged.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            this
        )

        // Any status other than HAS_PURCHASED is treated as no membership.
        viewModel.carlaPlusStatus.observe(viewLifecycleOwner, {
            mainViewModel.carlaPlusStatus.value = it

            if (it == CarlaPlusStatus.HAS_PURCHASED) {
                // The membership is keyed by args.email, whereas the card paths use
                // viewModel.email.
                prefs.carlaPlusUserInfo = CarlaPlusUserInfo(
                    emailAddress = args.email,
                )

                val alertFields =
                    CustomAlertFields(
                        imageResId = R.drawable.carla_plus_rocket,
                        title = resources.getString(R.string.you_are_carla_plus_member),
                        subtitle = resources.getString(
                            R.string.you_are_benefiting_carla_plus
                        ),
                        positiveButtonText = resources.getString(R.string.find_my_next_car),
                        negativeButtonText = null
                    )

                val dialog = AlertDialogCustomBuilder.showAlertDialog(
                    requireContext(),
                    layoutInflater,
                    alertFields,
                    false
                ) {
                    // Pops back to navHome and keeps navHome itself, because inclusive is false.
                    findNavController().popBackStack(
                        R.id.navHome, false
                    )
                }

                dialog.show()

            } else {

                warningSnackbar(binding.root,
                    resources.getString(R.string.we_couldt_find_carla_plus_membership)
                )

                // Returns to the email entry screen with reason CarlaPlus so the user can try
                // another address.
                findNavController().navigate(
                    R.id.verifyCodeFragmentToVerifyEmail,
                    bundleOf(
                        "verificationReason" to VerificationReason.CarlaPlus
                    )
                )


            }

        })

    }

    private fun cardOnBoardingVerification(currentEmail: String) {
        viewModel.getUserCarlaCardInfo(EmailParams(currentEmail))
    }

    /**
     * The first and last names come from the CardInfo receiver of apply and are saved through
     * CarlaCareRepository under the given email.
     */
    private fun updateUserCardInfo(email: String, cardInfoModel: CardInfo) {
        cardInfoModel.apply {
            CarlaCareRepository(prefs).updateCarlaCardUserInfo(
                email = email,
                firstName,
                lastName
            )
        }
    }

    private fun navigateToCarlaCardQuestionsToApply() {
        // Clears backDisabled so the next screen does not keep a back block that isLoading may
        // have left set.
        mainViewModel.backDisabled.value = false
        val action =
            VerifyCodeFragmentDirections.actionNavVerifyCodeToCarlaCardOnBoardingQuestion(
                viewModel.email
            )
        findNavController().navigate(action)
    }

    /**
     * Any exception from the binding access is swallowed by tryOrIgnore. Showing the layout again
     * is posted, so it runs after the current layout pass, while hiding happens at once.
     */
    override fun onVisibilityChanged(isOpen: Boolean) { tryOrIgnore {
        if (isOpen) {
            binding.verifyCodeLayout.isVisible = false
        } else {
            binding.verifyCodeLayout.post {
                binding.verifyCodeLayout.isVisible = true
            }
        }
    } }

    /**
     * The result is delivered through carlaPlusStatus rather than returned here.
     */
    private fun getUserCarlaPlusDetails() =
        viewModel.getCarlaPlusInfo(args.email)
}
