/*
 * Shows the reservation's payment-card requirements and runs an optional survey popup on the
 * confirmation screen. onCreateView reads the reservation and product from the host activity,
 * fills the credit and debit lists, sets the remote-config cards and registers the ViewModel
 * observers. onViewCreated builds the survey adapter and then asks the ViewModel for survey
 * content, either at once or after the notification-permission popup is dismissed. A new question
 * arrives through surveyQuestion, surveyPopUp builds the dialog, and surveyCases wires its submit
 * button by question type. The adapter's SurveySelection callbacks fill answerSingle or
 * answerList, which the submit handlers read, send through saveSurveyAnswer and then reset.
 */
package com.garrodex.carlaandroid.ui.confirmation

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentRequirementsConfirmBinding
import com.garrodex.carlaandroid.databinding.ItemOfSurveyBinding
import com.garrodex.carlaandroid.databinding.PopupHearaboutSuccessBinding
import com.garrodex.carlaandroid.databinding.SurveyPopupBinding
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.models.ReservationResponse
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.survey_mvp2.QuestionType
import com.garrodex.carlaandroid.models.survey_mvp2.SurveySelection
import com.garrodex.carlaandroid.models.survey_mvp2.answer.AnswerChoice
import com.garrodex.carlaandroid.models.survey_mvp2.answer.AnswerSurvey
import com.garrodex.carlaandroid.models.survey_mvp2.answer.AnswerType
import com.garrodex.carlaandroid.models.survey_mvp2.answer.ChoiceType
import com.garrodex.carlaandroid.models.survey_mvp2.question.QuestionBody
import com.garrodex.carlaandroid.models.survey_mvp2.question.SurveyQuestion
import com.garrodex.carlaandroid.ui.activities.adapters.MyDocumentsAdapter
import com.garrodex.carlaandroid.ui.activities.adapters.SurveyAdapter
import com.garrodex.carlaandroid.utils.AlertDialogCustomBuilder
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.NotificationPermissionManager
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEvent
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener
import com.garrodex.carlaandroid.utils.scrolling.ScrollToBottomOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmRequirementsFragment : Fragment(), SurveySelection, KeyboardVisibilityEventListener {

    private lateinit var binding: FragmentRequirementsConfirmBinding
    /**
     * Cast on first access, so the host activity must be a ConfirmationActivity or this throws
     * ClassCastException.
     */
    private val confirmActivity by lazy { activity as ConfirmationActivity}
    private var resResponse: ReservationResponse? = null
    /**
     * Lazy because it needs a context; its first use is in the isSuccessful observer, after the
     * fragment is attached.
     */
    private val prefs by lazy { Prefs(requireContext()) }
    internal val viewModel: ConfirmRequirementsViewModel by viewModels()
    private lateinit var surveyAdapter: SurveyAdapter
    /**
     * Choices picked in a multi-choice question, toggled by multiSelection and cleared after a
     * successful submit.
     */
    private val answerList = arrayListOf<AnswerChoice>()
    /**
     * The last single-choice pick; each tap replaces it, and it is set back to null once an answer
     * is sent.
     */
    private var answerSingle: AnswerChoice? = null
    /**
     * The current survey dialog and its binding; each surveyPopUp call replaces both, and the
     * submit handlers and scroll helpers read them.
     */
    private var surveyDialog: AlertDialog? = null
    private var popupBinding: SurveyPopupBinding? = null
    private var carBundle: CarRentalProduct? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned before the setup calls below because every one of them reads it.
        val resView = FragmentRequirementsConfirmBinding.inflate(inflater,container,false)
        resResponse = confirmActivity.resResponse
        carBundle = confirmActivity.xo1Details?.product
        resView.reservation = resResponse?.reservation
        binding = resView


        setDocumentRequirements()
        setObservers()
        setRemoteConfigVariables()
        setListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback's Boolean picks the action: true hides the keyboard from the popup's
        // other-text field, false scrolls the popup content to the bottom. The adapter is built
        // before surveyGetContent runs, since the popup code uses this lateinit field.
        surveyAdapter = SurveyAdapter(arrayListOf(), false, null, this) {
            if (it) {
                KeyboardUtils.hideKeyboardFrom(requireContext(), popupBinding?.otherTextInput)
            } else {
                surveyPopupContentSlideToDown()
            }
        }
        // From API 33 notification permission is asked at runtime, so the survey fetch waits on
        // that flow; older versions fetch right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showNotificationPermission()
        } else viewModel.surveyGetContent()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun setRemoteConfigVariables(){
        // The under-age card needs both the remote flag and the product's
        // underAgeDiscountAvailable; a null extras chain counts as false through the == true
        // check.
        binding.underAgeDiscounded.setVisibility(if (FRC.shouldShowUnderAgeDiscountedCard && (confirmActivity.xo1Details?.product?.extras?.underAgeDiscountAvailable == true)) View.VISIBLE else View.GONE)
        // True only when the purchased ancillaries contain "SkipTheLine"; a missing reservation or
        // list gives false.
        val ancillariesPurchased = (resResponse?.reservation?.ancillariesPurchased)?.contains("SkipTheLine") ?: false
        binding.uploadDriverLicenceLayout.setVisibility(if (ancillariesPurchased) View.VISIBLE else View.GONE)
    }

    private fun setListeners(){
        binding.uploadDriverLicenceLayout.setOnClickListener {
            // Opens UploadDriverLicence with an empty tag; nothing happens if the fragment has no
            // activity.
            activity?.supportFragmentManager?.let { fragmentManager -> UploadDriverLicence().show(fragmentManager, "") }
        }
    }

    private fun surveyPopUp(survey: SurveyQuestion) {
        // Returns when the fragment is not attached, because the inflater and dialog builder need
        // a context.
        if (context == null) return
        // A new popup binding for each question; the submit handlers set later close over this
        // instance.
        popupBinding = SurveyPopupBinding.inflate(layoutInflater)
        popupBinding?.let { binding ->
            surveyDialog = context
                ?.let { AlertDialog.Builder(it).setView(binding.root).create() }

            // Touching outside does not close the dialog, so it ends through submit or skip.
            surveyDialog?.setCanceledOnTouchOutside(false)

            // Set KeyboardVisibilityEventListener
            val activity = requireActivity()
            // Registers this fragment for keyboard events, so onVisibilityChanged scrolls the
            // popup whenever the keyboard opens or closes.
            KeyboardVisibilityEvent.setEventListener(activity, this)

            // Configure dialog window and set soft input mode
            surveyDialog?.window?.let { DialogManager.configureWindow(it, 24f) }
            // Full screen height from system resources; the dialog decor gets 10% of it as top and
            // bottom padding, for example 240 px each on a 2400 px screen.
            val height = Resources.getSystem().displayMetrics.heightPixels
            // Shows the soft keyboard when the dialog window gets focus.
            surveyDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

            surveyDialog?.window?.decorView?.setPadding(0,(height*0.1).toInt(),0,(height*0.1).toInt())


            // Set view model and initial UI state
            binding.vm = viewModel
            // Hidden by default; fieldSelection shows it again for free-text questions.
            binding.otherTextCard.visibility = View.GONE

            // Set description and title
            survey.description?.let {
                binding.subtitleText.text = it
            }
            binding.howDidYouHear.text = survey.title

            // Configure skip button
            val skipSection = binding.skip
            // Only skippable questions show the skip button, which sends a SKIP answer.
            if (survey.skippable) {
                binding.skip.setOnClickListener { skip(survey.id) }
                skipSection.visibility = View.VISIBLE
            } else {
                skipSection.visibility = View.GONE
            }

            // Hide subtitle if description is empty
            binding.subtitleText.visibility = if (survey.description.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Handle different survey types
            surveyCases(survey, binding)
        }
    }


    private fun setObservers(){
        // Only a true value counts: the answered flag is saved and the success popup shown; false
        // or null do nothing.
        viewModel.isSuccessful.observe(viewLifecycleOwner) {
            if(it == true){
                prefs.setDidAnswerSurvey(true)
                successDialog()
            }
        }

        // A question opens the popup only when it is non-null and the remote flag for the
        // hear-about-us survey is on.
        viewModel.surveyQuestion.observe(viewLifecycleOwner) { surveyQuestion ->
            if (surveyQuestion != null && FRC.shouldShowHearAboutUs) {
                surveyPopUp(surveyQuestion)
            }
        }

        // The value is ignored; any change to the other text scrolls the popup down, as long as
        // its input field exists.
        viewModel.surveyOtherText.observe(viewLifecycleOwner) { _ ->
            // Keep the survey popup content scrolled to the bottom while the other text changes
            if (popupBinding?.otherTextInput != null) {
                surveyPopupContentSlideToDown()
            }
        }
    }


    /**
     * A brief confirmation with no buttons, closed by a coroutine one second after it is shown.
     */
    private fun successDialog() {
        val successPopup = PopupHearaboutSuccessBinding.inflate(layoutInflater)
        val customAlertDialog =
            context?.let { AlertDialog.Builder(it).setView(successPopup.root).create() }
        customAlertDialog?.window?.let { DialogManager.configureWindow(it, 24f) }
        customAlertDialog?.show()

        lifecycleScope.launch {
            delay(1000L)
            customAlertDialog?.dismiss()
        }
    }

    /**
     * Both lists follow the same scheme. The debit block sits inside the credit let, so it runs
     * only when credit requirements are non-null.
     */
    private fun setDocumentRequirements() {
        resResponse?.reservation?.paymentCardRequirements?.creditCard
        resResponse?.reservation?.paymentCardRequirements?.creditCard?.let { creditCard ->
            val creditCardAdapter = MyDocumentsAdapter(requireContext(), creditCard.toMutableList())
            binding.creditDocumentsList.setAdapter(creditCardAdapter)
            CarlaUtils.setListViewHeightBasedOnChildren(binding.creditDocumentsList)
            // Returning true consumes the click, so a group whose detail is null or empty does not
            // expand.
            binding.creditDocumentsList.setOnGroupClickListener { _, _, groupPosition, _ ->
                creditCard[groupPosition].detail.isNullOrEmpty()
            }
            // Base height is 150 px per group, and each expanded group adds 180. With three
            // groups, the base is 450, one expand gives 630, and a collapse returns it to 450 with
            // the counter back at 0.
            val creditCardGroupsSize = creditCard.size*150
            var creditListViewClicks = 0
            binding.creditScrollView.layoutParams.height = creditCardGroupsSize
            binding.creditDocumentsList.setOnGroupExpandListener {
                    creditListViewClicks++
                    binding.creditScrollView.layoutParams.height = creditCardGroupsSize + creditListViewClicks*180
            }
            binding.creditDocumentsList.setOnGroupCollapseListener {
                // The height is computed from the counter before the decrement, which equals base
                // plus the remaining expanded groups times 180.
                binding.creditScrollView.layoutParams.height = creditCardGroupsSize + creditListViewClicks*180 - 180
                creditListViewClicks--
            }

            resResponse?.reservation?.paymentCardRequirements?.debitCard
            resResponse?.reservation?.paymentCardRequirements?.debitCard?.let { debitCard ->
                val debitCardAdapter = MyDocumentsAdapter(requireContext(), debitCard.toMutableList())
                binding.debitDocumentsList.setAdapter(debitCardAdapter)
                CarlaUtils.setListViewHeightBasedOnChildren(binding.debitDocumentsList)

                binding.debitDocumentsList.setOnGroupClickListener{ _, _, groupPosition, _ ->
                    debitCard[groupPosition].detail.isNullOrEmpty()
                }
                // Same sizing rule as the credit list: 150 px per group, plus 180 for each
                // expanded group.
                val debitCardGroupsSize = debitCard.size*150
                var debitCardClicks = 0
                binding.debitScrollView.layoutParams.height = debitCardGroupsSize
                binding.debitDocumentsList.setOnGroupExpandListener {
                    debitCardClicks++
                    binding.debitScrollView.layoutParams.height = debitCardGroupsSize + debitCardClicks*180
                }
                binding.debitDocumentsList.setOnGroupCollapseListener {
                    binding.debitScrollView.layoutParams.height = debitCardGroupsSize + debitCardClicks*180 - 180
                    debitCardClicks--
                }
            }
        }
    }


    /**
     * Only FIELD, SINGLE_CHOICE and MULTI_CHOICE are handled; the dialog is shown only in their
     * setup functions, so any other type leaves it unshown.
     */
    private fun surveyCases(survey: SurveyQuestion, surveyPopupBinding: SurveyPopupBinding) {
        when (survey.type) {
            QuestionType.FIELD -> {
                fieldSelection(survey, surveyPopupBinding)
            }
            QuestionType.SINGLE_CHOICE -> {
                popupBinding?.let { popup ->
                    popup.otherTextCard.visibility = View.GONE
                    popup.submitButton.setOnClickListener {
                        // Set to true only when a choice exists and the dialog is present;
                        // otherwise the snackbar asks the user to pick one.
                        var isSavedAnswer = false
                        this.answerSingle?.let {
                            viewModel.saveSurveyAnswer(
                                toAnswerContent(
                                    it,
                                    survey
                                )
                            )
                            // Cleared so that submitting again without a new tap triggers the
                            // warning.
                            this.answerSingle = null
                            surveyDialog?.let { dialog ->
                                dialog.dismiss()
                                isSavedAnswer = true
                            }
                        }

                        if (!isSavedAnswer) {
                            // The warning goes into the fragment's main content, not into the
                            // popup.
                            DialogManager.warningSnackbar(
                                viewContainer = binding.mainContent,
                                warningMessage = R.string.please_select
                            )
                        }
                    }

                    setSingleChoiceSettings(survey, surveyPopupBinding)
                }
            }
            QuestionType.MULTI_CHOICE -> {
                popupBinding?.let { popup ->
                    popup.otherTextCard.visibility = View.GONE
                    popup.submitButton.setOnClickListener {
                        // Submits only when at least one choice is selected; otherwise it warns,
                        // passing 3000 as the snackbar's third argument.
                        if (answerList.isNotEmpty()) {
                            viewModel.saveSurveyAnswer(
                                toAnswerContent(
                                    answerList,
                                    survey
                                )
                            )
                            answerList.clear()
                            surveyDialog?.dismiss()
                        } else {
                            DialogManager.warningSnackbar(
                                viewContainer = binding.mainContent,
                                warningMessage = R.string.please_select,
                                3000
                            )
                        }
                    }
                    setMultiChoiceSettings(survey, surveyPopupBinding)
                }
            }

            else -> {}
        }
    }

    private fun setSingleChoiceSettings(
        survey: SurveyQuestion,
        surveyPopupBinding: SurveyPopupBinding
    ) {
        val questionBody = survey.body
        // Only a ChoiceList body fills the list; any other body shows nothing. The dialog is shown
        // before the adapter gets the choices, and false puts the adapter in single-choice mode.
        if (questionBody is QuestionBody.ChoiceList) {
            surveyPopupBinding.SurveyRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            surveyPopupBinding.SurveyRecyclerView.apply {
                adapter = surveyAdapter
            }
            surveyDialog?.show()
            surveyAdapter.updateSurvey(questionBody.choices, false, survey)

        }
    }

    private fun setMultiChoiceSettings(
        survey: SurveyQuestion,
        surveyPopupBinding: SurveyPopupBinding
    ) {
        val questionBody = survey.body
        if (questionBody is QuestionBody.ChoiceList) {
            surveyPopupBinding.SurveyRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            surveyPopupBinding.SurveyRecyclerView.apply {
                adapter = surveyAdapter
            }
            surveyDialog?.show()
            // True puts the adapter in multi-choice mode, so selections come back through
            // multiSelection.
            surveyAdapter.updateSurvey(questionBody.choices, true, survey)
        }
    }

    override fun singleSelection(
        questionId: String,
        answerType: QuestionType,
        selectionId: String,
        choiceType: ChoiceType,
        content: String?
    ) {
        // Each tap replaces the stored pick. Only the selection id, choice type and content are
        // kept.
        answerSingle = AnswerChoice(selectionId, choiceType, content)
    }

    override fun singleSelectionContentChange(selectionId: String, content: String?) {
        // Text edits count only for the currently selected choice; edits on other rows are
        // dropped.
        if(selectionId == answerSingle?.id) answerSingle?.content = content
    }

    override fun multiSelection(
        questionId: String,
        answerType: QuestionType,
        selectionId: String,
        choiceType: ChoiceType,
        content: String?,
        binding: ItemOfSurveyBinding
    ) {
        // Handle multi-selection event
        // If the selection already exists, remove it from the list and update UI accordingly
        // Otherwise, add it to the list and update UI
        // The content parameter represents the field input where an answer may be provided

        answerList.firstOrNull { item -> item.id == selectionId }
            ?.let {
                // The binding is the tapped row's item binding, so the card and radio button reset
                // here belong to that row, not the popup.
                answerList.remove(it)
                binding.otherTextCard.visibility = View.GONE
                binding.howDidYouHearAboutUsSelectableRadioButton.isChecked = false
            }
            ?: run {
                val answerChoice = AnswerChoice(selectionId, choiceType, content)
                // Only FIELDED choices reveal the row's text card; matching by id keeps each
                // choice in the list at most once.
                if (choiceType == ChoiceType.FIELDED) {
                    binding.otherTextCard.visibility = View.VISIBLE
                }
                answerList.add(answerChoice)
            }
    }

    override fun multiSelectionContentChanged(selectionId: String, content: String?) {
        // Updates the content of a selected choice; text typed for an unselected choice is
        // ignored.
        answerList.firstOrNull { s -> s.id == selectionId }
            ?.also { s -> s.content = content }
    }

    override fun fieldSelection(survey: SurveyQuestion, surveyBinding: SurveyPopupBinding) {
        // Acts only on Field bodies. The popup's own text card is shown with the body's
        // placeholder as hint.
        if (survey.body is QuestionBody.Field) {
            surveyDialog?.show()
            popupBinding?.let { bindingPopup ->
                bindingPopup.otherTextCard.visibility = View.VISIBLE
                bindingPopup.otherTextInput.hint = (survey.body as QuestionBody.Field).placeholder
                bindingPopup.submitButton.setOnClickListener {
                    // The input text is sent as typed, even when it is empty, and the dialog then
                    // closes.
                    val answerType =
                        AnswerType(QuestionType.FIELD, null, null, bindingPopup.otherTextInput.text.toString())
                    viewModel.saveSurveyAnswer(AnswerSurvey(survey.id, answerType))
                    surveyDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Sends a SKIP answer with no choice, list or text, then closes the popup.
     */
    override fun skip(id: String) {
        viewModel.saveSurveyAnswer(
            AnswerSurvey(
                id, AnswerType(
                    QuestionType.SKIP, null, null,
                    null
                )
            )
        )
        surveyDialog?.dismiss()
    }

    /**
     * This function takes a list of `AnswerChoice` objects and a `SurveyQuestion` object, and returns an `AnswerSurvey` object that contains the
     * `SurveyQuestion` ID, the question type (`QuestionType.MULTI_CHOICE`), the list of `AnswerChoice` objects, and no field text (`null`).
     */
    private fun toAnswerContent(answers: ArrayList<AnswerChoice>, surveyQuestion: SurveyQuestion) =
        AnswerSurvey(
            surveyQuestion.id,
            AnswerType(QuestionType.MULTI_CHOICE, null, answers, null)
        )

    /**
     * This function takes an `AnswerChoice` object and a `SurveyQuestion` object, and returns an `AnswerSurvey` object that contains the
     * `SurveyQuestion` ID, the question type (`QuestionType.SINGLE_CHOICE`), the `AnswerChoice` object, and no field text (`null`).
     */
    private fun toAnswerContent(answer: AnswerChoice, surveyQuestion: SurveyQuestion) =
        AnswerSurvey(
            surveyQuestion.id,
            AnswerType(QuestionType.SINGLE_CHOICE, answer, null, null)
        )

    private fun surveyPopupContentSlideToDown() {
        popupBinding?.mainScroll?.let {
            // Smoothly scrolls the popup's main scroll view to its bottom over 200 ms; it does
            // nothing if there is no popup.
            ScrollToBottomOf.smoothScrollToBottomOf(it, it, 200L)
        }
    }

    override fun onVisibilityChanged(isOpen: Boolean) {
        surveyPopupContentSlideToDown()
    }

    /**
     * With permission granted the survey is fetched at once. Otherwise the popup appears after a
     * two-second wait and is built on the main thread, and the survey is fetched only when it is
     * dismissed, so the two dialogs never overlap.
     */
    private fun showNotificationPermission() {
        if (NotificationPermissionManager.hasNotificationPermission(requireContext())) viewModel.surveyGetContent()
        else {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    delay(2000L)
                    withContext(Dispatchers.Main) {
                        val mAlertFields = CustomAlertFields(R.drawable.notifications_image, getString(R.string.stay_updated), getString(R.string.allow_confirm_reservation_notification), getString(R.string.go_to_settings), null)
                        val customAlertDialog = AlertDialogCustomBuilder.showNotificationPermissionPopup(requireContext(), layoutInflater, mAlertFields, requireActivity())

                        customAlertDialog.setOnDismissListener { viewModel.surveyGetContent() }
                        customAlertDialog.show()
                    }
                }
            }
        }
    }
}
