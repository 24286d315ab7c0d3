/*
 * Shows the search result's rental cars as a swipeable card stack. A right swipe, or the select
 * button, opens the reservation start screen for that car, and a left swipe warms caches for the
 * cars ahead. The stack shows the entries of cars listed in visibleIndices, with prioritized cars
 * first; once they run out, the user may append lessPriorIndices. Filter results arrive through
 * setPriorityIndices and storeFilters, which replace both index lists and send the stack back to
 * its first card. Ancillary quotes and modified products are cached in two Prefetchers keyed by
 * productHash, so selecting a card can hand them on without waiting. Remote config flags choose
 * titles, icons, texts and whether favorites and the list view are offered.
 */
package com.garrodex.carlaandroid.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityTinderCardBinding
import com.garrodex.carlaandroid.databinding.PopupSuccessBinding
import com.garrodex.carlaandroid.databinding.TinderCardUsageBottomSheetBinding
import com.garrodex.carlaandroid.events.EventSender
import com.garrodex.carlaandroid.events.FbEventBundler
import com.garrodex.carlaandroid.models.AncillaryResponse
import com.garrodex.carlaandroid.models.FavoritesInfo
import com.garrodex.carlaandroid.models.FilterType
import com.garrodex.carlaandroid.models.NoCarsEmailRequest
import com.garrodex.carlaandroid.models.RefundPolicyResponse
import com.garrodex.carlaandroid.models.TermsAndConditionsResponse
import com.garrodex.carlaandroid.models.car.CSResponse
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.filter.FilterFunctionInterface
import com.garrodex.carlaandroid.notifications.DeepLink
import com.garrodex.carlaandroid.notifications.DeepLinkType
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.EmptyCallback
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.tinder.CardStackLayoutManager
import com.garrodex.carlaandroid.tinder.CardStackListener
import com.garrodex.carlaandroid.tinder.Direction
import com.garrodex.carlaandroid.ui.activities.adapters.TinderCardAdapter
import com.garrodex.carlaandroid.ui.fragment_factory.TinderCardFragmentFactory
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.ui.tinder_card.FavoriteFragment
import com.garrodex.carlaandroid.ui.tinder_card.FavoritesRepository
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.LocalizationUtil
import com.garrodex.carlaandroid.utils.Prefetcher
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.SentryLogger
import com.garrodex.carlaandroid.utils.TimeUtils
import io.sentry.SentryLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the listener of its own CardStackLayoutManager and as the receiver of filter results.
 * The filter contract is made up of debitSelected, setPriorityIndices and storeFilters.
 */
class TinderCardActivity : AppCompatActivity(), CardStackListener, FilterFunctionInterface {

    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    /**
     * Positions in cars, in stack order: stack position p shows cars[visibleIndices[p]]. For
     * example, with [4, 0, 2] the card at position 1 is cars[0]. The adapter is built with this
     * same list, so it is always cleared and refilled in place, never reassigned.
     */
    private val visibleIndices: MutableList<Int> = mutableListOf()
    /**
     * Indices of non-prioritized cars held back until the load-more button appends them to
     * visibleIndices.
     */
    private val lessPriorIndices: MutableList<Int> = mutableListOf()


    /**
     * Copied once, on first access, from the companion's carSearchResponse; a later
     * setCarSearchResponse call does not change this instance's list. With no response it is an
     * empty list.
     */
    private val cars: List<CarRentalProduct> by lazy {
        ArrayList(carSearchResponse?.cars ?: listOf())
    }

    private val prefs: Prefs by lazy { Prefs(this) }
    private val manager: CardStackLayoutManager by lazy { CardStackLayoutManager(this, this) }
    /**
     * Null when prefs.searchArgs is null; the stack then gets no adapter, and every adapter?.swap
     * call is skipped.
     */
    private val adapter: TinderCardAdapter? by lazy {
        prefs.searchArgs?.let { TinderCardAdapter(cars, visibleIndices, it) }
    }

    override var debitSelected: Boolean = false
    lateinit var binding: ActivityTinderCardBinding
    private var isFromMapView = false
    private var isPause = false
    private lateinit var viewModel: TinderCardActivityViewModel


    /**
     * Finishes this activity when a "destroyTinderCard" broadcast arrives. It is registered at the
     * end of onCreate and unregistered in onDestroy.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "destroyTinderCard")
                finish()
        }
    }

    /**
     * True while only the prioritized cars are in the stack; carsDepleted uses it to offer loading
     * the rest instead of the depleted screen.
     */
    private var isInPriorSet = true
    /**
     * Last filter selection handed over by storeFilters, passed back to the filter fragment so it
     * reopens with the same choices.
     */
    private var checkedFilters: MutableMap<FilterType, MutableSet<String>> = mutableMapOf()

    /**
     * Filled asynchronously by getTermsAndConditions and getRefundPolicy; it stays empty until the
     * response arrives, and intents built earlier carry the empty text.
     */
    private var termsAndConditionsResponse: String = ""
    private var refundPolicyResponse: String = ""

    /**
     * Both caches are keyed by productHash; a lookup checks for a stored value and for a pending
     * task before anything new is requested.
     */
    private val insurancePrefetcher: Prefetcher<String, AncillaryResponse> = Prefetcher()
    private val modificationPrefetcher: Prefetcher<String, CarRentalProduct> = Prefetcher()

    /**
     * Last stack position reported by onCardAppeared; at -1, before any card appears, the favorite
     * helpers find no car and do nothing.
     */
    private var topOfVisibleCardPosition = -1

    private val favoritesRepository = FavoritesRepository()


    companion object {
        // cars reads this on first access, so it has to be set through setCarSearchResponse before
        // onCreate for the stack to have any cards.
        var carSearchResponse: CSResponse? = null
            private set
        // Written just before FavoriteFragment is shown, bundling the current favorites with the
        // terms and refund texts.
        var favoriteCars: FavoritesInfo? = null

        fun setCarSearchResponse(response: CSResponse?) {
            carSearchResponse = response
        }
    }

    /**
     * Prefetches ancillary quotes and modifications for the next three cars starting at idx
     * */

    private fun prefetchIfNeededAfterIndex(idx: Int) {

        // Takes the three entries of cars starting at idx and queues an ancillary quote for each
        // one that has neither a stored quote nor a pending task and passes both PrefetchFunc
        // checks. drop and take clamp at the end, so idx 5 with 7 cars covers cars 5 and 6, and
        // idx 9 covers none.
        cars.drop(idx).take(3)
            .asSequence()
            .filter { insurancePrefetcher.getValue(it.productHash) == null }
            .filter { insurancePrefetcher.getTask(it.productHash) == null }
            .filter { PrefetchFunc.onlyNoModifications(it) }
            .filter { PrefetchFunc.stdOnly(it) }
            .forEach { addAncillaryQuote(it) }

        // In the same window, cars that pass onlyModificationsStd and have no stored or pending
        // modification get a modification request. The lambda given to addResult receives the
        // modified product and queues the ancillary quote for it.
        cars.drop(idx).take(3)
            .asSequence()
            .filter { PrefetchFunc.onlyModificationsStd(it) }
            .filter { modificationPrefetcher.getValue(it.productHash) == null }
            .filter { modificationPrefetcher.getTask(it.productHash) == null }
            .forEach {
                ApiClient.apiService.makeModifications(it)
                    .let { call ->
                        modificationPrefetcher.addResult(call, it.productHash) { cr ->
                            addAncillaryQuote(
                                cr
                            )
                        }
                    }
            }
    }

    /**
     * Registers the quote call under crp's own productHash, which select and setUpResStartActivity
     * later use for lookup.
     */
    private fun addAncillaryQuote(crp: CarRentalProduct) = ApiClient.apiService.getAncillaryProducts(crp)
        .let {
            insurancePrefetcher.addResult(it, crp.productHash)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTinderCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        // Runs before setupTinderCard, so the lazy adapter is created over index lists that are
        // already split and sorted.
        setPriorityIndicesFirstTime()
        // Any value of 0 or more marks an opening from the map; a missing extra reads as -1. From
        // the map, the map icon just finishes, and onBackPressed does not start MainActivity.
        if (intent.getIntExtra("isFromMapView", -1) >= 0) {
            isFromMapView = true
            binding.iconMaps.visibility = VISIBLE
            binding.listViewButton.visibility = GONE
            binding.iconMaps.setOnClickListener {
                finish()
            }
        } else {
            binding.iconMaps.visibility = GONE
            // The list view button is shown only when both remote flags are true.
            if (!FRC.shouldShowListView || !FRC.shouldShowSwitchButtonOnTinderView)
                binding.listViewButton.visibility = GONE
            else {
                binding.listViewButton.visibility = VISIBLE
                binding.listViewButton.setOnClickListener {
                    startActivity(Intent(this, ListViewActivity::class.java))
                }
            }
        }

        // With no cars, the no-cars email form is shown and filtering is disabled, since there is
        // nothing to filter.
        if (cars.isEmpty()) {
            noCars()
            binding.filterButton.isEnabled = false
        }
        // For a recent search, the stored selection opens ResStartActivity at once. This runs
        // before getTermsAndConditions and getRefundPolicy are called, so that intent carries
        // their empty initial texts.
        if (intent.getBooleanExtra("isRecentSearch", false))
            setUpResStartActivity()
        setupTinderCard() // Sets up the card stack with cards
        getTermsAndConditions()
        getRefundPolicy()
        setListeners()
        setDepletedButtonsListener()
        sendEvents()
        setRemoteConfigValues()
        // Warms both caches for the first three entries of cars.
        prefetchIfNeededAfterIndex(0)
        registerReceiver(receiver, IntentFilter("destroyTinderCard"))

        // Created after everything above, so nothing earlier in onCreate may use viewModel.
        viewModel = ViewModelProvider(this)[TinderCardActivityViewModel::class.java]
        showTinderCardUsageBottomSheet()
        setDefaultSettings()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, against the same launch intent.
        checkDeepLink()
    }

    /**
     * An exception from saving state is swallowed. It is logged as an analytics event, and the
     * splash screen is started.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
        } catch (e: Exception) {
            fbAnalytics.logEvent("BinderProxyCrashHandled", null)
            startActivity(Intent(this, SplashScreenActivity::class.java))
        }
    }

    private fun setUpResStartActivity() {

        // Reads the product that select saved; if none is stored, the no-cars layout is shown
        // instead (return noCars() returns Unit).
        val product = prefs.fetchSelectedProduct()
            ?: return noCars()
        val position = prefs.fetchTopPosition()
        // A car that needs modification uses its cached modified product, or the original if none
        // is cached, and sends no quote. Any other car keeps the original with whatever quote is
        // cached, which may be null.
        val (prodStd, ancillaries) = if (product.extras.needsModification) {
            Pair(
                modificationPrefetcher.getValue(product.productHash) ?: product,
                null
            )
        } else {
            Pair(product, insurancePrefetcher.getValue(product.productHash))
        }

        val deepLink: DeepLink? = intent.getSerializableExtra("deepLink") as? DeepLink
        // The intent is built for this class and then retargeted with setClass, keeping its
        // extras; also saves the search id as a side effect while the chain runs.
        Intent(this, TinderCardActivity::class.java)
            .putExtra("carBundle", prodStd)
            .putExtra("cardPosition", position)
            .putExtra("termsAndConditions", termsAndConditionsResponse)
            .putExtra("refundPolicy", refundPolicyResponse)
            .putExtra("searchId", carSearchResponse?.searchId)
            .putExtra("insuranceQuote", ancillaries)
            .putExtra("deepLink", deepLink)
            .also { prefs.saveSearchID(carSearchResponse?.searchId) }
            .setClass(this, ResStartActivity::class.java)
            .run { startActivity(this) }

        // Reports the stored, unmodified product as selected, ignoring the response.
        ApiClient.apiService.carSelected(product).enqueue(EmptyCallback())
    }

    /**
     * Checks if there is a deep link for a car and handle deep link behaviour
     */

    private fun checkDeepLink() {

        // Stops without a deep link, without a productHash entry in its data, or, below, when the
        // type is not a main-flow type.
        val deepLink = intent.getSerializableExtra("deepLink") as? DeepLink ?: return
        val productHash = deepLink.data["productHash"] ?: return

        if (!DeepLinkType.isMainFlowDeepLink(deepLink.type))
            return

        // Null when there is no search response, and -1 when no car has the linked hash; only an
        // index of 0 or more goes on.
        val linkedCarIndex =
            carSearchResponse?.cars?.indexOfFirst { it?.productHash == productHash }

        linkedCarIndex?.apply {
            if (linkedCarIndex > -1)
                applyDeepLinkBehaviour(linkedCarIndex, deepLink)
            else return
        } ?: return
    }


    private fun applyDeepLinkBehaviour(carIndex: Int, deepLink: DeepLink) {
        // This maps a position in cars to a card stack position. A car that is not on the
        // visible stack leaves the stack as it is.
        val tinderCardPosition = visibleIndices.indexOf(carIndex)
        if (tinderCardPosition < 0) return
        // Brings the linked car's card to the top before the type-specific step.
        manager.setTopPosition(tinderCardPosition)

        when (deepLink.type) {
            DeepLinkType.TinderCard -> {
                // For this type the top moves one further, so a car at stack position 3 leaves the
                // top at 4.
                manager.setTopPosition(manager.getTopPosition() + 1)
                fbAnalytics.logEvent("UsedDeeplinkTinderCard", null)
            }
            DeepLinkType.XO1, DeepLinkType.XO2 -> {
                try {
                    // Clicking select swipes the top card with the select animation; the resulting
                    // right swipe reaches select, which opens ResStartActivity for the linked car.
                    binding.selectButton.callOnClick()
                } catch (e: IllegalArgumentException) {
                    SentryLogger.logError(
                        "UsedDeeplinkXO2 can not select product", e,
                        SentryLevel.ERROR
                    )
                }

                // Both XO events are logged whichever of the two types arrived.
                fbAnalytics.logEvent("UsedDeeplinkXO1", null)
                fbAnalytics.logEvent("UsedDeeplinkXO2", null)
            }
            else -> {
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Clears the paused flag that successDialog checks before showing itself.
        binding.cardStack.restore()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops all cached and pending prefetch entries, then unregisters the receiver registered
        // in onCreate.
        insurancePrefetcher.clear()
        modificationPrefetcher.clear()
        unregisterReceiver(receiver)
    }

    override fun onPostResume() {
        super.onPostResume()
        // Rewinds one card after every resume, including a return from ResStartActivity;
        // onCardRewound then shows the stack again if it was hidden.
        binding.cardStack.rewind()
    }

    /** Sets up the layout manager and adapter for the Tinder card stack */
    private fun setupTinderCard() {
        binding.cardStack.layoutManager = manager
        // Without an adapter, the stack has a layout manager but no cards.
        adapter?.let { binding.cardStack.adapter = it }
        (binding.cardStack.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * Sets up the values that may change based on the remote config settings
     */

    private fun setRemoteConfigValues() {
        // The previous-card label comes from remote config through LocalizationUtil.
        binding.previousText.text =
            LocalizationUtil.setRemoteConfigText("", FRC.previousCardText)
        if (FRC.shouldShowNewFilterCTA) {
            binding.filterText.visibility = VISIBLE
            binding.filterButton.setImageResource(R.drawable.icon_filter_cta)
        } else {
            binding.filterText.visibility = GONE
            binding.filterButton.setImageResource(R.drawable.icon_filter)
        }
        if (FRC.showSelectedDates) {
            // With dates enabled but no searchArgs, neither title's visibility is touched. If
            // formatting the date pair throws, the generic please_select text is used.
            prefs.searchArgs?.let { searchArgs ->
                binding.tinderTitle.visibility = GONE
                binding.tinderTitleAlternative.run {
                    text = try {
                        getString(
                            R.string.select_tinder_title,
                            TimeUtils.datePairToDisplayPageTitle(searchArgs.dateTimePair)
                        )
                    } catch (e: Exception) {
                        getString(R.string.please_select)
                    }
                }
            }
        } else {
            binding.tinderTitleAlternative.visibility = GONE
            binding.tinderTitle.visibility = VISIBLE
            binding.tinderTitle.text = getString(R.string.title_tinder)
        }
        // The config value "2" or "3" picks one of two icon pairs; any other value uses the
        // default skip and select drawables.
        when (FRC.shouldShowTinderCardIcons) {
            "2" -> {
                binding.skipButton.setImageResource(R.drawable.icon_cancel)
                binding.selectButton.setImageResource(R.drawable.icon_done)
            }
            "3" -> {
                binding.skipButton.setImageResource(R.drawable.icon_cancel_white_new)
                binding.selectButton.setImageResource(R.drawable.icon_done_green_new)
            }
            else -> {
                binding.skipButton.setImageResource(R.drawable.tinder_skip)
                binding.selectButton.setImageResource(R.drawable.tinder_select)
            }
        }
    }

    /** Adds button click listeners */
    private fun setListeners() {
        // The swipe direction comes from the animation setting chosen here, and onCardSwiped then
        // routes the left swipe to skip.
        binding.skipButton.setOnClickListener {
            manager.cardStackSetting
                .setSwipeAnimationSetting(manager.cardStackSetting.skipAnimationSetting)
            binding.cardStack.swipe()
        }
        binding.rewindButton.setOnClickListener {
            binding.cardStack.rewind()
        }

        // Rewinds from the depleted screen and brings the hidden stack back.
        binding.carsDepletedLayout.rewindButton.setOnClickListener {
            binding.cardStack.rewind()
            binding.carsDepletedLayout.root.visibility = GONE
            if (binding.cardStack.visibility == GONE)
                binding.cardStack.visibility = VISIBLE
        }

        // Same pattern as skip, with the select animation; onCardSwiped routes the right swipe to
        // select.
        binding.selectButton.setOnClickListener {
            manager.cardStackSetting.setSwipeAnimationSetting(manager.cardStackSetting.selectAnimationSetting)
            binding.cardStack.swipe()


        }
        // The upward swipe set here falls into onCardSwiped's early return, so this handler checks
        // depletion itself: the top position plus one equals the stack size exactly when the top
        // card is the last one. The cooldown runs on an IO coroutine.
        binding.favoriteButton.setOnClickListener {
            fbAnalytics.logEvent("savedButtonClicked", null)
            manager.cardStackSetting.setSwipeAnimationSetting(manager.cardStackSetting.swipeAnimationToTop)
            setFavoriteButtonAnimationAndImage(topOfVisibleCardPosition)
            if (manager.getTopPosition() + 1 == visibleIndices.size) {
                carsDepleted()
            }
            CoroutineScope(Dispatchers.IO).launch {
                favoriteButtonCooldown(this@TinderCardActivity)
            }
        }
        // The fragment factory is given the same arguments as the new fragment. Any exception
        // leads the catch to build and show a fresh FilterFragment without that step.
        binding.filterButton.setOnClickListener {
            try {
                supportFragmentManager.fragmentFactory = TinderCardFragmentFactory(
                    cars, carSearchResponse?.paymentCardInfo,
                    checkedFilters,
                    debitSelected
                )
                FilterFragment.newInstance(
                    cars,
                    carSearchResponse?.paymentCardInfo,
                    checkedFilters,
                    debitSelected
                )
                    .show(supportFragmentManager, "")
            } catch (e: Exception) {
                FilterFragment.newInstance(
                    cars,
                    carSearchResponse?.paymentCardInfo,
                    checkedFilters,
                    debitSelected
                )
                    .show(supportFragmentManager, "")
            }
        }

        // Takes a snapshot of the favorites together with the current texts into the companion
        // field, then shows the favorites sheet; the catch repeats the same steps.
        binding.FavoritesLayout.setOnClickListener {
            try {
                val favoriteCardsList = favoritesRepository.favoriteCards()
                favoriteCars =
                    FavoritesInfo(favoriteCardsList, termsAndConditionsResponse, refundPolicyResponse)
                FavoriteFragment().show(supportFragmentManager, "")
            } catch (e: Exception) {
                val favoriteCardList = favoritesRepository.favoriteCards()
                favoriteCars =
                    FavoritesInfo(favoriteCardList, termsAndConditionsResponse, refundPolicyResponse)
                FavoriteFragment().show(supportFragmentManager, "")
            }

        }

    }

    /**
     * A rewind after the stack was hidden by a depleted screen makes it visible again.
     */
    override fun onCardRewound() {
        if (binding.cardStack.visibility == GONE)
            showCardStack()
    }

    override fun onCardCanceled() {

    }


    /**
     * Only left and right swipes count; any other direction returns before the depletion check.
     * After the fifth swipe over five visible cars the top position is 5, equal to the size, so
     * the depleted layout appears.
     */
    override fun onCardSwiped(direction: Direction) {
        when (direction) {
            Direction.Left -> {
                skip()
            }
            Direction.Right -> select()
            else -> return
        }
        if (manager.getTopPosition() == visibleIndices.size) // Cars Depleted
            carsDepleted()

    }

    /**
     * Records the top position for the favorite helpers and updates the save text for that card.
     * Rewind and the previous-card label are hidden only on the first card, since there is nothing
     * to go back to.
     */
    override fun onCardAppeared(view: View, position: Int) {
        topOfVisibleCardPosition = position
        setTextOfTinderCardButtons(position)

        if (position == 0) {
            binding.rewindButton.visibility = INVISIBLE
            binding.previousTextLayout.visibility = INVISIBLE
        } else {
            binding.rewindButton.visibility = VISIBLE
            binding.previousTextLayout.visibility = VISIBLE
        }

    }

    override fun onCardDisappeared(view: View, position: Int) {
    }

    override fun onCardDragging(direction: Direction, ratio: Float) {
    }

    /** Shows the no-cars layout and lets the user leave an email for this search */

    private fun noCars() {


        // The list view button is hidden because there is nothing to list.
        binding.listViewButton.visibility = GONE
        binding.noCarsLayout.root.visibility = VISIBLE
        binding.noCarsLayout.changeSearchButton.setOnClickListener {
            val email = binding.noCarsLayout.noCarsEmailInput.text ?: ""
            // Falls back to 0 when there is no search id.
            val searchId = carSearchResponse?.searchId?.toInt() ?: 0

            // An invalid address only shows a warning. A valid one sends the email request with a
            // TinderCardCallback bound to this activity.
            if (!CarlaUtils.isValidEmail(email.toString())) {
                DialogManager.warningSnackbar(binding.noCarsLayout.noCarsScroll, R.string.driver_email_invalid)
            } else {
                NoCarsEmailRequest(email.toString(), searchId).let {
                    ApiClient.apiService.noCarsEmail(it)
                        .enqueue(TinderCardCallback(this))
                }
            }
        }
    }

    fun successDialog() {
        // This local binding shadows the activity's binding inside the method.
        val binding = PopupSuccessBinding.inflate(layoutInflater)

        val alertDialog: AlertDialog = AlertDialog.Builder(this).setView(binding.root).create()

        // OK dismisses and goes back; onBackPressed also starts MainActivity unless the screen was
        // opened from the map.
        binding.okButton.setOnClickListener {
            alertDialog.dismiss()
            onBackPressed()
        }
        alertDialog.window?.let { DialogManager.configureWindow(it, 24f) }
        // Skipped while paused, so a response that arrives in the background shows no dialog.
        if (!isPause)
            alertDialog.show()
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }


    /**
     * Properly handles the cars being depleted
     */

    private fun carsDepleted() {
        // While in the prioritized set with held-back cars, the user is offered loading them;
        // otherwise, or after they were appended, the plain depleted screen appears.
        if (isInPriorSet && lessPriorIndices.isNotEmpty()) {
            binding.switchToLessPriorLayout.root.visibility = VISIBLE
        } else
            binding.carsDepletedLayout.root.visibility = VISIBLE

    }

    /**
     * Adding Listeners to handle the event that people have depleted the cars, or The filtered stack has depleted
     */

    private fun setDepletedButtonsListener() {
        // All three go-to-top buttons share one handler: it sets the top to 1, triggers the rewind
        // button, hides rewind as on the first card, and shows the stack with its controls.
        for (view in arrayOf<View>(
            binding.switchToLessPriorLayout.goBackTopButtonSwitch,
            binding.switchToLessPriorLayout.rewindButton,
            binding.carsDepletedLayout.goBackTopButton
        )) {
            view.setOnClickListener {
                manager.setTopPosition(1)
                binding.rewindButton.callOnClick()
                binding.rewindButton.visibility = INVISIBLE
                showCardStack()
            }
        }
        // Inserting at index size appends. For example, visible [2, 5] and held-back [0, 1] become
        // [2, 5, 0, 1], and a top position of 2 now shows cars[0]. Clearing isInPriorSet makes the
        // next depletion show the plain depleted screen.
        binding.switchToLessPriorLayout.loadMoreResultsButton.setOnClickListener {
            // append the less prioritized cars to the visible ones
            val firstAppended = visibleIndices.size
            visibleIndices.addAll(firstAppended, lessPriorIndices)
            adapter?.swap(visibleIndices)

            binding.switchToLessPriorLayout.root.visibility = GONE
            isInPriorSet = false
        }
    }

    private fun showCardStack() {
        binding.switchToLessPriorLayout.root.visibility = GONE
        binding.carsDepletedLayout.root.visibility = GONE
        binding.selectButton.visibility = VISIBLE
        binding.skipButton.visibility = VISIBLE
        binding.cardStack.visibility = VISIBLE
    }

    private fun skip() {
        // Called after the swipe, so the top position already points at the next card.
        prefetchIfNeededAfterIndex(manager.getTopPosition())
    }

    private fun select() {
        // the top position has already moved past the swiped card
        val carPosition = visibleIndices[manager.getTopPosition() - 1]
        // With the top at 3 after the swipe, the swiped car is cars[visibleIndices[2]].
        var prodStd = cars[carPosition]

        // The unmodified product is stored; setUpResStartActivity reads it back on a recent
        // search.
        prefs.saveSelectedProduct(prodStd)
        prodStd?.let {
            // Same substitution rule as in setUpResStartActivity: a modified product without a
            // quote, or the original with its cached quote.
            val (prodNew, ancillaries) = if (it.extras.needsModification) {
                Pair(modificationPrefetcher.getValue(it.productHash) ?: it, null)
            } else {
                Pair(it, insurancePrefetcher.getValue(it.productHash))
            }
            prodStd = prodNew
            // Checks the original car, not the substituted one.
            if (cars[carPosition].extras.underTwentyFiveQuote != null) {
                fbAnalytics.logEvent("SelectUnderTwentyFiveCar", Bundle())
            }

            val deepLink: DeepLink? = intent.getSerializableExtra("deepLink") as? DeepLink

            // Saves the position after the swipe, which setUpResStartActivity reads back as the
            // card position.
            prefs.saveTopPosition(manager.getTopPosition())
            prefs.saveUserProductInfo(prodNew)
            Intent(this, TinderCardActivity::class.java)
                .putExtra("carBundle", prodStd)
                .putExtra("cardPosition", manager.getTopPosition())
                .putExtra("termsAndConditions", termsAndConditionsResponse)
                .putExtra("refundPolicy", refundPolicyResponse)
                .putExtra("searchId", carSearchResponse?.searchId)
                .putExtra("insuranceQuote", ancillaries)
                .putExtra("deepLink", deepLink)
                .also { prefs.saveSearchID(carSearchResponse?.searchId) }
                .setClass(this, ResStartActivity::class.java)
                .run { startActivity(this) }
            // Reports the unmodified product as selected, ignoring the response.
            ApiClient.apiService.carSelected(it).enqueue(EmptyCallback())
        }
    }

    /** Uses this toolbar as a support action bar */

    private fun setToolbar() {
        setSupportActionBar(binding.tinderToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_back)
        binding.tinderToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /** handles back pressing with the proper activity */

    override fun onBackPressed() {
        // super finishes the activity. Unless it came from the map, MainActivity is then started
        // so the user lands on the home screen.
        super.onBackPressed()
        if (!isFromMapView) {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    /** Sets priority indices */

    override fun setPriorityIndices(
        priorIndices: List<Int>,
        unpriorIndices: List<Int>
    ) {
        // Both lists are sorted by the cars' own compareTo; the parameters are shadowed by their
        // sorted copies.
        val priorIndices = priorIndices.sortedWith { o1: Int, o2: Int -> cars[o1].compareTo(cars[o2]) }
        val unpriorIndices = unpriorIndices.sortedWith { o1: Int, o2: Int -> cars[o1].compareTo(cars[o2]) }

        fbAnalytics.logEvent("FilterApplied", Bundle())

        // Cleared and refilled in place, because the adapter was built with visibleIndices. The
        // stack then restarts at the first card in the prioritized set.
        visibleIndices.clear()
        lessPriorIndices.clear()
        visibleIndices.addAll(priorIndices)
        lessPriorIndices.addAll(unpriorIndices)
        isInPriorSet = true
        adapter?.swap(visibleIndices)
        manager.setTopPosition(0)
        binding.rewindButton.visibility = INVISIBLE

        fbAnalytics.logEvent("FilterApplied", null)

        // Filters that leave no cars at all, while cars exist, reuse the no-cars layout with a
        // change-filters button that reopens the filter. noCars sets its email listener only when
        // cars is empty, so the two never compete.
        if (visibleIndices.isEmpty() && lessPriorIndices.isEmpty() && cars.isNotEmpty()) {
            binding.noCarsLayout.root.visibility = VISIBLE
            binding.noCarsLayout.noCarsButtonText.text = getString(R.string.change_filters)
            binding.noCarsLayout.changeSearchButton.setOnClickListener {
                binding.filterButton.callOnClick()
            }
        } else {
            binding.noCarsLayout.root.visibility = GONE
        }
    }


    /**
     * Each index goes to exactly one list by its prioritized flag. For example, flags [true,
     * false, true] give visible [0, 2] and held-back [1], each then sorted by the cars' compareTo.
     */
    private fun setPriorityIndicesFirstTime() {
        visibleIndices.clear()
        lessPriorIndices.clear()
        cars.forEachIndexed { i, product ->
            if (product.extras.prioritized) visibleIndices.add(i)
            else lessPriorIndices.add(i)
        }
        visibleIndices.sortWith { o1: Int, o2: Int -> cars[o1].compareTo(cars[o2]) }
        lessPriorIndices.sortWith { o1: Int, o2: Int -> cars[o1].compareTo(cars[o2]) }
    }

    /** Sends Google Analytics Event */

    private fun sendEvents() {
        // Without searchArgs, only the first event is sent. Otherwise the event with cars also
        // carries the first car's stations and a catalog-seen event.
        fbAnalytics.logEvent("TinderCard", null)
        val searchArgs = prefs.searchArgs ?: return

        if (cars.isEmpty()) {
            fbAnalytics.logEvent(
                "TinderCardWithoutCars",
                FbEventBundler.getTinderCardBundle(searchArgs)
            )
        } else {
            fbAnalytics.logEvent(
                "TinderCardWithCars",
                FbEventBundler.getTinderCardBundle(searchArgs, cars[0].stationPair)
            )

            EventSender.sendEvent(
                EventSender.EventType.CATALOG_SEEN, prefs, carSearchResponse?.searchId
            )
        }
    }

    /**
     * Asks for the "terms.part.one" text; the success callback stores it, or shows the body's
     * message as a warning when the text is null.
     */
    private fun getTermsAndConditions() = ApiClient.apiService.termsAndConditions("terms.part.one")
        .enqueue(object : Callback<TermsAndConditionsResponse> {
            override fun onFailure(call: Call<TermsAndConditionsResponse>, t: Throwable) {
                // A network failure ends in the generic failure snackbar.
                when (val result: Result<TermsAndConditionsResponse> = Result.Failure(call, t)) {
                    is Result.Success -> {
                        val body = result.response.body()
                        if (body?.termsAndConditions != null) {
                            termsAndConditionsResponse = body.termsAndConditions.toString()
                        } else {
                            DialogManager.warningSnackbar(
                                binding.noCarsLayout.noCarsScroll, body?.message.toString())
                        }
                    }
                    else -> DialogManager.warningSnackbar(
                        binding.noCarsLayout.noCarsScroll, R.string.ticket_fail_description)
                }
            }

            override fun onResponse(
                call: Call<TermsAndConditionsResponse>,
                response: Response<TermsAndConditionsResponse>
            ) {
                val result = Result.Success(call, response)
                val body = result.response.body()
                if (body?.termsAndConditions != null) {
                    termsAndConditionsResponse = body.termsAndConditions.toString()
                } else {
                    DialogManager.warningSnackbar(
                        binding.noCarsLayout.noCarsScroll, body?.message.toString())
                }
            }
        })

    /**
     * Refund Policy
     */

    private fun getRefundPolicy() = ApiClient.apiService.refundPolicy("terms.part.two")
        .enqueue(object : Callback<RefundPolicyResponse> {
            // A network failure ends in the generic failure snackbar.
            override fun onFailure(call: Call<RefundPolicyResponse>, t: Throwable) {
                when (val result: Result<RefundPolicyResponse> = Result.Failure(call, t)) {
                    is Result.Success -> {
                        val body = result.response.body()
                        if (body?.termsAndConditions != null) {
                            refundPolicyResponse = body.termsAndConditions.toString()
                        } else {
                            DialogManager.warningSnackbar(
                                binding.noCarsLayout.noCarsScroll, body?.message.toString())
                        }
                    }
                    else -> DialogManager.warningSnackbar(
                        binding.noCarsLayout.noCarsScroll, R.string.ticket_fail_description)
                }
            }

            override fun onResponse(
                call: Call<RefundPolicyResponse>,
                response: Response<RefundPolicyResponse>
            ) {
                // The refund text is read from the response's termsAndConditions field and stored
                // in refundPolicyResponse.
                val result = Result.Success(call, response)
                val body = result.response.body()
                if (body?.termsAndConditions != null) {
                    refundPolicyResponse = body.termsAndConditions.toString()
                } else {
                    DialogManager.warningSnackbar(
                        binding.noCarsLayout.noCarsScroll, body?.message.toString())
                }
            }
        })

    /**
     * Keeps the filter state for the next time the filter opens. The counter counts filter types
     * present as keys, not selected values: {Brand: {a, b}, Gear: {}} gives 2.
     */
    override fun storeFilters(
        checkedFilters: MutableMap<FilterType, MutableSet<String>>,
        debitSelected: Boolean
    ) {
        this.checkedFilters = checkedFilters
        this.debitSelected = debitSelected
        if (FRC.shouldShowNewFilterCTA) {
            val checkFilterCount = checkedFilters.keys.size
            setFilterText(checkFilterCount)
        }
    }

    private fun setFilterText(checkFilterCount: Int) {
        // A count of 0 shows the plain filter label.
        binding.filterText.text = if (checkFilterCount > 0) {
            getString(R.string.filter_with_param, checkFilterCount)
        } else {
            getString(R.string.filter)
        }
    }

    /**
     * Updates the favorite button, counter and animation for the card on top
     */
    private fun setFavoriteButtonAnimationAndImage(topOfVisibleCardPosition: Int) {
        // With no car on top, nothing changes. If clickedFavoriteButtons returns true, the card is
        // swiped up, the counter shows the favorites count, and the animation for the configured
        // icon type plays. Otherwise the icon and text return to the unsaved state, and the
        // counter is blank at zero.
        val existentCard = findCarOnTopOfTinderCard(topOfVisibleCardPosition)
        existentCard?.let {
            val clickedFavoriteButton = favoritesRepository.clickedFavoriteButtons(it)
            val favoritesList = favoritesRepository.favoriteCards()
            val counter = favoritesList.size

            if (clickedFavoriteButton) {
                binding.cardStack.swipe()
                binding.favoritesCounter.text = counter.toString()
                if (FRC.favoriteButtonIconsType == "1") {
                    binding.favoriteAnimationView1.playAnimation()
                } else {
                    binding.favoriteAnimationView2.playAnimation()
                }
            } else {
                setFavoriteButtonIcon(false)
                val text = resources.getText(R.string.save_text)
                binding.saveText.text = text
                binding.favoritesCounter.text = if (counter > 0) counter.toString() else ""
            }
        }
    }


    private fun setTextOfTinderCardButtons(topOfVisibleCardPosition: Int) {
        // With favorites disabled, the save text is left untouched.
        if (!FRC.shouldShowFavorites)
            return

        var buttonText: CharSequence = resources.getText(R.string.save_text)
        val savedText: CharSequence = resources.getText(R.string.saved_text)

        val existentCard = findCarOnTopOfTinderCard(topOfVisibleCardPosition)
        // With no card on top, the card counts as not saved.
        val existInFavoriteListAlready =
            if (existentCard == null) false else favoritesRepository.findIfExist(
                existentCard
            )

        if (existInFavoriteListAlready) {
            setFavoriteButtonIcon(true)
            buttonText = savedText
        } else {
            setFavoriteButtonIcon(false)
        }
        binding.saveText.text = buttonText
    }

    /**
     * Finds the value of car on top of the StackAdapter
     */
    private fun findCarOnTopOfTinderCard(topOfVisibleCardPosition: Int): CarRentalProduct? {
        // A position outside visibleIndices, such as the initial -1, becomes index -1, and
        // getOrNull then returns null instead of throwing.
        val index = visibleIndices.getOrNull(topOfVisibleCardPosition) ?: -1
        return cars.getOrNull(index)
    }

    /**
     * Handles the logic to show the Bottom Sheet Usage of the Favorite Button
     */
    private fun showTinderCardUsageBottomSheet() {
        // Shown at most once: the preference is cleared before the sheet appears.
        if (prefs.shouldShowTinderCardUsage
            && FRC.shouldShowFavorites
        ) {
            prefs.shouldShowTinderCardUsage = false

            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetView = TinderCardUsageBottomSheetBinding.inflate(layoutInflater, null, false)
            val dialog: AlertDialog = AlertDialog.Builder(this).setView(bottomSheetView.root).create()

            val text = (resources.getText(R.string.got_it).toString() + "!")
            dialog.window?.let { DialogManager.configureWindow(it, 24F) }
            bottomSheetView.gotItText.text = text
            bottomSheetView.gotItButton.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setContentView(bottomSheetView.root)
            bottomSheetDialog.show()
            // The delayed dismissal runs on an IO coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                dismissAfterDelay(bottomSheetDialog)
            }
        }
    }

    /**
     * Sets default state of the views
     */
    private fun setDefaultSettings() {

        //set Animation
        if (FRC.favoriteButtonIconsType == "1") {
            // Only the animation view for the configured icon type is visible; the other keeps its
            // space as INVISIBLE.
            binding.favoriteAnimationView1.visibility = VISIBLE
            binding.favoriteAnimationView2.visibility = INVISIBLE
        } else {
            binding.favoriteAnimationView1.visibility = INVISIBLE
            binding.favoriteAnimationView2.visibility = VISIBLE
        }

        //showPreviousLocalizationText
        binding.carsDepletedLayout.previousText.text =
            LocalizationUtil.setRemoteConfigText("", FRC.previousCardText)

        val textView = arrayOf(
            binding.selectText,
            binding.skipText,
            binding.saveText
        )

        //setCommentInfoText
        if (!FRC.shouldShowTinderCardText) {
            // The select, skip and save captions follow one flag together.
            textView.forEach {
                it.visibility = GONE
            }
        } else {
            textView.forEach {
                it.visibility = VISIBLE
            }
        }

        // setFavoriteLayout
        if (FRC.shouldShowFavorites) {
            binding.FavoritesLayout.visibility = VISIBLE
            binding.favoriteButton.visibility = VISIBLE
        } else {
            // With favorites off, the save caption is hidden too, not only the button and layout.
            binding.FavoritesLayout.visibility = GONE
            binding.favoriteButton.visibility = GONE
            binding.saveText.visibility = GONE
        }
    }

    /**
     * Sets the favorite button icon for the configured icon type
     */
    private fun setFavoriteButtonIcon(containsInFavoriteList: Boolean) {
        // Types "1" and "2" each have a saved and an unsaved drawable; any other type always gets
        // favorite_button_saved, whatever the state.
        val icon = if (FRC.favoriteButtonIconsType == "1" && containsInFavoriteList) {
            R.drawable.favorite_button_saved
        } else if (FRC.favoriteButtonIconsType == "1" && !containsInFavoriteList) {
            R.drawable.favorite_button_icon
        } else if (FRC.favoriteButtonIconsType == "2" && containsInFavoriteList) {
            R.drawable.heartbuttonsaved_rental_cars
        } else if (FRC.favoriteButtonIconsType == "2" && !containsInFavoriteList) {
            R.drawable.heartbuttonunsaved_rent_a_car
        } else {
            R.drawable.favorite_button_saved
        }
        binding.favoriteButton.setImageResource(icon)
    }
}
