/*
 * Runs a page that first presents the card offer, then collects the applicant's details and
 * submits them to create an account. One fragment class serves both steps, switching on the
 * navigation mode: Apply mode shows the offer and, on accept, re-opens this same destination in
 * Form mode. In Form mode, the confirm button validates the inputs through ValidateFormFields,
 * requires a birth date from the date picker, and passes the built parameters to
 * ApplyCardViewModel. The fragment reacts only through LiveData observers, which navigate onward
 * or show an error and then clear the value they handled. The "no" path stores CarlaCare progress
 * through CarlaCareRepository before leaving for the post-cancel graph.
 */
package com.garrodex.carlaandroid.ui.carla_card

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CarlaCardFormInputsLayoutBinding
import com.garrodex.carlaandroid.databinding.FragmentApplyCardBinding
import com.garrodex.carlaandroid.models.CardApplyPageFrom
import com.garrodex.carlaandroid.models.carla_card.CarlaCardCreationParams
import com.garrodex.carlaandroid.models.carla_card.CarlaCardPageMode
import com.garrodex.carlaandroid.models.carla_card.ValidateFormFields
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.BankAccountStatus
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.BirthDateParams
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.InfoBagItem
import com.garrodex.carlaandroid.models.post_cancel.PCContentArgs
import com.garrodex.carlaandroid.models.post_cancel.PCParamValue
import com.garrodex.carlaandroid.ui.ApplyCarlaCardViewModelFactory
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareContent
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.ui.carla_care.adapters.InfoBagChildItemAdapter
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.Collapsible
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.SentryLogger
import com.seatgeek.placesautocomplete.DetailsCallback
import com.seatgeek.placesautocomplete.model.AddressComponentType
import com.seatgeek.placesautocomplete.model.PlaceDetails
import io.sentry.SentryLevel
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

class ApplyCardFragment : Fragment() {

    private var _binding: FragmentApplyCardBinding? = null // This property is only valid between onCreateView and onDestroyView.
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view callbacks and
     * observers tied to viewLifecycleOwner may use it.
     */
    private val binding get() = _binding!!
    private val args: ApplyCardFragmentArgs by navArgs()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * The factory receives the navigation arguments and a new CarlaCardRepository, so the view
     * model is built from the same mode, email and reservation values as the page.
     */
    private val viewModel: ApplyCardViewModel by viewModels { ApplyCarlaCardViewModelFactory(args,CarlaCardRepository()) }
    private lateinit var datePickerDialog: DatePickerDialog
    private val fbAnalytics by lazy { Firebase.analytics }
    private lateinit var formFieldsValidity: ValidateFormFields
    /**
     * Set only by the date picker callback; createAccount refuses to submit while it is null.
     */
    private var birthday: BirthDateParams? = null
    /**
     * Filled by the userCardInfo observer and read on the apply click to choose between the
     * bank-account pages and the form.
     */
    private var userCarlaCardInfo: CardInfo? = null
    private val prefs : Prefs by lazy { Prefs(requireContext()) }
    private val carlaCareManager : CarlaCareRepository by lazy { CarlaCareRepository(prefs) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setup order matters here: the binding must exist before every step below, and
        // setObservers runs last so it sees the already configured views.
        _binding = FragmentApplyCardBinding.inflate(inflater, container, false)
        activity?.let { CarlaUtils.changeStatusBarColor(it, R.color.light_blue) }
        // Existing card info is requested only in Apply mode; in Form mode this fragment does not
        // request it, so userCarlaCardInfo stays null unless the observer delivers a value.
        if (args.mode == CarlaCardPageMode.Apply){
            carlaCardInfo()
        }
        configurePage()
        validateFormFields()
        setListeners()
        setAdapter()
        initDatePicker()
        setAddressDetails(binding.cardCredentialsCardView)

        setObservers()
        return binding.root
    }

    private fun carlaCardInfo() {
        // Nothing is requested when no card holder email is stored in prefs.
        prefs.cardHolderInfo?.email?.let { viewModel.getCardInfo(EmailParams(it)) }
    }

    private fun getClickedNoApplyContentDetails() {
        val  questionId = carlaCareManager.getCarlaCareFlowQuestionId()
        val lastAnswerAptRentalId = carlaCareManager.getCarlaCareLastAnswer()
        // The "no" answer is sent only when a stored last answer with content, a flow question id
        // and pcParams from navigation are all present; otherwise the click does nothing beyond
        // what its caller does.
        if (
            lastAnswerAptRentalId?.content != null
            && questionId != null
            && args.pcParams != null
            ) {
            val pcContentArgs =  PCContentArgs(
                caseId = args.caseNumber,
                answeredQuestionId = questionId,
                value = PCParamValue.PCChoiceParamValue(chosenOptionId = 1L)
            )
            viewModel.clickedNoApplyDetails(pcContentArgs)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment does not hold onto views after they are
        // destroyed.
        _binding = null
    }


    private fun validateFormFields() {
        with(binding) {
            // Built from the form card and the scroll view; createAccount relies on this being
            // initialised before any confirm click.
            formFieldsValidity = ValidateFormFields(
                cardCredentialsCardView,
                applyCardScroll
            )
        }
    }


    private fun configurePage() {
        with(binding) {
            attentionText.text = FRC.carlaCardIssueOneOfOurSecured
            detailsText.text = FRC.carlaCardYouWillGetText
            noButtonText.text = FRC.applyCardNegativeText
            actionButton.text = FRC.applyCardPositiveText
            // The SSN watcher is attached in both modes, although the credentials card is made
            // visible only in Form mode.
            cardCredentialsCardView.socialSecurityText.addTextChangedListener(ssnNumberEditTextWatcher)
            when (args.mode) {
                CarlaCardPageMode.Apply -> {
                    fbAnalytics.logEvent("CarlaCardInfoPageSeen", null)
                    moreOrLessButton.visibility = View.GONE
                    // Apply mode shows the details fully expanded and hides the toggle; Form mode
                    // starts collapsed and lets the user open it.
                    Collapsible.expand(detailsCardLayout, 300)
                }
                CarlaCardPageMode.Form -> {
                    moreOrLessButton.visibility = View.VISIBLE
                    Collapsible.collapse(detailsCardLayout, 300)
                    title.visibility = View.GONE
                    noButton.visibility = View.GONE
                    actionButton.text = "Confirm"
                    cardCredentialsLayout.visibility = View.VISIBLE
                    infoBoxLayout.visibility = View.VISIBLE
                    // When no email came through navigation, the email stored with the CarlaCare
                    // content is shown instead, which may be null.
                    cardCredentialsCardView.emailPlaceHolder.text = args.email.ifEmpty {
                        CarlaCareRepository(prefs).carlaCardCarlaCareContent()?.email
                    }
                }
                else -> {}
            }
        }
    }

    private fun setListeners() {
        with(binding){
            applyCardButton.setOnClickListener{
                // A user whose bank account is not connected skips the mode logic entirely; the
                // remote flag picks the manual-entry page or the account-connection page.
                if (
                    userCarlaCardInfo?.bankAccountStatus == BankAccountStatus.NOT_CONNECTED
                ){
                    val showManuelConnectBankAccount = FRC.shouldShowManuelConnectBankAccount
                    if (showManuelConnectBankAccount){
                        navigateToConnectManuelBankPage()
                    }else if(showManuelConnectBankAccount.not()){
                        navigateToConnectBankAccount()
                    }
                    return@setOnClickListener
                }
                when (args.mode) {
                    CarlaCardPageMode.Apply -> {
                        fbAnalytics.logEvent("CarlaCardApplyButtonClicked", null)
                        // A user with existing card info goes straight to bank connection;
                        // otherwise this destination is reopened in Form mode with the same
                        // reservation, pcParams and case number.
                        if (userCarlaCardInfo != null){
                            navigateToConnectBankAccount()
                        }else {
                            findNavController().navigate(
                                ApplyCardFragmentDirections.actionApplyCardFragmentSelf(
                                    CarlaCardPageMode.Form, args.reservationId, args.pcParams, args.caseNumber,
                                    CardApplyPageFrom.CareFlow
                                )
                            )
                        }
                    }
                    CarlaCardPageMode.Form -> {
                        fbAnalytics.logEvent("CarlaCardFormConfirmClicked", null)
                        // saveCardNameHolder runs right after createAccount on every confirm
                        // click, whether or not createAccount returned early.
                        createAccount()
                        saveCardNameHolder()
                    }
                    else -> {}
                }
            }

            noButton.setOnClickListener {
                fbAnalytics.logEvent("CarlaCardNoButtonInApplyPage", null)
                // From onboarding the user just goes home; from the care flow the "no" choice is
                // sent before deleteCarlaCardLastAnswer runs.
                if (args.fromPage == CardApplyPageFrom.OnBoarding){
                    val action = ApplyCardFragmentDirections.actionApplyCardFragmentToHomePage()
                    findNavController().navigate(action)
                }else{
                    getClickedNoApplyContentDetails()
                    carlaCareManager.deleteCarlaCardLastAnswer()
                }
            }

            // The flag lives in this method's closure, so it resets to false every time the view
            // is recreated.
            var isExpanded = false
            moreOrLessButton.setOnClickListener {
                // The flag flips before it is tested, so the first click takes the collapse branch
                // and the next takes the expand branch, alternating after that.
                isExpanded = !isExpanded
                fbAnalytics.logEvent("CarlaCardExpandButtonClicked", null)
                if (!isExpanded) {
                    Collapsible.expand(detailsCardLayout, 400)
                    buttonText.text = resources.getString(R.string.less)
                    arrowIcon.rotation = 180F
                } else {
                    Collapsible.collapse(detailsCardLayout, 400)
                    buttonText.text = resources.getString(R.string.more)
                    arrowIcon.rotation = 0F

                }
            }

            cardCredentialsCardView.birthDateText.setOnClickListener {
                datePickerDialog.show()
            }

            backIcon.setOnClickListener { activity?.onBackPressed() }

            goReservationButton.setOnClickListener {
                // The action is defined from applyCardFragment; when another destination is
                // already current, for example after a quick second tap, the click is ignored.
                if (findNavController().currentDestination?.id != R.id.applyCardFragment) return@setOnClickListener
                val action = ApplyCardFragmentDirections.actionApplyCardFragmentToReservations()
                findNavController().navigate(action)
            }

        }
    }

    private fun saveCardNameHolder(){
        with(binding.cardCredentialsCardView){
            // First and last names are each trimmed and joined with one space.
            val fullName = this.firstNameText.text.toString().trim() + " " + lastNameText.text.toString().trim()
            prefs.cardNameHolder = fullName
        }
    }

    private fun setAdapter() {
        val adapter = InfoBagChildItemAdapter(generateListOfInfoItems())
        binding.detailsCardView.recyclerView.adapter = adapter
        binding.detailsCardView.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    private fun initDatePicker() {
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                val date = makeDateString(day, month, year)
                binding.cardCredentialsCardView.birthDateText.setText(date)
                // The month is stored as the picker delivers it, zero-based, so a date in January
                // is saved with month 0.
                birthday = BirthDateParams(
                    year = year,
                    day = day,
                    month = month
                )
            }

        // The picker opens on today's date.
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        // Calendar months are zero-based
        val month =
            cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        datePickerDialog = DatePickerDialog(
            requireContext(),
            DatePickerDialog.THEME_HOLO_LIGHT,
            dateSetListener,
            year,
            month,
            day
        )
        // Blocks any birth date after the current moment.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
    }

    private fun makeDateString(day: Int, month: Int, year: Int): String {
        // Uses the device locale's short date style; year 1990, month 0, day 15 is January 15,
        // 1990, shown as 1/15/90 in a US English locale.
        var format = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        val cal = Calendar.getInstance()
        // Calendar.set takes the same zero-based month the picker supplies, so no adjustment is
        // needed.
        cal.set(year, month, day)
        return format.format(cal.time)
    }

    private fun generateListOfInfoItems(): List<InfoBagItem> {
        val checkmarkImageUrl = "https://assets.example/checkmark.png"
        // mapOf keeps insertion order, so the rows appear in this order; duplicate texts would
        // collapse into one row because they are map keys.
        return mapOf(
            "A secure credit card by Visa." to checkmarkImageUrl,
            "No hidden or annual fees." to checkmarkImageUrl,
            "Apply with a simple form." to checkmarkImageUrl,
            "Have it shipped to your address." to checkmarkImageUrl,
            "No-hassle pick up!" to checkmarkImageUrl,
            "You can use the card later for any purpose!" to checkmarkImageUrl
        ).map { InfoBagItem(it.key, it.value) }
    }

    private fun createAccount() {
        // Validation comes first; a missing birth date then reopens the picker instead of
        // submitting.
        if (!formFieldsValidity.isFieldsValid()) return
        if (birthday == null) {
            datePickerDialog.show()
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        binding.actionButton.visibility = View.GONE
        // The stored CarlaCare email takes priority over the navigation email.
        val selectedEmail  = carlaCareManager.carlaCardCarlaCareContent()?.email ?: args.email
        // A reservation id of 0 means no reservation and is sent as null.
        val reservationId = if (args.reservationId == 0L) null else args.reservationId
        // birthday was checked above, so this let always runs, and getFormCredentials builds the
        // request from the form fields.
        var creationParam : CarlaCardCreationParams? = birthday?.let {
            formFieldsValidity.getFormCredentials(
                reservationId = reservationId,
                email = selectedEmail,
                birthDateParams = it
            )
        }
        creationParam?.apply {
            viewModel.createCarlaCardAccount(this, prefs, selectedEmail)
        }

    }

    private fun setObservers() {
        viewModel.isApplying.observe(viewLifecycleOwner) {
            // Shares the in-progress state with the activity's view model so back navigation can
            // be disabled while an application is running.
            mainViewModel.backDisabled.value = it
        }

        viewModel.accountId.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            binding.progressBar.visibility = View.GONE
            binding.actionButton.visibility = View.VISIBLE
            navigateToConnectBankAccount()
            // LiveData replays its last value to new observers, so clearing it stops the
            // navigation from firing again when the view is recreated.
            viewModel.accountId.value = null
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            binding.progressBar.visibility = View.GONE
            binding.actionButton.visibility = View.VISIBLE
            // Restores the button before showing the message, letting the user retry; the value is
            // then cleared for the same replay reason.
            DialogManager.warningSnackbar(binding.applyCardScroll, it)
            viewModel.errorMessage.value = null
        }


        viewModel.userCardInfo.observe(viewLifecycleOwner){
            userCarlaCardInfo = it

        }
        viewModel.carlaCardClickedNoContent.observe(viewLifecycleOwner){ pcParams ->
            if (pcParams == null) return@observe
            // The bundle keys must match the argument names of the post-cancel destination; the
            // next button is hidden and the tree runs in CarlaCare mode.
            val bundle = bundleOf(
                "pcParams" to pcParams,
                "caseNumber" to args.caseNumber,
                "reservationId" to args.reservationId,
                "showNextButton" to false,
                "guidedTreeMode" to GuidedTreeMode.CARLA_CARE
            )

            // With no pcParams from navigation, progress is not stored, but navigation still
            // happens.
            args.pcParams?.apply {
                val pcContentArgs = PCContentArgs(
                    caseId = args.caseNumber,
                    answeredQuestionId = this.questionId,
                    value = null
                )

                // The last answer is recorded with no chosen value, against the current question,
                // carrying the progress returned in the reply.
                val carlaCareContent =  CarlaCareContent(
                    content = mapOf("value" to pcContentArgs),
                    caseNumber = pcContentArgs.caseId,
                    resId =  args.reservationId,
                    progress =  pcParams.progress,
                    progressText =  pcParams.progressText
                )
                val carlaCareProgressTxt = pcParams.progressText
                carlaCareManager.updateCarlaCareLastAnswer(carlaCareContent, pcParams.progress, carlaCareProgressTxt)
                carlaCareManager.deleteCarlaCardLastAnswer()
            }
            navigateToCarlaCareOptions(bundle)
            // Cleared again after navigateToCarlaCareOptions has already reset it, so the event is
            // consumed on this path either way.
            viewModel.carlaCardClickedNoContent.value = null
        }

    }

    private fun navigateToCarlaCareOptions(args: Bundle) {
        val navUri = com.garrodex.carlaandroid.R.id.navPostCancel
        // Navigates by the graph id rather than by a generated action, passing the hand-built
        // bundle as its arguments.
        findNavController().navigate( navUri, args)
        viewModel.carlaCardClickedNoContent.value = null
    }

    private fun navigateToConnectBankAccount() {
        // No argument is passed to the connection page.
        findNavController().navigate(
            ApplyCardFragmentDirections.actionApplyCardFragmentToConnectBankAccountFragment(
                null
            )
        )
    }

    private fun navigateToConnectManuelBankPage() {
        // Opens the manual bank-account confirmation page with its flag argument set to false.
        val action = ApplyCardFragmentDirections.actionApplyCardFragmentToManuelBankAccountConfirmFragment(false)
        findNavController().navigate(action)
    }

    /**
     * The parameter shadows the fragment's binding, so every view used here comes from the form
     * inputs layout.
     */
    private fun setAddressDetails(binding: CarlaCardFormInputsLayoutBinding) {
        binding.streetText.setOnPlaceSelectedListener{ place ->
            binding.streetText.setText(place.description.split(",").firstOrNull())
            binding.streetText.getDetailsFor(place, object: DetailsCallback {
                override fun onSuccess(details: PlaceDetails?) {
                    var state = ""
                    var city =""
                    // The ZIP field is filled as soon as a postal code component is found; state
                    // and city are collected for the combined field below.
                    details?.address_components?.forEach {
                        if (it?.types?.contains(AddressComponentType.ADMINISTRATIVE_AREA_LEVEL_1) == true){
                            // The state uses the short name of the first-level administrative
                            // area, while the city uses the long name of the locality.
                            state = it.short_name
                        }
                        if (it?.types?.contains(AddressComponentType.POSTAL_CODE) == true){
                            binding.zipCodeText.setText(it.long_name)
                        }
                        if (it?.types?.contains(AddressComponentType.LOCALITY) == true){
                            city = it.long_name

                        }
                    }
                    // The combined field is written as city/state only when both parts were found;
                    // otherwise it keeps its previous text.
                    if( state.isNotEmpty() && city.isNotEmpty() ) binding.cityStateText.setText("$city/$state")
                }

                override fun onFailure(throwable: Throwable?) {
                   // Lookup failures are only logged at INFO level, leaving the fields as they
                   // were.
                   SentryLogger.logError("OnPlaceSelectedListener Failed",throwable,SentryLevel.INFO)
                }

            })
        }
    }

    private val ssnNumberEditTextWatcher: TextWatcher = object :
        TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val text = binding.cardCredentialsCardView.socialSecurityText.getText()
            // Hyphens are stripped so the digits can be regrouped from scratch on each change.
            val textString = text.toString().replace("-", "")

            // Keeps the cursor at the end; on the re-entrant call caused by setText below, this
            // places it after the formatted text.
            binding.cardCredentialsCardView.socialSecurityText.setSelection((text ?: "").length)
            // setText below triggers this watcher again; the false flag makes that nested call
            // just set the flag back to true and return, so formatting happens once per user edit.
            // The very first change after the page opens is also left unformatted.
            if (!isSsnNumberEdited) {
                isSsnNumberEdited = true
                return
            }
            var str = ""
            for (i in 0 until textString.length) {
                val ch = textString[i]
                when (i) {
                    // A hyphen goes before the digits at index 3 and 5, so 123456789 becomes
                    // 123-45-6789.
                    3, 5 -> str = "$str-$ch"
                    else -> str += ch
                }
            }
            isSsnNumberEdited = false
            binding.cardCredentialsCardView.socialSecurityText.setText(str)
        }

        override fun afterTextChanged(p0: Editable?) {}
    }
    /**
     * Declared after the watcher, but it is only read when text changes, by which time it is
     * initialised.
     */
    private var isSsnNumberEdited = false

}
