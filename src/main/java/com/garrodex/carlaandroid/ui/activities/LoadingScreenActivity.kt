/*
 * Shows a loading animation and one random user review while it runs a single car search, then
 * passes the result to the next screen and finishes itself. onCreate sends search events and reads
 * and removes any deep-link extra. search() then takes one path: the deep link, nearby args from
 * the intent, or the args stored in Prefs, sorted by place type and intent flags. Each path
 * enqueues a Retrofit call whose callback stores the response on the destination activity class
 * before starting it, or falls back to a no-cars recommendation request. The pressedBack flag set
 * in onBackPressed makes several callbacks return without navigating.
 */
package com.garrodex.carlaandroid.ui.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.Indexable
import com.google.firebase.appindexing.builders.Indexables
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityLoadingScreenBinding
import com.garrodex.carlaandroid.events.EventSender
import com.garrodex.carlaandroid.models.DeepLinkDetails
import com.garrodex.carlaandroid.models.Either
import com.garrodex.carlaandroid.models.Left
import com.garrodex.carlaandroid.models.NearMeSearchOnMapsData
import com.garrodex.carlaandroid.models.NoCarsCarSearchArgs
import com.garrodex.carlaandroid.models.NoCarsNearbyArgs
import com.garrodex.carlaandroid.models.NoCarsRequest
import com.garrodex.carlaandroid.models.NoCarsResponse
import com.garrodex.carlaandroid.models.NoCarsSearchType
import com.garrodex.carlaandroid.models.PlaceType
import com.garrodex.carlaandroid.models.Right
import com.garrodex.carlaandroid.models.SearchOnMapsData
import com.garrodex.carlaandroid.models.UserReviews
import com.garrodex.carlaandroid.models.car.Area
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CSResponse
import com.garrodex.carlaandroid.models.car.DCSResponse
import com.garrodex.carlaandroid.models.car.NearbySearchArgs
import com.garrodex.carlaandroid.models.car.NearbySearchRequestParams
import com.garrodex.carlaandroid.notifications.DeepLink
import com.garrodex.carlaandroid.notifications.DeepLinkType
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.ui.activities.near_me.NewNearMeDesignActivity
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.IconManager
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.SentryLogger
import com.garrodex.carlaandroid.utils.Serializer
import com.cyvazo.android.core.api.Smartlook
import io.sentry.SentryLevel
import java.util.Random
import retrofit2.Call

class LoadingScreenActivity : AppCompatActivity(), IncrementalSearchNavigationDelegate {
    /**
     * Set by onBackPressed. Each callback that checks it clears it and returns, so a response that
     * arrives after back was pressed starts no screen.
     */
    private var pressedBack: Boolean = false
    private val prefs by lazy { Prefs(this) }
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    private lateinit var binding: ActivityLoadingScreenBinding
    /**
     * Assigned by sendSearchedEvents from prefs and by the non-incremental branch of
     * locationSearch. downtownSearch and downtownCarsSearch read it without a check; search()
     * reaches them only when prefs holds args, and by then sendSearchedEvents has already assigned
     * it.
     */
    private lateinit var searchArgs: CSArgs
    /**
     * Starts with both parts null. locationSearch, downtownCarsSearch and nearbySearch replace it
     * before calling noCarsRecommended, which sends whatever it holds at that moment.
     */
    private var noCarsSearchArgs: NoCarsRequest = NoCarsRequest(null, null)
    /**
     * Each request is kept in a field so onBackPressed can cancel the car, area and downtown
     * calls.
     */
    private var requestNoCarsRecommended: Call<List<NoCarsResponse>>? = null
    private var requestCars: Call<CSResponse>? = null
    private var requestAreas: Call<List<Area>>? = null
    private var requestDowntownCars: Call<DCSResponse>? = null
    private var requestNearbyCars: Call<CSResponse>? = null
    /**
     * Read lazily from the intent the first time it is used. The as? cast gives null when the
     * extra is missing or has another type, and search() treats null as "no nearby search".
     */
    private val nearbySearchArgs by lazy { intent.getSerializableExtra("nearbySearchArgs") as? NearbySearchArgs }
    /**
     * Assigned only in nearMeSearch, from the "latLng" extra, before the request reads its
     * latitude and longitude.
     */
    private lateinit var locationLatLong: LatLng
    /**
     * Keeps the incremental search manager referenced while it runs; the manager is later handed
     * back through showTinderCards.
     */
    private var manager: IncrementalSearchManager? = null

    override fun onStart() {
        super.onStart()
        getRecipeViewAction()?.let { FirebaseUserActions.getInstance(this).start(it) }
    }

    override fun onStop() {
        getRecipeViewAction()?.let { FirebaseUserActions.getInstance(this).end(it) }
        super.onStop()
    }

    private fun getRecipeViewAction(): Action? = null

    /**
     * Builds a note document for Firebase App Indexing. Its name and its text each pair the pickup
     * location with a term drawn at random from the array.
     */
    private fun indexNote(picupLocation: String) {
        val stringArray = arrayOf("velora rental",
            getString(R.string.rent_a_car),
            "enterprise car rental",
            "turo",
            getString(R.string.car_rental_app),
            getString(R.string.car_rental_company_names),
            getString(R.string.rental_cars),
            "enterprise", "sixt", "dollar", "avis", "alamo", "zipcar", "hertz", "budget")

        val rand = Random()
        // nextInt(15) returns 0..14, which matches the fifteen entries, so both indices stay in
        // range. The two indices are drawn separately, so the name and the text can use different
        // terms.
        val nameIndex = rand.nextInt(15)
        val textIndex = rand.nextInt(15)
        Log.i("RANDOM_SELECT", stringArray[nameIndex])
        val note: Indexable = Indexables.noteDigitalDocumentBuilder()
            .setName("$picupLocation ${stringArray[nameIndex]}")
            .setText("${stringArray[textIndex]} $picupLocation")
            .setUrl("https://rentals.example/jumpTo")
            .build()
        FirebaseAppIndex.getInstance(this@LoadingScreenActivity).update(note)
    }

    /**
     * sendSearchedEvents runs before search() because the downtown paths read the searchArgs field
     * that it assigns.
     */
    override fun onCreate(savedBundleInstance: Bundle?) {
        super.onCreate(savedBundleInstance)
        binding = ActivityLoadingScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sendSearchedEvents()

        val deepLink = intent.getSerializableExtra("deepLink") as? DeepLink
        // The extra is removed from the activity's intent, so the same deep link is not processed
        // again if the activity is created again from that intent.
        intent.removeExtra("deepLink")

        // The review request and the search request run in parallel. Whichever search callback
        // navigates first finishes the activity, whether or not a review has been shown.
        setUserReviews()
        search(deepLink)
        setup()
    }

    private fun setup() {
        setLoadingAnimation()
    }

    private fun setUserReviews() {
        // On success with a non-empty body, one review is picked at random, shown and slid in from
        // the left. A null body changes nothing. On failure the review layout is hidden and a
        // warning is logged.
        ApiClient.apiService.getUserReviews().enqueue(result<List<UserReviews>> { result ->
            result.onSuccess { response ->
                val userReviewsList = response.body()
                userReviewsList?.let {
                    // randomOrNull() gives null on an empty list, and then no review is shown.
                    val userReviews = it.randomOrNull() ?: return@let

                    binding.lottieUserReviewLayout.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.userReview).text = userReviews.review
                    findViewById<TextView>(R.id.reviewAuthor).text = userReviews.name
                    val animation = AnimationUtils.loadAnimation(this, R.anim.enter_from_left)
                    binding.lottieUserReview.lottieUserReviewLayout.startAnimation(animation)
                }
            }
            result.onFailure { error, _ ->
                binding.lottieUserReviewLayout.visibility = View.GONE
                SentryLogger.logError("/review failed", error, SentryLevel.WARNING)
            }
        })
    }

    private fun setLoadingAnimation() {
        // The circle view is chosen only when FRC.loadingAnimationDesign equals "2"; any other
        // value, null included, keeps the default view. Each branch also stops and hides the other
        // view, so only one animation plays.
        val useCircleAnimation = "2".equals(FRC.loadingAnimationDesign)
        if (useCircleAnimation) {
            binding.animationView.cancelAnimation()
            binding.animationView.visibility = View.GONE
            binding.animationViewCircle.playAnimation()
            binding.animationViewCircle.visibility = View.VISIBLE
        } else {
            binding.animationViewCircle.cancelAnimation()
            binding.animationViewCircle.visibility = View.GONE
            binding.animationView.playAnimation()
            binding.animationView.visibility = View.VISIBLE
        }
    }

    /**
     * Chooses the path in priority order: deep link first, then nearby args from the intent, then
     * the args stored in prefs. When a deep link is present, prefs.searchArgs is replaced with a
     * fresh CSArgs before the deep-link request.
     */
    private fun search(deepLink: DeepLink?) {
        if (deepLink != null) {
            prefs.searchArgs = CSArgs()
            searchDeepLink(deepLink)
        } else if (nearbySearchArgs != null) {
            if (FRC.shouldShowNewNearMeDesign) {
                // The !! relies on the lazy value that was just checked as non-null; a lazy
                // property returns the same value on every read.
                nearMeSearch(nearbySearchArgs!!)
            } else {
                nearbySearch(nearbySearchArgs!!)
            }
        } else {
            val args = prefs.searchArgs
            args?.let {
                // With no place type, this returns before any request is made, and nothing in this
                // activity navigates away.
                if (it.placeType == null) return
                // Only "searchedAllLocations" is removed from the intent here; "isRecentSearch" is
                // left in place.
                val searchedAllLocations = intent.getBooleanExtra("searchedAllLocations", false)
                val cameFromRecentSearch = intent.getBooleanExtra("isRecentSearch", false)
                intent.removeExtra("searchedAllLocations")

                val filterSearchId = prefs.fetchSearchID()

                // Conditions are tested in order, so searchedAllLocations wins over the city
                // check. For example, a CITY search with searchedAllLocations true runs
                // locationSearch. A recent search reaches searchWithSearchId only when its place
                // type is not CITY.
                when {
                    searchedAllLocations -> {
                        locationSearch()
                    }
                    it.placeType == PlaceType.CITY -> {
                        if (FRC.shouldShowLocationsAndPricesOnMap) downtownCarsSearch() else downtownSearch()
                    }
                    cameFromRecentSearch -> {
                        // fetchSearchID may return null, in which case searchWithSearchId returns
                        // without making a request.
                        searchWithSearchId(filterSearchId)
                    }
                    else -> {
                        locationSearch()
                    }
                }
            }
        }
    }

    /**
     * Sends the pickup and drop-off times, the intent's coordinates and the age. On a 200 response
     * with a body, it fills NearMeSearchOnMapsData and NewNearMeDesignActivity's stored response
     * before choosing the next screen.
     */
    private fun nearMeSearch(nearbySearchArgs: NearbySearchArgs) {
        val latitudeLongitude = intent.getParcelableExtra<LatLng>("latLng")
            ?: finish().let { return }
        locationLatLong = latitudeLongitude
        ApiClient.apiService.searchNewNearMeCars(
            NearbySearchRequestParams(
                nearbySearchArgs.pickupDateTime,
                nearbySearchArgs.dropOffDateTime,
                locationLatLong.latitude,
                locationLatLong.longitude,
                nearbySearchArgs.age,
            )
        ).enqueue(result<DCSResponse> result@{ result ->
            if (pressedBack) {
                pressedBack = false
                return@result
            }
            // A non-200 code, a null body and a failed request all end in showNoCarsRecommended,
            // with the nearby args passed as Left.
            result.onSuccess { response ->
                if (response.code() == 200) {
                    response.body()?.let { nearMeSearchResponse ->
                        NewNearMeDesignActivity.carSearchResponse = nearMeSearchResponse
                        NearMeSearchOnMapsData.initSearchOnMapsData(
                            nearMeSearchResponse.searchId,
                            nearMeSearchResponse.searchArgs,
                            listOf(),
                            nearMeSearchResponse.cars,
                            nearMeSearchResponse.paymentCardInfo,
                            nearMeSearchResponse.locationInfo
                        )
                        // This stores the searchArgs field filled by sendSearchedEvents; if prefs
                        // held no args then, that field was never assigned and nothing is stored.
                        if (::searchArgs.isInitialized) prefs.searchArgs = searchArgs
                        // An empty result starts the recommendation request and stops here.
                        if (nearMeSearchResponse.cars.isEmpty()) {
                            fbAnalytics.logEvent("CarListEmpty", null)
                            showNoCarsRecommended(Left(nearbySearchArgs))
                            return@let
                        }

                        // all() is true for an empty list, but an empty result has already
                        // returned above.
                        val areAllBrokersHDNC = nearMeSearchResponse.cars.all {
                            it.cars.all {
                                it.dependencies["brokerName"] == "Carla-HDNC"
                            }
                        }

                        if (areAllBrokersHDNC) {
                            // Both screens receive the flattened allCars from
                            // NearMeSearchOnMapsData, and FRC.shouldShowListView decides which of
                            // them starts.
                            ListViewActivity.setCarSearchResponse(NearMeSearchOnMapsData.allCars)
                            TinderCardActivity.setCarSearchResponse(NearMeSearchOnMapsData.allCars)
                            val intent = if (FRC.shouldShowListView) Intent(this@LoadingScreenActivity, ListViewActivity::class.java) else Intent(this@LoadingScreenActivity, TinderCardActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            val newNearMeDesignIntent = Intent(
                                this@LoadingScreenActivity,
                                NewNearMeDesignActivity::class.java,
                            )
                            startActivity(newNearMeDesignIntent)
                            finish()
                        }
                    } ?: showNoCarsRecommended(Left(nearbySearchArgs))
                } else {
                    showNoCarsRecommended(Left(nearbySearchArgs))
                }
            }
            result.onFailure { error, _ ->
                SentryLogger.logError("/s/nearbyCarSearch failed", error, SentryLevel.INFO)
                fbAnalytics.logEvent("CarSearchFailed", null)
                showNoCarsRecommended(Left(nearbySearchArgs))
            }
        })
    }

    /**
     * The flag is set before the calls are cancelled, so any callback that checks it returns
     * without navigating, even if it runs after this method.
     */
    override fun onBackPressed() {
        pressedBack = true
        requestCars?.cancel()
        requestAreas?.cancel()
        requestDowntownCars?.cancel()
        super.onBackPressed()
        finish()
    }

    private fun searchDeepLink(deepLink: DeepLink) {
        // TinderCard and XO1 links go straight to searchWithId. XO2 links first resolve a product
        // id to a search id. Any other type starts no request and leaves the loading screen shown.
        when (deepLink.type) {
            DeepLinkType.TinderCard, DeepLinkType.XO1 -> {
                searchWithId(deepLink)
                fbAnalytics.logEvent("UsedDeeplinkXO1", null)
                fbAnalytics.logEvent("UsedDeeplinkTinderCard", null)
            }
            DeepLinkType.XO2 -> {
                xo2DeepLink(deepLink)
                fbAnalytics.logEvent("UsedDeeplinkXO2", null)
            }
            else -> {}
        }
    }

    /**
     * Without a "productId" entry, this starts TinderCardActivity and returns before clearing the
     * stored responses or making any request.
     */
    private fun xo2DeepLink(deepLink: DeepLink) {
        val productId = deepLink.data["productId"]
            ?: (startActivity(Intent(this, TinderCardActivity::class.java)).let {
                return
            })

        // Both screens' stored responses are cleared before the details request, so a failed
        // lookup opens TinderCardActivity with no response set here.
        TinderCardActivity.setCarSearchResponse(null)
        ListViewActivity.setCarSearchResponse(null)

        ApiClient.apiService.getDeepLinkDetails(productId).enqueue(result<DeepLinkDetails> { result ->
            result.onSuccess { response ->
                response.body()?.let { deepLinkDetails ->
                    searchWithId(
                        deepLink.copy(
                            data = mapOf(
                            "searchId" to deepLinkDetails.searchId.toString(),
                            "productHash" to deepLinkDetails.productHash)
                        )
                    )
                } ?: run {
                    startActivity(Intent(this@LoadingScreenActivity, TinderCardActivity::class.java))
                    finish()
                }
            }
            result.onFailure { error, _ ->
                SentryLogger.logError("/xo2Deeplink failed", error, SentryLevel.ERROR)
                startActivity(Intent(this@LoadingScreenActivity, TinderCardActivity::class.java))
                finish()
            }
        })
    }

    /**
     * Without a "searchId" entry, this returns without making a request, and nothing here
     * navigates away.
     */
    private fun searchWithId(deepLink: DeepLink) {
        val searchId = deepLink.data["searchId"] ?: return
        ApiClient.apiService.searchWithId(searchId).enqueue(result<CSResponse> { result ->
            result.onSuccess { response ->
                response.body()?.let {
                    // Both screens get the response before the station checks, so an empty result
                    // still leaves it set when noCars runs.
                    TinderCardActivity.setCarSearchResponse(it)
                    ListViewActivity.setCarSearchResponse(it)
                    val searchArgs = it.searchArgs
                    // The pickup and drop-off names come from the first car's station pair. An
                    // empty car list, a missing station or a missing name calls noCars and stops
                    // before prefs is written.
                    searchArgs.pickupLocationName =
                        it.cars.getOrNull(0)?.stationPair?.pickup?.name ?: return@let noCars()
                    searchArgs.dropOffLocationName =
                        it.cars.getOrNull(0)?.stationPair?.dropOff?.name ?: return@let noCars()
                    prefs.searchArgs = searchArgs
                    // The deep link is passed on as an extra, so the card screen receives the same
                    // link data, including any productHash from the XO2 path.
                    startActivity(Intent(this@LoadingScreenActivity, TinderCardActivity::class.java).putExtra("deepLink", deepLink))
                    finish()
                } ?: noCars()
            }
            result.onFailure { error, _ ->
                SentryLogger.logError("/searchWithId failed", error, SentryLevel.INFO)
                fbAnalytics.logEvent("CarSearchFailed", null)
                noCars()
            }
        })
    }

    /**
     * Follows the same steps as searchWithId, but takes the id from prefs and marks the next
     * screen with "isRecentSearch". A failed request opens MainActivity instead of the no-cars
     * flow.
     */
    private fun searchWithSearchId(searchId: String?) {

        if (searchId == null)  { return }

        ApiClient.apiService.searchWithId(searchId).enqueue(result<CSResponse> { result ->
            result.onSuccess {
                response -> response.body()?.let {
                TinderCardActivity.setCarSearchResponse(it)
                ListViewActivity.setCarSearchResponse(it)
                val searchArgs = it.searchArgs
                searchArgs.pickupLocationName = it.cars.getOrNull(0)?.stationPair?.pickup?.name ?: return@let noCars()
                searchArgs.dropOffLocationName = it.cars.getOrNull(0)?.stationPair?.dropOff?.name ?: return@let noCars()
                prefs.searchArgs = searchArgs
                startActivity(Intent(this@LoadingScreenActivity, TinderCardActivity::class.java).putExtra("isRecentSearch", true))
                finish()
            } ?: noCars()
            }
            result.onFailure { error, _ ->
                SentryLogger.logError("/searchWithId failed", error, SentryLevel.INFO)
                fbAnalytics.logEvent("CarSearchFailed", null)
                startActivity(Intent(this@LoadingScreenActivity, MainActivity::class.java))
                finish()
            }
        })
    }

    private fun noCars() {
        noCarsRecommended()
    }

    /**
     * Sends the current noCarsSearchArgs, with the icon version or "" when it is null. A non-empty
     * list is stored and opens NoCarsRecommendedActivity; an empty list or a null body opens
     * TinderCardActivity.
     */
    private fun noCarsRecommended() {
        requestNoCarsRecommended = ApiClient.apiService.getNoCarsRecommendation(noCarsSearchArgs, IconManager.getCurrentVersion() ?: "")
        requestNoCarsRecommended?.enqueue(result<List<NoCarsResponse>> result@ { result ->
            result.onSuccess {
                it.body()?.let { recommendations ->
                    if (recommendations.isNotEmpty()) {
                        NoCarsRecommendedActivity.noCarsResponse = recommendations
                        startActivity(Intent(this@LoadingScreenActivity, NoCarsRecommendedActivity::class.java))
                        finish()
                    } else {
                        startActivity(Intent(this@LoadingScreenActivity, TinderCardActivity::class.java))
                        finish()
                    }
                } ?: run {
                    startActivity(Intent(this@LoadingScreenActivity, TinderCardActivity::class.java))
                    finish()
                }
            }
            result.onFailure { _, _ ->
                return@result
            }
        })
    }

    /**
     * Runs either the incremental search or a single car search request, depending on
     * FRC.shouldShowFasterSearch.
     */
    private fun locationSearch() {
        when {
            FRC.shouldShowFasterSearch -> {
                val searchArgs = prefs.searchArgs
                // With no stored args, manager stays null and the safe call skips startSearch.
                // Otherwise the args go in as Right, and this activity is the delegate,
                // implementing showTinderCards and showNoCarsRecommended.
                manager = searchArgs?.let { IncrementalSearchManager(Right(it), prefs, this) }
                manager?.startSearch()
            }
            else -> {
                // Falls back to an empty CSArgs and also overwrites the searchArgs field that the
                // downtown paths read.
                searchArgs = prefs.searchArgs ?: CSArgs()
                requestCars = ApiClient.apiService.searchCars(searchArgs)

                if (searchArgs.debitFriendly == true) {
                    fbAnalytics.logEvent("SearchWithDebitFriendly", null)
                }

                // Both screens' stored responses are cleared before the request is sent.
                TinderCardActivity.setCarSearchResponse(null)
                ListViewActivity.setCarSearchResponse(null)

                indexNote(searchArgs.pickupLocationName)
                requestCars?.enqueue(result<CSResponse> { result ->
                    if (pressedBack) {
                        pressedBack = false
                        return@result
                    }
                    // A failed request and a null body both become null, which then falls through
                    // to the no-cars branch below.
                    val searchResponse = when (result) {
                        is Result.Success -> result.response.body()
                        is Result.Failure -> null
                    }
                    searchResponse?.let {
                        if (!it.cars.isNullOrEmpty()) {
                            // This loop only ever sets CarlaUtils.isHDNC to true; a search with no
                            // matching broker leaves an earlier value unchanged.
                            for (product in it.cars) {
                                if (product.dependencies["brokerName"] == "Carla-HDNC") {
                                    CarlaUtils.isHDNC = true
                                }
                            }
                            TinderCardActivity.setCarSearchResponse(it)
                            ListViewActivity.setCarSearchResponse(it)

                            if (FRC.shouldShowListView) {
                                // first() cannot throw here because the list was just checked as
                                // non-empty. A null airport flag counts as "not an airport", so
                                // the list view opens. A pickup with airport true opens the card
                                // screen even when the list view flag is on.
                                if (searchResponse.cars.first().stationPair.pickup?.airport != true) {
                                    startActivity(Intent(this, ListViewActivity::class.java))
                                    finish()
                                } else {
                                    startActivity(Intent(this, TinderCardActivity::class.java))
                                    finish()
                                }
                            } else {
                                startActivity(Intent(this, TinderCardActivity::class.java))
                                finish()
                            }
                            return@result
                        }
                    }
                    // Reaching this line means the response was null or had no cars. That value is
                    // stored on both screens, and a no-cars request is built with blank names and
                    // car id, and with a null promo code turned into "".
                    TinderCardActivity.setCarSearchResponse(searchResponse)
                    ListViewActivity.setCarSearchResponse(searchResponse)
                    noCarsSearchArgs = NoCarsRequest(
                        carSearchArgs = NoCarsCarSearchArgs(
                            pickupDateTime = searchArgs.pickupDateTime,
                            dropOffDateTime = searchArgs.dropOffDateTime,
                            pickupLocation = searchArgs.pickupLocation,
                            dropOffLocation = searchArgs.dropOffLocation,
                            pickupLocationName = "",
                            dropOffLocationName = "",
                            age = searchArgs.age,
                            promoCode = searchArgs.promoCode ?: "",
                            debitFriendly = searchArgs.debitFriendly,
                            carId = ""
                        ),
                    )
                    NoCarsRecommendedActivity.noCarsSearchType = NoCarsSearchType.LOCATION_SEARCH
                    // carSearchArgs was assigned a non-null value just above, so this check always
                    // passes.
                    if (noCarsSearchArgs.carSearchArgs != null) {
                        noCarsRecommended()
                    }
                })
            }
        }
    }

    /**
     * Requests the available areas. A non-empty list fills SearchOnMapsData with those areas and
     * no cars, then opens MapActivity. A null or empty list falls back to locationSearch.
     */
    private fun downtownSearch() {
        fbAnalytics.logEvent("SearchedDowntownLocation", null)
        requestAreas = ApiClient.apiService.searchAvailableAreas(searchArgs)
        requestAreas?.enqueue(result<List<Area>> result@ { result ->
            if (pressedBack) {
                pressedBack = false
                return@result
            }

            val intentMapActivityIntent = Intent(this, MapActivity::class.java)

            result.onSuccess { response ->
                try {
                    val areaResponse = response.body()
                    // The !! below depends on this check, which rules out both null and an empty
                    // list.
                    if (areaResponse.isNullOrEmpty().not()) {
                        SearchOnMapsData.initSearchOnMapsData(
                            "", null, areaResponse!!, listOf(),
                            null, null
                        )
                        startActivity(intentMapActivityIntent)
                        finish()
                    } else {
                        locationSearch()
                    }
                } catch (e: Exception) {
                    // Any exception while filling the map data is logged with the serialized
                    // searchArgs and the response, and MapActivity is still opened.
                    SentryLogger.logError("searchAvailableAreas failed", e, SentryLevel.INFO,
                        mapOf("searchArgs" to Serializer.gson.toJson(searchArgs), "response" to response.toString()))
                    startActivity(intentMapActivityIntent)
                    finish()
                }
            }
            result.onFailure { error, _ ->
                SentryLogger.logError("/downTownSearch failed", error, SentryLevel.INFO)
                fbAnalytics.logEvent("CarSearchFailed", null)
                // A failed area request returns to MainActivity rather than trying another search.
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        })
    }

    /**
     * Requests cars for a city search. A response with cars fills SearchOnMapsData and opens
     * MapActivity.
     */
    private fun downtownCarsSearch() {
        fbAnalytics.logEvent("SearchedDowntownLocation", null)
        requestDowntownCars = ApiClient.apiService.searchDowntownCars(searchArgs)
        requestDowntownCars?.enqueue(result<DCSResponse> result@{ result ->
            if (pressedBack) {
                pressedBack = false
                return@result
            }

            val intent = Intent(this, MapActivity::class.java)
            val downtownSearchResponse = when (result) {
                is Result.Success -> result.response.body()
                is Result.Failure -> null
            }

            // A failed request, a null body and an empty car list are all treated the same way: a
            // no-cars request is built from the searchArgs field.
            if (downtownSearchResponse == null || downtownSearchResponse.cars.isNullOrEmpty()) {
                noCarsSearchArgs = NoCarsRequest(
                    carSearchArgs = NoCarsCarSearchArgs(
                        pickupDateTime = searchArgs.pickupDateTime,
                        dropOffDateTime = searchArgs.dropOffDateTime,
                        pickupLocation = searchArgs.pickupLocation,
                        dropOffLocation = searchArgs.dropOffLocation,
                        pickupLocationName = "",
                        dropOffLocationName = "",
                        age = searchArgs.age,
                        promoCode = searchArgs.promoCode ?: "",
                        debitFriendly = searchArgs.debitFriendly,
                        carId = ""
                    ),
                )
                NoCarsRecommendedActivity.noCarsSearchType = NoCarsSearchType.LOCATION_SEARCH
                if (noCarsSearchArgs.carSearchArgs != null) {
                    // With FRC.shouldShowNoCarsFlow off, this falls back to locationSearch, which
                    // may itself start the incremental search. With the flag on, it asks for
                    // recommendations.
                    if (!FRC.shouldShowNoCarsFlow) {
                        locationSearch()
                    } else {
                        noCarsRecommended()
                    }
                }
            } else {
                SearchOnMapsData.initSearchOnMapsData(
                    downtownSearchResponse.searchId,
                    downtownSearchResponse.searchArgs,
                    listOf(),
                    downtownSearchResponse.cars,
                    downtownSearchResponse.paymentCardInfo,
                    downtownSearchResponse.locationInfo
                )
                startActivity(intent)
                finish()
            }
        })
    }

    /**
     * With FRC.shouldShowFasterSearch on, the args go to IncrementalSearchManager as Left.
     * Otherwise a single nearby request is sent.
     */
    private fun nearbySearch(args: NearbySearchArgs) {
        if (FRC.shouldShowFasterSearch) {
            manager = IncrementalSearchManager(Left(args), prefs, this)
            manager?.startSearch()
        } else {
            requestNearbyCars = ApiClient.apiService.searchNearbyCars(args)
            requestNearbyCars?.enqueue(result<CSResponse> result@{ result ->
                if (pressedBack) {
                    pressedBack = false
                    return@result
                }

                val intent = Intent(this, TinderCardActivity::class.java)
                val nearbySearchResponse = when (result) {
                    is Result.Success -> result.response.body()
                    is Result.Failure -> null
                }

                // A failed request, a null body and an empty car list all store the null or empty
                // response on both screens, build a nearby no-cars request and set the search type
                // to NEARBY_SEARCH.
                if (nearbySearchResponse == null
                    || nearbySearchResponse.cars.isNullOrEmpty()
                ) {
                    TinderCardActivity.setCarSearchResponse(nearbySearchResponse)
                    ListViewActivity.setCarSearchResponse(nearbySearchResponse)
                    noCarsSearchArgs = NoCarsRequest(
                        nearbySearchArgs = NoCarsNearbyArgs(
                            pickupDateTime = args.pickupDateTime,
                            dropOffDateTime = args.dropOffDateTime,
                            pickupBrokerLocations = args.pickupBrokerLocations,
                            dropOffLocation = args.dropOffLocation,
                            age = args.age,
                            promoCode = args.promoCode,
                            nearbySearchId = args.nearbySearchId,
                            sameDropOff = args.sameDropOff
                        ),
                    )
                    NoCarsRecommendedActivity.noCarsSearchType = NoCarsSearchType.NEARBY_SEARCH
                    noCarsRecommended()
                } else {
                    TinderCardActivity.setCarSearchResponse(nearbySearchResponse)
                    ListViewActivity.setCarSearchResponse(nearbySearchResponse)
                    startActivity(intent)
                    finish()
                }
            })
        }
    }

    /**
     * Assigns searchArgs from prefs and returns without sending any event when prefs holds none;
     * in that case the lateinit field stays unassigned, which is why nearMeSearch checks
     * isInitialized. Otherwise it sends the same loading event to EventSender, Firebase Analytics,
     * Smartlook and Adjust.
     */
    private fun sendSearchedEvents() {
        searchArgs = prefs.searchArgs ?: return
        EventSender.sendEvent(EventSender.EventType.SEARCHED, prefs)
        fbAnalytics.logEvent("Loading", bundleOf(
            "pickupLoc" to searchArgs.pickupLocationName,
            "dropOffLoc" to searchArgs.dropOffLocationName,
            "pickupTime" to searchArgs.pickupDateTime,
            "dropOffTime" to searchArgs.dropOffDateTime
        ))
        Smartlook.instance.trackEvent("LOADING")
        Adjust.trackEvent(AdjustEvent("ADJUST_LOADING_EVENT_TOKEN"))
    }

    /**
     * Copies the nearby args field by field into NoCarsNearbyArgs, with the same mapping that
     * nearbySearch builds inline.
     */
    private val constructNoCarsRequestFromNearby: (NearbySearchArgs) -> NoCarsRequest = { args ->
        NoCarsRequest(
            nearbySearchArgs = NoCarsNearbyArgs(
                pickupDateTime = args.pickupDateTime,
                dropOffDateTime = args.dropOffDateTime,
                pickupBrokerLocations = args.pickupBrokerLocations,
                dropOffLocation = args.dropOffLocation,
                age = args.age,
                promoCode = args.promoCode,
                nearbySearchId = args.nearbySearchId,
                sameDropOff = args.sameDropOff
            ),
        )
    }

    /**
     * Builds the same car-search request that locationSearch and downtownCarsSearch write inline:
     * blank location names and car id, and a null promo code turned into "".
     */
    private val constructNoCarsRequestFromCarSearch: (CSArgs) -> NoCarsRequest = { args ->
        NoCarsRequest(
            carSearchArgs = NoCarsCarSearchArgs(
                pickupDateTime = args.pickupDateTime,
                dropOffDateTime = args.dropOffDateTime,
                pickupLocation = args.pickupLocation,
                dropOffLocation = args.dropOffLocation,
                pickupLocationName = "",
                dropOffLocationName = "",
                age = args.age,
                promoCode = args.promoCode ?: "",
                debitFriendly = args.debitFriendly,
                carId = ""
            ),
        )
    }

    /**
     * Passes one builder for each side of the Either to mapBoth: Left (nearby args) uses the
     * nearby builder, and Right (car search args) uses the car-search builder.
     */
    private fun constructNoCarsRequest(args: Either<NearbySearchArgs, CSArgs>): NoCarsRequest = args.mapBoth(constructNoCarsRequestFromNearby, constructNoCarsRequestFromCarSearch)

    /**
     * Builds its own request from the given args instead of using the noCarsSearchArgs field, and
     * does not set NoCarsRecommendedActivity.noCarsSearchType. Only a non-empty list opens
     * NoCarsRecommendedActivity; an empty list, a null body and a failed request all go to
     * goToTinderWithNoCars.
     */
    override fun showNoCarsRecommended(args: Either<NearbySearchArgs, CSArgs>) {
        val noCarsRequestArgs = constructNoCarsRequest(args)

        args.mapLeft {
        }.mapRight {
        }

        ApiClient.apiService.getNoCarsRecommendation(noCarsRequestArgs, IconManager.getCurrentVersion() ?: "")
            .enqueue(result<List<NoCarsResponse>> { result ->
                result.onSuccess { response ->
                    response.body()?.let { recommendations ->
                        if (recommendations.isNotEmpty()) {
                            NoCarsRecommendedActivity.noCarsResponse = recommendations
                            startActivity(Intent(this@LoadingScreenActivity, NoCarsRecommendedActivity::class.java))
                            finish()
                        } else {
                            goToTinderWithNoCars()
                        }
                    } ?: goToTinderWithNoCars()
                }
                result.onFailure { _, _ ->
                    goToTinderWithNoCars()
                }
            })
    }

    /**
     * Opens TinderCardActivity with no extras and closes the loading screen.
     */
    private fun goToTinderWithNoCars() {
        startActivity(Intent(this, TinderCardActivity::class.java))
        finish()
    }

    /**
     * The manager is stored on IncrementalTinderCardActivity before that activity starts, so it
     * receives the running search; the loading screen then finishes.
     */
    override fun showTinderCards(manager: IncrementalSearchManager) {
        val intent = Intent(this, IncrementalTinderCardActivity::class.java)
        IncrementalTinderCardActivity.incManager = manager
        startActivity(intent)
        finish()
    }
}
