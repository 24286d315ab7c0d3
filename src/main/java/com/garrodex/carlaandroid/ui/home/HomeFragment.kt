/*
 * Builds the home screen and reacts to user input, network results and shared state. onCreateView
 * picks one of two layouts from an FRC flag: car and hotel tabs with a two-page carousel, or a
 * car-only single page. The carousel and the view pager are kept on the same page by paired
 * listeners from HomeViewModel. onCreate fetches reservations once per process; if a car
 * reservation is eligible for post-cancellation, a dialog asks whether it was picked up, and the
 * "no" answer runs startPostCancel, which opens the guided post-cancel flow. onResume refreshes
 * the credit card and the notification badge, while observers registered in setObservers handle
 * app mode, keyboard state, credit content, deep-link popups and notification updates.
 */
package com.garrodex.carlaandroid.ui.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.CarlaApplication
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CustomAlertBinding
import com.garrodex.carlaandroid.databinding.FragmentHomeBinding
import com.garrodex.carlaandroid.databinding.HomeScreenPopupBinding
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.models.post_cancel.PCStartReq
import com.garrodex.carlaandroid.models.post_cancel.PCStartRes
import com.garrodex.carlaandroid.models.post_cancel.StartPostCancelAnswer
import com.garrodex.carlaandroid.models.user_credit.UserCreditContent
import com.garrodex.carlaandroid.notifications.DeepLinkType
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.EmptyCallback
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.tinder.internal.DisplayUtil
import com.garrodex.carlaandroid.ui.home.adapter.MyAdapter
import com.garrodex.carlaandroid.ui.home.adapter.MyAdapterOnlyCar
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.Collapsible
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.LocalizationUtil
import com.garrodex.carlaandroid.utils.NotificationManager
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.ReviewManager
import com.garrodex.carlaandroid.utils.SentryLogger
import com.garrodex.carlaandroid.utils.TimeUtils
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEvent
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener
import io.sentry.SentryLevel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements KeyboardVisibilityEventListener so keyboard changes reach onVisibilityChanged.
 * Implements ReviewManager by supplying fbAnalytics and carlaReviewPageName; review() is called
 * from the pick-up dialog's positive button.
 */
class HomeFragment : Fragment(), KeyboardVisibilityEventListener, ReviewManager {

    /**
     * Scoped to this fragment. It holds appMode, keyboardIsOpen and userCreditContent, and it
     * provides the carousel image listener and the page change listeners.
     */
    val viewModel: HomeViewModel by viewModels()
    /**
     * Scoped to the activity, so its state is shared with other screens of the host. This includes
     * hotel dates and location, showHomeScreenPopup and updatedNotifications.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Lazy, so requireContext runs on first use only, which needs the fragment to be attached by
     * then.
     */
    override val fbAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    override var carlaReviewPageName: String = "Home Fragment"

    /**
     * Null when the host is not a MainActivity, so the safe calls below then skip deep-link
     * handling.
     */
    private val mainActivity by lazy { activity as? MainActivity }

    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Only one of the two adapters is initialized, chosen by the flag in onCreateView. Reading the
     * other throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MyAdapter
    private lateinit var adapterOnlyCar: MyAdapterOnlyCar
    private val prefs by lazy { Prefs(requireContext()) }

    /**
     * Computed once and cached for this fragment instance, so emails verified later are only seen
     * by a new instance. Yields an empty list when the fragment is not attached.
     */
    private val verifiedEmails: List<String> by lazy {
        context?.let { Prefs(it).verifiedReservations.emails } ?: emptyList()
    }

    /**
     * Kept so onStop and onDestroy can cancel it. Stays null when retrieveReservations returns
     * early.
     */
    private var call: Call<List<Reservation>>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Lets layout expressions read both view models. The lifecycle owner lets LiveData-bound
        // views update.
        binding.vm = viewModel
        binding.mainVM = mainViewModel
        binding.lifecycleOwner = mainActivity

        // Restores the saved mode. The car-only branch below overrides it with CAR, and the
        // appMode observer then writes CAR back to prefs.
        viewModel.appMode.value = prefs.lastUsedAppMode

        if (FRC.shouldShowHotelFlowForAndroid) {
            // Hide and show Home Screen Tabs:
            viewModel.appMode.value = prefs.lastUsedAppMode
            binding.hotelTab.visibility = View.VISIBLE
            binding.carTab.visibility = View.VISIBLE
            // With two tabs the carousel takes touches, so users can swipe between car and hotel.
            binding.homeCarouselView.isEnabled = true
            binding.homeCarouselView.isFocusableInTouchMode = true
            // childFragmentManager nests the pager's pages inside this fragment.
            adapter = MyAdapter(childFragmentManager)
            binding.viewPager.adapter = adapter
        } else {
            // Hide Home Screen Tabs:
            viewModel.appMode.value = AppMode.CAR
            binding.hotelTab.visibility = View.GONE
            binding.carTab.visibility = View.GONE
            // A single page needs no swiping, so all carousel interaction is turned off.
            binding.homeCarouselView.isEnabled = false
            binding.homeCarouselView.isFocusableInTouchMode = false
            binding.homeCarouselView.isNestedScrollingEnabled = false
            adapterOnlyCar = MyAdapterOnlyCar(childFragmentManager)
            binding.viewPager.adapter = adapterOnlyCar
        }
        activity?.let {
            CarlaUtils.changeNavigationBarColor(it, R.color.newColorPrimary)
        }

        // Runs after the pager adapter is set. setObservers sets the carousel page count from the
        // same flag that chose the adapter.
        setObservers()
        setListeners()
        setRemoteConfigValues()
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged per fragment creation, not per view creation, so a view rebuilt from the back
        // stack does not log again.
        Firebase.analytics.logEvent("SawMainScreen", null)
        // Started here rather than in onCreateView so a recreated view does not request again; an
        // app-wide flag also guards it.
        retrieveReservations()
    }

    override fun onResume() {
        // Runs on every resume, so credit visibility is re-checked after returning from other
        // screens.
        retrieveCreditsInfo()
        if (FRC.shouldShowNotificationInbox) {
            setNotificationsSettings()
            // Setting true also fires the updatedNotifications observer, which recomputes the
            // badge a second time.
            mainViewModel.updatedNotifications.value = true
        }
        activity?.let { CarlaUtils.changeStatusBarColor(it, R.color.colorPrimary) }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling makes the failure callback see isCanceled and skip logging.
        // reservationsRetrieved is already true, so the request is not repeated in this process.
        call?.cancel()
    }

    private fun setListeners() {
        binding.menuIcon.setOnClickListener {
            viewModel.onNavigationClicked(it)
            // Opening the menu also asks the shared view model to reload reservations.
            mainViewModel.retrieveRes()
        }
        binding.carlaCreditsLayout.setOnClickListener {
            fbAnalytics?.logEvent("userClickCarlaCreditsOnHomeScreen", bundleOf("userClickCarlaCreditsOnHomeScreen" to null))
            // Navigates with the generated directions from the nav graph.
            val action = HomeFragmentDirections.toUserCredit()
            Navigation.findNavController(binding.root).navigate(action)
        }
        binding.notificationLayout.setOnClickListener {
            fbAnalytics?.logEvent("NotificationInboxIconClicked", null)
            val action = HomeFragmentDirections.actionNavHomeToNotificationPage()
            Navigation.findNavController(binding.root).navigate(action)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        call?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references; binding throws from here until the next onCreateView.
        _binding = null
    }

    private fun setRemoteConfigValues() {
        // Corner radius comes from the FRC flag via CarlaUtils.
        binding.searchButton.radius = CarlaUtils.tryRoundedCorners(FRC.isButtonCornersRounded)
        // Primary color when the CTA flag is off, sky blue when it is on.
        if (!FRC.shouldShowSearchButtonCTA) {
            binding.searchButton.setCardBackgroundColor(resources.getColor(R.color.colorPrimary, null))
        } else if (FRC.shouldShowSearchButtonCTA) {
            binding.searchButton.setCardBackgroundColor(resources.getColor(R.color.sky_blue, null))
        }
        if (FRC.shouldShowNotificationInbox) {
            binding.notificationLayout.visibility = View.VISIBLE
        } else {
            binding.notificationLayout.visibility = View.GONE
        }
    }

    private fun retrieveReservations() {
        // The flag is set before the request is sent. No later instance requests again, even if
        // this call fails or is canceled.
        if (CarlaApplication.reservationsRetrieved) return
        CarlaApplication.reservationsRetrieved = true
        // Sends the verified reservation records stored in prefs.
        call = ApiClient.apiService.retrieveAllReservations(prefs.verifiedReservations)
        call?.enqueue(object : Callback<List<Reservation>> {
            override fun onResponse(call: Call<List<Reservation>>, response: Response<List<Reservation>>) {
                // Any HTTP response reaches here. A null body, for example on an error status,
                // shows nothing.
                Result.Success(call, response).let {
                    it.response.body()?.let { reservations ->
                        val reservation = reservations.find { it is Reservation.CarReservation && (it.eligibleForPostCancellation ?: false) }
                        // Returns when none qualifies. The smart cast also gives access to
                        // reservationId below.
                        if (reservation !is Reservation.CarReservation) return
                        // Load top reservation into alert and setup callbacks
                        val fields = CustomAlertFields(
                            imageResId = R.drawable.image_did_you_pick_up,
                            title = getString(R.string.picked_up_question_title),
                            subtitle = getString(R.string.picked_up_question_subtitle),
                            positiveButtonText = getString(R.string.picked_up_question_answer_yes),
                            negativeButtonText = getString(R.string.picked_up_question_answer_no)
                        )
                        // This local binding shadows the fragment's binding, so the views below
                        // belong to the dialog. Building it needs the fragment still attached when
                        // the response arrives.
                        val binding = CustomAlertBinding.inflate(layoutInflater)
                        val alertDialog = AlertDialog.Builder(requireContext())
                            .setView(binding.root)
                            .create()
                        // Neither back nor an outside touch closes it, so the user must pick one
                        // of the three answers.
                        alertDialog.setCancelable(false)
                        alertDialog.setCanceledOnTouchOutside(false)
                        alertDialog.window?.let {
                            DialogManager.configureWindow(it, 32f)
                        }
                        // Sets the "later" text and the title, subtitle, image and button texts on
                        // the dialog layout.
                        binding.notYetButtonText = getString(R.string.picked_up_question_answer_later)
                        binding.executePendingBindings()
                        binding.customAlertFields = fields
                        // "Yes" closes the dialog, prompts for a review and reports YES; the
                        // response is ignored.
                        binding.positiveButton.setOnClickListener {
                            alertDialog.dismiss()
                            review(requireActivity(), requireContext())
                            val req = PCStartReq(
                                reservationId = reservation.reservationId.toLong(),
                                isYes = StartPostCancelAnswer.YES
                            )
                            ApiClient.apiService.startPostCancellation(req).enqueue(EmptyCallback())
                        }
                        // "Later" reports NOTYET without a review prompt, so the question can be
                        // asked again on a later run.
                        binding.notYetButton.setOnClickListener {
                            alertDialog.dismiss()
                            val req = PCStartReq(
                                reservationId = reservation.reservationId.toLong(),
                                isYes = StartPostCancelAnswer.NOTYET
                            )
                            ApiClient.apiService.startPostCancellation(req).enqueue(EmptyCallback())
                        }
                        // "No" keeps the dialog open; startPostCancel closes it once the server
                        // answers.
                        binding.negativeButton.setOnClickListener {
                            startPostCancel(reservation.reservationId.toLong(), alertDialog)
                        }
                        alertDialog.show()
                    }
                }
            }
            override fun onFailure(call: Call<List<Reservation>>, error: Throwable) {
                // Wraps the error as a failure, so only the Failure branch below applies.
                val result: Result<List<Reservation>> = Result.Failure(call, error)
                if (result is Result.Success) {
                    result.response.body()?.let { reservations ->
                        val reservation = reservations.find { it is Reservation.CarReservation && (it.eligibleForPostCancellation ?: false) }
                        if (reservation !is Reservation.CarReservation) return
                        // Load top reservation into alert and setup callbacks
                        val fields = CustomAlertFields(
                            imageResId = R.drawable.image_did_you_pick_up,
                            title = getString(R.string.picked_up_question_title),
                            subtitle = getString(R.string.picked_up_question_subtitle),
                            positiveButtonText = getString(R.string.picked_up_question_answer_yes),
                            negativeButtonText = getString(R.string.picked_up_question_answer_no)
                        )
                        val binding = CustomAlertBinding.inflate(layoutInflater)
                        val alertDialog = AlertDialog.Builder(requireContext())
                            .setView(binding.root)
                            .create()
                        alertDialog.setCancelable(false)
                        alertDialog.setCanceledOnTouchOutside(false)
                        alertDialog.window?.let {
                            DialogManager.configureWindow(it, 32f)
                        }
                        binding.notYetButtonText = getString(R.string.picked_up_question_answer_later)
                        binding.executePendingBindings()
                        binding.customAlertFields = fields
                        binding.positiveButton.setOnClickListener {
                            alertDialog.dismiss()
                            review(requireActivity(), requireContext())
                            val req = PCStartReq(
                                reservationId = reservation.reservationId.toLong(),
                                isYes = StartPostCancelAnswer.YES
                            )
                            ApiClient.apiService.startPostCancellation(req).enqueue(EmptyCallback())
                        }
                        binding.notYetButton.setOnClickListener {
                            alertDialog.dismiss()
                            val req = PCStartReq(
                                reservationId = reservation.reservationId.toLong(),
                                isYes = StartPostCancelAnswer.NOTYET
                            )
                            ApiClient.apiService.startPostCancellation(req).enqueue(EmptyCallback())
                        }
                        binding.negativeButton.setOnClickListener {
                            startPostCancel(reservation.reservationId.toLong(), alertDialog)
                        }
                        alertDialog.show()
                    }
                }
                (result as? Result.Failure)?.let {
                    // Requests cancelled by onStop or onDestroy are not logged; other failures go
                    // to Sentry at INFO level.
                    if (!it.call.isCanceled) {
                        SentryLogger.logError("/retrieveReservation failed", it.error, SentryLevel.INFO)
                    }
                }
            }
        })
    }

    /**
     * Reports NO for the reservation and, on a response, opens the first page of the post-cancel
     * guided tree. The dialog is optional, so callers without one can use the default null.
     */
    fun startPostCancel(resId: Long, alertDialog: AlertDialog? = null) {
        val req = PCStartReq(
            reservationId = resId,
            isYes = StartPostCancelAnswer.NO
        )
        // Calls back asynchronously; the dialog stays visible until one of the callbacks runs.
        ApiClient.apiService.startPostCancellation(req).enqueue(object : Callback<PCStartRes> {
            override fun onResponse(call: Call<PCStartRes>, response: Response<PCStartRes>) {
                Result.Success(call, response).let {
                    // Closed before the body is checked, so error statuses also release the
                    // non-cancelable dialog.
                    alertDialog?.dismiss()
                    it.response.body()?.let { res ->
                        val params = bundleOf(
                            "pcParams" to res.page,
                            "caseNumber" to res.caseNumber,
                            "reservationId" to resId,
                            "isFirstPage" to true,
                            "showNextButton" to true,
                            "guidedTreeMode" to GuidedTreeMode.POST_CANCEL,
                        )
                        // Navigates only while attached and still on navHome, so a late reply does
                        // not pull the user off another screen.
                        if (isAdded && findNavController().currentDestination?.id == R.id.navHome)
                            findNavController().navigate(R.id.startPostCancel, params)
                    }
                }
            }
            override fun onFailure(call: Call<PCStartRes>, error: Throwable) {
                val result: Result<PCStartRes> = Result.Failure(call, error)
                // Closed on failure too, so the user is never left on a dialog they cannot
                // dismiss.
                alertDialog?.dismiss()
                if (result is Result.Success) {
                    result.response.body()?.let { res ->
                        val params = bundleOf(
                            "pcParams" to res.page,
                            "caseNumber" to res.caseNumber,
                            "reservationId" to resId,
                            "isFirstPage" to true,
                            "showNextButton" to true,
                            "guidedTreeMode" to GuidedTreeMode.POST_CANCEL,
                        )
                        if (findNavController().currentDestination?.id == R.id.navHome)
                            findNavController().navigate(R.id.startPostCancel, params)
                    }
                }
                (result as? Result.Failure)?.let {
                    // Unlike the reservations call, this logs every failure, including canceled
                    // requests.
                    SentryLogger.logError("/startPostCancellation failed", it.error, SentryLevel.INFO)
                }
            }
        })
    }

    private fun setObservers() {
        val carouselView = binding.homeCarouselView
        if (FRC.shouldShowHotelFlowForAndroid) {
            // Observers to swipe (contain both View page and Combine View page):
            carouselView.pageCount = 2
            carouselView.setImageListener(viewModel)
            // Each pager gets a listener that drives the other, carousel to view pager here and
            // view pager to carousel below, so a swipe on either keeps both aligned.
            carouselView.addOnPageChangeListener(viewModel.onPageChangeListener(
                pagerOne = carouselView.containerViewPager,
                pagerTwo = binding.viewPager))
        } else {
            carouselView.pageCount = 1
            carouselView.setImageListener(viewModel)
            carouselView.addOnPageChangeListener(viewModel.onPageChangeListener(
                pagerOne = carouselView.containerViewPager,
                pagerTwo = binding.viewPager))
        }
        binding.viewPager.addOnPageChangeListener(
            viewModel.onPageChangeListener(
                pagerOne = binding.viewPager,
                pagerTwo = binding.homeCarouselView.containerViewPager
            )
        )
        // Fires with the current value once the view starts, so the saved mode is applied on open.
        // Every change is saved to prefs and used as the page index in both pagers.
        viewModel.appMode.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            prefs.lastUsedAppMode = it
            binding.homeCarouselView.setCurrentItem(it.value, true)
            binding.viewPager.setCurrentItem(it.value, true)
            if (AppMode.CAR == it) {
                // The car text may be replaced by the FRC text; the hotel text is fixed.
                binding.searchButtonText.text = LocalizationUtil.setRemoteConfigText(getString(R.string.search_for_cars),
                    FRC.searchButtonText)
            } else {
                binding.searchButtonText.text = getString(R.string.search_for_hotels)
            }
        }
        (activity as? MainActivity)?.let {
            // Registered only for a MainActivity host; otherwise keyboard changes never reach
            // keyboardIsOpen.
            KeyboardVisibilityEvent.setEventListener(it, this)
        }
        viewModel.keyboardIsOpen.observe(viewLifecycleOwner) { open ->
            if (open == null) return@observe
            // homeTopView is looked up in the activity, not this binding; nothing happens if it is
            // missing.
            activity?.findViewById<View>(R.id.homeTopView)?.let { view ->
                if (open) {
                    requireContext().let { context ->
                        view.post {
                            // Posting reads measuredHeight after layout. The view shrinks by 60
                            // dp; at density 3, a 600 px view collapses to 600 − 180 = 420 px.
                            Collapsible.collapse(
                                justView = view,
                                duration = 200,
                                height = view.measuredHeight - DisplayUtil.dpToPx(context, 60f),
                            )
                        }
                    }
                } else {
                    view.post {
                        // Restores the fixed home_image_height dimension rather than the height
                        // before collapsing.
                        Collapsible.expandToDesiredHeight(
                            justView = view,
                            desiredHeight = view.context.resources.getDimension(R.dimen.home_image_height).toInt(),
                            duration = 200,
                        )
                    }
                }
            }
        }

        // Setup Search button listener
        binding.searchButton.setOnClickListener { view ->
            when (viewModel.appMode.value) {
                AppMode.HOTEL -> {
                    // A non-null result is a validation message. It is shown in a snackbar and the
                    // search stops.
                    binding.mainVM?.onHotelSearchButtonClicked()?.let { invalidError ->
                        DialogManager.warningSnackbar(binding.viewPager, invalidError)
                        return@setOnClickListener
                    }
                    // Missing dates, a null check-in or check-out, or a missing location all end
                    // the click silently.
                    val (checkIn, checkOut) = binding.mainVM?.hotelDates?.value ?: return@setOnClickListener
                    if (checkIn == null || checkOut == null) return@setOnClickListener
                    val destination = binding.mainVM?.hotelLocation?.value ?: return@setOnClickListener
                    val params = HotelSearchParams(
                        checkInDateTime = TimeUtils.toOurFormat(checkIn),
                        checkOutDateTime = TimeUtils.toOurFormat(checkOut),
                        locationId = destination.id,
                        reservationId = null,
                        location = destination
                    )
                    // Save params and directions to HotelCatalog
                    prefs.hotelSearchParams = params
                    // The params are saved to prefs and also passed in the bundle to the hotel
                    // catalog.
                    Firebase.analytics.logEvent("SearchedHotels", null)
                    Navigation.findNavController(view).navigate(R.id.toHotelCatalog, bundleOf("hotelSearchParams" to params))
                }
                AppMode.CAR -> {
                    // Car search and its navigation are handled by the shared view model.
                    binding.mainVM?.onSearchButtonClicked(view)
                }
                else -> {}
            }
        }

        // Setup listener for User Credits CTA
        viewModel.userCreditContent.observe(viewLifecycleOwner) { content ->
            if (content != null) {
                // This call can only show the card, never hide it. Hiding relies on
                // retrieveCreditsInfo setting INVISIBLE first.
                setUserCreditVisibility(content)
            } else {
                // INVISIBLE keeps the card's layout space, so the screen does not shift when it
                // appears.
                binding.userCreditContentCard.visibility = View.INVISIBLE
            }
        }

        // Deeplink handling
        mainViewModel.showHomeScreenPopup.observe(viewLifecycleOwner) { code ->
            if (code != null) {
                showHomeScreenPopup(code)
                // Cleared after showing, so the observer does not show the same popup again when
                // the view is rebuilt.
                mainViewModel.showHomeScreenPopup.value = null
            }
        }

        // For Notification
        mainViewModel.updatedNotifications.observe(viewLifecycleOwner){
            // Only true refreshes the badge; false and null are ignored.
            if(it == true) {
                if(FRC.shouldShowNotificationInbox) {
                    setNotificationsSettings()

                }
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Drives the keyboardIsOpen observer, which collapses or expands the top view.
        viewModel.keyboardIsOpen.value = visible
    }

    private fun retrieveCreditsInfo() {
        // With the flag off, the card and info text keep their layout state.
        if (!FRC.shouldShowCreditsOnHomeScreen) return
        if (!FRC.shouldShowHotelFlowForAndroid) {
            // In the car-only layout, the info text is shown, with FRC text if set.
            binding.HomeCarInfoText.text = LocalizationUtil.setRemoteConfigText(getString(R.string.start_searching_for_exclusive_car_rental_deals),
                FRC.homeScreenRentalDealsText)
            binding.HomeCarInfoText.visibility = View.VISIBLE
        }
        // The card is hidden until content arrives; the API is called only when nothing is cached.
        // Setting the same value again still notifies observers, so the cached content re-shows
        // the card.
        if (verifiedEmails.isNotEmpty()) {
            //Hide the card as we haven't received a response yet
            binding.userCreditContentCard.visibility = View.INVISIBLE
            if (viewModel.userCreditContent.value == null) {
                // Get user credit info via API
                viewModel.retrieveUserCreditContent(verifiedEmails)
            } else {
                //Load cached value again
                viewModel.userCreditContent.value = viewModel.userCreditContent.value
            }
        } else {
            if (FRC.shouldShowCreditsOnHomeScreen) {
                binding.userCreditContentCard.visibility = View.INVISIBLE
            }
        }
    }

    private fun setUserCreditVisibility(userCreditContent : UserCreditContent) {
        if (FRC.shouldShowCreditsOnHomeScreen) {
            // Shown only for a strictly positive price. A price of 0.0 leaves the card INVISIBLE
            // from retrieveCreditsInfo.
            if (userCreditContent.userCredit.price > 0.0) {
                binding.userCreditContentCard.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows a popup whose submit button opens the deep link built from popupCode. If there is no
     * context, no dialog is shown.
     */
    private fun showHomeScreenPopup(popupCode: String) {
        val fieldsDialog = HomeScreenPopupBinding.inflate(layoutInflater)
        val alertDialog = context?.let { context ->
            AlertDialog
                .Builder(context)
                .setView(fieldsDialog.root)
                .create()
        }
        // Unlike the pick-up dialog, this one closes on an outside touch.
        alertDialog?.setCanceledOnTouchOutside(true)
        alertDialog?.window?.let { DialogManager.configureWindow(it, 24f) }
        fieldsDialog.submitButton.setOnClickListener {
            // The code is parsed as a URI; codes that DeepLinkType cannot map do nothing.
            DeepLinkType.toDeepLink(Uri.parse(popupCode))?.let { deepLink ->
                mainActivity?.handleDeepLink(deepLink)
            }
        }
        alertDialog?.show()
    }

    private fun setNotificationsSettings() {
        // Two separate NotificationManager instances are created, one for each call.
        NotificationManager(requireContext()).generateFirstlyNotification()
        val size = NotificationManager(requireContext()).unsReadSize()
        // More than 9 unread shows "+9", so 12 shows "+9". Counts of 1 to 9 show the number and
        // spin the badge; 0 hides it.
        if (size > 9) {
            binding.notificationCount.visibility = View.VISIBLE
            binding.notificationCount.text = "+9"
        } else if (size > 0) {
            binding.notificationCount.visibility = View.VISIBLE
            binding.notificationCount.text = size.toString()
            val currentRotation  = binding.notificationCount.rotation
            // The spin is relative to the current rotation, so each refresh does a full 360° turn
            // in 400 ms.
            binding.notificationCount.animate().rotation(currentRotation - 360f).setDuration(400).start()
        } else {
            binding.notificationCount.visibility = View.GONE
        }

    }
}
