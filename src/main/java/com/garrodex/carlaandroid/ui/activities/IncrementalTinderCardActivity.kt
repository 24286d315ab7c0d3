/*
 * Runs a swipeable card stack of rental cars from a shared IncrementalSearchManager and sends each
 * swipe, filter tap and no-cars email back to it as events. In the other direction, the manager
 * calls this activity through IncrementalCardViewInterface to reload cards, refresh the open
 * filter sheet, show the empty state or open the booking screen. The manager lives in a companion
 * field and must be set before the activity starts; otherwise the activity finishes straight away.
 * The card index comes from the layout manager's topPosition, and both the swipe handler and the
 * manager rely on it.
 */
package com.garrodex.carlaandroid.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityTinderCardBinding
import com.garrodex.carlaandroid.databinding.PopupSuccessBinding
import com.garrodex.carlaandroid.models.AncillaryResponse
import com.garrodex.carlaandroid.models.NoCarsEmailRequest
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.filter.FilterParams
import com.garrodex.carlaandroid.models.filter.FilterType
import com.garrodex.carlaandroid.models.filter.SortType
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.EmptyCallback
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.tinder.CardStackLayoutManager
import com.garrodex.carlaandroid.tinder.CardStackListener
import com.garrodex.carlaandroid.tinder.Direction
import com.garrodex.carlaandroid.ui.activities.adapters.IncrementalTinderCardAdapter
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.LocalizationUtil
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.SentryLogger
import com.garrodex.carlaandroid.utils.TimeUtils
import io.sentry.SentryLevel
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IncrementalTinderCardActivity : AppCompatActivity(), CardStackListener, IncrementalCardViewInterface {
    companion object {
        /**
         * Shared across instances and read on every callback; when it is null, onCreate finishes
         * the activity and the filter button does nothing.
         */
        var incManager: IncrementalSearchManager? = null
    }

    internal lateinit var binding: ActivityTinderCardBinding
    private val prefs by lazy { Prefs(this) }
    private val manager by lazy { CardStackLayoutManager(this, this) }
    private val fbAnalytics by lazy { Firebase.analytics }
    /**
     * Built on first access, and null unless both the saved search arguments and the manager
     * exist. Even when it is null, the also block still makes this activity the manager's
     * uiDelegate whenever the manager is set, so that is when reloadCars, showNoCards and the
     * other callbacks start arriving.
     */
    internal val adapter: IncrementalTinderCardAdapter? by lazy {
        with(incManager) {
            if (prefs.searchArgs != null && this != null) {
                IncrementalTinderCardAdapter(this, prefs.searchArgs!!)
            } else {
                null
            }.also {
                this?.uiDelegate = this@IncrementalTinderCardActivity
            }
        }
    }
    /**
     * Passed to every filter sheet this activity creates, whether from a tap or when the sheet is
     * restored after recreation.
     */
    var lastFilterParams: FilterParams = FilterParams.default
    /**
     * Holds the most recently created filter sheet; updateFilter only reaches this one.
     */
    private var newFilterFragment: IncrementalFilterFragment? = null
    /**
     * Only read, to count how many filter types have at least one value checked for the filter
     * button label.
     */
    var checkedFilters: Map<FilterType, Set<String>> = mutableMapOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, which restores a filter dialog left open when the activity is
        // recreated; IncrementalFilterFragment has no no-argument constructor to restore it with.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                incManager.takeIf { className == IncrementalFilterFragment::class.java.name }?.let {
                    IncrementalFilterFragment(it.filter, it.searcher.peripherals?.paymentCardInfo, lastFilterParams, SortType.Recommended, false)
                        .also { fragment -> newFilterFragment = fragment; it.filter.uiDelegate = fragment }
                } ?: super.instantiate(classLoader, className)
        }
        // Without the manager (a new process) the activity finishes below, so nothing is restored.
        super.onCreate(savedInstanceState.takeIf { incManager != null })
        binding = ActivityTinderCardBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // The return skips adapter, listener and analytics setup, so a finishing activity
        // registers nothing with the views.
        if (incManager == null) {
            finish()
            return
        }
        setAdapter()
        setToolbar()
        setListeners()
        setRemoteConfigValues()
        setDepletedButtonsListener()
        // Logs the event with no parameters once per successful creation, and not again on resume.
        sendEvent()
        hideNormalTinderCardFeatures()
    }

    private fun sendEvent() {
        fbAnalytics.logEvent("TinderCard", null)
    }

    private fun setAdapter() {
        // The layout manager has to be attached before the adapter so that topPosition is defined
        // when the first cards bind.
        binding.cardStack.layoutManager = manager
        adapter?.let {
            binding.cardStack.adapter = it
        }
        (binding.cardStack.itemAnimator as? DefaultItemAnimator)?.run {
            supportsChangeAnimations = false
        }
    }

    override fun onCardDragging(
        direction: Direction,
        ratio: Float,
    ) {
    }

    override fun onCardRewound() {
    }

    override fun onCardCanceled() {
    }

    override fun onResume() {
        super.onResume()
        // onResume runs before onPostResume, so restore is always called before the rewind below
        // on every resume.
        binding.cardStack.restore()
    }

    override fun onPostResume() {
        super.onPostResume()
        binding.cardStack.rewind()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.tinderToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_back)

        binding.tinderToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setRemoteConfigValues() {
        // The previous-card label, the filter icon, the title and the button icons all come from
        // remote config values that are read once during creation.
        binding.previousText.text = LocalizationUtil.setRemoteConfigText("", FRC.previousCardText)
        if (FRC.shouldShowNewFilterCTA) {
            binding.filterText.visibility = View.VISIBLE
            binding.filterButton.setImageResource(R.drawable.icon_filter_cta)
        } else {
            binding.filterText.visibility = View.GONE
            binding.filterButton.setImageResource(R.drawable.icon_filter)
        }
        // If searchArgs is null while this flag is set, neither title view is changed here.
        if (FRC.showSelectedDates) {
            prefs.searchArgs?.let {
                binding.tinderTitle.visibility = View.GONE
                binding.tinderTitleAlternative.text =
                    getString(
                        R.string.select_tinder_title,
                        TimeUtils.datePairToDisplayPageTitle(it.dateTimePair)
                    )
            }
        } else {
            binding.tinderTitleAlternative.visibility = View.GONE
            binding.tinderTitle.apply {
                visibility = View.VISIBLE
                text = getString(R.string.title_tinder)
            }
        }

        // The flag is compared as a string, and any value other than the two listed, including an
        // empty one, uses the default skip and select icons.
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

    private fun setListeners() {
        binding.skipButton.setOnClickListener {
            // swipe() is given no direction or animation, so each button first copies its own
            // preset into swipeAnimationSetting, which decides how the programmatic swipe runs.
            manager.cardStackSetting.swipeAnimationSetting =
                manager.cardStackSetting.skipAnimationSetting
            binding.cardStack.swipe()
        }
        binding.rewindButton.setOnClickListener {
            binding.cardStack.rewind()
        }
        binding.selectButton.setOnClickListener {
            manager.cardStackSetting.swipeAnimationSetting =
                manager.cardStackSetting.selectAnimationSetting
            binding.cardStack.swipe()
        }
        // A new sheet is built on every tap and made the filter's uiDelegate, so filter updates go
        // to the visible sheet. If the manager is null, the previously stored sheet is shown
        // again, and if there is none, nothing is shown.
        binding.filterButton.setOnClickListener {
            incManager?.let {
                it.receivedEvent(IncrementalSearchManager.Event.FilterTapped)
                newFilterFragment =
                    IncrementalFilterFragment(
                        it.filter,
                        it.searcher.peripherals?.paymentCardInfo,
                        lastFilterParams,
                        SortType.Recommended,
                        false
                    )
                it.filter.uiDelegate = newFilterFragment!!
            }
            newFilterFragment?.show(supportFragmentManager, "")
        }
    }

    override fun onCardSwiped(direction: Direction) {
        // This runs after the swipe has moved topPosition past the card. With 5 products, swiping
        // the fifth card makes topPosition 5, which equals the size, so the depleted overlay
        // appears.
        if (incManager != null && manager.topPosition == incManager!!.currentProducts.size) {
            incManager?.receivedEvent(IncrementalSearchManager.Event.RunOutOfCars)
            carsDepleted()
        }
        // Because topPosition has already advanced, subtracting one gives the swiped card: swiping
        // the first card makes topPosition 1 and index 0.
        val index = getCurrentCardIndex() - 1
        when (direction) {
            Direction.Left -> {
                incManager?.receivedEvent(IncrementalSearchManager.Event.SkippedCar(index))
            }
            Direction.Right -> {
                incManager?.let {
                    // The selected product is both reported to the manager and posted to the
                    // server. The server call is fire-and-forget, so its result is ignored.
                    it.receivedEvent(IncrementalSearchManager.Event.SelectedCar(it.currentProducts[index], index))
                    ApiClient.apiService.carSelected(it.currentProducts[index])
                        .enqueue(EmptyCallback())
                }
            }
            else -> return
        }
    }

    private fun carsDepleted() {
        binding.carsDepletedLayout.root.visibility = View.VISIBLE
    }

    /**
     * At position 0 there is nothing to rewind to, so the rewind control and its label are hidden
     * but keep their space; any later card shows them.
     */
    override fun onCardAppeared(view: View, position: Int) {
        if (position == 0) {
            binding.rewindButton.visibility = View.INVISIBLE
            binding.previousTextLayout.visibility = View.INVISIBLE
        } else {
            binding.rewindButton.visibility = View.VISIBLE
            binding.previousTextLayout.visibility = View.VISIBLE
        }
    }

    override fun onCardDisappeared(view: View, position: Int) {
    }

    /**
     * Called through showNoCards. It shows the empty state and wires its button to send the typed
     * email so the user is contacted about this search.
     */
    private fun noCars() {
        binding.noCarsLayout.root.visibility = View.VISIBLE
        binding.noCarsLayout.changeSearchButton.setOnClickListener {
            val email = binding.noCarsLayout.noCarsEmailInput.text ?: ""
            // The request id is taken from TinderCardActivity's stored search response, not from
            // the incremental manager, and falls back to 0 when that response or its id is
            // missing.
            val carRequestId = TinderCardActivity.carSearchResponse?.searchId?.toInt() ?: 0
            // An invalid address only shows a snackbar, so no request is sent until the user
            // corrects it.
            if (!CarlaUtils.isValidEmail(email.toString())) {
                DialogManager.warningSnackbar(
                    binding.noCarsLayout.noCarsScroll,
                    R.string.driver_email_invalid
                )
            } else {
                val request = NoCarsEmailRequest(email.toString(), carRequestId)
                ApiClient.apiService.noCarsEmail(
                    request
                )
                    .enqueue(object : Callback<ResponseBody> {
                        // A network failure shows the same failure snackbar as an unsuccessful
                        // response, and it also logs the error to Sentry as a warning.
                        override fun onFailure(call: Call<ResponseBody>, error: Throwable) {
                            val response: Result<ResponseBody> = Result.Failure(call, error)
                            if (response is Result.Success) {
                                successDialog()
                                incManager?.receivedEvent(IncrementalSearchManager.Event.SendEmailTapped(email.toString()))
                            } else {
                                DialogManager.warningSnackbar(
                                    binding.noCarsLayout.noCarsScroll,
                                    R.string.ticket_fail_description
                                )
                                SentryLogger.logError(
                                    "No cars layout failed",
                                    (response as Result.Failure).error,
                                    SentryLevel.WARNING
                                )
                            }
                        }

                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>,
                        ) {
                            // Any status outside the 2xx range counts as a failure and shows the
                            // snackbar; the manager is not told about the email in that case.
                            if (!response.isSuccessful) {
                                DialogManager.warningSnackbar(
                                    binding.noCarsLayout.noCarsScroll,
                                    R.string.ticket_fail_description
                                )
                                return
                            }
                            // Only a successful response shows the confirmation and reports
                            // SendEmailTapped with the entered address.
                            successDialog()
                            incManager?.receivedEvent(IncrementalSearchManager.Event.SendEmailTapped(email.toString()))
                        }
                    })
            }
        }
    }

    /**
     * Pressing OK closes the dialog and then calls onBackPressed, so confirming also leaves the
     * card screen.
     */
    internal fun successDialog() {
        val binding = PopupSuccessBinding.inflate(layoutInflater)
        val dialog =
            AlertDialog.Builder(this)
                .setView(binding.root)
                .create()
        binding.okButton.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }
        dialog.window?.let {
            DialogManager.configureWindow(
                it,
                24f
            )
        }
        dialog.show()
    }

    /**
     * The manager reads this to learn which card is on top, and it is the same value the swipe
     * handler uses to compute its index.
     */
    override fun getCurrentCardIndex() = manager.topPosition

    override fun reloadCars(type: ReloadType) {
        // Launched in lifecycleScope so the adapter notifications and label update run on the main
        // thread even when the manager calls from elsewhere. The coroutine is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            adapter?.run {
                when (type) {
                    is ReloadType.RangeChanged -> notifyItemRangeChanged(
                        type.start,
                        type.totalCount
                    )
                    ReloadType.ReloadAll -> notifyDataSetChanged()
                }
            }
            // Counts filter types with at least one checked value. For example, {a: {x, y}, b: {}}
            // gives 1.
            val checkFilterCount = checkedFilters.values.filter { it.size > 0 }.size
            if (FRC.shouldShowNewFilterCTA) setFilterText(checkFilterCount)
        }
    }

    override fun updateFilter() {
        // The sheet is refreshed on the UI thread; if no sheet has been created yet, nothing
        // happens.
        runOnUiThread {
            newFilterFragment?.updateFilters()
        }
    }

    override fun goToXO1(
        car: CarRentalProduct,
        position: Int,
        termsAndConditions: String,
        refundPolicy: String,
        searchId: String,
        ancillaryResponse: AncillaryResponse?,
    ) {
        prefs.saveUserProductInfo(car)
        // cardPosition is the stack's current top index from getCurrentCardIndex, and the car
        // itself is also saved to prefs before the booking screen starts.
        Intent(this, ResStartActivity::class.java)
            .putExtra("carBundle", car)
            .putExtra("cardPosition", getCurrentCardIndex())
            .putExtra("termsAndConditions", termsAndConditions)
            .putExtra("refundPolicy", refundPolicy)
            .putExtra("searchId", searchId)
            .putExtra("insuranceQuote", ancillaryResponse)
            .also {
                startActivity(it)
            }
    }

    /**
     * The empty state and the hidden filter button are both posted to the main thread, so this is
     * safe to call from a background callback.
     */
    override fun showNoCards() {
        runOnUiThread {
            noCars()
        }
        lifecycleScope.launch {
            binding.filterButton.visibility = View.GONE
        }
    }

    private fun setDepletedButtonsListener() {
        binding.carsDepletedLayout.goBackTopButton.setOnClickListener {
            // Setting the top to 1 and then triggering the rewind button's own click sends the
            // stack back toward the first card. The rewind button is hidden again because the
            // first card has nothing before it.
            manager.topPosition = 1
            binding.rewindButton.callOnClick()
            binding.rewindButton.visibility = View.INVISIBLE
            setVisibilities()
        }
    }
    /**
     * Undoes the depleted and less-prior overlays and shows the controls and stack again.
     */
    private fun setVisibilities() {
        binding.switchToLessPriorLayout.root.visibility = View.GONE
        binding.carsDepletedLayout.root.visibility = View.GONE
        binding.selectButton.visibility = View.VISIBLE
        binding.skipButton.visibility = View.VISIBLE
        binding.cardStack.visibility = View.VISIBLE
    }

    internal fun setFilterText(checkFilterCount: Int) {
        binding.filterText.visibility = View.VISIBLE
        binding.filterText.text =
            if (checkFilterCount > 0) {
                getString(
                    R.string.filter_with_param,
                    checkFilterCount
                )
            } else {
                getString(R.string.filter)
            }
    }

    // The incremental card screen does not support favorites
    private fun hideNormalTinderCardFeatures() {
        binding.favoritesCounter.visibility = View.GONE
        binding.favoriteButton.visibility = View.GONE
        binding.saveText.visibility = View.GONE
        binding.favoriteAnimationView1.visibility = View.GONE
        binding.favoriteAnimationView2.visibility = View.GONE
    }
}
