/*
 * Shows one page of a guided question tree, in either the post-cancellation or the care flow, and
 * routes the user to the page that follows. configurePage builds the page from the navigation
 * arguments as a choice list, a choice list with a price breakdown and tip note, or a form. When a
 * choice is tapped, onChoiceClicked records the answer through CarlaCareRepository, keeps the
 * content args on the view model and asks it for the next page. The observer on nextPagePCParams
 * then picks a destination from that page's type. A non-null errorMessage shows as a snackbar.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentPostCancelBinding
import com.garrodex.carlaandroid.databinding.PaymentDetailItemBinding
import com.garrodex.carlaandroid.models.CardApplyPageFrom
import com.garrodex.carlaandroid.models.PriceBreakdown
import com.garrodex.carlaandroid.models.PriceItem
import com.garrodex.carlaandroid.models.carla_card.CarlaCardPageMode
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.CancellationOption
import com.garrodex.carlaandroid.models.post_cancel.PCContentArgs
import com.garrodex.carlaandroid.models.post_cancel.PCPageType
import com.garrodex.carlaandroid.models.post_cancel.PCParamValue
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import com.garrodex.carlaandroid.ui.PostCancelViewModelFactory
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareContent
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.ui.post_cancel.adapters.OptionChoicesAdapter
import com.garrodex.carlaandroid.ui.post_cancel.adapters.OptionFormFieldsAdapter
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.HtmlManager
import com.garrodex.carlaandroid.utils.Prefs

/**
 * Implements the choice listener so that OptionChoicesAdapter can report taps back to
 * onChoiceClicked.
 */
class PostCancelFragment : Fragment(), OptionChoicesAdapter.OnChoiceClickedListener {

    private val mainViewModel: MainViewModel by activityViewModels()

    private val args: PostCancelFragmentArgs by navArgs()
    /**
     * The factory builds the view model from this page's navigation arguments and the
     * activity-scoped MainViewModel, so each fragment instance gets its own view model.
     */
    private val viewModel: PostCancelViewModel by viewModels {
        PostCancelViewModelFactory(args, mainViewModel)
    }
    /**
     * Lazy because requireContext only works once the fragment is attached; the first access must
     * come after that.
     */
    private val prefs by lazy { Prefs(requireContext()) }

    /**
     * Also lazy, so the first use of the repository creates prefs as well.
     */
    private val carlaCareManager by lazy { CarlaCareRepository(prefs) }
    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPostCancelBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view model and the view lifecycle owner lets LiveData bound in
        // the layout update while the view exists.
        binding = FragmentPostCancelBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        viewModel.errorMessage.value = null
        activity?.let { CarlaUtils.changeNavigationBarColor(it, R.color.newColorPrimary) }
        // Observers and page setup run only after binding is assigned, because both read it.
        return binding.root.apply {
            setObservers()
            configurePage()
        }
    }

    private fun setObservers() {
        viewModel.nextPagePCParams.observe(viewLifecycleOwner) { nextPagePCParams ->

            nextPagePCParams ?: return@observe
            // The value is cleared at once because LiveData hands its last value to a new
            // observer. Without this, rebuilding the view would navigate to the same page again.
            viewModel.nextPagePCParams.value = null

            when (nextPagePCParams.type) {
                PCPageType.ChoiceWithPriceBreakdown ->
                    navigateToPostCancellation(true, nextPagePCParams, args.guidedTreeMode)

                // UploadDocument and UploadAndCheckbox lead to the same document upload
                // destination with identical arguments.
                PCPageType.UploadDocument ->
                    findNavController().navigate(
                        PostCancelFragmentDirections.toDocumentUpload(
                            nextPagePCParams,
                            args.caseNumber,
                            args.reservationId,
                            false,
                            args.guidedTreeMode
                        )
                    )

                PCPageType.UploadAndCheckbox ->
                    findNavController().navigate(
                        PostCancelFragmentDirections.toDocumentUpload(
                            nextPagePCParams,
                            args.caseNumber,
                            args.reservationId,
                            false,
                            args.guidedTreeMode
                        )
                    )

                PCPageType.PomSuccess ->
                    findNavController().navigate(
                        PostCancelFragmentDirections.toPomComplated(
                            nextPagePCParams
                        )
                    )

                PCPageType.Info_Note -> {

                    // Navigating by an action that the current destination lacks throws, so the
                    // info page opens only while this fragment is still the current destination.
                    if (findNavController().currentDestination?.id == R.id.navPostCancel) {
                        findNavController().navigate(
                            PostCancelFragmentDirections.actionNavPostCancelToNavInfoBagFragment(
                                nextPagePCParams,
                                args.caseNumber,
                                args.reservationId
                            )
                        )
                    } else {
                        return@observe
                    }

                }

                // Opens the card apply page in Apply mode. The bundle keys must match the argument
                // names of that destination.
                PCPageType.Button -> {
                    val currentPageParams = viewModel.pcParams
                    val bundle = bundleOf(
                        "mode" to CarlaCardPageMode.Apply,
                        "reservationId" to args.reservationId,
                        "pcParams" to nextPagePCParams,
                        "caseNumber" to args.caseNumber,
                        "fromPage" to CardApplyPageFrom.CareFlow,
                    )
                    // This is the question id of the page being left, not of nextPagePCParams.
                    val carlaCardQuestionId = currentPageParams.questionId

                    // pcContentArgs is set only in onChoiceClicked, so the step is saved only if a
                    // choice was made on this page first.
                    viewModel.pcContentArgs?.let {
                        saveLastStepButton(
                            it,
                            viewModel.pcParams,
                            carlaCardQuestionId
                        )
                    }
                    findNavController().navigate(
                        R.id.action_navPostCancel_to_carla_card,
                        bundle
                    )
                }

                // No navigation happens here; the view model fetches a PDF URL for the next page
                // and gets the root view to work with.
                PCPageType.SignedForm -> {
                    viewModel.fetchPdfUrl(
                        binding.root,
                        nextPagePCParams
                    )
                }

                else -> {

                    // Any other page type reuses this fragment. The post-cancellation flow shows
                    // the next button, the care flow hides it, and any other mode does nothing.
                    when (args.guidedTreeMode) {
                        GuidedTreeMode.POST_CANCEL -> navigateToPostCancellation(
                            showNextButton = true,
                            nextPagePCParams = nextPagePCParams,
                            guidedTreeMode = args.guidedTreeMode
                        )
                        GuidedTreeMode.CARLA_CARE -> navigateToPostCancellation(
                            showNextButton = false,
                            nextPagePCParams = nextPagePCParams,
                            guidedTreeMode = args.guidedTreeMode
                        )
                        else -> {return@observe}
                    }

                }
            }
        }

        // A null value means there is no error. onCreateView sets it to null so that rebuilding
        // the view does not show a snackbar.
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            error ?: return@observe
            error.let {
                // The snackbar is anchored on the page's scroll view.
                DialogManager.warningSnackbar(binding.hotelDetailsScroll, it)
            }
        }
    }

    /**
     * Navigates to a new instance of this same page. The fourth argument is always false.
     */
    private fun navigateToPostCancellation(
        showNextButton: Boolean,
        nextPagePCParams: PCParams,
        guidedTreeMode: GuidedTreeMode
    ) {
        findNavController().navigate(
            PostCancelFragmentDirections.toPostCancellation(
                nextPagePCParams,
                args.caseNumber,
                args.reservationId,
                false,
                showNextButton, guidedTreeMode
            )
        )
    }

    /**
     * Sets the status bar color for the mode, then fills optionsList according to the type in
     * args.pcParams.
     */
    private fun configurePage() {

        when (args.guidedTreeMode) {
            GuidedTreeMode.POST_CANCEL -> activity?.let {
                CarlaUtils.changeStatusBarColor(
                    it,
                    R.color.colorPrimary
                )
            }
            GuidedTreeMode.CARLA_CARE -> activity?.let { CarlaUtils.changeStatusBarColor(it, R.color.light_blue) }
            else -> {}
        }

        val pcParams = args.pcParams

        // Only ChoiceOption entries reach the adapter, and other kinds of option are dropped. A
        // null list leaves optionsList without an adapter.
        fun initChoiceList(options: List<CancellationOption>?) {
            options?.let { options ->
                val adapter = OptionChoicesAdapter(options.filterIsInstance<CancellationOption.ChoiceOption>(), this@PostCancelFragment, viewModel.guidedTreeMode)
                binding.optionsList.adapter = adapter
            }
        }

        when (pcParams.type) {

            PCPageType.ChoiceWithPriceBreakdown -> {
                // The price breakdown is only shown when there are options to choose from
                viewModel.pcParams.options?.let { options ->
                    initChoiceList(options)
                    // With no breakdown, the breakdown layout keeps its layout-defined visibility.
                    // When one exists, the tip note is set up before the payment rows.
                    viewModel.pcParams.priceBreakdown?.let {
                        binding.breakdownLayout.root.visibility = View.VISIBLE
                        showOrHideTipNotes(it)
                        loadPaymentDetails(it)
                    }
                }
            }

            PCPageType.Choice -> {
                initChoiceList(viewModel.pcParams.options)
            }

            PCPageType.Form -> {
                // The adapter gets the view model's formFieldValues next to the field definitions.
                // A form page also turns the navigation bar white, replacing the color set in
                // onCreateView.
                val adapter = OptionFormFieldsAdapter(
                    viewModel.pcParams.formFields,
                    viewModel.formFieldValues
                )
                binding.optionsList.adapter = adapter
                activity?.let {
                    CarlaUtils.changeNavigationBarColor(
                        it,
                        R.color.white
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Fills the breakdown layout with one row per price item, an optional explanation and the
     * formatted total. Each call appends rows, so calling it twice would repeat them.
     */
    private fun loadPaymentDetails(priceBreakdown: PriceBreakdown) {
        val breakdownBinding = binding.breakdownLayout

        with(breakdownBinding) {
            paymentDetailList.addPaymentRows(priceBreakdown.items)
            contentDescription.apply {
                // A null or empty explanation hides the description. Otherwise the explanation is
                // shown with the information icon placed inside it.
                priceBreakdown.explanation?.takeIf { it.isNotEmpty() }?.let { explanation ->
                    visibility = View.VISIBLE
                    setIconInboundsTextView(this, explanation)
                } ?: run {
                    visibility = View.GONE
                }
            }
            totalPriceAmount.text = CurrencyUtils.formattedLocalizedPrice(
                priceBreakdown.total.price,
                priceBreakdown.total.currency
            )
        }
    }

    /**
     * Inflates one payment row per item, using the fragment's layoutInflater, and a null list adds
     * nothing. With appendToFirst, each row goes to index 0, so items A, B, C appear as C, B, A.
     * Here it is called only with the default false, which keeps list order.
     */
    private fun LinearLayout.addPaymentRows(
        priceItems: List<PriceItem>?,
        appendToFirst: Boolean = false,
    ) {
        priceItems?.forEach { priceItem ->
            val itemBinding = PaymentDetailItemBinding.inflate(layoutInflater)
            itemBinding.priceItem = priceItem
            if (appendToFirst) {
                addView(itemBinding.root, 0)
            } else {
                addView(itemBinding.root)
            }
        }
    }

    /**
     * Puts the explanation into the content_description string resource. It then swaps the first
     * occurrence of the word "icon" in the result for the information drawable.
     */
    private fun setIconInboundsTextView(
        textView: TextView,
        text: String
    ) {
        val textWithSuffix = getString(R.string.content_description, text)
        val ssb = SpannableString(textWithSuffix)
        val drawable =
            ResourcesCompat.getDrawable(textView.resources, R.drawable.ic_icon_information, null)
        // An ImageSpan draws its drawable within the drawable's bounds, so the bounds are set to
        // its intrinsic size before the span is built.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val imageSpan = drawable?.let {
            ImageSpan(it, DynamicDrawableSpan.ALIGN_BOTTOM)
        }

        val wordToSpan = "icon"
        // Only the first match is used. For example, in "Tap icon to learn more" the span covers
        // indexes 4 to 8 and replaces those four characters.
        val startIndexOfLink: Int = textWithSuffix.indexOf(wordToSpan)
        ssb.setSpan(
            imageSpan,
            startIndexOfLink,
            startIndexOfLink + wordToSpan.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        textView.text = ssb
    }

    /**
     * Builds the answer from the case number, the current question id and the chosen option id. It
     * saves the answer as the last step and then requests the next page, whose parameters come
     * back through nextPagePCParams.
     */
    override fun onChoiceClicked(optionId: Long) {
        val contentArgs = PCContentArgs(
            viewModel.caseNumber,
            viewModel.pcParams.questionId,
            PCParamValue.PCChoiceParamValue(optionId)
        )
        // The repository gets the answer wrapped under the key "value", together with the
        // reservation and this page's progress values.
        val carlaCareContent = CarlaCareContent(
            content = mapOf("value" to contentArgs),
            caseNumber = contentArgs.caseId,
            resId = viewModel.reservationId,
            progress = viewModel.pcParams.progress,
            progressText = viewModel.pcParams.progressText
        )

        // Stored before the request so that a following Button page can read it in
        // saveLastStepButton.
        viewModel.pcContentArgs = contentArgs
        saveLastStep(carlaCareContent, contentArgs)

        viewModel.requestNextPage(
            contentArgs
        )
    }

    /**
     * The first answer calls startCarlaCare. Once the repository returns a last answer, later ones
     * update it with this page's progress.
     */
    private fun saveLastStep(
        carlaCareContent: CarlaCareContent,
        contentArgs: PCContentArgs
    ) {
        if (carlaCareManager.getCarlaCareLastAnswer() == null) {
            carlaCareManager.startCarlaCare(
                carlaCareContent,
                viewModel.reservationId,
                contentArgs.caseId,
                viewModel.pcParams.progress,
                viewModel.pcParams.progressText
            )
        } else {
            carlaCareManager.updateCarlaCareLastAnswer(
                carlaCareContent,
                viewModel.pcParams.progress,
                viewModel.pcParams.progressText
            )
        }
    }

    /**
     * Records the question id of the page being left. If a last answer exists, it saves it as card
     * details with that page's parameters, then writes it back with the current progress.
     */
    private fun saveLastStepButton(
        contentArgs: PCContentArgs,
        previousPcParams: PCParams,
        carlaCardQuestionId: String
    ) {
        carlaCareManager.updateCarlaCareFlowQuestionId(carlaCardQuestionId)

        carlaCareManager.getCarlaCareLastAnswer()?.let { lastAnswer ->
            carlaCareManager.saveCarlaCard(
                carlaCardDetails = lastAnswer,
                resId = viewModel.reservationId,
                caseNumber = contentArgs.caseId,
                progress = viewModel.pcParams.progress,
                progressText = viewModel.pcParams.progressText,
                pcParams = previousPcParams
            )

            carlaCareManager.updateCarlaCareLastAnswer(
                lastAnswer,
                viewModel.pcParams.progress,
                viewModel.pcParams.progressText
            )

            carlaCareManager.updateCarlaCareFlowQuestionId(carlaCardQuestionId)
        }
    }

    /**
     * This only ever shows the tip. When showTip is false the view is left unchanged, keeping
     * whatever visibility the layout gives it.
     */
    private fun showOrHideTipNotes(priceBreakdown: PriceBreakdown) {
        if (priceBreakdown.showTip) {
            val tipPrefix = resources.getString(R.string.tip)
            val tipDescription = resources.getString(R.string.tip_descriptipn)

            // The prefix and description get different font colors, and HtmlManager turns that
            // markup into styled text for the TextView.
            val tipString =
                "<font color='#ff7d0e'>" + tipPrefix + "</font> " + "<font color='#525266'>" + tipDescription + "</font> "

            val result = HtmlManager.htmlToText(tipString)

            binding.tipInfoText.text = result

            binding.tipInfoText.visibility = View.VISIBLE
        }
    }
}
