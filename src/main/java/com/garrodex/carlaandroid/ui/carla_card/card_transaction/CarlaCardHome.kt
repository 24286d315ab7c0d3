/*
 * Shows a card's balance, pending balance, transaction list and collapsible account details, first
 * filled from the navigation arguments and then refreshed through the view model using the email
 * held in stored preferences. setup wires listeners, observers, default values, the refresh
 * request and the first-open popup, in that order. Both top-up entry points navigate to the
 * load-amount page with whatever card info the view model currently holds. Delayed coroutines show
 * a one-time info popup on first open, and after a successful top-up either a one-time
 * first-top-up popup or a plain success dialog, with those one-time flags kept in Prefs.
 */
package com.garrodex.carlaandroid.ui.carla_card.card_transaction

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentCarlaCardHomeBinding
import com.garrodex.carlaandroid.databinding.LoadInfoResponsePopupBinding
import com.garrodex.carlaandroid.databinding.TransactionFirstInfoPopupsBinding
import com.garrodex.carlaandroid.models.LoadResponseState
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.ui.CarlaCardTransactionViewModelFactory
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.Collapsible
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.HtmlManager
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.formattedLocalizedPrice
import kotlinx.coroutines.delay

class CarlaCardHome : Fragment() {

    /**
     * Supplies cardInfo, which seeds the view model and the views, and topUpIsSuccess, which
     * decides whether a top-up popup is scheduled.
     */
    private val args: CarlaCardHomeArgs    by navArgs()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val prefs: Prefs by lazy { Prefs(requireContext()) }
    private lateinit var binding: FragmentCarlaCardHomeBinding
    private val fbAnalytics by lazy { Firebase.analytics }
    /**
     * Holds the latest info dialog so the got-it handler and the navigation check in
     * popupFirstOpenPage can dismiss it.
     */
    private var popup: AlertDialog? = null

    private val viewModel: CarlaCardTransactionViewModel by viewModels {
        CarlaCardTransactionViewModelFactory(
            carlaCardsUserInfo = args.cardInfo
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so no method may touch it before this runs.
        binding = FragmentCarlaCardHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onResume repeats this call, so the light blue bar is reapplied whenever the fragment
        // resumes; onDestroy switches it back to colorPrimary.
        activity?.let { CarlaUtils.changeStatusBarColor(it, R.color.light_blue) }
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onResume() {
        super.onResume()
        activity?.let { CarlaUtils.changeStatusBarColor(it, R.color.light_blue) }
    }

    /**
     * Observers are registered before setDefaultConfig writes args.cardInfo into userCardInfo, so
     * the balance view also receives that first value through the observer.
     */
    private fun setup() {
        setListeners()
        setObservers()
        setDefaultConfig()
        updateUserCardInfo()
        popupFirstOpenPage()
    }

    private fun setListeners() {

        binding.cardBalanceLayout.setOnClickListener {
            fbAnalytics.logEvent("TransactionPageAddFundsClicked", null)
            navigateToLoadPage()
        }

        binding.noTransactionTopUpCardButton.setOnClickListener {
            navigateToLoadPage()
        }
    }

    private fun setObservers() {
        // A null value is ignored; true expands the account details and false collapses them.
        viewModel.showAccountDetails.observe(viewLifecycleOwner) {
            if (it != null)
                accountDetailsVisibilityStateChange(it)
        }

        viewModel.userCardInfo.observe(viewLifecycleOwner) { userCardInfo ->
            binding.carlaCardBalanceView.setUserInfo(userCardInfo)
        }
    }

    /**
     * Exactly one of the transaction list or the empty layout ends up visible, because
     * setTransactionItemsToAdapter hides the list when there are no transactions.
     */
    private fun setDefaultConfig() {
        setTransactionItemsToAdapter()

        if (args.topUpIsSuccess)
            successPopupSuccessTopUp()

        fbAnalytics.logEvent("TransactionPageSeen", null)
        binding.viewModel = viewModel
        viewModel.userCardInfo.value = args.cardInfo
        // The email comes from stored user info, not from args; a null email leaves the field
        // blank.
        binding.carlaCardAccountInfoView.cardHolderEmail.text =
            CarlaCareRepository(prefs).carlaCardUserInfo()?.email
        binding.carlaCardAccountInfoView.userInfo = args.cardInfo
        binding.carlaCardAccountInfoView.vm = viewModel
        binding.carlaCardBalanceView.setUserInfo(args.cardInfo)
        val pendingBalance = args.cardInfo.pendingBalance
        // The negative marker shows only below zero, e.g. a balance of -5.0 shows it and 0.0 hides
        // it.
        binding.carlaCardBalanceView.cardBalanceNegative.visibility =
            if (args.cardInfo.balance.price >= 0.0) View.GONE else View.VISIBLE

        // Shown only when strictly positive, e.g. 12.5 produces "Pending Balance:" followed by the
        // localized price; 0.0 hides the line.
        if (pendingBalance.price > 0.0) {
            val priceText = "Pending Balance:${pendingBalance.formattedLocalizedPrice()}"
            binding.carlaCardBalanceView.pendingBalance.text = priceText
            binding.carlaCardBalanceView.pendingBalance.visibility = View.VISIBLE
        } else {
            binding.carlaCardBalanceView.pendingBalance.visibility = View.GONE
        }

        if (args.cardInfo.transactions.isNotEmpty()) {
            binding.transactions.visibility = View.VISIBLE
        } else {
            binding.emptyTransactionLayout.visibility = View.VISIBLE
        }
    }

    private fun setTransactionItemsToAdapter() {
        val transactions = args.cardInfo.transactions

        if (transactions.isNotEmpty()) {
            binding.transactions.adapter = TransactionAdapter(transactions)
        } else {
            binding.transactions.visibility = View.GONE
        }
    }

    /**
     * Reads the view model's current card info rather than args, so a refreshed value is what gets
     * passed on; nothing happens while it is null.
     */
    internal fun navigateToLoadPage() {
        val cardInfo = viewModel.userCardInfo.value
        if (cardInfo != null) {
            val action = CarlaCardHomeDirections
                .actionCarlaCardHomeToCarlaCardLoadAmountPage(
                    cardInfo
                )
            findNavController().navigate(action)
        }
    }

    /**
     * The refresh is requested only when stored user info has an email; otherwise the screen keeps
     * the argument data.
     */
    private fun updateUserCardInfo() {
        val userInfo = CarlaCareRepository(prefs).carlaCardUserInfo()

        val email = userInfo?.email
        if (email != null)
            viewModel.getUserCarlaCardInfo(EmailParams(email))
    }

    /**
     * Both branches use the same 400 ms for the arrow rotation and the expand or collapse, so the
     * two stay in step.
     */
    private fun accountDetailsVisibilityStateChange(state: Boolean) {
        if (state) {
            val v = binding.carlaCardAccountInfoView
            binding.carlaCardAccountInfoView.arrowIcon.animate().rotation(90f).setDuration(400).start()

            Collapsible.expand(v.cardHolderDetailsLayout, 400)

            // launchWhenCreated suspends the block whenever the lifecycle is below CREATED; after
            // expansion starts, the details layout is hidden for 100 ms and then shown again.
            lifecycleScope.launchWhenCreated {
                v.cardHolderDetailsLayout.visibility = View.GONE
                delay(100)
                v.cardHolderDetailsLayout.visibility = View.VISIBLE
            }

        } else {
            val v = binding.carlaCardAccountInfoView
            Collapsible.collapse(v.cardHolderDetailsLayout, 400)
            binding.carlaCardAccountInfoView.arrowIcon.animate().rotation(0f).setDuration(400).start()
        }
    }

    /**
     * A new dialog is built on every call and replaces the popup reference; got-it dismisses it
     * first and then runs progress.
     */
    private fun showFirstInfoPopup(titleText: String, contentText: Spanned, progress: () -> Unit) {
        val infoView = TransactionFirstInfoPopupsBinding.inflate(layoutInflater)

        popup = AlertDialog.Builder(requireContext())
            .setView(infoView.root).create()
        popup?.setCancelable(true)
        popup?.setCanceledOnTouchOutside(true)
        popup?.window?.let { DialogManager.configureWindow(it, 32f) }

        infoView.title.text = titleText
        infoView.content.text = contentText

        infoView.gotItButton.setOnClickListener {
            popup?.dismiss()
            progress()
        }
        popup?.show()
    }

    private fun showLoadSuccessPopup() {
        val v = LoadInfoResponsePopupBinding.inflate(layoutInflater)

        // Uses the platform AlertDialog; its window is configured only after show.
        val dialog = android.app.AlertDialog.Builder(requireContext()).setView(v.root).create()
        dialog.show()

        dialog.window?.let { DialogManager.configureWindow(it, 24f) }

        v.loadState = LoadResponseState.Success
        v.successText.text = TransactionTexts.getSuccessTopUpContentTexts()
        v.okButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Skips entirely when the fragment has no context, and returns when the flag is false; a null
     * flag still lets the popup run.
     */
    private fun popupFirstOpenPage() {
        context?.let {
            if (prefs.getFirstTransactionPageOpen() == false) return
            lifecycleScope.launchWhenCreated {
                // The flag is cleared only after the 4 s delay, so if the lifecycle ends first,
                // the coroutine is cancelled and the popup is tried again on the next open.
                delay(4000)
                prefs.setFirstTransactionPageOpen(false)
                val titleText = TransactionTexts.getFirstInfoTexts().first
                val contentText = HtmlManager.htmlToText(FRC.addFundsToYourCarlaCardPopupText)
                val finalContentText =
                    if (contentText.isNullOrEmpty()) TransactionTexts.getFirstInfoTexts().second else contentText

                showFirstInfoPopup(titleText, finalContentText) {
                    // Navigates only if this fragment is still the current destination; otherwise
                    // the popup is just dismissed.
                    if (findNavController().currentDestination?.id == R.id.carlaCardHomeFragment)
                        navigateToLoadPage()
                    else
                        popup?.dismiss()
                }
            }
        }
    }

    /**
     * After 2 s, a true flag shows the first-top-up popup once and then clears the flag; false or
     * null shows the generic success dialog instead.
     */
    private fun successPopupSuccessTopUp() {
        lifecycleScope.launchWhenCreated {
            delay(2000)
            val titleText = TransactionTexts.getSuccessFirstTopUpContentTexts().first
            val contentText = TransactionTexts.getSuccessFirstTopUpContentTexts().second

            if (prefs.getFirstTopUpSuccessPopup() == true) {
                showFirstInfoPopup(titleText, contentText) {}
                prefs.setFirstTopUpSuccessPopup(false)
            } else {
                showLoadSuccessPopup()
            }
        }
    }

    override fun onDestroy() {
        activity?.let { CarlaUtils.changeStatusBarColor(it, R.color.colorPrimary) }
        super.onDestroy()
    }
}
