/*
 * Lets a card holder choose or type a top-up amount and load it onto their card, or sends them to
 * link a bank account when the card is not connected. setup() wires click listeners, LiveData
 * observers and the initial view state, then starts a card lookup by the stored email, whose
 * isCardConnectedToBank result decides what the load button does. A transfer sets
 * isTransferRequested, and the next non-null userCardInfo then navigates to the card home screen
 * as a successful top-up. An error message clears that flag and shows a popup. While a transfer is
 * loading, the button is hidden and back navigation is disabled through the activity-scoped
 * MainViewModel.
 */
package com.garrodex.carlaandroid.ui.carla_card.card_transaction

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentCarlaCardLoadAmountPageBinding
import com.garrodex.carlaandroid.databinding.LoadInfoResponsePopupBinding
import com.garrodex.carlaandroid.databinding.TransactionFirstInfoPopupsBinding
import com.garrodex.carlaandroid.models.ErrorDisplayMessage
import com.garrodex.carlaandroid.models.LoadResponseState
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.ui.CarlaCardTransactionViewModelFactory
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.Collapsible
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.scrolling.ScrollToBottomOf
import kotlinx.coroutines.delay

class CarlaCardLoadAmountPage : Fragment() {



    private lateinit var binding: FragmentCarlaCardLoadAmountPageBinding
    private val args: CarlaCardLoadAmountPageArgs by navArgs()

    /**
     * Shared with the hosting activity; this page writes backDisabled on it.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * The factory reads args.cardInfo, so the navigation arguments must be present when the view
     * model is first touched in setObservers.
     */
    private val viewModel: CarlaCardTransactionViewModel by viewModels {CarlaCardTransactionViewModelFactory(args.cardInfo)}

    /**
     * Lazy because requireContext() only works once the fragment is attached.
     */
    private val prefs by lazy {
        Prefs(requireContext())
    }

    private val careManager by lazy {
        CarlaCareRepository(prefs = prefs)
    }

    private val fbAnalytics by lazy { Firebase.analytics }

    /**
     * Tri-state filled from the view model. true means the button loads funds, false means it
     * opens bank linking, and null (no answer yet) means it re-runs the lookup.
     */
    private var isCardConnectedToBank:Boolean? = null

    /**
     * True only between starting a transfer and its outcome. It lets the userCardInfo observer
     * tell a transfer result from a plain lookup, and it is cleared on error or before navigating.
     */
    private var isTransferRequested = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarlaCardLoadAmountPageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }


    override fun onResume() {
        super.onResume()

        activity?.let {
            CarlaUtils.changeStatusBarColor(
                activity = it,
                R.color.light_blue
            )
        }

    }

    /**
     * The lookup runs last, once the observers on viewLifecycleOwner are registered to receive
     * isCardConnectedToBank.
     */
    private fun setup() {

        setListeners()

        setObservers()

        setDefaultConfig()

        checkCardConnectToBank()
    }

    private fun setListeners() {

        binding.loadButton.setOnClickListener {


            if(isCardConnectedToBank == true) {

                fbAnalytics.logEvent("TransactionPageTopUp", null)

                try {
                    var loadingAmount =
                        binding.selectedAmountView.transferAmount.text.toString().replace("$", "")
                    if (loadingAmount.isNotEmpty() && loadingAmount.toDouble() >= 0.5) {
                        loadIntoCardTransfer(amount = loadingAmount.toDouble())
                    } else {
                        //wrong amount
                        showLoadErrorPopup(minimumAmountErrorMessageText().toString())
                    }
                } catch (e: Exception) {

                }
            }else if (isCardConnectedToBank == false){

                fbAnalytics.logEvent("TransactionPageAddFundsToConnectBank", null)

                findNavController().navigate(CarlaCardLoadAmountPageDirections.actionCarlaCardLoadAmountPageToManuelBankAccountConfirmFragment())

            }else if (isCardConnectedToBank == null){
                // A tap before the lookup has answered only restarts the lookup; nothing is loaded
                // or navigated.
                checkCardConnectToBank()
            }


        }


        binding.howMuchWouldYouLikeToAddText.setOnClickListener {
            val texts = TransactionTexts.getFirstInfoTexts()
            showFirstInfoPopup(titleText = texts.first, contentText = texts.second)
        }


        binding.selectedAmountView.transferAmount.setOnClickListener {

            ScrollToBottomOf.smoothScrollToBottomOf(
                binding.mainScroll,
                binding.mainLayout
            )

        }


    }

    private fun setObservers() {

        // Drives the expand/collapse of the account details; a null value is ignored.
        viewModel.showAccountDetails.observe(viewLifecycleOwner) {

            if (it != null) {
                accountInfoShowStateChange(it)
            }
        }

        viewModel.userCardInfo.observe(viewLifecycleOwner) {

            if (it != null && isTransferRequested) {
                isTransferRequested = false
                if (args.fromDeepLink){
                    fbAnalytics.logEvent("pushDeepLinkTopUpAction", null)
                }
                // A non-null card info that follows a requested transfer leaves this page for the
                // card home screen; a lookup result alone keeps the page open.
                navigateToCardHomePage(cardInfo = it, isFromTransfer = true)
            }
        }

        // setText synchronously triggers amountListener, which restyles all four preset buttons as
        // unselected. setSelectedAmount runs after it, so whatever it applies comes after that
        // reset.
        viewModel.selectedAmount.observe(viewLifecycleOwner) {
            binding.selectedAmountView.transferAmount.setText(it.amount)
            binding.selectedAmountView.setSelectedAmount(it)

        }

        // INVISIBLE keeps the button's layout space while the progress indicator shows. Back stays
        // disabled for as long as the transfer is loading.
        viewModel.isTransferredLoading.observe(viewLifecycleOwner) {

            mainViewModel.backDisabled.value = it

            if (it) {
                binding.transferProgress.visibility = View.VISIBLE
                binding.loadButton.visibility = View.INVISIBLE
            } else {
                binding.transferProgress.visibility = View.GONE
                binding.loadButton.visibility = View.VISIBLE
            }

        }

        // Clearing the flag here stops a later userCardInfo update from being treated as a
        // successful transfer.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                isTransferRequested = false
                showLoadErrorPopup(when (it) {
                    is ErrorDisplayMessage.StringRes -> getString(it.value)
                    is ErrorDisplayMessage.Text -> it.value
                })
            }
        }

        viewModel.isCardConnectedToBank.observe(viewLifecycleOwner){


            this.isCardConnectedToBank = it


        }
    }

    private fun setDefaultConfig() {

        // The top-up controls of the shared balance view are hidden on this page.
        binding.carlaCardBalanceView.topupCardText.visibility = View.GONE
        binding.carlaCardBalanceView.topupCardButton.visibility = View.GONE


        binding.loadButton.text = FRC.addFundsButtonText
        binding.viewModel = viewModel
        binding.carlaCardAccountInfoView.setUserInfo(args.cardInfo)
        binding.selectedAmountView.setVModel(viewModel)
        binding.carlaCardAccountInfoView.setVm(viewModel)
        binding.carlaCardAccountInfoView.cardHolderEmail.text = prefs.cardHolderInfo?.email
        binding.selectedAmountView.transferAmount.addTextChangedListener(amountListener)

        binding.carlaCardBalanceView.setUserInfo(args.cardInfo)

        // A balance of exactly 0 counts as non-negative and hides the negative indicator.
        if (args.cardInfo.balance.price >= 0){
            binding.carlaCardBalanceView.cardBalanceNegative.visibility = View.GONE
        }else{
            binding.carlaCardBalanceView.cardBalanceNegative.visibility = View.VISIBLE
        }

        // The pending line appears only for a pending balance above 0; zero or negative hides it.
        if(args.cardInfo.pendingBalance.price>0){
            binding.carlaCardBalanceView.pendingBalance.text = "Pending Balance:${CurrencyUtils.formattedLocalizedPrice(
                args.cardInfo.pendingBalance)}"
            binding.carlaCardBalanceView.pendingBalance.visibility = View.VISIBLE
        }else{
            binding.carlaCardBalanceView.pendingBalance.visibility = View.GONE
        }

    }

    /**
     * This builds its own CarlaCareRepository instead of using careManager. With no stored user or
     * email, no lookup starts, isCardConnectedToBank stays null, and each button tap lands back
     * here.
     */
    private fun checkCardConnectToBank(){

        val userInfo = CarlaCareRepository(prefs).carlaCardUserInfo()

        if (userInfo!=null){

            val email = userInfo.email
            if (email != null) {
                viewModel.getUserCarlaCardInfo(emailParams = EmailParams(email))
            }

        }

    }

    /**
     * The <br/> tags become line breaks, which survive the caller's toString() even though the
     * spans are dropped.
     */
    private fun minimumAmountErrorMessageText(): Spanned {
        return Html.fromHtml("Oops...<br/>Minimum top-up amount is<br/>$0.50", Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * The only caller passes true, so the home screen always receives topUpIsSuccess = true from
     * here.
     */
    private fun navigateToCardHomePage(cardInfo: CardInfo, isFromTransfer: Boolean) {

        findNavController().navigate(
            CarlaCardLoadAmountPageDirections.actionCarlaCardLoadAmountPageToCarlaCardHomeFragment2(
                cardInfo = cardInfo,
                topUpIsSuccess = isFromTransfer
            )
        )
    }

    private val amountListener = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Any edit, including one made by the selectedAmount observer or by this method's own
        // setText, resets every preset amount button to the unselected style.
        override fun afterTextChanged(s: Editable?) {

            ScrollToBottomOf.smoothScrollToBottomOf(
                binding.mainScroll,
                binding.mainLayout
            )

            binding.selectedAmountView.apply {
               listOf(amount100,
                    amount250,
                    amount350,
                    amount400).forEach {
                   it.setTextColor(resources.getColor(R.color.black))
                   it.setBackgroundResource(R.drawable.select_amount_unselect)
                   it.typeface = ResourcesCompat.getFont(requireContext(), R.font.quicksand_regular)
               }
            }



            val amount = binding.selectedAmountView.transferAmount.text.toString()

            if (amount.isNotEmpty()){
                // Typing "5" turns the field into "$5". That setText re-enters afterTextChanged,
                // but the text now contains "$", so the recursion stops after one level.
                if(!amount.contains("$")){
                    binding.selectedAmountView.transferAmount.setText("$$amount")
                }
            }

            // Puts the cursor back at the end, because setText resets the selection.
            binding.selectedAmountView.transferAmount.setSelection(binding.selectedAmountView.transferAmount.length())

        }

    }


    /**
     * The arrow rotates to 90° to open and back to 0° to close, over the same 400 ms as the expand
     * and collapse.
     */
    private fun accountInfoShowStateChange(show: Boolean) {
        if (show) {

            val view = binding.carlaCardAccountInfoView

            binding.carlaCardAccountInfoView.arrowIcon.animate().rotation(90f)
                .setDuration(400L)
                .start()

            Collapsible.expand(view.cardHolderDetailsLayout, 400)

            // After starting the expand, the coroutine hides the details layout, waits 100 ms and
            // shows it again, and only runs while the lifecycle is at least CREATED.
            lifecycleScope.launchWhenCreated {
                view.cardHolderDetailsLayout.visibility = View.GONE
                delay(100)
                view.cardHolderDetailsLayout.visibility = View.VISIBLE
            }

        } else {

            val view = binding.carlaCardAccountInfoView
            Collapsible.collapse(view.cardHolderDetailsLayout, 400)

            binding.carlaCardAccountInfoView.arrowIcon.animate().rotation(0f)
                .setDuration(400L)
                .start()

        }
    }

    /**
     * The dialog can be dismissed by back, by an outside touch or by its button.
     */
    private fun showFirstInfoPopup(titleText: String, contentText: Spanned?) {

        val firstInfoTransactionPopupsBinding =
            TransactionFirstInfoPopupsBinding.inflate(layoutInflater)

        val dialog =
            AlertDialog.Builder(requireContext()).setView(firstInfoTransactionPopupsBinding.root)
                .create()

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.let {
            DialogManager.configureWindow(
                window = it,
                32f
            )
        }

        firstInfoTransactionPopupsBinding.title.text = titleText
        firstInfoTransactionPopupsBinding.content.text = contentText
        firstInfoTransactionPopupsBinding.gotItButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Transfers the given amount onto the card of the stored Carla card user
     */
    private fun loadIntoCardTransfer(amount: Double) {

        // Uses the lazily created careManager. With no stored email, nothing is sent and
        // isTransferRequested stays false, so no loading state or navigation follows.
        val userInfo = careManager.carlaCardUserInfo()

        if (userInfo?.email != null) {
            isTransferRequested = true
            viewModel.transferCarlaCard(
                emailParams = EmailParams(email = userInfo.email!!),
                transferAmount = amount
            )
        }
    }

    /**
     * The dialog is built inside launchWhenCreated, so it waits until the lifecycle is at least
     * CREATED. The window is configured after show().
     */
    private fun showLoadErrorPopup(messageString: String) {

        lifecycleScope.launchWhenCreated {

            val dialogBinding =
                LoadInfoResponsePopupBinding.inflate(layoutInflater)

            val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()

            dialog.show()

            dialog.window?.let {
                DialogManager.configureWindow(
                    window = it,
                    135 / 5.625f
                )
            }

            // Selects the error presentation in the shared load-response layout, whose text field
            // is named successText.
            dialogBinding.loadState = LoadResponseState.Error

            dialogBinding.successText.text = messageString

            dialogBinding.okButton.setOnClickListener {
                dialog.dismiss()
            }


        }

    }

}
