/*
 * Shows the car search results as a scrollable list, lets the user filter and sort them, and hands
 * a chosen car on to the reservation flow. The car list is read once from the companion's
 * carSearchResponse and split into prioritized and other indices. The filter fragment reports back
 * through setPriorityIndices and storeFilters, which rebuild what ListViewAdapter shows. While the
 * screen opens, the first three cars get modification and ancillary requests registered in two
 * Prefetchers keyed by product hash, and the terms and refund texts are fetched into fields. A tap
 * on a car reads these cached results and passes them as extras to ResStartActivity.
 */
package com.garrodex.carlaandroid.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityListViewBinding
import com.garrodex.carlaandroid.databinding.PopupSuccessBinding
import com.garrodex.carlaandroid.events.EventSender
import com.garrodex.carlaandroid.events.FbEventBundler
import com.garrodex.carlaandroid.models.AncillaryResponse
import com.garrodex.carlaandroid.models.FilterType
import com.garrodex.carlaandroid.models.NoCarsEmailRequest
import com.garrodex.carlaandroid.models.RefundPolicyResponse
import com.garrodex.carlaandroid.models.Sort
import com.garrodex.carlaandroid.models.TermsAndConditionsResponse
import com.garrodex.carlaandroid.models.car.CSResponse
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.filter.FilterFunctionInterface
import com.garrodex.carlaandroid.notifications.DeepLink
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.EmptyCallback
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.ui.activities.adapters.ListViewAdapter
import com.garrodex.carlaandroid.ui.fragment_factory.TinderCardFragmentFactory
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Prefetcher
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.datePairToDisplayPageTitle
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ListViewActivity : AppCompatActivity(), ListViewAdapter.ListViewItemClickListener,
    FilterFunctionInterface {
    /**
     * Holds the search response so another screen can set it before starting this activity. The
     * property's setter is private, so setCarSearchResponse is the only way to change it from
     * outside.
     */
    companion object {
        var carSearchResponse: CSResponse? = null
            private set

        fun setCarSearchResponse(response: CSResponse?) {
            carSearchResponse = response
        }
    }

    private lateinit var adapter: ListViewAdapter
    lateinit var binding: ActivityListViewBinding
    private val fbAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }

    /**
     * Debit-card filter choice. storeFilters saves it together with checkedFilters, and each new
     * FilterFragment receives it so the fragment reopens with the same state.
     */
    override var debitSelected = false

    /**
     * Set in onPause and cleared in onResume. successDialog reads it to decide whether the dialog
     * may be shown.
     */
    private var isPause = false
    /**
     * True only when the intent carried a non-negative isFromMapView extra. It decides whether the
     * back action also opens MainActivity.
     */
    private var isFromMapView = false
    private val prefs by lazy { Prefs(this) }
    /**
     * Filter selections last reported by the filter fragment. The map is empty until the first
     * storeFilters call.
     */
    private var checkedFilters: MutableMap<FilterType, MutableSet<String>> = mutableMapOf()
    private var isFiltered = false


    /**
     * The filter fragment calls this with indices into cars: the matching (prior) ones and the
     * rest. Both lists are ordered by CarRentalProduct's compareTo and stored, but only the prior
     * cars are shown. The shown cars are taken from cars in their original order and then
     * reordered by the shared CarRentalProduct.sortType. Any other sort type leaves that original
     * order.
     */
    override fun setPriorityIndices(
        priorIndices: List<Int>,
        unpriorIndices: List<Int>,
    ) {
        isFiltered = true

        val priorIndices = priorIndices.sortedWith { o1, o2 -> cars[o1].compareTo(cars[o2]) }
        val unpriorIndices = unpriorIndices.sortedWith { o1, o2 -> cars[o1].compareTo(cars[o2]) }

        fbAnalytics.logEvent("FilterApplied", Bundle())

        visibleIndices.clear()
        lessPriorIndices.clear()

        visibleIndices.addAll(priorIndices)
        lessPriorIndices.addAll(unpriorIndices)

        // filterIndexedTo follows the order of cars, not the order of the sorted indices. For four
        // cars and prior indices [3, 1], the result is [cars[1], cars[3]].
        val carsWithIndices = cars.filterIndexedTo(mutableListOf()) { index, _ -> index in visibleIndices }

        binding.showingCarsNumber.text = getString(R.string.show_num_of_cars, carsWithIndices.size)

        when (CarRentalProduct.sortType) {
            Sort.RECOMMENDED -> {
                // Kotlin orders false before true, so a descending sort puts prioritized cars
                // first. The sort is stable, so cars with equal flags keep their relative order.
                carsWithIndices.sortByDescending { it.extras.prioritized }
            }
            Sort.ASCENDING -> {
                carsWithIndices.sortBy { it.price.actualTotal }
            }
            Sort.DESCENDING -> {
                carsWithIndices.sortByDescending { it.price.actualTotal }
            }
            else -> {
            }
        }
        // The adapter exists only if search args were saved when setListeners ran. Without it the
        // list is not updated, but the counter and the empty state still are.
        if (::adapter.isInitialized) adapter.submitList(carsWithIndices)
        fbAnalytics.logEvent("FilterApplied", null)

        // The empty state appears only when the filters leave nothing while the search itself
        // returned cars. Its button reopens the filter by running the filter button's click
        // listener.
        if (visibleIndices.isEmpty() && lessPriorIndices.isEmpty() && cars.isNotEmpty()) {
            binding.noCarsLayout.root.visibility = View.VISIBLE
            binding.noCarsLayout.noCarsButtonText.text = getString(R.string.change_filters)
            binding.noCarsLayout.changeSearchButton.setOnClickListener {
                binding.filterButton.callOnClick()
            }
        } else {
            binding.noCarsLayout.root.visibility = View.GONE
        }
    }

    /**
     * Keeps the fragment's selections so the next filter button tap passes them back. The map
     * reference is stored as passed in.
     */
    override fun storeFilters(
        checkedFilters: MutableMap<FilterType, MutableSet<String>>,
        debitSelected: Boolean,
    ) {
        this.checkedFilters = checkedFilters
        this.debitSelected = debitSelected
    }

    /**
     * If saving state throws, the exception goes no further: an analytics event is logged and
     * SplashScreenActivity is started.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
        } catch (e: Exception) {
            fbAnalytics.logEvent("BinderProxyCrashHandled",null)
            val intent = Intent(this, SplashScreenActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Because this is lazy, the list is read from the companion on first access and then kept, so
     * a later setCarSearchResponse does not change it. With no response it is an empty list.
     */
    private val cars: List<CarRentalProduct> by lazy { carSearchResponse?.cars ?: listOf() }

    /**
     * Looks at up to three cars starting at index. For five cars and index 0 this covers cars 0 to
     * 2; for index 4 it covers only car 4. The first pass asks for ancillary quotes for cars that
     * need no modification, should show insurance, and have neither a value nor a task in
     * insurancePrefetcher. The second pass starts a modification call for cars that need one and
     * have nothing yet in modificationPrefetcher.
     */
    private fun prefetchIfNeededAfterIndex(index: Int) {
        cars.drop(index)
            .take(3)
            .asSequence()
            .filter { insurancePrefetcher.getValue(it.productHash) == null }
            .filter { insurancePrefetcher.getTask(it.productHash) == null }
            .filter { !it.extras.needsModification }
            .filter { it.extras.shouldShowInsurance }
            .forEach { addAncillaryQuote(it) }
        cars.drop(index)
            .take(3)
            .asSequence()
            .filter { it.extras.needsModification }
            .filter { modificationPrefetcher.getValue(it.productHash) == null }
            .filter { modificationPrefetcher.getTask(it.productHash) == null }
            .forEach {
                val task = ApiClient.apiService.makeModifications(it)
                // The callback passed with the task requests an ancillary quote for the modified
                // product it receives. That quote is keyed by the modified product's hash.
                modificationPrefetcher.addResult(
                    task,
                    it.productHash,
                ) { carRentalProduct ->
                    addAncillaryQuote(carRentalProduct)
                }
            }
    }

    /**
     * Both prefetchers are keyed by productHash. listViewItemClickListener reads a quote back with
     * the same key, and the filters above use it to avoid registering a second request for a car.
     */
    private val modificationPrefetcher = Prefetcher<String, CarRentalProduct>()
    private val insurancePrefetcher = Prefetcher<String, AncillaryResponse>()

    /**
     * Registers the ancillary products call for this product in insurancePrefetcher under its
     * hash, so a later tap on that car can find the quote.
     */
    private fun addAncillaryQuote(carRentalProduct: CarRentalProduct) {
        val ancillaryProductsTask = ApiClient.apiService.getAncillaryProducts(carRentalProduct)
        insurancePrefetcher.addResult(
            ancillaryProductsTask,
            carRentalProduct.productHash,
        )
    }

    /**
     * binding must be set before any step that touches views, and the indices must be split before
     * setListeners fills the list. isFromMapView runs after setListeners, so the card view
     * button's visibility and click listener it sets replace the ones set there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListViewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setPriorityIndicesFirstTime()
        setRemoteConfigVariables()
        setToolbar()
        setListeners()
        getTermsAndConditions()
        getRefundPolicy()
        prefetchIfNeededAfterIndex(0)
        isFromMapView()
        sendEvents()
    }

    /**
     * Logs the opening event, then stops unless search args are saved. With cars, it also logs the
     * first car's station pair and sends a catalog-seen event with the search id.
     */
    private fun sendEvents() {
        fbAnalytics.logEvent("ListView",null)

        val searchArgs = prefs.searchArgs ?: return

        if (cars.isEmpty()) {
            fbAnalytics.logEvent("ListViewWithoutCars", FbEventBundler.getTinderCardBundle(searchArgs))
        } else {
            fbAnalytics.logEvent("ListViewWithCars", FbEventBundler.getTinderCardBundle(searchArgs, cars[0].stationPair))
            EventSender.sendEvent(EventSender.EventType.CATALOG_SEEN, prefs, carSearchResponse?.searchId)
        }
    }

    /**
     * The extra defaults to -1, so any value of 0 or more counts as coming from the map view. In
     * that case the maps icon only finishes this activity. Otherwise the switch to the card view
     * is shown only when the remote config flag allows it.
     */
    private fun isFromMapView() {
        val fromMapViewExtra = intent.getIntExtra("isFromMapView", -1)
        if (fromMapViewExtra >= 0) {
            fbAnalytics.logEvent("ListViewFromMapView", null)
            isFromMapView = true
            binding.iconMaps.visibility = View.VISIBLE
            binding.cardViewButton.visibility = View.INVISIBLE

            binding.iconMaps.setOnClickListener {
                finish()
            }
        } else {
            fbAnalytics.logEvent("ListViewNotFromMapView", null)
            if (FRC.shouldShowSwitchButtonOnListView) {
                binding.iconMaps.visibility = View.GONE
                binding.cardViewButton.visibility = View.VISIBLE
                binding.cardViewButton.setOnClickListener {
                    startActivity(Intent(this, TinderCardActivity::class.java))
                }
            } else {
                binding.cardViewButton.visibility = View.INVISIBLE
            }
        }
    }

    private fun backToTopButton(recyclerView: RecyclerView) {
        val fab = binding.fabScrollToTop
        // Shows the scroll-to-top button only while the list is scrolled down
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true while content can still scroll up, that is,
                // while the first item is not fully at the top.
                if (recyclerView.canScrollVertically(-1)) fab.show() else fab.hide()
                fab.setOnClickListener { recyclerView.smoothScrollToPosition(0) }
            }
        })
    }

    /**
     * Indices into cars. visibleIndices are the cars shown after filtering and lessPriorIndices
     * are the rest. Both lists are cleared and refilled in place rather than replaced.
     */
    private var visibleIndices = mutableListOf<Int>()
    private var lessPriorIndices = mutableListOf<Int>()

    /**
     * Initial split before any filter is applied. Prioritized cars go to visibleIndices and the
     * rest to lessPriorIndices, each then ordered by compareTo. For prioritized flags [true,
     * false, true], this gives [0, 2] and [1] before sorting.
     */
    private fun setPriorityIndicesFirstTime() {
        visibleIndices.clear()
        lessPriorIndices.clear()

        cars.forEachIndexed { index, it ->
            if (it.extras.prioritized) {
                visibleIndices.add(index)
            } else {
                lessPriorIndices.add(index)
            }
        }

        visibleIndices.sortWith { o1, o2 -> cars[o1].compareTo(cars[o2]) }
        lessPriorIndices.sortWith { o1, o2 -> cars[o1].compareTo(cars[o2]) }
    }

    /**
     * Empty-search state: hides the counter and view switches and turns the button into an email
     * signup. The search id is sent as 0 when there is no response or no search id.
     */
    private fun noCars() {
        binding.noCarsLayout.root.visibility = View.VISIBLE
        binding.showingCarsNumber.visibility = View.GONE
        binding.iconMaps.visibility = View.GONE
        binding.cardViewButton.visibility = View.INVISIBLE

        binding.noCarsLayout.changeSearchButton.setOnClickListener {
            val obtainedText = binding.noCarsLayout.noCarsEmailInput.text ?: ""
            val searchId = carSearchResponse?.searchId?.toInt() ?: 0
            // An invalid address only shows a warning, and no request is sent.
            if (!CarlaUtils.isValidEmail(obtainedText.toString())) {
                DialogManager.warningSnackbar(binding.noCarsLayout.noCarsScroll, R.string.driver_email_invalid)
            } else {
                val noCarsEmailRequest = NoCarsEmailRequest(obtainedText.toString(), searchId)
                ApiClient.apiService.noCarsEmail(noCarsEmailRequest).enqueue(object : Callback<ResponseBody> {
                    // Only a successful HTTP status shows the success dialog; an error status
                    // shows the same warning as a network failure.
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (!response.isSuccessful) {
                            DialogManager.warningSnackbar(
                                binding.noCarsLayout.noCarsScroll,
                                R.string.ticket_fail_description
                            )
                            return
                        }
                        successDialog()
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        DialogManager.warningSnackbar(
                            binding.noCarsLayout.noCarsScroll,
                            R.string.ticket_fail_description
                        )
                    }
                })
            }
        }
    }

    /**
     * Confirms the email request. Its OK button closes the dialog and runs the back action, which
     * also opens MainActivity unless the user came from the map view.
     */
    internal fun successDialog() {
        val binding = PopupSuccessBinding.inflate(layoutInflater)
        val ticketScreenDialog = AlertDialog.Builder(this).setView(binding.root).create()

        binding.okButton.setOnClickListener {
            ticketScreenDialog.dismiss()
            onBackPressed()
        }

        ticketScreenDialog.window?.let { DialogManager.configureWindow(it, 24F) }
        // The dialog is not shown while the activity is paused. The flag is reset when the
        // activity resumes.
        if (!isPause) {
            ticketScreenDialog.show()
        }
    }


    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        isPause = false
    }

    /**
     * Sets the counter to the full car count and the card view button's click handler. With no
     * cars, it switches to the empty state and disables the filter button.
     */
    private fun setListeners() {
        binding.showingCarsNumber.text = getString(R.string.show_num_of_cars, cars.size)
        binding.cardViewButton.setOnClickListener {
            startActivity(
                Intent(this, TinderCardActivity::class.java)
            )
        }

        if (cars.isEmpty()) {
            noCars()
            binding.filterButton.isEnabled = false
        }

        val recyclerView = binding.listViewRecyclerView

        backToTopButton(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter is built only when search args are saved, so every later use checks
        // isInitialized first.
        prefs.searchArgs?.let {
            adapter = ListViewAdapter(it, this@ListViewActivity)
        }

        if (::adapter.isInitialized) {
            // The first display shows all cars with prioritized ones first, not only
            // visibleIndices. A filter later narrows the list.
            adapter.submitList(cars.sortedByDescending { it.extras.prioritized })
            recyclerView.adapter = adapter
        }


        // Each tap installs a TinderCardFragmentFactory holding the current cars, payment info and
        // filters, so the fragment manager can recreate the filter fragment with them. It then
        // shows a new FilterFragment built with the same arguments.
        binding.filterButton.setOnClickListener {
            fbAnalytics.logEvent("ListViewFilterButtonTapped",null)

            try {
                supportFragmentManager.fragmentFactory =
                    TinderCardFragmentFactory(
                        cars,
                        carSearchResponse?.paymentCardInfo,
                        checkedFilters,
                        debitSelected
                    )
                FilterFragment.newInstance(
                    cars,
                    carSearchResponse?.paymentCardInfo,
                    checkedFilters,
                    debitSelected
                ).show(supportFragmentManager, "")
            } catch (e: Exception) {
                // If setting the factory or showing the fragment throws, a fresh FilterFragment
                // with the same arguments is shown here.
                FilterFragment.newInstance(
                    cars,
                    carSearchResponse?.paymentCardInfo,
                    checkedFilters,
                    debitSelected
                ).show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Hides the toolbar title and shows a back icon. Tapping the icon runs the same back action as
     * the system back button.
     */
    private fun setToolbar() {
        setSupportActionBar(binding.tinderToolbar)

        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.icon_back)
        }

        binding.tinderToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * After the default back handling, MainActivity is started unless this screen was opened from
     * the map view.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!isFromMapView) {
            fbAnalytics.logEvent("ListViewGoBack", null)
            startActivity(Intent(this@ListViewActivity, MainActivity::class.java))
        }
    }

    /**
     * With the remote flag on and search args saved, the alternative title shows the selected
     * dates. If formatting the dates throws, a generic prompt is shown instead. With the flag off,
     * the standard title is shown.
     */
    private fun setRemoteConfigVariables() {
        val showSelectedDates = FRC.showSelectedDates
        if (showSelectedDates) {
            prefs.searchArgs?.let { searchArgs ->
                binding.tinderTitle.visibility = View.GONE
                binding.tinderTitleAlternative.apply {
                    try {
                        text = getString(
                            R.string.select_tinder_title,
                            searchArgs.dateTimePair.datePairToDisplayPageTitle()
                        )
                    } catch (e: Exception) {
                        text = getString(R.string.please_select)
                    }
                }
            }
        } else {
            binding.tinderTitleAlternative.visibility = View.GONE
            binding.tinderTitle.visibility = View.VISIBLE
            binding.tinderTitle.text = getString(R.string.title_tinder)
        }
    }

    /**
     * Finds the car's position by equality in cars. A cached insurance quote is read only for cars
     * that need no modification; other cars pass null. The reservation screen is then started with
     * the terms, refund policy, search id, quote and any deep link.
     */
    override fun listViewItemClickListener(carRentalProduct: CarRentalProduct) {
        val index = cars.indexOf(carRentalProduct)


        var insuranceQuote: AncillaryResponse? = null
        if (carRentalProduct.extras.needsModification) {
            modificationPrefetcher.getValue(carRentalProduct.productHash)

        } else {
            insuranceQuote = insurancePrefetcher.getValue(carRentalProduct.productHash)
        }

        if (cars[index].extras.underTwentyFiveQuote != null) {
            fbAnalytics.logEvent("SelectUnderTwentyFiveCar", Bundle())
        }

        // The deep link is forwarded from the intent that opened this activity. as? yields null
        // when the extra is missing or of another type.
        val deepLink = intent.getSerializableExtra("deepLink") as? DeepLink

        // From here on, this local intent shadows the activity's intent property.
        val intent =
            Intent(this@ListViewActivity, TinderCardActivity::class.java)
                .putExtra("carBundle", carRentalProduct)
                .putExtra("cardPosition", index)
                .putExtra("termsAndConditions", termsAndConditionsResponse)
                .putExtra("refundPolicy", refundPolicyResponse)
        intent.putExtra("searchId", carSearchResponse?.searchId)
        intent.putExtra("insuranceQuote", insuranceQuote)
        intent.putExtra("deepLink", deepLink)

        val bundle = bundleOf("selectedCar" to carRentalProduct.car.name)
        fbAnalytics.logEvent("ListViewFilterButtonTapped", bundle)

        // setClass changes the target, so ResStartActivity, not TinderCardActivity, receives these
        // extras.
        intent.setClass(this@ListViewActivity, ResStartActivity::class.java)
        prefs.saveUserProductInfo(carRentalProduct)
        startActivity(intent)
        // The selection is also reported to the server. Its result goes to an EmptyCallback, and
        // nothing here reads it.
        ApiClient.apiService.carSelected(carRentalProduct).enqueue(EmptyCallback())
    }

    /**
     * Stays an empty string until the terms call delivers text, so a tap before then passes an
     * empty string on.
     */
    private var termsAndConditionsResponse: String = ""
    private fun getTermsAndConditions() {
        // Requests the key terms.part.one, while the refund policy uses terms.part.two.
        ApiClient.apiService.termsAndConditions("terms.part.one").enqueue(object :
            Callback<TermsAndConditionsResponse> {
            // A network failure shows the generic failure warning.
            override fun onFailure(call: Call<TermsAndConditionsResponse>, t: Throwable) {
                when (val result: Result<TermsAndConditionsResponse> = Result.Failure(call, t)) {
                    is Result.Success -> {
                        val response = result.response.body()
                        if (response?.termsAndConditions != null) {
                            termsAndConditionsResponse = response.termsAndConditions.toString()
                        } else {
                            DialogManager.warningSnackbar(
                                binding.noCarsLayout.noCarsScroll,
                                (response?.message).toString()
                            )
                        }
                    }
                    is Result.Failure -> {
                        DialogManager.warningSnackbar(
                            binding.noCarsLayout.noCarsScroll,
                            R.string.ticket_fail_description
                        )
                    }
                }
            }

            override fun onResponse(
                call: Call<TermsAndConditionsResponse>,
                response: Response<TermsAndConditionsResponse>,
            ) {
                // Retrofit calls onResponse for error statuses too. A body with termsAndConditions
                // stores that text; otherwise the body's message is shown in a snackbar.
                when (val result = Result.Success(call, response)) {
                    is Result.Success -> {
                        val responseSuccess = result.response.body()
                        if (responseSuccess?.termsAndConditions != null) {
                            termsAndConditionsResponse =
                                (responseSuccess.termsAndConditions).toString()
                        } else {
                            DialogManager.warningSnackbar(
                                binding.noCarsLayout.noCarsScroll,
                                (responseSuccess?.message).toString()
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Filled the same way as termsAndConditionsResponse, but from the refund policy response's
     * termsAndConditions field.
     */
    private var refundPolicyResponse: String = ""
    private fun getRefundPolicy() {
        ApiClient.apiService.refundPolicy("terms.part.two").enqueue(object :
            Callback<RefundPolicyResponse> {
            // A network failure shows the generic failure warning.
            override fun onFailure(call: Call<RefundPolicyResponse>, t: Throwable) {
                when (val result: Result<RefundPolicyResponse> = Result.Failure(call, t)) {
                    is Result.Success -> {
                        val response = result.response.body()
                        if (response?.termsAndConditions != null) {
                            refundPolicyResponse = response.termsAndConditions.toString()
                        } else {
                            DialogManager.warningSnackbar(
                                binding.noCarsLayout.noCarsScroll,
                                (response?.message).toString()
                            )
                        }
                    }
                    is Result.Failure -> {
                        DialogManager.warningSnackbar(
                            binding.noCarsLayout.noCarsScroll,
                            R.string.ticket_fail_description
                        )
                    }
                }
            }

            override fun onResponse(
                call: Call<RefundPolicyResponse>,
                response: Response<RefundPolicyResponse>,
            ) {
                // A body with termsAndConditions stores that text as the refund policy; otherwise
                // the body's message is shown in a snackbar.
                when (val result = Result.Success(call, response)) {
                    is Result.Success -> {
                        val responseSuccess = result.response.body()
                        if (responseSuccess?.termsAndConditions != null) {
                            refundPolicyResponse = (responseSuccess.termsAndConditions).toString()
                        } else {
                            DialogManager.warningSnackbar(
                                binding.noCarsLayout.noCarsScroll,
                                (responseSuccess?.message).toString()
                            )
                        }
                    }
                }
            }
        })
    }
}
