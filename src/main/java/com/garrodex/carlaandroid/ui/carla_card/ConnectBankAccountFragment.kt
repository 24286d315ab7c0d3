/*
 * Drives the bank-account step of the card flow: it either starts Plaid Link to connect an account
 * or shows the card's shipping and success state. With no "shippingResponse" argument, the action
 * button fetches a link token (or opens the manual page when the FRC flag is on), the token
 * observer launches Plaid, and a successful link asks the view model to issue the card. Each card
 * response then triggers a card-info load and configurePage, and the card-info observer may
 * navigate to card home. The fields pageType, buttonType, cardInfo and
 * pendingTransactionNavigation carry state between these callbacks, so the order in which the
 * observers fire matters.
 */
package com.garrodex.carlaandroid.ui.carla_card

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentConnectBankAccountBinding
import com.garrodex.carlaandroid.models.carla_card.CarlaCardUpdateParams
import com.garrodex.carlaandroid.models.carla_card.LinkTokenResponse
import com.garrodex.carlaandroid.models.carla_card.ShippingResponse
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.TimeUtils
import com.plaid.link.OpenPlaidLink
import com.plaid.link.linkTokenConfiguration
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess

class ConnectBankAccountFragment : Fragment() {
    private val viewModel: ConnectBankAccountViewModel by viewModels()
    private var _binding: FragmentConnectBankAccountBinding? = null
    /**
     * Throws if used outside the window between onCreateView and onDestroyView, because _binding
     * is null there.
     */
    private val binding get() = _binding!!
    private var pageType: PageType = PageType.ConnectBankAccount
    private var buttonType: ButtonType = ButtonType.ConnectAccount
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val prefs: Prefs by lazy { Prefs(requireContext()) }
    /**
     * Filled in onViewCreated from prefs. If it stays null and the FRC flag is off, tapping
     * ConnectAccount only logs the event.
     */
    private var email: String? = null
    private val fbAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }
    private var cardInfo : CardInfo? = null
    /**
     * Set when a not-yet-issued card's page is configured before cardInfo has loaded. The cardInfo
     * observer consumes it once and clears it.
     */
    private var pendingTransactionNavigation = false

    /**
     * Registered as a property initializer because the Activity Result API requires launchers to
     * be registered before the fragment is created.
     */
    private val linkAccountToPlaid =
        registerForActivityResult(OpenPlaidLink()) { result ->
            when (result) {
                is LinkSuccess -> {
                    // Set before the issue request so that, when updateCardResponse arrives,
                    // configurePage takes the Success branch.
                    pageType = PageType.Success
                    updateCarlaCardAccount(result)
                }
                is LinkExit -> {
                    // LinkExit covers both cancelling and errors. pageType is left unchanged, so
                    // the user can retry.
                    Toast.makeText(requireContext(), "Failed", Toast.LENGTH_LONG).show()
                }
            }
        }

    enum class PageType {
        ConnectBankAccount,
        Success
    }

    enum class ButtonType {
        ConnectAccount,
        GoToWallet
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConnectBankAccountBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        activity?.let { CarlaUtils.changeStatusBarColor(it, R.color.light_blue) }
        // Listeners and observers are wired here, before onViewCreated sets email. The click
        // handler reads email only at click time.
        setup()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cardHolderInfo = prefs.cardHolderInfo
        cardHolderInfo?.let {
            it.email?.let { email ->
                this.email = email
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        setListeners()
        setObservers()
        setPageDefaultSettings()
    }

    private fun setPageDefaultSettings() {
        // The safe cast gives null when the key is missing or holds another type, and that null
        // selects the connect-account intro.
        val shippingResponse = arguments?.get("shippingResponse") as? ShippingResponse
        shippingResponse?.let { response ->
            viewModel.updateCardResponse.value = response
            pageType = PageType.Success
            buttonType = ButtonType.GoToWallet
            updatePage(response)
            // Returns from setPageDefaultSettings itself (let is inline), so configurePage below
            // runs only without a shipping argument.
            return
        }
        configurePage(shippingResponse)
    }

    private fun configurePage(shippingResponse: ShippingResponse?) {
        // Logged on every call, including the repeated Success-path calls made from the response
        // observer.
        fbAnalytics.logEvent("CarlaCardConnectBankAccountPageSeen", null)
        when (pageType) {
            PageType.ConnectBankAccount -> {
                binding.detailedText.text = stringBuilder()
                binding.successfulText.text = getString(R.string.success_text)
            }
            PageType.Success -> {
                // With pageType Success but a null response, this branch does nothing.
                shippingResponse?.let { response ->
                    if (response.issued) {
                        buttonType = ButtonType.GoToWallet
                        activity?.let { CarlaUtils.changeStatusBarColor(it, R.color.light_blue) }
                        updatePage(response)
                    } else {
                        // Navigates only if cardInfo is already loaded. Otherwise the flag becomes
                        // true and the cardInfo observer navigates later. When navigation
                        // succeeds, cardInfo is non-null, so the flag is false.
                        navigateToTransactionPage()
                        pendingTransactionNavigation = cardInfo == null
                    }
                    // Runs for each non-null Success response: it clears the stored CarlaCare data
                    // and marks progress at 100.
                    CarlaCareRepository(prefs).apply {
                        deleteAllData()
                        updateProgress(100.0, null)
                    }
                }
            }
        }
    }


    private fun stringBuilder(): Spanned {
        // The legacy mode turns the br tags into line breaks and the span style colours two
        // phrases.
        return Html.fromHtml(
            "You can connect your bank account to your credit card.<br/> <br/>Make transfers into your card easily and securely after connecting your bank account.<br/> <br/>You can  <span style=\"color:#62aafd;\">disconnect</span> your accounts at any time.<br/> <br/>Manage your car rental expenses and <span style=\"color:#62aafd;\"> gain rewards! </span>",
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    private fun setListeners() {
        binding.actionButton.setOnClickListener {
            // Behaviour depends on buttonType at click time. It flips to GoToWallet once a Success
            // page is shown for an issued card.
            when (buttonType) {
                ButtonType.ConnectAccount -> {
                    fbAnalytics.logEvent(
                        "CarlaCardConnectBankAccountButtonClicked",
                        null
                    )
                    if (FRC.shouldShowManuelConnectBankAccount) {
                        navigateToManualConnectPage()
                    } else {
                        email?.let {
                            viewModel.getToken(it)
                        }
                    }

                }
                ButtonType.GoToWallet -> {
                    navigateToTransactionPage()
                    fbAnalytics.logEvent(
                        "CarlaCardSuccessPageWalletButtonClicked",
                        null
                    )
                }
            }
        }
        binding.goReservationButton.setOnClickListener {
            findNavController().navigate(ConnectBankAccountFragmentDirections.actionConnectBankAccountFragmentToReservationPage())
        }
    }

    private fun navigateToManualConnectPage() {
        findNavController().navigate(
            ConnectBankAccountFragmentDirections.actionConnectBankAccountFragmentToManuelBankAccountConfirmFragment2(
                false
            )
        )
    }

    private fun navigateToTransactionPage() {
        cardInfo?.let {
            findNavController().navigate(
                ConnectBankAccountFragmentDirections.actionConnectBankAccountFragmentToCarlaCardHomeFragment(
                    it
                )
            )
        }

    }

    private fun setObservers() {
        // The linkToken, errorMessage and cardInfo observers skip null values, and linkToken is
        // ignored when null.
        viewModel.linkToken.observe(viewLifecycleOwner) {
            it ?: return@observe
            invokePlaid(it)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            it ?: return@observe
            DialogManager.warningSnackbar(binding.connectAccountScroll, it)
            // Cleared after showing, because LiveData redelivers its last value to a new observer,
            // for example after the view is recreated.
            viewModel.errorMessage.value = null
        }
        viewModel.updateCardResponse.observe(viewLifecycleOwner) {
            // getBoolean returns false for a missing key, so this is null only when there is no
            // arguments bundle. In that case the elvis branch configures the page.
            val isConnectingBankAccount =
                arguments?.getBoolean("connectBankPlaidInsteadStripe")
            it?.let { response ->
                getCardInfo()
                isConnectingBankAccount?.let {
                    if (it) {
                        // When the flag is true, configurePage is skipped and the shimmer keeps
                        // running. The cardInfo observer then stops it and navigates to card home.
                        binding.shippingDetailsShimmer.startShimmer()
                    } else {
                        configurePage(response)
                    }
                } ?: configurePage(response)

            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                // While loading, the shimmer and progress bar replace the action button. The two
                // states are exact opposites.
                binding.shippingDetailsShimmer.visibility = View.VISIBLE
                binding.shippingDetailsShimmer.startShimmer()
                binding.progressBar.visibility = View.VISIBLE
                binding.actionButton.visibility = View.GONE
            } else {
                binding.shippingDetailsShimmer.stopShimmer()
                binding.shippingDetailsShimmer.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.actionButton.visibility = View.VISIBLE
            }
        }
        viewModel.cardInfo.observe(viewLifecycleOwner) {
            // Stored even when null, so navigateToTransactionPage does nothing until a card
            // arrives.
            cardInfo = it
            it?.let {
                // Automatic navigation to card home happens when this flag is passed, or when a
                // not-yet-issued card was waiting for card info. Otherwise the user moves on with
                // the GoToWallet button.
                if (arguments?.getBoolean("connectBankPlaidInsteadStripe") == true) {
                    binding.shippingDetailsShimmer.stopShimmer()
                    navigateToTransactionPage()
                } else if (pendingTransactionNavigation) {
                    // Cleared before navigating so that a later cardInfo emission does not
                    // navigate twice.
                    pendingTransactionNavigation = false
                    navigateToTransactionPage()
                }
            }
        }
    }

    private fun invokePlaid(body: LinkTokenResponse) {
        val linkTokenConfiguration = linkTokenConfiguration {
            // Only the link token from the view model's response is passed. The launch result
            // comes back to the linkAccountToPlaid callback.
            token = body.plaidLinkToken
        }
        linkAccountToPlaid.launch(linkTokenConfiguration)
    }

    private fun updatePage(response: ShippingResponse) {
        // Clears the saved last answer each time the success layout is shown.
        CarlaCareRepository(prefs).deleteCarlaCardLastAnswer()
        binding.apply {
            connectAccountCard.visibility = View.VISIBLE
            cardDetailsLayout.visibility = View.VISIBLE
            successfulText.visibility = View.VISIBLE
            finishImg.setImageResource(R.drawable.carlacard_complete)
            successfulText.text = resources.getString(R.string.connected_bank_account)
            detailedText.visibility = View.GONE
            actionButton.text = resources.getString(R.string.finish)
            // Rebuilt so the layout shows the delivery date formatted by TimeUtils. The other
            // fields are copied unchanged.
            cardDetails = ShippingResponse(
                response.shippingAddress,
                response.shippingProvider,
                TimeUtils.formatDateShipping(response.deliveryDate),
                response.issued
            )
        }
        fbAnalytics.logEvent("CarlaCardSuccessPageSeen", null)
    }

    private fun updateCarlaCardAccount(result: LinkSuccess) {
        // Only the first linked account is used. With no accounts, or no email in prefs, no
        // request is sent.
        result.metadata.accounts.firstOrNull()?.let { account ->
            val accountId = account.id
            val publicToken = result.publicToken
            // Read from prefs again here rather than from the email field.
            val email = prefs.cardHolderInfo?.email
            val params = email?.let { CarlaCardUpdateParams(publicToken, accountId, email = it) }
            params?.let {
                binding.apply {
                    // Hides the success views while the issue request runs. updatePage shows them
                    // again.
                    successfulText.visibility = View.GONE
                    connectAccountCard.visibility = View.GONE
                }
                viewModel.requestIssueCarlaCard(it)
            }
        }
    }

    private fun getCardInfo() {
        // Takes the email from the repository's stored user info, not from prefs.cardHolderInfo.
        // Nothing is requested if either is missing.
        CarlaCareRepository(prefs).carlaCardUserInfo()?.let { carlaCardInfo ->
            carlaCardInfo.email?.let {
                viewModel.getUserCarlaCardInfo(EmailParams(it))
            }
        }
    }

    override fun onResume() {
        // Applied again on every resume, in addition to onCreateView and the issued-card branch.
        activity?.let { CarlaUtils.changeStatusBarColor(it, R.color.light_blue) }
        super.onResume()
    }
}
