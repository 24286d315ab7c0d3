/*
 * Shows recommended alternative search options after a search found no cars, one option per page,
 * with a strip of bottom images kept in step with the visible page. Input comes through the
 * companion object's shared fields, which a caller must fill before starting the activity.
 * Choosing an option either rewrites the stored search args in Prefs or packs nearby-search args
 * into the intent. It then logs analytics, opens LoadingScreenActivity and finishes. onCreate also
 * runs main, which parses a fixed sample string and logs the nodes it finds.
 */
package com.garrodex.carlaandroid.ui.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.databinding.ActivityNoCarsRecommendedBinding
import com.garrodex.carlaandroid.models.NoCarsResponse
import com.garrodex.carlaandroid.models.NoCarsSearchType
import com.garrodex.carlaandroid.models.PlaceType
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.NearbySearchArgs
import com.garrodex.carlaandroid.models.car.SearchMode
import com.garrodex.carlaandroid.ui.activities.adapters.NoCarsAdapter
import com.garrodex.carlaandroid.ui.activities.adapters.NoCarsBottomNavigationAdapter
import com.garrodex.carlaandroid.utils.Prefs
import java.io.Serializable

class NoCarsRecommendedActivity : AppCompatActivity(), NoCarsAdapter.NoCarsOptionClickListener {

    private lateinit var binding: ActivityNoCarsRecommendedBinding
    /**
     * Lazy because Prefs needs this activity as a context, which is only usable once the activity
     * exists.
     */
    private val prefs: Prefs by lazy { Prefs(this) }
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    private lateinit var noCarsAdapter: NoCarsAdapter
    lateinit var noCarBottomImageAdapter: NoCarsBottomNavigationAdapter
    private var nearbySearchArgs: NearbySearchArgs? = null

    companion object {
        /**
         * Companion fields are shared by every instance and outlive the activity, so a later
         * launch sees whatever values were set last.
         */
        var noCarsResponse: List<NoCarsResponse>? = null
        var noCarsSearchType: NoCarsSearchType? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoCarsRecommendedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When no response list was set, no adapter is attached, the list stays empty and both
        // adapter properties stay uninitialized.
        noCarsResponse?.let { setAdapters(it) }
        binding.backButton.setOnClickListener { onBackPressed() }
        main()
        fbAnalytics.logEvent("SawNoCarsOffers", null)
    }

    private fun setAdapters(noCarsList: List<NoCarsResponse>) {
        // The cast relies on the layout already giving the RecyclerView a LinearLayoutManager.
        val layoutManagerNoCars = binding.noCarsRecyclerView.layoutManager as LinearLayoutManager
        // The PagerSnapHelper makes each fling settle on exactly one option, so the first
        // completely visible item is the current page.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.noCarsRecyclerView)
        noCarsAdapter = NoCarsAdapter(noCarsList, this, applicationContext)
        binding.noCarsRecyclerView.adapter = noCarsAdapter
        // Tapping a bottom image scrolls the main list to that index and highlights it at once,
        // without waiting for the scroll listener to catch up.
        noCarBottomImageAdapter = NoCarsBottomNavigationAdapter(noCarsList, 0) { item ->
            binding.noCarsRecyclerView.smoothScrollToPosition(item)
            noCarBottomImageAdapter.updateBottomImage(item)
        }
        binding.noCarsBottomImageRecyclerView.adapter = noCarBottomImageAdapter
        noCarsRecyclerViewScrollListener(layoutManagerNoCars)
    }

    private fun noCarsRecyclerViewScrollListener(layoutManagerNoCars: LinearLayoutManager) {
        binding.noCarsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This returns -1 while no item is fully visible, for example midway between two
                // pages, so the check below skips those frames.
                val position = layoutManagerNoCars.findFirstCompletelyVisibleItemPosition()
                if (position >= 0) {
                    noCarBottomImageAdapter.updateBottomImage(position)
                }
            }
        })
    }

    override fun noCarsOptionClickListener(noCarsResponse: NoCarsResponse) {
        val intent = Intent(this, LoadingScreenActivity::class.java)
        // Branches are tested in order. A nearby search whose option carries
        // recommendedCarSearchArgs is converted into a location search by the second branch. Only
        // a nearby search without those args reaches the third branch. If noCarsSearchType is null
        // or any other value, no branch runs and the intent starts with nothing changed.
        when {
            noCarsSearchType == NoCarsSearchType.LOCATION_SEARCH -> {
                val recommendedCarSearchArgs = noCarsResponse.recommendedCarSearchArgs
                val pickupDateTime = recommendedCarSearchArgs?.pickupDateTime ?: ""
                val dropOffDateTime = recommendedCarSearchArgs?.dropOffDateTime ?: ""
                val pickupLocation = recommendedCarSearchArgs?.pickupLocation ?: ""
                val dropOffLocation = recommendedCarSearchArgs?.dropOffLocation ?: ""
                // The location names are not read from the option; they are kept from the search
                // args already stored in Prefs, and fall back to empty strings when none are
                // stored.
                val pickupLocationName = prefs.searchArgs?.pickupLocationName ?: ""
                val dropOffLocationName = prefs.searchArgs?.dropOffLocationName ?: ""
                // A missing age falls back to 26, and promo code and debit flag fall back to empty
                // and false.
                val age = recommendedCarSearchArgs?.age ?: 26
                val promoCode = recommendedCarSearchArgs?.promoCode ?: ""
                val debitFriendly = recommendedCarSearchArgs?.debitFriendly ?: false
                val searchMode = SearchMode.LOCATION
                val placeType = PlaceType.NONE
                // Replacing prefs.searchArgs is the only way this branch passes the new search on;
                // nothing is added to the intent.
                prefs.searchArgs = CSArgs(pickupDateTime, dropOffDateTime, pickupLocation, dropOffLocation, pickupLocationName, dropOffLocationName, age, promoCode, debitFriendly, searchMode, placeType)
            }
            noCarsSearchType == NoCarsSearchType.NEARBY_SEARCH && noCarsResponse.recommendedCarSearchArgs != null -> {
                val recommendedCarSearchArgs = noCarsResponse.recommendedCarSearchArgs
                val pickupDateTime = recommendedCarSearchArgs?.pickupDateTime ?: ""
                val dropOffDateTime = recommendedCarSearchArgs?.dropOffDateTime ?: ""
                val pickupLocation = recommendedCarSearchArgs?.pickupLocation ?: ""
                val dropOffLocation = recommendedCarSearchArgs?.dropOffLocation ?: ""
                val pickupLocationName = prefs.searchArgs?.pickupLocationName ?: ""
                val dropOffLocationName = prefs.searchArgs?.dropOffLocationName ?: ""
                val age = recommendedCarSearchArgs?.age ?: 26
                val promoCode = recommendedCarSearchArgs?.promoCode ?: ""
                val debitFriendly = recommendedCarSearchArgs?.debitFriendly ?: false
                val searchMode = SearchMode.LOCATION
                val placeType = PlaceType.NONE
                prefs.searchArgs = CSArgs(pickupDateTime, dropOffDateTime, pickupLocation, dropOffLocation, pickupLocationName, dropOffLocationName, age, promoCode, debitFriendly, searchMode, placeType)
            }
            noCarsSearchType == NoCarsSearchType.NEARBY_SEARCH -> {
                val recommendedNearbySearchArgs = noCarsResponse.recommendedNearbySearchArgs
                val pickupDateTime = recommendedNearbySearchArgs?.pickupDateTime ?: ""
                val dropOffDateTime = recommendedNearbySearchArgs?.dropOffDateTime ?: ""
                val pickupBrokerLocations = recommendedNearbySearchArgs?.pickupBrokerLocations
                    ?: listOf()
                val dropOffLocation = recommendedNearbySearchArgs?.dropOffLocation ?: ""
                val age = recommendedNearbySearchArgs?.age ?: 26
                val promoCode = recommendedNearbySearchArgs?.promoCode ?: ""
                // When the option has no nearby args, the id falls back to 1L and sameDropOff
                // falls back to true.
                val nearbySearchId = recommendedNearbySearchArgs?.nearbySearchId ?: 1L
                val sameDropOff = recommendedNearbySearchArgs?.sameDropOff ?: true
                nearbySearchArgs = NearbySearchArgs(pickupDateTime, dropOffDateTime, pickupBrokerLocations, dropOffLocation, age, promoCode, nearbySearchId, sameDropOff)
                // The cast picks the Serializable overload of putExtra for the "nearbySearchArgs"
                // key.
                intent.putExtra("nearbySearchArgs", nearbySearchArgs as Serializable)
            }
        }
        val builder = ParametersBuilder()
        builder.param("selectedOption", noCarsResponse.title)
        // The option's title is sent as the selectedOption parameter, so analytics can tell which
        // offer was chosen.
        fbAnalytics.logEvent("SelectedNoCarsOfferOption", builder.bundle)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so leaving the loading screen does
        // not return here.
        finish()
    }

    // Parses a sample text and prints the text and icon nodes found in it
    fun main() {

        // The sample mixes plain text with self-closing tags, including two tags in a row.
        val input = "Pickup Location:\n" +
                " <location-pin/> Istanbul New Airport (IST) <arrowback/> some more text <add/><add/> two icons in a row"

        val parsed = input.parse()
        Log.i("parsee", parsed.toString())

        // The loop works on a second parse of the same input. A TxtNode prints its text and an
        // IconNode prints its icon name; nodes of any other type print nothing.
        for (node in input.parse()) {
            when (node) {
                is TxtNode -> println("found text ${node.text}")
                is IconNode -> println("found icon ${node.iconName}")
            }
        }
    }
}
