/*
 * Shows rental areas as markers on a Google map and turns a marker tap or the search button into
 * the next search screen. onCreate reads the stored search arguments and, depending on
 * FRC.shouldShowLocationsAndPricesOnMap, takes from NearMeSearchOnMapsData either per-area car
 * lists (price-labelled markers tagged with their list index) or plain areas (name-labelled
 * markers tagged with their area id). onMapReady draws those markers as bitmaps, fits the camera
 * to the box around all areas and hands camera motion to MapAnimator, which a map click, long
 * click or double click stops. In price mode a tap opens TinderCardActivity with a response built
 * from that marker's index; otherwise the tap rewrites the stored search to that area and opens
 * LoadingScreenActivity. A "destroyMap" broadcast finishes the activity.
 */
package com.garrodex.carlaandroid.ui.activities.near_me

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityNewNearMeDesignBinding
import com.garrodex.carlaandroid.databinding.MapMarkerBinding
import com.garrodex.carlaandroid.databinding.MapMarkerBlueBinding
import com.garrodex.carlaandroid.models.NearMeSearchOnMapsData
import com.garrodex.carlaandroid.models.PlaceType
import com.garrodex.carlaandroid.models.car.Area
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CarWithAreaInfo
import com.garrodex.carlaandroid.models.car.DCSResponse
import com.garrodex.carlaandroid.tinder.internal.DisplayUtil
import com.garrodex.carlaandroid.ui.activities.ListViewActivity
import com.garrodex.carlaandroid.ui.activities.LoadingScreenActivity
import com.garrodex.carlaandroid.ui.activities.MapAnimator
import com.garrodex.carlaandroid.ui.activities.MapDoubleClickListener
import com.garrodex.carlaandroid.ui.activities.MapDoubleClickListenerNearMe
import com.garrodex.carlaandroid.ui.activities.TinderCardActivity
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Prefs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewNearMeDesignActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    MapDoubleClickListenerNearMe,
    MapDoubleClickListener {

    /**
     * Used both for the name markers and for the camera bounds. In price mode it holds
     * NearMeSearchOnMapsData.listMappedArea, so the bounds still come from this list while the
     * markers come from listCarWithAreaInfo.
     */
    private var availableAreas: List<Area>? = null
    private lateinit var binding: ActivityNewNearMeDesignBinding
    private val fbAnalytics by lazy { Firebase.analytics }
    private lateinit var searchArgs: CSArgs
    private val prefs by lazy { Prefs(this) }
    /**
     * Filled only in price mode. A marker's tag is its index in this list, and onMarkerClick
     * passes that index to NearMeSearchOnMapsData.convertToCsResponse.
     */
    private var listCarWithAreaInfo: List<CarWithAreaInfo>? = null
    /**
     * City-level pickup and drop-off ids captured in onCreate. The search-all button writes them
     * back even after an area-mode marker tap has overwritten prefs.searchArgs with an area.
     */
    private lateinit var locationIds: Pair<String, String>
    private lateinit var locationNames: Pair<String, String>
    /**
     * The action check repeats the filter passed to registerReceiver, so only "destroyMap"
     * broadcasts finish the activity.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == "destroyMap")
                finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewNearMeDesignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fbAnalytics.logEvent("NewNearMeActivity", null)
        // With no stored search arguments onCreate stops here, so the map is never requested, the
        // button gets no listener and the receiver is not registered.
        searchArgs = prefs.searchArgs ?: return
        // The same flag is read again in setToolbar, onMapReady, onMarkerClick and the button
        // listener. Marker tags only make sense if every reader sees the same value: price mode
        // tags an Int index, area mode tags an area id.
        if (FRC.shouldShowLocationsAndPricesOnMap) {
            // Show locations and prices on the map
            listCarWithAreaInfo = NearMeSearchOnMapsData.carsData
            availableAreas = NearMeSearchOnMapsData.listMappedArea

        } else {
            // Show locations without prices on the map
            availableAreas = NearMeSearchOnMapsData.listArea
        }

        // The location marker gets the map through its own getMapAsync callback, so it does not
        // depend on the map field being set yet.
        setLocationMarker()
        val mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        // onMapReady receives the map later; the map field and mapAnimator can only be used after
        // that.
        mapFragment.getMapAsync(this)
        setToolbar()
        locationIds = Pair(searchArgs.pickupLocation, searchArgs.dropOffLocation)
        locationNames = Pair(searchArgs.pickupLocationName, searchArgs.dropOffLocationName)
        // The target activity is chosen once here, and the same Intent object is reused on every
        // price-mode button press.
        val intent = if (FRC.shouldShowListView) {
            Intent(this, ListViewActivity::class.java)
        } else {
            Intent(this, TinderCardActivity::class.java)
        }
        binding.searchAllLocationsButton.setOnClickListener {
            fbAnalytics.logEvent("NewNearMeSearchButtonClicked", null)
            if (FRC.shouldShowLocationsAndPricesOnMap) {

                // Both the list and the card activity receive the full result set, whichever one
                // the intent targets. "isFromMapView" is 1 here, while a marker tap puts the
                // marker's index under the same key.
                ListViewActivity.setCarSearchResponse(NearMeSearchOnMapsData.allCars)
                TinderCardActivity.setCarSearchResponse(NearMeSearchOnMapsData.allCars)
                intent.putExtra("isFromMapView", 1)
                startActivity(intent)
            }
            else {
                // This intent shadows the outer one, so in area mode the button always goes
                // through LoadingScreenActivity with "searchedAllLocations" set.
                val intent = Intent(this, LoadingScreenActivity::class.java).putExtra("searchedAllLocations", true)

                fbAnalytics.logEvent("SearchedAllLocations", null)

                // Resets the stored search to city level from the onCreate values. finish() then
                // removes this map from the back stack, unlike the marker-tap path.
                prefs.searchArgs = searchArgs.copy(
                    pickupLocation = locationIds.first,
                    dropOffLocation = locationIds.second,
                    pickupLocationName = locationNames.first,
                    dropOffLocationName = locationNames.second,
                    placeType = PlaceType.CITY
                )

                startActivity(intent)
                finish()
            }


        }
        // Registration happens only after the search-args check has passed; onDestroy undoes it.
        registerReceiver(receiver, IntentFilter("destroyMap"))
        window.navigationBarColor = ContextCompat.getColor(this, R.color.white)

    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws for a receiver that was never registered, which is the case
        // when onCreate returned early. For that reason the call is passed through
        // CarlaUtils.tryOrIgnore.
        CarlaUtils.tryOrIgnore { unregisterReceiver(receiver) }
    }

    /**
     * Assigned in onMapReady. Reading it earlier throws UninitializedPropertyAccessException, and
     * this also applies to mapAnimator and to onMarkerClick.
     */
    private lateinit var map: GoogleMap

    private fun setLocationMarker() {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
            // No last known location yet
            if (location == null) return@addOnSuccessListener
            val mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment

            mapFragment.getMapAsync { map ->
                val markerOptions = MarkerOptions()
                    .position(LatLng(location.latitude, location.longitude))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.current_location_marker))

                val locationMarker = map.addMarker(markerOptions)

                // Each location update reported by the map moves this one marker instead of adding
                // a new one.
                map.setOnMyLocationChangeListener {
                    locationMarker?.position = (LatLng(it.latitude, it.longitude))
                }
            }

        }
    }

    /**
     * Returning true in both branches consumes the tap, so the map skips its default marker
     * handling of centering and showing an info window.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        fbAnalytics.logEvent("NewNearMeMarkerClicked", null)
        if (FRC.shouldShowLocationsAndPricesOnMap) {
            val intent = Intent(this, TinderCardActivity::class.java)
            // Price-mode markers carry an Int index. The current-location marker has no tag, so
            // tapping it takes the logging branch.
            val carsIndex = marker.tag as? Int
            if (carsIndex != null) {
                val converted = NearMeSearchOnMapsData.convertToCsResponse(carsIndex)
                TinderCardActivity.setCarSearchResponse(converted)

                intent.putExtra("isFromMapView",carsIndex)

            } else {
                // Handle the case where marker.tag is null or not an Int
                Log.e("TAG", "Marker tag is null or not an Int")
            }

            // This runs even when the tag was not an Int. In that case the intent carries no
            // "isFromMapView" extra and no new response was set.
            startActivity(intent)
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    marker.position,
                    14.0f
                )
            )
            return true
        }
        // Area-mode markers are tagged with area.areaId. The string template turns a missing tag
        // into the text "null".
        val intent = Intent(this, LoadingScreenActivity::class.java).putExtra("searchId", true)

        // If no search args are stored, the ?. call leaves prefs.searchArgs null. Pickup and
        // drop-off both become the tapped area, and the name falls back to "" when the marker has
        // no title.
        prefs.searchArgs = prefs.searchArgs?.copy(
            pickupLocation = "${marker.tag}",
            dropOffLocation = "${marker.tag}",
            pickupLocationName = marker.title ?: "",
            dropOffLocationName = marker.title ?: "",
            placeType = PlaceType.AREA
        )

        startActivity(intent)


        return true
    }



    private fun setToolbar() {

        if (FRC.shouldShowLocationsAndPricesOnMap) {
            // The title changes only in price mode; in area mode the layout's own title stays.
            binding.toolbarTitle.text = NearMeSearchOnMapsData.locationCity
        }
        binding.mapsToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }


    /**
     * The zoom buttons are always wired. The bounds, the animation, the click handling and the
     * marker tap listener are set up only when availableAreas is non-empty, so with no areas a
     * marker tap does nothing here.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        binding.zoomInButton.setOnClickListener {
            map.animateCamera(CameraUpdateFactory.zoomIn())
        }
        binding.zoomOutButton.setOnClickListener {
            map.animateCamera(CameraUpdateFactory.zoomOut())
        }

        if (FRC.shouldShowLocationsAndPricesOnMap) {
            // Show locations and prices on the map
            listCarWithAreaInfo?.forEachIndexed { index, carWithAreaInfo ->
                createMarkerFromView(
                    R.drawable.triangle,
                    carWithAreaInfo,
                    index
                )
            }

        } else {
            // Show locations without prices on the map
            availableAreas?.forEach { area ->

                createMarkerFromView(R.drawable.triangle, area)

            }
        }


        if (availableAreas?.isNotEmpty() == true) {
            //finds lowest, highest longitudes and latitudes from all of the areas, uses them to get map area of the zone
            val minLat = availableAreas?.minByOrNull { it.latitude }
            val maxLat = availableAreas?.maxByOrNull { it.latitude }
            val minLong = availableAreas?.minByOrNull { it.longitude }
            val maxLong = availableAreas?.maxByOrNull { it.longitude }

            val minLatValue = minLat?.latitude
            val maxLatValue = maxLat?.latitude
            val minLongValue = minLong?.longitude
            val maxLongValue = maxLong?.longitude

            if (minLatValue == null || maxLatValue == null || minLongValue == null || maxLongValue == null) {
                fail()
                return
            }

            // Example: areas at (41.00, 28.90), (41.05, 29.10) and (41.02, 28.95) give southwest
            // (41.00, 28.90) and northeast (41.05, 29.10). Because min ≤ max on each axis, the
            // pair is always a valid southwest/northeast corner pair.
            val bounds = LatLngBounds(LatLng(minLatValue, minLongValue), LatLng(maxLatValue, maxLongValue))

            // Animation waits until the map has loaded. lifecycleScope cancels the coroutine when
            // the activity is destroyed, including during the 500 ms pause.
            // setLatLngBoundsForCameraTarget keeps the camera centre inside the bounds from then
            // on.
            map.setOnMapLoadedCallback {
                lifecycleScope.launch {
                    map.setLatLngBoundsForCameraTarget(bounds)
                    mapAnimator.moveToDestinations(bounds, resources)
                    delay(500);
                    mapAnimator.moveToDestinationZoomOut(bounds, resources)
                }
            }

            // A tap or long press on the map surface stops the animator, and
            // onMapDoubleClickListener does the same.
            map.setOnMapClickListener {
                mapAnimator.stopAnimation()
            }

            map.setOnMapLongClickListener {
                mapAnimator.stopAnimation()
            }

            map.setOnMarkerClickListener(this)

        }

    }

    /**
     * Created on first use from the map field, so the first access must come after onMapReady.
     * Every later use gets the same MapAnimator.
     */
    val mapAnimator by lazy { MapAnimator(map) }

    /**
     * The toast is built from applicationContext rather than from the activity being finished.
     */
    private fun fail() {
        finish()
        Toast.makeText(applicationContext, getString(R.string.ticket_fail_description), Toast.LENGTH_SHORT).show()
    }

    private fun createMarkerFromView(@DrawableRes icon: Int, area: Area) {
        val view = MapMarkerBinding.inflate(layoutInflater)

        view.markerText.text = area.prettyName
        view.markerIcon.setImageBitmap(BitmapFactory.decodeResource(resources, icon))

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        view.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Raw pixel counts used as measure specs have zero mode bits, i.e.
        // MeasureSpec.UNSPECIFIED, so the view measures to its wrap-content size. Layout spans the
        // screen, but the bitmap below only takes the measured size.
        view.root.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        view.root.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        val bitmap = Bitmap.createBitmap(view.root.measuredWidth, view.root.measuredHeight, Bitmap.Config.ARGB_8888)

        // The anchor sits the icon width plus dpToPx(8) left of the right edge, as a fraction of
        // the width. Example: a 200 px view, a 40 px icon and a 24 px dpToPx result give 1 −
        // 64/200 = 0.68.
        val anchorX = 1f - ((view.markerIcon.measuredWidth + DisplayUtil.dpToPx(this, 8f)).toFloat()) / view.root.measuredWidth

        val canvas = Canvas(bitmap)
        // The text is baked into the bitmap, so a changed label needs a new marker.
        view.root.draw(canvas)

        val markerOptions = MarkerOptions()
        markerOptions.position(area.latLng)
        markerOptions.title(area.prettyName)
        markerOptions.anchor(anchorX, 1f)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))

        val marker = map.addMarker(markerOptions)
        // onMarkerClick's area-mode branch turns this id into the pickup and drop-off location.
        marker.tag = area.areaId
    }


    private fun createMarkerFromView(@DrawableRes icon: Int, carsAreaData: CarWithAreaInfo, index: Int) {
        // Only the first car of each area sets the price label, so carsAreaData.cars must be
        // non-empty.
        val firstCar = carsAreaData.cars[0]
        val view = MapMarkerBlueBinding.inflate(layoutInflater)

        // The label shows the first car's daily price for searchArgs.dayCount days in that car's
        // currency. searchArgs is set here, because onMapReady is only requested after onCreate
        // passed its early return.
        view.markerText.text = CurrencyUtils.pricePerDayShowingOnMaps(firstCar.price.dailyPrice(searchArgs.dayCount),firstCar.price.currency,resources.getString(R.string.day))
        view.markerIcon.setImageBitmap(BitmapFactory.decodeResource(resources, icon))

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        view.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.root.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        view.root.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        val bitmap = Bitmap.createBitmap(view.root.measuredWidth, view.root.measuredHeight, Bitmap.Config.ARGB_8888)

        val anchorX = 1f - ((view.markerIcon.measuredWidth + DisplayUtil.dpToPx(this, 8f)).toFloat()) / view.root.measuredWidth

        val canvas = Canvas(bitmap)
        view.root.draw(canvas)

        val markerOptions = MarkerOptions()
        markerOptions.position(carsAreaData.area.latLng)
        markerOptions.title(carsAreaData.area.prettyName)
        markerOptions.anchor(anchorX, 1f)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))

        val marker = map.addMarker(markerOptions)
        // The index equals the position in listCarWithAreaInfo given by forEachIndexed, which is
        // what convertToCsResponse receives on a tap.
        marker.tag = index

    }


    companion object {
        var carSearchResponse: DCSResponse? = null
    }
    override fun onMapDoubleClickListener() {
        mapAnimator.stopAnimation()

    }
}
