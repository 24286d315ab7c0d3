/*
 * Shows the user's car and hotel reservations and attaches several follow-up flows to them: a
 * pickup-guidance card, an insurance upsell bottom sheet, roadside assistance, hotel search and an
 * optional card-application dialog. onCreate asks the view model for reservations. onCreateView
 * binds the layout and registers the observers. Each reservations emission fills the adapter,
 * stores the list in Prefs, refreshes the pickup card and gathers car reservation ids into an
 * insurance request. Navigation is driven mostly by LiveData observers, several of which reset
 * their value to null after handling it. Stored flow state is read through CarlaCareRepository and
 * CarlaCareManager, both built over the same Prefs instance.
 */
package com.garrodex.carlaandroid.ui.reservations

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ApplyCardLayoutBinding
import com.garrodex.carlaandroid.databinding.FragmentReservationsBinding
import com.garrodex.carlaandroid.databinding.PopupSuccessBinding
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.CardApplyPageFrom
import com.garrodex.carlaandroid.models.CarlinError
import com.garrodex.carlaandroid.models.InsuranceRequest
import com.garrodex.carlaandroid.models.InsuranceUpsell
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.Reservation.CarReservation
import com.garrodex.carlaandroid.models.carla_card.CarlaCardPageMode
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.BankAccountStatus
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.models.post_cancel.PCPageType
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import com.garrodex.carlaandroid.models.reservation_upsell.AllUpsellQuotes
import com.garrodex.carlaandroid.models.reservation_upsell.AncillaryPurchasePayload
import com.garrodex.carlaandroid.models.reservation_upsell.AncillaryUpsellPurchase
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.ui.carla_card.CarlaCardOnBoardingApplyAndVerify
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareContent
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareManager
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.ui.carla_care.adapters.InfoBagChildItemAdapter
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.ui.reservations.adapters.ReservationsAdapter
import com.garrodex.carlaandroid.utils.CarlaCareProgressUtil
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.TimeUtils
import com.garrodex.carlaandroid.utils.upsellInsuranceGetFirstItem
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Implements the adapter's click-listener interfaces, so taps on reservation rows arrive in the
 * override methods further down.
 */
class ReservationsFragment : Fragment(), ReservationsAdapter.RoadsideAssistanceClickListener,
    ReservationsAdapter.OnMapOpenClickedListener, ReservationsAdapter.OnViewHotelsListener,
    ReservationsAdapter.ReservationDetailsClickListener,
    ReservationsAdapter.GetExtraProtectionUpsellClickListener {

    /**
     * Scoped to this fragment through viewModels(). It is also handed to the layout as vm so
     * data-binding expressions can read it.
     */
    val viewModel: ReservationsViewModel by viewModels()
    /**
     * Built lazily with empty lists. Its contents are replaced later through swap, which takes the
     * reservations and the ids allowed to buy an ancillary.
     */
    private val adapter: ReservationsAdapter by lazy {
        ReservationsAdapter(listOf(), this, arrayListOf())
    }
    /**
     * Lazy because requireContext only works once the fragment is attached. The first access
     * happens in onCreate.
     */
    private val prefs by lazy { Prefs(requireContext()) }
    lateinit var binding: FragmentReservationsBinding
    /**
     * Assigned in the reservations observer loop, so after each emission it holds the last car
     * reservation in the list.
     */
    private var carReservationUpsell: CarReservation? = null
    private var selectedCarToBuyUpsell: CarReservation? = null
    private var carReservationIdInsurance: Map<String, ArrayList<AncillaryQuotes>>? = null
    private var insurancePurchaseRequest: AncillaryPurchasePayload? = null
    private var insuranceUpsell: InsuranceUpsell? = null
    private var insuranceRequest: InsuranceRequest? = null
    /**
     * Set in onRoadsideAssistanceClick before the details request, so the roadside observer can
     * pass the same id on as resId.
     */
    private var rdAssistancePurchasedId: String? = null
    val args by navArgs<ReservationsFragmentArgs>()
    /**
     * Gets each car reservation's id in the reservations observer. It is used both as the
     * insurance request list and to check whether the stored flow reservation still exists.
     */
    private val resIds = mutableListOf<String>()
    /**
     * Gets each car reservation's product hash in the same loop that fills resIds.
     */
    private val resHash = mutableListOf<String>()
    /**
     * Holds the pending ancillary purchase request so onDestroy can cancel it.
     */
    private var upsellCall: Call<CarlinError>? = null
    val fbAnalytics: FirebaseAnalytics by lazy { FbAnalyticsProvider() }
    /**
     * carlaCareRepository and carlaCareManager are created over the same lazy prefs, so they read
     * and write the same stored values.
     */
    private val carlaCareRepository by lazy { CarlaCareRepository(prefs) }
    private val carlaCareManager by lazy { CarlaCareManager(prefs) }

    /**
     * Steps run in a fixed order: the binding is created first because every later step uses it,
     * the shimmer runs until the first reservations emission stops it, and the adapter is attached
     * before the observers so the first swap reaches the list.
     */
    @SuppressLint("SimpleDateFormat")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReservationsBinding.inflate(inflater, container, false)
        binding.reservationsShimmer.startShimmer()
        binding.vm = viewModel
        // Without a lifecycle owner, data-binding expressions on vm would not update when its
        // LiveData changes.
        binding.lifecycleOwner = this
        setAdapter()
        setObservers()
        setListeners()
        showSuccessPurchasedAncillaryPopup()
        return binding.root
    }

    /**
     * Starts loading in onCreate, before any view exists. The result is held in
     * viewModel.reservations and delivered once setObservers subscribes with viewLifecycleOwner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.retrieveReservations(prefs.verifiedReservations)
    }

    override fun onStop() {
        super.onStop()
        // Stops the shimmer animation once the fragment is no longer visible. onCreateView starts
        // it again when the view is recreated.
        binding.reservationsShimmer.stopShimmer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the in-flight purchase request, if there is one, when the fragment is destroyed.
        upsellCall?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen sets the status bar color
        // again.
        activity?.let {
            CarlaUtils.changeStatusBarColor(it, R.color.colorPrimary)
        }
    }

    private fun setAdapter() {
        binding.reservationsList.adapter = adapter
    }

    /**
     * Shows the pickup-assistance card only when prefs.country is exactly "US" and at least one
     * future car reservation exists. In every other case the card is hidden.
     */
    @SuppressLint("SetTextI18n")
    private fun setVisibility() {
        val reservations = carlaCareManager.futureCarReservations()
        val isAllowedCountry = prefs.country.contentEquals("US")
        if (isAllowedCountry) {
            if (reservations.isNullOrEmpty()) binding.pickUpAssistance.isVisible = false
            else {
                binding.pickUpAssistance.isVisible = true
                setDateTimePair()
                // Reads the stored content twice. If either value is null, configureProgressFields
                // switches to its default state.
                configureProgressFields(
                    carlaCareRepository.carlaCardCarlaCareContent()?.progress,
                    carlaCareRepository.carlaCardCarlaCareContent()?.progressText
                )
            }
        } else binding.pickUpAssistance.isVisible = false

    }

    /**
     * With both values present, progress is treated as a fraction shown as a percentage on the
     * circular indicator. An image URL in args.indicatorUrl takes priority over the computed
     * image. An empty step text hides the label instead of showing it blank.
     */
    @SuppressLint("SetTextI18n")
    private fun configureProgressFields(progress: Double?, progressText: String?) {
        if (progress != null && progressText != null) {
            val imageRes = CarlaCareProgressUtil.determineCorrespondingImageRes(progress, progressText).image
            val text = CarlaCareProgressUtil.determineCorrespondingImageRes(progress, progressText).text
            // The conversion truncates, for example 0.357 * 100 = 35.7 becomes 35.
            binding.circularProgressIndicator.progress = (progress * 100).toInt()
            if (!args.indicatorUrl.isNullOrEmpty()) Picasso.get().load(args.indicatorUrl)
                .into(binding.progressImage) else binding.progressImage.setImageResource(imageRes)
            if (text.isNotEmpty()) binding.steps.text = text else binding.steps.isVisible = false

        } else {
            // The default state uses a fixed fraction of 0.1 and the get_ready text, which matches
            // the indicator value of 10 set below.
            val imageRes = CarlaCareProgressUtil.determineCorrespondingImageRes(0.1, getString(R.string.get_ready)).image
            val text = CarlaCareProgressUtil.determineCorrespondingImageRes(0.1, getString(R.string.get_ready)).text
            binding.circularProgressIndicator.progress = 10
            binding.progressImage.setImageResource(imageRes)
            binding.steps.text = text
        }
    }

    /**
     * Prefers the reservation chosen to start the flow and falls back to the first future car
     * reservation. The label reads "Pick Up" when there is exactly one reservation and "Nearest
     * Pickup" when there are more. With no reservations the card is hidden.
     */
    @SuppressLint("SetTextI18n")
    private fun setDateTimePair() {
        val reservations = carlaCareManager.futureCarReservations()
        var reservation = carlaCareManager.futureCarReservationToStartFlow()
        val size = reservations?.size
        if (reservation == null) reservation = carlaCareManager.futureCarReservations()?.firstOrNull()
        if (size != null && size > 0) {
            // Any null in the reservation, dtl, pickup or dateTime chain makes the date and time
            // texts come from a null value.
            binding.dateText.text =
                TimeUtils.toSimpleDateFormat(reservation?.dtl?.pickup?.dateTime?.let { TimeUtils.toDate(it) })
            binding.timeText.text = reservation?.dtl?.pickup?.dateTime?.let { TimeUtils.formatTime(it) }
            binding.pickupText.text = if (size == 1) "Pick Up" else "Nearest Pickup"
        } else binding.pickUpAssistance.isVisible = false
    }

    /**
     * Handles a tap on the pickup card in this order. Saved pick-up guide notes open the summary.
     * Otherwise a stored card answer resumes the card application. Otherwise, with no start-flow
     * reservation, the first future reservation is used. With a start-flow reservation, the
     * onboarding pager or the care flow follows.
     */
    private fun setListeners() {
        binding.pickUpAssistanceLayout.setOnClickListener {
            if (carlaCareRepository.pickUpGuideNotes() != null) findNavController().navigate(
                ReservationsFragmentDirections.actionNavReservationsToPickGuideSummery()
            ) else {
                carlaCareRepository.deletePickUpGuideNotes()
                fbAnalytics.logEvent("PickUpGuideButtonTapped", null)
                val lastCarlaCarAnswer = carlaCareRepository.getCarlaCardLastAnswer()
                if (lastCarlaCarAnswer != null) continuousCarlaCard(lastCarlaCarAnswer)
                else {
                    val reservation = carlaCareManager.futureCarReservationToStartFlow()
                    // A null start-flow reservation or id leads to the fallback branch, which uses
                    // the first future car reservation.
                    val reservationId = reservation?.reservationId?.toLong()
                    if (reservationId == null) {
                        val firstReservation = carlaCareManager.futureCarReservations()?.firstOrNull()
                        // The fallback runs only when the first future reservation has a non-null
                        // id. Otherwise the tap does nothing further.
                        carlaCareManager.futureCarReservations()?.firstOrNull()?.reservationId?.let { id ->
                            val carlaCareContent = carlaCareRepository.getCarlaCareLastAnswer()
                            if (carlaCareContent != null) viewModel.continueCarlaCare(carlaCareContent.content)
                            else firstReservation?.let {
                                viewModel.startCarlaCare(id.toLong(), it, prefs)
                                // Stored flow data is cleared right after the start request, so
                                // earlier answers are not resumed later.
                                carlaCareRepository.deleteAllData()
                            }
                        }
                    } else {
                        // Opens the onboarding pager until prefs.didUserUseGuideOnBoarding is set.
                        // The start-flow reservation is cast to CarReservation for the navigation
                        // arguments.
                        if (!prefs.didUserUseGuideOnBoarding) findNavController().navigate(
                            ReservationsFragmentDirections.actionNavReservationsToNavCarlaCarePager(
                                reservationId,
                                carlaCareManager.futureCarReservationToStartFlow() as Reservation.CarReservation
                            )
                        ) else {
                            fbAnalytics.logEvent("StartCarlaCare", null)
                            val carlaCardProgressContent =
                                carlaCareRepository.getCarlaCardLastAnswer()?.progress
                            // The card answer's progress comes first, and the care answer's
                            // progress is used only when it is null.
                            val progress =
                                carlaCardProgressContent ?: carlaCareRepository.getCarlaCareLastAnswer()?.progress
                            // Both bounds are exclusive. For example, 0.5 resumes the flow, while
                            // 0.1 (the starting value), 1.0 or null start a new one.
                            val isFlowUnderWay = progress != null && progress > 0.1 && progress < 1.0
                            if (isFlowUnderWay) {
                                carlaCareRepository.getCarlaCareLastAnswer()?.content?.let { viewModel.continueCarlaCare(it) }
                                // Leaves only the click lambda, so nothing after the resume call
                                // runs for this tap.
                                return@setOnClickListener
                            } else reservation?.let { viewModel.startCarlaCare(reservationId, it, prefs) }
                        }
                    }
                }
            }
        }
    }

    private fun setObservers() {
        // Each emission refreshes the list, the saved reservations, the pickup card and the
        // apply-card check, then builds the insurance request from the car reservations.
        viewModel.reservations.observe(viewLifecycleOwner) { reservations ->
            binding.reservationsShimmer.stopShimmer()
            reservations?.let {
                // Before any insurance result has arrived this is null, so swap receives an empty
                // eligibility list.
                val reservationCanPurchaseAncillary = viewModel.reservationsCanPurchaseAncillary.value
                adapter.swap(it, reservationCanPurchaseAncillary ?: arrayListOf())
                // The saved list is passed later as resResponse when navigating to the upsell
                // screen.
                prefs.reservations = it
                setVisibility()
                showOrHideApplyCarlaPopup()
                // Every car reservation must have both reservationId and
                // rentalProduct.productHash, because a null in either one throws at the !!
                // operator. Hotel reservations are skipped.
                for (reservation in it) {
                    when (reservation) {
                        is Reservation.CarReservation -> {
                            carReservationUpsell = reservation
                            resIds.add(carReservationUpsell?.reservationId!!)
                            resHash.add(carReservationUpsell?.rentalProduct?.productHash!!)
                        }

                        is Reservation.HotelReservation -> {
                        }
                    }
                }

                // A local repository over the same prefs, so it sees the same stored flow data as
                // the field.
                val carlaCareRepository = CarlaCareRepository(prefs)
                val reservationId = carlaCareRepository.carlaCareCarlaCardFlowReservationId()
                // A stored flow reservation that is missing from the current list has its last
                // answer and id removed. For example, stored id 123 with current ids ["456"] is
                // cleared, while stored id 456 is kept.
                if (reservationId != null && !resIds.contains(reservationId.toString())) {
                    carlaCareRepository.deleteCarlaCareLastAnswer()
                    carlaCareRepository.deleteExpiredReservationId()
                }
                // When there are no car reservations, no insurance request is made.
                if (resIds.isEmpty()) return@observe
                val request = InsuranceRequest(reservationIdList = resIds)
                insuranceRequest = request
                if (insuranceRequest?.reservationIdList.isNullOrEmpty()) return@observe
                if (insuranceRequest != null) {
                    getInsurance(insuranceRequest!!)
                }
            }
        }
        // Navigates to the roadside screen with the response and the tapped id, then resets the
        // value to null so the same response does not navigate again when observers are attached
        // again.
        viewModel.roadsideAssistanceResponseBody.observe(viewLifecycleOwner) { res ->
            res ?: return@observe
            findNavController().navigate(
                R.id.navRoadSideAssistance,
                bundleOf(
                    "responseBody" to res,
                    "resId" to rdAssistancePurchasedId
                )
            )
            viewModel.roadsideAssistanceResponseBody.value = null
        }
        viewModel.carlaCareResponse.observe(viewLifecycleOwner) { res ->
            res ?: return@observe
            // The value is reset before navigating, so this response is handled only once.
            viewModel.carlaCareResponse.value = null
            val reservation = carlaCareManager.futureCarReservationToStartFlow()
            val reservationId = reservation?.reservationId
            reservationId?.let {
                // Navigates only while the reservations screen is the current destination.
                // Navigation throws when an action is not available from the current destination.
                if (findNavController().currentDestination?.id == R.id.navReservations)
                    findNavController().navigate(
                        ReservationsFragmentDirections.toNavPostCancel(
                            res.page,
                            res.caseNumber,
                            reservationId.toLong(),
                            true,
                            false,
                            GuidedTreeMode.CARLA_CARE
                        )
                    )
                else
                    return@observe
            }
        }
        // Chooses the next screen from the page type. Choice, Form and ChoiceWithPriceBreakdown
        // open the post-cancel screen. UploadAndCheckbox, SignedForm, Info_Note and Button need a
        // stored care answer for the case number and reservation id, and do nothing without one.
        // Any other type clears all stored flow data.
        viewModel.carlaCareContent.observe(viewLifecycleOwner) { pcParams ->
            pcParams?.let {
                viewModel.carlaCareContent.value = null
                when (pcParams.type) {
                    PCPageType.Choice, PCPageType.Form, PCPageType.ChoiceWithPriceBreakdown -> navigateToPostCancellation(
                        pcParams
                    )

                    PCPageType.UploadAndCheckbox -> {
                        val carlaCarePcStartContent = carlaCareRepository.getCarlaCareLastAnswer()
                        carlaCarePcStartContent?.let { lastAnswer ->
                            findNavController().navigate(
                                ReservationsFragmentDirections.actionNavReservationsToNavDocumentUpload(
                                    pcParams, lastAnswer.caseNumber, lastAnswer.resId,
                                    false,
                                    GuidedTreeMode.CARLA_CARE
                                )
                            )
                        }

                    }

                    PCPageType.SignedForm -> {
                        val carlaCarePcStartContent = carlaCareRepository.getCarlaCareLastAnswer()
                        carlaCarePcStartContent?.let { lastAnswer ->
                            findNavController().navigate(
                                ReservationsFragmentDirections.actionNavReservationsToNavSignatureDraw(
                                    lastAnswer.caseNumber
                                )
                            )
                        }
                    }

                    PCPageType.Info_Note -> {
                        val carlaCarePcStartContent = carlaCareRepository.getCarlaCareLastAnswer()
                        carlaCarePcStartContent?.let { lastAnswer ->
                            findNavController().navigate(
                                ReservationsFragmentDirections.navReservationsToInfoBag(
                                    pcParams, lastAnswer.caseNumber, lastAnswer.resId
                                )
                            )
                        }
                    }

                    // Opens the card application in Apply mode with CareFlow as its origin,
                    // passing along the page parameters and the stored case.
                    PCPageType.Button ->
                        carlaCareRepository.getCarlaCareLastAnswer()?.let {
                            findNavController().navigate(
                                ReservationsFragmentDirections.actionNavReservationsToApplyCardFragment(
                                    CarlaCardPageMode.Apply,
                                    reservationId = it.resId,
                                    pcParams = pcParams,
                                    caseNumber = it.caseNumber,
                                    fromPage = CardApplyPageFrom.CareFlow
                                )
                            )
                        }

                    else -> {
                        carlaCareRepository.deleteAllData()
                    }
                }
            }
        }
        // Also observes carlaCareContent. It opens the post-cancel screen by destination id with a
        // hand-built bundle, and does so only when a flow reservation id is stored.
        viewModel.carlaCareContent.observe(viewLifecycleOwner) { pcParams ->
            pcParams ?: return@observe
            viewModel.carlaCareContent.value = null
            // The case number comes from the card answer first and from the care answer only when
            // the card answer has none.
            val caseNumber = carlaCareRepository.getCarlaCardLastAnswer()?.caseNumber
                ?: carlaCareRepository.getCarlaCareLastAnswer()?.caseNumber

            val reservationId = carlaCareRepository.carlaCareCarlaCardFlowReservationId()
            reservationId?.let {

                val bundle = bundleOf(
                    "pcParams" to pcParams,
                    "caseNumber" to caseNumber,
                    "reservationId" to reservationId,
                    "isFirstPage" to false,
                    "showNextButton" to false,
                    "guidedTreeMode" to GuidedTreeMode.CARLA_CARE,
                )

                // Navigates only while the reservations screen is the current destination, the
                // same check used for carlaCareResponse.
                if (findNavController().currentDestination?.id == R.id.navReservations)
                    findNavController().navigate(
                        R.id.navPostCancel,
                        bundle
                    )
                else return@observe
            }
        }
        // Each message is shown once as a warning snackbar and the value is reset to null.
        viewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            msg ?: return@observe
            viewModel.errorMessage.value = null
            DialogManager.warningSnackbar(binding.resScrollView, msg)
        }
        // Only an empty list, not a null one, shows the no-reservations text. It includes the last
        // verified email, or returns early when there is none.
        viewModel.pageLoaded.observe(viewLifecycleOwner) { loaded ->
            if (loaded) {
                if (viewModel.reservations.value?.isEmpty() == true) {
                    val email = prefs.verifiedReservations.emails.lastOrNull() ?: return@observe
                    try {
                        val info = resources.getString(R.string.no_reservation_with_email, email)
                        val start = info.indexOf(email, startIndex = 0, ignoreCase = true)
                        val end = start + email.length
                        val builder = SpannableStringBuilder(info)
                        builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.noCarsInfoText.text = builder
                    } catch (e: Exception) {
                        binding.noCarsInfoText.text =
                            resources.getString(R.string.no_reservation_with_email, email)
                    }
                }
            }
        }
        // Only runs while the remote flag allows it. A null cardInfo counts as not connected, and
        // a null dialog flag counts as allowed. Only an explicit false blocks the popup.
        viewModel.userCardInfo.observe(viewLifecycleOwner) { cardInfo ->
            if (!FRC.shouldShowApplyCarlaCardPopupOnSuccessPage) return@observe
            if (cardInfo?.bankAccountStatus != BankAccountStatus.CONNECTED && viewModel.userShouldSeeApplyCarlaCardDialog.value != false)
                CoroutineScope(Dispatchers.IO).launch { showApplyCarlaCardPopupDelayed() }
        }
    }

    /**
     * Navigates only while the reservations screen is current and the stored content holds
     * carlaCareProgress. Its case number and reservation id become the navigation arguments.
     */
    private fun navigateToPostCancellation(pcParams: PCParams) {
        if (findNavController().currentDestination?.id == R.id.navReservations) {
            prefs.carlaCardCarlaCareContent?.let {
                it.carlaCareProgress?.let { progress ->
                    findNavController().navigate(
                        ReservationsFragmentDirections.toNavPostCancel(
                            pcParams,
                            progress.caseNumber,
                            progress.resId,
                            false,
                            false,
                            GuidedTreeMode.CARLA_CARE
                        )
                    )
                }
            }
        } else return
    }

    override fun onMapOpenClick(hotelReservation: Reservation.HotelReservation) {
        // Sends the hotel name and the coordinates' latLng to the hotel map destination.
        findNavController().navigate(
            R.id.reservationsToHotelMap, bundleOf(
                "hotelName" to hotelReservation.hotelName,
                "coordinates" to hotelReservation.coordinates.latLng
            )
        )
    }

    /**
     * The pickup date becomes check-in and the drop-off date becomes check-out, both run through
     * withTime and toOurFormat. A null at any step returns from the method without navigating, and
     * so does a reservation id that does not parse as a Long.
     */
    override fun onViewHotelsClick(carReservation: CarReservation) {
        val checkInClean = with(TimeUtils) { (
            carReservation.dtl.pickup?.dateTime?.let { TimeUtils.toDate(it) } ?: return
        ).withTime() } ?: return
        val checkIn = TimeUtils.toOurFormat(checkInClean) ?: return
        val checkOutClean = with(TimeUtils) { (
            carReservation.dtl.dropOff?.dateTime?.let { TimeUtils.toDate(it) } ?: return
        ).withTime() } ?: return
        val checkOut = TimeUtils.toOurFormat(checkOutClean) ?: return
        carReservation.reservationId?.toLongOrNull()?.let { id ->
            val hotelSearchParams =
                HotelSearchParams(
                    checkIn,
                    checkOut,
                    null,
                    id,
                    null
                )
            findNavController().navigate(
                R.id.reservationsToHotelCatalog,
                bundleOf("hotelSearchParams" to hotelSearchParams)
            )
        }
    }

    fun getInsurance(insuranceRequest: InsuranceRequest) {
        // Runs loadInsurance in lifecycleScope, so the work is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { loadInsurance(insuranceRequest) }
    }

    /**
     * The map's keys become the list of reservations allowed to buy an ancillary, which is stored
     * in the view model and passed to the adapter. The bottom sheet then depends on the entry
     * count. Several entries open the upsell screen, one entry buys the quote directly, and none
     * hides the sheet.
     */
    fun showUpsellBottomSheetPopup(carReservationIdInsurance: Map<String, ArrayList<AncillaryQuotes>>) {
        val reservationCanPurchaseAncillary =
            carReservationIdInsurance.map { it.key } as ArrayList<String>
        viewModel.reservationsCanPurchaseAncillary.value = reservationCanPurchaseAncillary
        viewModel.reservations.value?.let { adapter.swap(it, reservationCanPurchaseAncillary) }
        BottomSheetBehavior.from(binding.sheet).apply {
            // peekHeight is given in pixels.
            peekHeight =
                320
            if (carReservationIdInsurance.isNotEmpty()) {
                if (carReservationIdInsurance.size > 1) {
                    viewModel.reservations.value?.let {
                        // With more than one entry, the view model picks the quote to show from
                        // the map and the current reservations. Nothing is shown if it returns
                        // null.
                        val upsellItem =
                            viewModel.selectUpsellQuotesToShow(
                                carReservationIdInsurance,
                                reservationList = it
                            )
                        upsellItem?.let { pair ->
                            setAncillaryTexts(Pair("1", pair))
                            state = BottomSheetBehavior.STATE_EXPANDED
                            binding.sheet.visibility = View.VISIBLE
                            binding.upsellPaddingBottom.visibility = View.VISIBLE
                            fbAnalytics.logEvent("SawUpsellInsuranceDialog", null)
                            binding.upsellButton.setOnClickListener {
                                navigateToUpsellInsuranceScreen()
                            }
                        }
                    }
                } else {
                    upsellInsuranceGetFirstItem(carReservationIdInsurance)?.let { carResIdAncQuotePair ->

                        setAncillaryTexts(carResIdAncQuotePair)
                        state = BottomSheetBehavior.STATE_EXPANDED
                        binding.sheet.visibility = View.VISIBLE
                        binding.upsellPaddingBottom.visibility = View.VISIBLE
                        fbAnalytics.logEvent("SawUpsellInsuranceDialog", null)

                        binding.upsellButton.setOnClickListener {

                            // The purchase payload holds a single AncillaryUpsellPurchase with the
                            // map key converted to Long and the quote's id.
                            insuranceUpsell =
                                InsuranceUpsell(
                                    reservation_id = carResIdAncQuotePair.first,
                                    insurance_quote = carResIdAncQuotePair.second
                                )

                            insuranceUpsell?.insurance_quote?.let { quote ->
                                insurancePurchaseRequest = AncillaryPurchasePayload(
                                    ancillaryUpsellPurchaseList = listOf(
                                        AncillaryUpsellPurchase(
                                            reservationId = insuranceUpsell!!.reservation_id.toLong(),
                                            ancillaryProductId = quote.id
                                        )
                                    )
                                )

                                // The button is hidden and disabled and a progress bar is shown,
                                // so the purchase cannot be sent twice while the request is in
                                // flight.
                                binding.upsellButton.visibility = View.GONE
                                binding.progressBar.visibility = View.VISIBLE
                                binding.upsellButton.isEnabled = false

                                // Stored in upsellCall so onDestroy can cancel it. The result goes
                                // to InsurancePurchaseCallback together with the chosen pair.
                                upsellCall = ApiClient.apiService.upsellAncillaryProducts(
                                    ancillaryPurchasePayload = insurancePurchaseRequest!!
                                )
                                upsellCall?.enqueue(InsurancePurchaseCallback(this@ReservationsFragment, carResIdAncQuotePair))
                            }
                        }
                    }
                }
            } else {
                state = BottomSheetBehavior.STATE_HIDDEN
                binding.sheet.visibility = View.GONE

            }
        }
    }

    /**
     * Shows data in a dialog that the back key or an outside tap cannot close. Tapping OK
     * dismisses it and triggers the activity's back press. The local binding shadows the
     * fragment's binding.
     */
    fun successDialog(data: String) {
        val binding = PopupSuccessBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
        binding.succesText.text = data

        binding.okButton.setOnClickListener {
            dialog.dismiss()
            activity?.onBackPressed()
        }

        dialog.window?.let {
            DialogManager.configureWindow(it, 24f)
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Only saves the id and starts the request. Navigation happens in the
     * roadsideAssistanceResponseBody observer.
     */
    override fun onRoadsideAssistanceClick(reservationId: String) {
        rdAssistancePurchasedId = reservationId
        viewModel.getRoadsideAssistanceDetails(reservationId)
    }

    /**
     * Maps subtitles by position: index 0 to subtitle, 1 to deselectedSubtitle and 2 to scope. Any
     * further subtitles are ignored, and a shorter list leaves the remaining views unchanged.
     */
    private fun setAncillaryTexts(ancillaryQuotes: Pair<String, AncillaryQuotes>) {
        binding.pomPopTitle.text = ancillaryQuotes.second.title
        binding.upsellButtonTextOne.text = ancillaryQuotes.second.upsellInfo?.buttonText
        ancillaryQuotes.second.upsellInfo?.subtitles?.forEachIndexed { index, subtitle ->
            when (index) {
                0 -> {
                    binding.subtitle.text = subtitle
                }

                1 -> {
                    binding.deselectedSubtitle.text = subtitle
                }

                2 -> {
                    binding.scope.text = subtitle
                }
            }
        }
    }

    /**
     * Resumes the card application only when stored pcParams exist. Otherwise the tap has no
     * effect.
     */
    private fun continuousCarlaCard(carlaCard: CarlaCareContent) {
        val pcParams = carlaCareRepository.carlaCardPcParams()
        if (pcParams != null)
            findNavController().navigate(
                ReservationsFragmentDirections.actionNavReservationsToApplyCardFragment(
                    pcParams = pcParams,
                    caseNumber = carlaCard.caseNumber,
                    reservationId = carlaCard.resId,
                    mode = CarlaCardPageMode.Apply,
                    fromPage = CardApplyPageFrom.CareFlow
                )
            )
    }

    override fun reservationDetailsClickListener(carReservation: CarReservation) {
        fbAnalytics.logEvent("NewReservationDetailsClicked", null)
        findNavController().navigate(
            ReservationsFragmentDirections.actionNavReservationsToReservationDetails(
                carReservation
            )
        )
    }

    /**
     * Narrows the upsell map to the tapped reservation's entry. With no matching entry, an empty
     * map is still sent to the screen. With no map at all, nothing happens.
     */
    override fun getExtraProtectionUpsellClickListener(carReservation: CarReservation) {
        fbAnalytics.logEvent("ReservationsGetProtectionClicked", null)
        viewModel.reservationUpsellMap.value?.let {
            val reservationId = carReservation.reservationId
            val selectedReservationItem = mutableMapOf<String, ArrayList<AncillaryQuotes>>()
            it.forEach { rs ->
                if (rs.key == reservationId) selectedReservationItem[rs.key] = rs.value
            }
            findNavController().navigate(
                ReservationsFragmentDirections.actionNavReservationsToExtraProtectionUpsell(
                    AllUpsellQuotes(selectedReservationItem), reservationID = reservationId
                )
            )
        }
    }

    private fun navigateToUpsellInsuranceScreen() {
        // Sends the reservations saved by the reservations observer under the key resResponse.
        findNavController().navigate(
            R.id.upsellNavigation, bundleOf("resResponse" to prefs.reservations)
        )
    }

    /**
     * Runs only when the purchase-success argument is set and isSawPopup is exactly false, so a
     * null value skips it. It waits 3000 + 1000 = 4000 ms off the main thread, then shows the
     * popup on the main thread.
     */
    private fun showSuccessPurchasedAncillaryPopup() {
        if (args.upsellPurchasedSuccess && viewModel.isSawPopup.value == false) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(3000 + 1000)
                withContext(Dispatchers.Main) {
                    showPurchasedSuccessPopup()
                }
            }
        }
    }

    /**
     * Requires the argument flag, the view model flag and the stored prefs flag all at once. The
     * prefs flag is cleared before the card-info request, which keeps the request from repeating.
     * The result arrives in the userCardInfo observer.
     */
    private fun showOrHideApplyCarlaPopup() {
        if (args.showApplyCarlaCard && viewModel.userShouldSeeApplyCarlaCardDialog.value == true && prefs.shouldShowApplyCarlaCardPopup) {
            prefs.shouldShowApplyCarlaCardPopup = false
            MainActivity.userCarlaCardEmail()?.let { viewModel.getUserCarlaCardInfo(EmailParams(it)) }
        }
    }

    fun showApplyCarlaCardPopup() {
        // Setting the flag to false first makes the userCardInfo observer skip scheduling this
        // popup again.
        viewModel.userShouldSeeApplyCarlaCardDialog.value = false
        val binding = ApplyCardLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        // The back key cannot close this dialog. It closes through the close icon, or through the
        // apply button after navigating to card onboarding.
        val dialog = AlertDialog.Builder(requireContext()).setView(binding.root).setCancelable(false).create()
        val adapter = InfoBagChildItemAdapter(CarlaCardOnBoardingApplyAndVerify.generateListOfCardInfoItems())
        binding.apply {
            closeViewIcon.visibility = View.VISIBLE
            subTitle.text = FRC.carlaCardYouWillGetText
            cardFeaturesRecyclerView.adapter = adapter
            cardFeaturesRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            applyCardButton.setOnClickListener {
                findNavController().navigate(R.id.action_navReservations_to_carlaCardOnBoardingApplyAndVerify)
                dialog.dismiss()
            }
            closeViewIcon.setOnClickListener { dialog.dismiss() }
        }
        dialog.window?.let {
            DialogManager.configureWindow(it, 32f)
        }
        dialog.show()
    }
}
