/*
 * Shows the search's candidate locations on a Google Map and sends the user on from them. A
 * remote-config flag sets one of two modes for the whole screen. In price mode, markers are built
 * from per-area car data and open the card screen for that area. In area mode, markers show area
 * names and clicking one rewrites the stored search args to that area, then restarts loading.
 * onCreate reads the shared search data and requests the map; onMapReady then draws the markers,
 * fits the camera to the areas and wires click handling, while a "destroyMap" broadcast can close
 * the screen from elsewhere.
 */
package com.garrodex.carlaandroid.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityMapBinding
import com.garrodex.carlaandroid.databinding.MapMarkerBinding
import com.garrodex.carlaandroid.databinding.MapMarkerBlueBinding
import com.garrodex.carlaandroid.models.PlaceType
import com.garrodex.carlaandroid.models.SearchOnMapsData
import com.garrodex.carlaandroid.models.car.Area
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CarWithAreaInfo
import com.garrodex.carlaandroid.tinder.internal.DisplayUtil
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Prefs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MapActivity : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    MapDoubleClickListener {

    private val fbAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }

    private lateinit var binding: ActivityMapBinding
    private val prefs: Prefs by lazy { Prefs(this) }
    /**
     * Snapshot of the stored search args taken in onCreate; area-marker clicks overwrite the copy
     * in prefs but not this field.
     */
    private lateinit var searchArgs: CSArgs
    private var availableAreas: List<Area>? = null
    private var listCarWithAreaInfo: List<CarWithAreaInfo>? = null
    /**
     * Original pickup and drop-off ids and names, which the search-all button writes back to prefs
     * after a marker click has replaced them with an area.
     */
    private lateinit var locationIds: Pair<String, String>
    private lateinit var locationNames: Pair<String, String>
    /**
     * Finishes the screen on any broadcast whose action is "destroyMap"; it is registered at the
     * end of onCreate.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "destroyMap" -> finish()
            }
        }
    }
    lateinit var map: GoogleMap
    /**
     * Built on first use from map, so it may only be touched after onMapReady has assigned map.
     */
    val mapAnimator by lazy { MapAnimator(map) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Everything below needs the stored search args; when none are stored, onCreate returns
        // here before inflating the layout, requesting the map or registering the receiver.
        prefs.searchArgs?.let { searchArgs = it } ?: return
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // In price mode the markers come from carsData and the camera bounds from listMappedArea;
        // otherwise listArea feeds both.
        if (FRC.shouldShowLocationsAndPricesOnMap) {
            listCarWithAreaInfo = SearchOnMapsData.carsData
            availableAreas = SearchOnMapsData.listMappedArea
        } else {
            availableAreas = SearchOnMapsData.listArea
        }

        val mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        // onMapReady runs later, so map stays unset until then.
        mapFragment.getMapAsync(this)
        setToolbar()

        locationIds = Pair(searchArgs.pickupLocation, searchArgs.dropOffLocation)
        locationNames = Pair(searchArgs.pickupLocationName, searchArgs.dropOffLocationName)

        // The next screen is fixed once here from the flag and reused by every search-all click.
        val nextActivity = if (FRC.shouldShowListView) {
            Intent(this, ListViewActivity::class.java)
        } else {
            Intent(this, TinderCardActivity::class.java)
        }

        binding.searchAllLocationsButton.setOnClickListener {
            if (FRC.shouldShowLocationsAndPricesOnMap) {
                // Both screens get the full car list, so whichever one nextActivity points to
                // shows all locations.
                ListViewActivity.setCarSearchResponse(SearchOnMapsData.allCars)
                TinderCardActivity.setCarSearchResponse(SearchOnMapsData.allCars)
                nextActivity.putExtra("isFromMapView", 1)
                startActivity(nextActivity)
            } else {
                val intent = Intent(this, LoadingScreenActivity::class.java).putExtra(
                    "searchedAllLocations",
                    true
                )
                fbAnalytics.logEvent("SearchedAllLocations", null)
                // Stores the original locations as a city search, undoing any area chosen by a
                // marker click, then hands off to the loading screen and closes the map.
                prefs.searchArgs = searchArgs.copy(
                    pickupLocation = locationIds.first,
                    dropOffLocation = locationIds.second,
                    pickupLocationName = locationNames.first,
                    dropOffLocationName = locationNames.second,
                    placeType = PlaceType.CITY,
                )
                startActivity(intent)
                finish()
            }
        }
        registerReceiver(receiver, IntentFilter("destroyMap"))
        window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
    }

    override fun onDestroy() {
        super.onDestroy()
        CarlaUtils.tryOrIgnore { unregisterReceiver(receiver) }
    }

    /**
     * Returning true in both branches consumes the click, so the map's default marker handling
     * does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val intent: Intent

        if (FRC.shouldShowLocationsAndPricesOnMap) {
            intent = Intent(this, TinderCardActivity::class.java)
            // With prices shown, each marker's tag is the index set in the three-argument
            // createMarkerFromView, so this cast holds only in that mode; the area-mode tag is an
            // area id.
            val i: Int = marker.tag as Int
            TinderCardActivity.setCarSearchResponse(SearchOnMapsData.convertToCsResponse(i))
            intent.putExtra("isFromMapView", i)
            startActivity(intent)
            // Centres on this marker at zoom 14 behind the card screen that was just started.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 14F))
            return true
        } else {
            intent = Intent(this, LoadingScreenActivity::class.java).putExtra(
                "searchId",
                true
            )

            // The area id from the tag becomes both pickup and drop-off, and the marker title (the
            // area's prettyName) becomes both names; the map is not finished here.
            prefs.searchArgs = prefs.searchArgs?.copy(
                pickupLocation = marker.tag.toString(),
                dropOffLocation = marker.tag.toString(),
                pickupLocationName = marker.title ?: "",
                dropOffLocationName = marker.title ?: "",
                placeType = PlaceType.AREA
            )
            startActivity(intent)
            return true
        }
    }

    private fun setToolbar() {
        SearchOnMapsData.getLocationCity()
        if (FRC.shouldShowLocationsAndPricesOnMap) {
            binding.toolbarTitle.text = SearchOnMapsData.getLocationCity()
        }
        binding.mapsToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        binding.zoomInButton.setOnClickListener {
            map.animateCamera(CameraUpdateFactory.zoomIn())
        }
        binding.zoomOutButton.setOnClickListener {
            map.animateCamera(CameraUpdateFactory.zoomOut())
        }

        // Tags follow list order, so each marker's tag is its position in listCarWithAreaInfo, the
        // same list as carsData.
        if (FRC.shouldShowLocationsAndPricesOnMap) {
            listCarWithAreaInfo?.forEachIndexed { index, car ->
                createMarkerFromView(
                    R.drawable.triangle,
                    car,
                    index
                )
            }
        } else {
            availableAreas?.forEach { area ->
                createMarkerFromView(R.drawable.triangle, area)
            }
        }

        // Camera setup and click listeners are attached only when there is at least one area; with
        // none, the camera is not moved and marker clicks are not routed to onMarkerClick.
        availableAreas?.let {
            if (it.isNotEmpty()) {
                // Bounds spanning all areas, from the south-west to the north-east corner
                val minLatitude = it.minByOrNull { area -> area.latitude }?.latitude ?: return fail()
                val maxLatitude = it.maxByOrNull { area -> area.latitude }?.latitude ?: return fail()
                val minLongitude = it.minByOrNull { area -> area.longitude }?.longitude ?: return fail()
                val maxLongitude = it.maxByOrNull { area -> area.longitude }?.longitude ?: return fail()
                // For example, areas at (40.1, 29.0) and (41.0, 28.5) give bounds from (40.1,
                // 28.5) to (41.0, 29.0).
                val bounds = LatLngBounds(
                    LatLng(minLatitude, minLongitude),
                    LatLng(maxLatitude, maxLongitude)
                )


                // Waits for the map to finish loading before animating; the coroutine runs in
                // lifecycleScope, so it is cancelled if the activity is destroyed mid-animation.
                map.setOnMapLoadedCallback {
                    lifecycleScope.launch {
                        // Keeps the camera target inside the area bounds for the rest of the
                        // session, not just during the animation.
                        map.setLatLngBoundsForCameraTarget(bounds)
                        mapAnimator.moveToDestinations(
                            bounds,
                            resources,
                        )
                        delay(500)
                        mapAnimator.moveToDestinationZoomOut(
                            bounds,
                            resources,
                        )
                    }
                }
                // A tap or long press stops any running camera animation so the user can take
                // over.
                map.setOnMapClickListener {
                    mapAnimator.stopAnimation()
                }
                map.setOnMapLongClickListener {
                    mapAnimator.stopAnimation()
                }
                map.setOnMarkerClickListener(this)
            }
        }
    }

    /**
     * The toast uses the application context, so it can still appear after finish.
     */
    private fun fail() {
        finish()
        Toast.makeText(applicationContext, getString(R.string.ticket_fail_description), Toast.LENGTH_SHORT).show()
    }

    /**
     * Renders a marker layout showing the area name off-screen into a bitmap, then adds it to the
     * map as a marker tagged with the area id.
     */
    private fun createMarkerFromView(resourceId: Int, area: Area) {
        val markerView = MapMarkerBinding.inflate(layoutInflater)

        markerView.markerText.text = area.prettyName
        val bitmap = BitmapFactory.decodeResource(resources, resourceId)
        markerView.markerIcon.setImageBitmap(bitmap)

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        markerView.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Raw pixel counts used as measure specs carry the UNSPECIFIED mode bits, so the view
        // measures to its wrapped content size, and that size then sets the bitmap's dimensions.
        markerView.root.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        markerView.root.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        val bitmaps =
            Bitmap.createBitmap(markerView.root.measuredWidth, markerView.root.measuredHeight, Bitmap.Config.ARGB_8888)
        // Places the geographic point a fixed distance in from the bitmap's right edge. With a 200
        // px wide view, a 24 px icon and 8 dp at density 2 (16 px), anchorX is 1 - 40/200 = 0.8;
        // the y anchor of 1.0 puts the point on the bottom edge.
        val anchorX =
            1f - (markerView.markerIcon.measuredWidth + DisplayUtil.dpToPx(this, 8f)).toFloat() / markerView.root.measuredWidth
        val canvas = Canvas(bitmaps)
        markerView.root.draw(canvas)
        val markerOption = MarkerOptions()
        markerOption.position(area.latLng)
        markerOption.title(area.prettyName)
        markerOption.anchor(anchorX, 1.0f)
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(bitmaps))
        map.addMarker(markerOption).tag = area.areaId
    }

    /**
     * Same rendering as the area version, but it uses the blue layout, shows a per-day price and
     * tags the marker with the list index.
     */
    private fun createMarkerFromView(resourceId: Int, car: CarWithAreaInfo, index: Int) {
        val markerView = MapMarkerBlueBinding.inflate(layoutInflater)

        // Uses the area's first car for the price, so each entry must hold at least one car;
        // dailyPrice is given the search's day count.
        markerView.markerText.text = CurrencyUtils.pricePerDayShowingOnMaps(
            car.cars[0].price.dailyPrice(searchArgs.dayCount),
            car.cars[0].price.currency,
            resources.getString(R.string.day)
        )
        val bitmap = BitmapFactory.decodeResource(resources, resourceId)
        markerView.markerIcon.setImageBitmap(bitmap)

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        markerView.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        markerView.root.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        markerView.root.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        val bitmaps =
            Bitmap.createBitmap(markerView.root.measuredWidth, markerView.root.measuredHeight, Bitmap.Config.ARGB_8888)
        val anchorX =
            1f - (markerView.markerIcon.measuredWidth + DisplayUtil.dpToPx(this, 8f)).toFloat() / markerView.root.measuredWidth
        val canvas = Canvas(bitmaps)
        markerView.root.draw(canvas)
        val markerOption = MarkerOptions()
        markerOption.position(car.area.latLng)
        markerOption.title(car.area.prettyName)
        markerOption.anchor(anchorX, 1.0f)
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(bitmaps))
        map.addMarker(markerOption).tag = index
    }

    /**
     * Double taps stop the camera animation in the same way as taps and long presses.
     */
    override fun onMapDoubleClickListener() {
        mapAnimator.stopAnimation()
    }
}
