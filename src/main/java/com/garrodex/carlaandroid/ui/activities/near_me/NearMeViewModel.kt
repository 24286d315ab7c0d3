/*
 * Drives a near-me map screen that fetches nearby broker offices around the lateinit location,
 * computes how far each one is, and shows them with a clustered car-pin layer and range circles.
 * The view layer must set map and location before calling configureClusterManager,
 * getNearbyLocations, filterLocations or replaceClusterItems, because each reads location or
 * clusterManager. When a fetch finishes, the response is stored in nearbySearchResponse and
 * mapAnimation frames the camera on the nearest office and draws rangeCircle. Range changes then
 * go through onProgressChanged, which resizes rangeCircle, and filterLocations, which narrows
 * nearbyLocations. Cluster and marker taps come back through the listener overrides and are
 * published on clickResult or clickList.
 */
package com.garrodex.carlaandroid.ui.activities.near_me

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.car.NearbyBrokerLocation
import com.garrodex.carlaandroid.models.car.NearbyLocationRequest
import com.garrodex.carlaandroid.models.car.NearbySearchResponse
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.CarlaUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class NearMeViewModel : ViewModel(), ClusterManager.OnClusterItemClickListener<NearbyBrokerLocation>,
    ClusterManager.OnClusterClickListener<NearbyBrokerLocation>,
    ClusterManager.OnClusterItemInfoWindowClickListener<NearbyBrokerLocation>,
    ClusterManager.OnClusterInfoWindowClickListener<NearbyBrokerLocation> {
    //region Types
    enum class Zoom {
        In, Out
    }
    //endregion

    //region Instance Variables
    var map: GoogleMap? = null
    private lateinit var clusterManager: ClusterManager<NearbyBrokerLocation>
    /**
     * Inner and outer location rings; onProgressChanged removes both and redraws them after each
     * range animation.
     */
    private var myLocationCircle: Circle? = null
    private var myLocationCircleOut: Circle? = null
    /**
     * Drawn only by mapAnimation, so onProgressChanged can resize it only after a fetch has
     * completed.
     */
    private var rangeCircle: Circle? = null
    lateinit var location: LatLng
    /**
     * Both values are in kilometres, because they come from haversineDistanceInKms. Both are null
     * when there is no response or no offices.
     */
    val minDistance = MutableLiveData(0.0)
    val maxDistance = MutableLiveData(0.0)

    // CurrentDistanceInMeters --> 3 miles in meters
    val currentDistanceInMeters = MutableLiveData(4828.03)
    var nearbySearchResponse = MutableLiveData<NearbySearchResponse>(null)
    var nearbyLocations = MutableLiveData<List<NearbyBrokerLocation>>(listOf())
    /**
     * clickResult carries a single tapped office; clickList carries every office in a tapped
     * multi-item cluster.
     */
    val clickResult = MutableLiveData<NearbyBrokerLocation>()
    val clickList = MutableLiveData<Collection<NearbyBrokerLocation>>()
    //endregion

    //region User Events
    fun onZoomClicked(zoomMode: Zoom) {
        when (zoomMode) {
            Zoom.Out -> {
                map?.animateCamera(CameraUpdateFactory.zoomOut())
            }
            Zoom.In -> {
                map?.animateCamera(CameraUpdateFactory.zoomIn())
            }
        }
    }


    fun onGpsClicked(view: View) {
        // Frames a square 20% wider than the current range. With the default 4828.03 m, the
        // half-side is about 5793.6 m.
        currentDistanceInMeters.value?.let { distInMeters ->
            map?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    location.toBounds(distInMeters * 1.2f),
                    view.resources.displayMetrics.widthPixels,
                    view.resources.displayMetrics.heightPixels,
                    0
                )
            )
        }
    }


    /**
     * Filter locations from response according to selected range.
     * @param distance
     */
    fun filterLocations(distance: Double) {
        // Uses a strict comparison, so an office exactly at the given distance is dropped. A
        // missing response or office list gives an empty list rather than null.
        nearbyLocations.value = nearbySearchResponse.value?.brokerOffices?.filter {
            SphericalUtil.computeDistanceBetween(
                location,
                it.position
            ) < distance
        } ?: listOf()
    }

    /**
     * Get nearby dealers using latitude, longitude and distance params.
     * @param context
     */
    fun getNearbyLocations(context: Context) {
        // The request is built from the current location, so location must be assigned before this
        // call.
        val distanceParams = NearbyLocationRequest(location.latitude, location.longitude, 20)

        ApiClient.apiService.getNearbyLocations(distanceParams)
            .enqueue(object : Callback<NearbySearchResponse> {
                override fun onFailure(call: Call<NearbySearchResponse>, error: Throwable) {
                    // This result is always a Failure, so nearbySearchResponse becomes null.
                    // mapAnimation then sees no offices, sets both distances to null, and frames a
                    // zero radius.
                    val result: Result<NearbySearchResponse> = Result.Failure(call, error)
                    // Setting value directly, rather than calling postValue, depends on Retrofit
                    // delivering callbacks on the Android main thread.
                    nearbySearchResponse.value = when (result) {
                        is Result.Success -> result.response.body()
                        else -> null
                    }
                    map?.let { mapAnimation(context, it) }
                }

                override fun onResponse(
                    call: Call<NearbySearchResponse>,
                    response: Response<NearbySearchResponse>
                ) {
                    val result = Result.Success(call, response)
                    // body() is null for an unsuccessful HTTP status, which ends up the same as
                    // the failure path.
                    nearbySearchResponse.value = result.response.body()
                    map?.let { mapAnimation(context, it) }
                }
            })
    }

    /**
     * Animate map to the range of the nearest location.
     * @param context
     * @param changeMap map to animate.
     */
    private fun mapAnimation(context: Context, changeMap: GoogleMap) {
        // Gives one distance in kilometres from the user to each office, in response order.
        val distancesInKms = nearbySearchResponse.value?.brokerOffices?.map {
            haversineDistanceInKms(
                it.latitude,
                it.longitude,
                location.latitude,
                location.longitude
            )
        }
        minDistance.value = distancesInKms?.minOrNull()
        maxDistance.value = distancesInKms?.maxOrNull()
        // Frames the nearest office with 20% margin. For an office 2 km away, toBounds gets 2400 m
        // and the circle below is 2000 m.
        changeMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                location.toBounds(((minDistance.value ?: 0.0) * 1000) * 1.2f),
                context.resources.displayMetrics.widthPixels,
                context.resources.displayMetrics.heightPixels,
                0
            )
        )
        // Each call adds a new circle and overwrites the reference, so only the latest one can
        // later be resized.
        rangeCircle = addCircle(
            location,
            ((minDistance.value ?: 0.0) * 1000),
            ContextCompat.getColor(
                context, R.color.colorPrimary
            ),
            ContextCompat.getColor(context, R.color.transparentColorPrimary), 5f, changeMap
        )
    }

    /**
     * Great-circle distance on a sphere with the mean Earth radius of 6371 km. Points one degree
     * of latitude apart give about 111.2 km.
     */
    private fun haversineDistanceInKms(
        lat1: Double,
        lng1: Double,
        lat2: Double,
        lng2: Double
    ): Double {
        fun rad(d: Double): Double {
            return (d * Math.PI / 180)
        }

        val dlat = rad(lat2 - lat1)
        val dlng = rad(lng2 - lng1)
        val a = sin(dlat / 2) * sin(dlat / 2) +
                cos(rad(lat1)) * cos(rad(lat2)) *
                sin(dlng / 2) * sin(dlng / 2)
        // Converts the haversine value a into the central angle in radians; atan2 keeps this
        // stable for very small and very large separations.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return 6371 * c
    }

    /**
     * Draw circle helper method.
     * @param center
     * @param radius
     * @param strokeColor
     * @param fillColor
     * @param strokeWidth
     * @param map
     * @return drawn circle.
     */
    fun addCircle(
        center: LatLng, radius: Double, strokeColor: Int, fillColor: Int, strokeWidth: Float,
        map: GoogleMap
    ): Circle {
        val circleOptions = CircleOptions()
            .center(center)
            .radius(radius)
            .strokeColor(strokeColor)
            .fillColor(fillColor)
            .strokeWidth(strokeWidth)
        // Returns the Circle so callers can later remove it or change its radius.
        return map.addCircle(circleOptions)
    }

    /**
     * Calculate location bounds.
     * @param radiusInMeters
     */
    private fun LatLng.toBounds(radiusInMeters: Double): LatLngBounds {
        // Corners sit on the diagonals, so they lie r√2 away at bearings 225° (south-west) and 45°
        // (north-east). That makes the half-side of the square r; for 1000 m the corners are about
        // 1414 m out.
        val distanceFromCenterToCorner = radiusInMeters * sqrt(2.0)
        val southwestCorner =
            SphericalUtil.computeOffset(this, distanceFromCenterToCorner, 225.0)
        val northeastCorner =
            SphericalUtil.computeOffset(this, distanceFromCenterToCorner, 45.0)
        return LatLngBounds(southwestCorner, northeastCorner)
    }

    /**
     * Clearing clickList after leaving lets observers drop any open cluster list.
     */
    fun onBackPressed(view: View) {
        (view.context as NearMeActivity).onBackPressed()
        clickList.value = null
    }
    //endregion

    //region Cluster Manager
    override fun onClusterClick(cluster: Cluster<NearbyBrokerLocation>): Boolean {
        // A single-item cluster publishes the item itself; larger clusters publish the whole
        // collection.
        if (cluster.size == 1) {
            clickResult.postValue(cluster.items.first())
        } else {
            clickList.postValue(cluster.items)
        }
        val builder = LatLngBounds.builder()
        cluster.items.forEach {
            builder.include(it.position)
        }
        // Returning true consumes the click, so the map's default marker behaviour (camera move,
        // info window) is skipped.
        return true
    }

    override fun onClusterInfoWindowClick(cluster: Cluster<NearbyBrokerLocation>?) {

    }

    override fun onClusterItemInfoWindowClick(item: NearbyBrokerLocation?) {

    }

    override fun onClusterItemClick(item: NearbyBrokerLocation?): Boolean {
        clickResult.postValue(item)
        return true
    }

    /**
     * Requires map and location to be set; clusterManager stays uninitialised until this runs, and
     * replaceClusterItems fails before it.
     */
    fun configureClusterManager(context: Context) {
        clusterManager = ClusterManager(context, map)
        clusterManager.renderer = LocationRenderer(context, map, clusterManager)
        clusterManager.setOnClusterItemClickListener(this)
        clusterManager.setOnClusterClickListener(this)
        map?.let { googleMap ->
            googleMap.setOnCameraIdleListener(clusterManager)
            googleMap.setOnMarkerClickListener(clusterManager)
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(location))
            googleMap.uiSettings.isMapToolbarEnabled = false
        }
        // Replaces the default algorithm; the threshold is passed in the algorithm's own distance
        // units.
        val algorithm = NonHierarchicalDistanceBasedAlgorithm<NearbyBrokerLocation>()
        algorithm.maxDistanceBetweenClusteredItems = 40
        clusterManager.algorithm = algorithm
    }

    /**
     * Renders single items and clusters with the same car pin, so a cluster looks the same as one
     * office.
     */
    private class LocationRenderer(
        private val context: Context,
        map: GoogleMap?,
        clusterManager: ClusterManager<NearbyBrokerLocation>
    ) :
        DefaultClusterRenderer<NearbyBrokerLocation>(context, map, clusterManager) {

        /**
         * Bottom-centre anchor puts the tip of the pin on the location rather than centring the
         * icon on it.
         */
        private val anchor = Pair(0.5f, 1f)

        override fun onBeforeClusterItemRendered(
            item: NearbyBrokerLocation,
            markerOptions: MarkerOptions
        ) {
            markerOptions
                .icon(CarlaUtils.bitmapDescriptorFromVector(context, R.drawable.car_pin))
                .anchor(anchor.first, anchor.second)
        }

        /**
         * Reapplies the icon and anchor when a reused marker is updated, so it keeps the pin
         * style.
         */
        override fun onClusterItemUpdated(item: NearbyBrokerLocation, marker: Marker) {
            marker.setIcon(CarlaUtils.bitmapDescriptorFromVector(context, R.drawable.car_pin))
            marker.setAnchor(anchor.first, anchor.second)
        }

        override fun onBeforeClusterRendered(
            cluster: Cluster<NearbyBrokerLocation>,
            markerOptions: MarkerOptions
        ) {
            markerOptions
                .icon(CarlaUtils.bitmapDescriptorFromVector(context, R.drawable.car_pin))
                .anchor(anchor.first, anchor.second)
        }

        override fun onClusterUpdated(cluster: Cluster<NearbyBrokerLocation>, marker: Marker) {
            marker.setIcon(CarlaUtils.bitmapDescriptorFromVector(context, R.drawable.car_pin))
            marker.setAnchor(anchor.first, anchor.second)
        }

        /**
         * Groups as few as two offices into a cluster.
         */
        override fun shouldRenderAsCluster(cluster: Cluster<NearbyBrokerLocation>): Boolean {
            return cluster.size > 1
        }
    }

    /**
     * Treats progress as a radius in metres: the camera frames 1.2 × progress, and rangeCircle
     * takes progress itself.
     */
    fun onProgressChanged(context: Context, progress: Double) {
        // Removes the old rings first, so they disappear even if the animation below is cancelled
        // or throws.
        listOf(myLocationCircle, myLocationCircleOut).forEach {
            if (it != null) {
                it.remove()
            }
        }
        map?.let { googleMap ->
            try {
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        location.toBounds(
                            progress * 1.2f
                        ),
                        context.resources.displayMetrics.widthPixels,
                        context.resources.displayMetrics.heightPixels,
                        0
                    ), object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            // Rings are added only when the animation finishes. For a progress of
                            // 4828 m, the inner ring is about 241 m and the outer about 483 m.
                            myLocationCircle = addCircle(
                                location,
                                progress / 20f,
                                ContextCompat.getColor(context, R.color.mapMyLocationCircleColor),
                                ContextCompat.getColor(context, R.color.mapMyLocationCircleColor),
                                3f,
                                googleMap
                            )
                            myLocationCircleOut = addCircle(
                                location, progress / 10f,
                                ContextCompat.getColor(
                                    context, R.color.mapMyLocationCircleColorTransparent
                                ),
                                ContextCompat.getColor(
                                    context, R.color.mapMyLocationCircleColorTransparent
                                ),
                                3f,
                                googleMap
                            )
                            rangeCircle?.run {
                                radius = progress
                            }
                        }

                        // A cancelled animation leaves no rings and does not resize rangeCircle.
                        override fun onCancel() {}
                    }
                )
            } catch (_: Exception) { }
        }
    }

    /**
     * Full replacement: clears every item, adds the new list, then forces an immediate recluster
     * instead of waiting for the next camera idle.
     */
    fun replaceClusterItems(items: List<NearbyBrokerLocation>) {
        clusterManager.clearItems()
        clusterManager.addItems(items)
        clusterManager.cluster()
    }
    //endregion
}
