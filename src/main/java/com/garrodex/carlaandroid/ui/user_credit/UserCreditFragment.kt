/*
 * Shows the user's wallet credit screen: it reads the verified reservation emails saved in Prefs,
 * asks the view model for credit content and the balance of the first email, and shows a shimmer
 * placeholder until the content arrives. setup(), run from onViewCreated, configures visibility,
 * click listeners, LiveData observers and a deep-linked credit code in that order. The observers
 * drive the UI: content switches between the credits layout and the no-verified layout, the wallet
 * code apply state restyles the code field, and referral data is cached for the refer-a-friend
 * sheet. The terms and refer-a-friend bottom sheets share the constraintLayout field, so opening
 * one hides the other.
 */
package com.garrodex.carlaandroid.ui.user_credit

import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentUserCreditBinding
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.models.ReferralTextResponseBody
import com.garrodex.carlaandroid.utils.AlertDialogCustomBuilder
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.NotificationPermissionManager
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.WalletCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * The binding is created in onCreateView, so setup and every observer that touches it run after
 * that point.
 */
class UserCreditFragment : Fragment() {
    lateinit var binding: FragmentUserCreditBinding
    private val viewModel: UserCreditViewModel by viewModels()
    private lateinit var bottomDialog: BottomSheetDialog
    /**
     * Lazy, so it is computed once on first access. A null context or no saved reservations gives
     * an empty list, and that value stays cached for the life of this instance.
     */
    private val verifiedEmails: List<String> by lazy {
        context?.let { Prefs(it).verifiedReservations?.emails.orEmpty() }.orEmpty()
    }
    private val fbAnalytics by lazy { Firebase.analytics }
    /**
     * The field outlives view recreation, so when onViewCreated runs again on the same instance
     * the permission popup is not scheduled a second time.
     */
    private var shouldShowNotificationPermissionRequest = true
    /**
     * Filled by the referralTextResponseBody observer. While it is null, tapping the
     * refer-a-friend card does nothing.
     */
    private var referralTextResponseBody: ReferralTextResponseBody? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserCreditBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        // Lets data-bound expressions on vm's LiveData update while this fragment is active.
        binding.lifecycleOwner = this

        activity?.let { CarlaUtils.changeStatusBarColor(it, R.color.colorPrimary) }

        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Pairs with startShimmer in viewVisibilityConfigurations.
        binding.userCreditShimmer.stopShimmer()
    }

    override fun onDestroy() {
        super.onDestroy()
        referralTextCall?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // retrieveUserCreditContent gets every verified email, but only the first one is used for
        // getCredit and stored in userEmail. launchWhenCreated suspends the block until the
        // lifecycle is at least CREATED.
        if (verifiedEmails.isNotEmpty()) {
            lifecycleScope.launchWhenCreated {
                delay(700)
                viewModel.retrieveUserCreditContent(verifiedEmails)
                userEmail = verifiedEmails[0]
                viewModel.getCredit(userEmail)
            }
        } else {
            // Nothing is fetched here. Marking the page as loaded ends the loading state at once.
            viewModel.pageLoaded.value = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        viewVisibilityConfigurations()
        setClickListeners()
        setObservers()
        // This runs after setObservers, so a deep-linked code also reaches the walletCode
        // observer, which resets the apply state to NO_PROGRESS.
        deepLinkSettings()

        // The runtime notification permission exists only from Android 13 (TIRAMISU) on, so older
        // versions never get the popup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && shouldShowNotificationPermissionRequest) {
            shouldShowNotificationPermissionRequest = false
            showNotificationPermission()
        }
    }

    private fun deepLinkSettings() {
        // A "creditCode" argument of "ABC" fills the wallet code. Null, empty or whitespace-only
        // values are ignored.
        arguments?.getString("creditCode")?.let { code ->
            if (code.isNotBlank()) {
                viewModel.walletCode.value = code
            }
        }
    }

    private fun viewVisibilityConfigurations() {
        val matrix = ColorMatrix()
        // Saturation 0 renders the shimmer background in grayscale.
        matrix.setSaturation(0f)
        binding.shimmerView.creditsBgShimmer.colorFilter = ColorMatrixColorFilter(matrix)
        binding.userCreditShimmer.startShimmer()
        // The first layout depends only on whether emails exist. The userCreditContent observer
        // refines it once content arrives, and creditsLayout stays hidden until then.
        configureCreditsPage(verifiedEmails.isNotEmpty())
        binding.creditsLayout.visibility = View.GONE

        // The card is shown only when FRC.shouldShowReferAFriend is true.
        if (FRC.shouldShowReferAFriend) {
            binding.referAFriendCard.visibility = View.VISIBLE
        } else {
            binding.referAFriendCard.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the load from onCreate. launchWhenResumed runs the block only while the fragment
        // is at least RESUMED.
        if (verifiedEmails.isNotEmpty()) {
            lifecycleScope.launchWhenResumed {
                delay(700)
                viewModel.retrieveUserCreditContent(verifiedEmails)
                userEmail = verifiedEmails[0]
                viewModel.getCredit(userEmail)
            }
        } else {
            viewModel.pageLoaded.value = true
        }
    }

    private fun setObservers() {
        viewModel.userCreditContent.observe(viewLifecycleOwner) { content ->
            binding.userCreditShimmer.stopShimmer()
            // Credits are shown only when there is both content and at least one verified email.
            // For example, null content with two emails hides the credits layout and shows the
            // no-verified layout.
            configureCreditsPage(content != null && verifiedEmails.isNotEmpty())
            binding.creditsLayout.visibility =
                if (content == null || verifiedEmails.isEmpty()) View.GONE else View.VISIBLE
            content?.let {
                binding.useCarlaCashTitle.text = it.header
                binding.useCarlaWalletInfo.text = it.description
            }
        }

        viewModel.walletCode.observe(viewLifecycleOwner) {
            // Any change to the code, including one from the deep link, clears an earlier FAIL or
            // SUCCESS style.
            viewModel.walletCodeApplyState.value = WalletCode.WalletCodeAppliedState.NO_PROGRESS
        }

        viewModel.walletCodeApplyState.observe(viewLifecycleOwner) {
            when (it) {
                WalletCode.WalletCodeAppliedState.NO_PROGRESS -> {
                    binding.walletcodeLayout.setBackgroundResource(R.drawable.credit_screen_code_edittext_background)
                    binding.walletCodeEditText.hint = getString(R.string.enter_wallet_code)
                    binding.walletCodeEditText.setHintTextColor(
                        resources.getColor(
                            R.color.hintGrey, resources.newTheme()
                        )
                    )
                }
                WalletCode.WalletCodeAppliedState.FAIL -> {
                    binding.walletcodeLayout.setBackgroundResource(R.drawable.credit_screen_error_border)
                    binding.walletCodeEditText.hint = getString(R.string.error_invalid_wallet_code)
                    binding.walletCodeEditText.setHintTextColor(
                        resources.getColor(
                            R.color.red, resources.newTheme()
                        )
                    )
                }
                WalletCode.WalletCodeAppliedState.SUCCESS -> {
                    // The success style applies only when walletCodeText has a value. The price
                    // gets a trailing "$", so a price of 10 shows as "10$".
                    viewModel.walletCodeText.value?.let { walletCodeText ->
                        binding.walletcodeLayout.setBackgroundResource(R.drawable.credit_screen_success_border)
                        binding.walletCodeEditText.hint = getString(
                            R.string.credit_applied_new,
                            "${walletCodeText.price.price}$"
                        )
                        binding.walletCodeEditText.setHintTextColor(
                            resources.getColor(
                                R.color.new_wallet_apply_success, resources.newTheme()
                            )
                        )

                        // Content is fetched again after a successful apply so the page reflects
                        // the new credit.
                        if (verifiedEmails.isNotEmpty()) {
                            viewModel.retrieveUserCreditContent(verifiedEmails)
                        }

                        // The event is logged only for applies that come from the notification
                        // deep link.
                        if (arguments?.getBoolean("DEEPLINK_FROM_NOTIFICATIONS") == true) {
                            fbAnalytics.logEvent("NotificationInboxWalletApply", null)
                        }
                    }
                }
                else -> {}
            }
        }

        viewModel.referralReceiveFail.observe(viewLifecycleOwner) {
            // The context check keeps getString from being called while the fragment is detached.
            if (it == true && context != null) {
                DialogManager.warningSnackbar(
                    binding.successScrollView,
                    getString(R.string.ticket_fail_description)
                )
            }
        }

        viewModel.referralTextResponseBody.observe(viewLifecycleOwner) {
            referralTextResponseBody = it
        }
    }

    /**
     * Toggles the no-verified layout and switches the navigation bar colour to match.
     */
    private fun configureCreditsPage(verified: Boolean) {
        if (verified) {
            binding.noVerifiedCreditsLayout.visibility = View.GONE
            activity?.let { CarlaUtils.changeNavigationBarColor(it, R.color.newColorPrimary) }
        } else {
            binding.noVerifiedCreditsLayout.visibility = View.VISIBLE
            activity?.let { CarlaUtils.changeNavigationBarColor(it, R.color.white) }
        }
    }

    private fun setClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigate(R.id.userCreditToHome)
        }

        binding.userCreditToolbar.setNavigationOnClickListener {
            findNavController().navigate(R.id.userCreditToHome)
        }

        binding.tellMeMore.setOnClickListener {
            // Disables the button for 500 ms to absorb repeated taps. The terms sheet itself opens
            // immediately.
            lifecycleScope.launch {
                binding.tellMeMore.isEnabled = false
                delay(500)
                binding.tellMeMore.isEnabled = true
            }
            val userCreditContent = viewModel.userCreditContent.value
            showCreditTermsDialog(userCreditContent?.termsAndConditions)
            fbAnalytics.logEvent("CreditPageTermButton", null)
        }

        binding.applyWalletButton.setOnClickListener {
            viewModel.onApplyWalletCodeClicked()
            // The field is cleared only after the view model call returns.
            binding.walletCodeEditText.setText(R.string.emptyString)
            fbAnalytics.logEvent("CreditPageTappedWalletCodeButton", null)
        }

        binding.referAFriendCard.setOnClickListener {
            // Taps are ignored until referral data has arrived.
            referralTextResponseBody?.let {
                showReferFriend(it)
                fbAnalytics.logEvent("CreditPageTappedReferaFriend", null)
            }
        }
    }

    /**
     * Holds whichever bottom sheet was shown last. Each show method hides it before showing its
     * own sheet and then stores its own sheet here.
     */
    private var constraintLayout: ConstraintLayout? = null

    private fun showCreditTermsDialog(terms: String?) {
        // With no terms, no sheet opens and the previous sheet stays as it was.
        if (terms.isNullOrEmpty()) {
            return
        }
        constraintLayout?.visibility = View.GONE
        val bottomSheetTerms = BottomSheetBehavior.from(binding.creditScreenTermsInfoSheet)
        binding.terms = terms
        binding.tcTitle = getString(R.string.credit_terms)
        // The close button only hides the view. It does not change the bottom sheet state.
        binding.tcCloseButton.setOnClickListener {
            binding.creditScreenTermsInfoSheet.visibility = View.GONE
        }
        bottomSheetTerms.state = BottomSheetBehavior.STATE_EXPANDED
        binding.creditScreenTermsInfoSheet.visibility = View.VISIBLE
        constraintLayout = binding.creditScreenTermsInfoSheet
    }

    private fun showReferFriend(referralTextResponseBody: ReferralTextResponseBody) {
        // The sheet is not shown when the referral code or share content is missing.
        if (isEmptyOrNull(referralTextResponseBody)) {
            return
        }
        // creditAmount is formatted through CurrencyUtils and then inserted, together with the
        // referral code, into the subtitle string.
        val creditAmountFormated =
            CurrencyUtils.localizedTinderPrice(referralTextResponseBody.creditAmount)

        val referralCode = referralTextResponseBody.code
        constraintLayout?.visibility = View.GONE
        val bottomReferAFriend = BottomSheetBehavior.from(binding.referAFriendSheet)
        binding.restTitle.text =
            getString(R.string.refer_subTitle_with_amount, referralCode, creditAmountFormated)
        binding.close.setOnClickListener {
            binding.referAFriendSheet.visibility = View.GONE
        }
        binding.shareYourCodeLayout.setOnClickListener {
            // A plain-text ACTION_SEND shares the content text, started directly without a
            // chooser.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, referralTextResponseBody.content)
                type = "text/plain"
            }
            startActivity(sendIntent)
        }
        bottomReferAFriend.state = BottomSheetBehavior.STATE_EXPANDED
        binding.referAFriendSheet.visibility = View.VISIBLE
        constraintLayout = binding.referAFriendSheet
    }

    /**
     * Returns true when code or content is null or empty. creditAmount is not checked.
     */
    private fun isEmptyOrNull(referral: ReferralTextResponseBody): Boolean = with(referral) {
        listOf(
            code,
            content
        ).any { it.isNullOrEmpty() }
    }

    private var referralTextCall: Call<ReferralTextResponseBody>? = null

    private fun showNotificationPermission() {
        val context = requireContext()
        // Returns early when notifications are already allowed.
        if (NotificationPermissionManager.hasNotificationPermission(context)) {
            return
        }

        lifecycleScope.launch {
            // Waits 2 seconds on the IO dispatcher, then switches to Main to build and show the
            // popup. lifecycleScope cancels this coroutine when the fragment is destroyed.
            withContext(Dispatchers.IO) {
                delay(2000)
                withContext(Dispatchers.Main) {
                    AlertDialogCustomBuilder.showNotificationPermissionPopup(
                        requireContext(),
                        layoutInflater,
                        CustomAlertFields(
                            R.drawable.notifications_image,
                            getString(R.string.get_wallet_code),
                            getString(R.string.allow_wallet_notification),
                            getString(R.string.go_to_settings),
                            null
                        ),
                        requireActivity()
                    ).show()
                }
            }
        }
    }

    companion object {
        /**
         * Shared by every instance through the companion object. It is overwritten with the first
         * verified email before each getCredit call.
         */
        var userEmail: String = ""
    }
}
