/*
 * Reads the search arguments and the user's position from the intent and hands the position to
 * NearMeViewModel. It then waits for the map before the view model sets up clustering and loads
 * the nearby offices. Once the distances arrive, the slider is sized to the span between the
 * nearest and farthest office. Each slider move turns its progress into a radius in metres, which
 * the view model uses to draw the range and filter the offices. The filtered list drives the
 * button text, the button's enabled state and the clustered pins. A tap on the button, a pin or a
 * cluster fills the shared NearbySearchArgs and starts the loading screen.
 */
package com.garrodex.carlaandroid.ui.activities.near_me

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityNearMeBinding
import com.garrodex.carlaandroid.models.car.NearbyBrokerLocation
import com.garrodex.carlaandroid.models.car.NearbySearchArgs
import com.garrodex.carlaandroid.ui.activities.LoadingScreenActivity

/**
 * Shows the broker offices around the user's position on a map. The slider sets the search radius,
 * and the offices inside it, or the pin or cluster the user taps, are searched for cars through
 * LoadingScreenActivity. The intent carries the "nearbySearchArgs" (dates, age and promo code) and
 * the user's "latLng"; both are passed on with the chosen offices and the nearby search id filled in.
 */
class NearMeActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityNearMeBinding
    private lateinit var viewModel: NearMeViewModel
    /**
     * Filled from the intent in onCreate and changed in place by each search, so every launch
     * carries the latest chosen offices.
     */
    private lateinit var nearbySearchArgs: NearbySearchArgs
    private val fbAnalytics by lazy { Firebase.analytics }

    /**
     * The slider runs from the nearest office to the farthest one, in metres above the nearest.
     */
    private var minDistanceInMeters = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNearMeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fbAnalytics.logEvent("NearMeActivity", null)
        // Without the search arguments or the position there is nothing to search around.
        nearbySearchArgs = intent.getSerializableExtra("nearbySearchArgs") as? NearbySearchArgs
            ?: finish().let { return }
        // As with the arguments, finish() only schedules the close, so the return is what leaves
        // onCreate before the view model is touched.
        val latLng = intent.getParcelableExtra<LatLng>("latLng") ?: finish().let { return }

        // ViewModelProvider returns the same view model across configuration changes, and the
        // position is set on it again each time the activity is created.
        viewModel = ViewModelProvider(this)[NearMeViewModel::class.java]
        viewModel.location = latLng
        binding.vm = viewModel
        binding.lifecycleOwner = this

        // Observers and listeners are attached before the map is requested, so they are in place
        // before onMapReady starts the load.
        setObservers()
        setListeners()
        (supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment)
            .getMapAsync(this)
    }

    /**
     * The order matters: the map is stored first, then the view model configures the cluster
     * manager against it, then it loads the nearby offices.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        viewModel.map = googleMap
        viewModel.configureClusterManager(this)
        viewModel.getNearbyLocations(this)
    }

    private fun setObservers() {
        // The distances are stored after the response, the farthest last, so this runs once both
        // are known.
        viewModel.maxDistance.observe(this) {
            if (viewModel.nearbySearchResponse.value == null) return@observe
            // The view model gives kilometres. For example, a minimum of 1.2 and a maximum of 5.0
            // give 1200 and 5000 m and a slider max of 3800. The first radius is then 1200 + 0 + 1
            // = 1201 m.
            minDistanceInMeters = (viewModel.minDistance.value ?: 0.0) * 1000
            val maxDistanceInMeters = (viewModel.maxDistance.value ?: 0.0) * 1000
            binding.minDistanceTextView.text =
                getString(R.string.near_me_distance_km, minDistanceInMeters / 1000)
            binding.maxDistanceTextView.text =
                getString(R.string.near_me_distance_km, maxDistanceInMeters / 1000)
            // When every office is at the same distance the max is 0, so only the first posted
            // radius is ever applied.
            binding.distanceSeekBar.max = (maxDistanceInMeters - minDistanceInMeters).toInt()
            binding.distanceSeekBar.progress = 0
            // The first radius reaches the nearest office, as the range circle drawn for it does. It is
            // applied once the view model has framed the map and drawn that circle, which happens
            // after this call; its camera move would otherwise cancel this one's circles.
            binding.root.post { applyDistance(0) }
        }
        // The list is published again after each filtering step; pins are replaced only once a
        // search response has arrived.
        viewModel.nearbyLocations.observe(this) { locations ->
            binding.searchAroundText.text = getString(R.string.near_me_search_locations, locations.size)
            binding.searchNearMeButton.isEnabled = locations.isNotEmpty()
            if (viewModel.nearbySearchResponse.value != null) viewModel.replaceClusterItems(locations)
        }
        // A single pin tap searches just that office; a null value means no selection and is
        // ignored.
        viewModel.clickResult.observe(this) { location ->
            if (location != null) search(listOf(location))
        }
        // A cluster tap searches all of its offices; a null or empty set is ignored.
        viewModel.clickList.observe(this) { locations ->
            if (!locations.isNullOrEmpty()) search(locations.toList())
        }
    }

    private fun setListeners() {
        binding.distanceSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags apply a radius; the reset of progress to 0 in the distance observer
                // goes through the posted call instead.
                if (fromUser) applyDistance(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Searches every office inside the current radius. The button is also disabled for an
        // empty list, and the check here guards the same case.
        binding.searchNearMeButton.setOnClickListener {
            val locations = viewModel.nearbyLocations.value ?: listOf()
            if (locations.isNotEmpty()) search(locations)
        }
    }

    /**
     * The filter keeps offices strictly closer than the radius, so one metre is added to keep the
     * office at the slider's end inside it.
     */
    private fun applyDistance(progress: Int) {
        val distance = minDistanceInMeters + progress + 1
        viewModel.currentDistanceInMeters.value = distance
        viewModel.onProgressChanged(this, distance)
        viewModel.filterLocations(distance)
    }

    /**
     * Writes the choice into the activity's own NearbySearchArgs before it is put in the intent,
     * so a later search overwrites the earlier one.
     */
    private fun search(locations: List<NearbyBrokerLocation>) {
        fbAnalytics.logEvent("NearMeSearch", null)
        nearbySearchArgs.pickupBrokerLocations = locations
        // Without a search response the id falls back to 0.
        nearbySearchArgs.nearbySearchId = viewModel.nearbySearchResponse.value?.nearbyId ?: 0
        Intent(this, LoadingScreenActivity::class.java)
            .putExtra("nearbySearchArgs", nearbySearchArgs)
            .putExtra("latLng", viewModel.location)
            .also { startActivity(it) }
    }
}
