/*
 * Shows the areas passed in its arguments as labelled pins on a map, and starts an area search
 * when a pin is tapped. a(savedInstanceState) passes saved state to the MapView and requests the
 * map with this fragment as callback. a(googleMap) keeps the map and draws one pin per area. It
 * widens the latitude and longitude extremes as it goes and fits the view to them. The pin handler
 * writes the chosen area into the shared MainViewModel search args before moving to the loading
 * screen.
 */
package com.garrodex.carlaandroid.ui.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.Area
import com.garrodex.carlaandroid.models.LocationType
import com.garrodex.carlaandroid.ui.MainActivity
import com.garrodex.carlaandroid.ui.MainViewModel
import h0.r.d0
import j0.d.q1.f0
import j0.f.a.d.k.b
import j0.f.a.d.k.c
import j0.f.a.d.k.e
import j0.f.a.d.k.h.d
import kotlin.math.max
import kotlin.math.min

/**
 * This fragment holds a map UI that will be built from 3rd party library.
 */
class MapsFragment : Fragment(), e, b {

  /**
   * Assigned only in a(googleMap); reading it before then throws.
   */
  private lateinit var map: c
  private var availableAreas: ArrayList<Area>? = null
  /**
   * Assigned only after the bounds check in a(googleMap) passes.
   */
  private lateinit var displayedArea: LatLngBounds

  /**
   * These start inverted, with the minimum above any valid value and the maximum below it, so the
   * first area sets both ends; if no area is read they stay inverted.
   */
  private var minLatitude: Double = 180.0
  private var maxLatitude: Double = -180.0
  private var minLongitude: Double = 180.0
  private var maxLongitude: Double = -180.0

  /**
   * Determine available areas from the fragment arguments.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // This stays null without arguments or without this key, and a(googleMap) then takes the
    // no-area branch.
    arguments?.let { availableAreas = it.getParcelableArrayList("availableAreas") }
  }

  /**
   * Inflate the layout for this fragment
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_maps, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Add every single area as a pin to map
   * Let MapsFragment itself to be current maps listener to events
   * MapsFragment will be adjusting map view according to areas latitudinal & longitudinal boundaries
   */
  override fun a(googleMap: c) {
    map = googleMap

    availableAreas?.let { listAreas ->
      listAreas.forEach { area: Area ->
        val latitude = area.latitude
        val longitude = area.longitude
        minLatitude = min(latitude, minLatitude)
        maxLatitude = max(latitude, maxLatitude)
        minLongitude = min(longitude, minLongitude)
        maxLongitude = max(longitude, maxLongitude)
        val pos = LatLng(latitude, longitude)
        val markerRaw = h0.i.e.b.b(
            context!!,
            R.drawable.location_pin
          )!!
        // The pin is drawn at two thirds of its intrinsic size, truncated to whole pixels: a 150
        // by 90 drawable becomes 100 by 60.
        val width = (markerRaw.intrinsicWidth / 1.5).toInt()
        val height = (markerRaw.intrinsicHeight / 1.5).toInt()
        val config = Bitmap.Config.ARGB_8888
        val marker = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(marker)
        val paint = Paint()
        val location = area.prettyName
        var size = 32
        var x = 180
        var y = 60
        // Branches are tested longest first, so each name takes the first band it reaches: a
        // 21-character name gets size 20 at x 150, and names under 13 characters keep 32 at (180,
        // 60).
        when {
          location.length >= 24 -> {
            size = 17
            x = 145
            y = 55
          }
          location.length >= 20 -> {
            size = 20
            x = 150
            y = 60
          }
          location.length >= 16 -> {
            size = 24
            x = 150
            y = 60
          }
          location.length >= 13 -> {
            size = 26
            x = 165
            y = 60
          }
        }
        paint.textSize = size.toFloat()
        // The full pin image is scaled into the reduced rectangle before the name is drawn, so the
        // text lies on top of the pin.
        canvas.drawBitmap(
          BitmapFactory.decodeResource(resources, R.drawable.location_pin),
          null,
          Rect(0, 0, width, height),
          paint
        )
        canvas.drawText(area.prettyName, x.toFloat(), y.toFloat(), paint)
        // The object built here gets the area position, its name, 0.47, 1.0 and the composed
        // bitmap wrapped by f0.a; run returns it through this.
        val m = map.a(d().run {
          f = pos
          g = location
          j = 0.47f
          k = 1.0f
          i = f0.a(marker)
          this
        })
        // The area id is attached only when a non-null result comes back.
        m?.a(area.areaId)
      }
    }

    // This is true when the list was null or empty, since the starting extremes were never
    // crossed; the user is sent home and displayedArea stays unassigned.
    if (minLatitude > maxLatitude || minLongitude > maxLongitude) {
      Toast.makeText(context, getString(R.string.ticket_fail_description), Toast.LENGTH_SHORT).show()
      g0.a.b.b.a.a(this).navigate(R.id.mapsToHome, null, null)
      return
    }

    // Pads the extremes by 0.1 degrees, and the east edge by 0.2: areas spanning latitude 52.0 to
    // 52.5 and longitude 13.0 to 13.4 give bounds from (51.9, 12.9) to (52.6, 13.6).
    displayedArea = LatLngBounds(
      LatLng(minLatitude - 0.1, minLongitude - 0.1),
      LatLng(maxLatitude + 0.1, maxLongitude + 0.2)
    )

    map.a(f0.a(displayedArea, resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels, 0
        ))
    map.a(displayedArea)
    map.a(this)
  }

  /**
   * Updates the search args with the clicked area and starts the search with type AREA.
   */
  override fun a(marker: j0.f.a.d.k.h.c): Boolean {
    val mainViewModel = d0(activity as MainActivity).a(MainViewModel::class.java)
    mainViewModel.searchArgs.value!!.apply {
      // Pickup and drop-off both take the marker's a() value as text and b() as name, so both ends
      // of the search are the same area.
      pickupLocation = marker.a().toString()
      pickupLocationName = marker.b()
      dropOffLocation = marker.a().toString()
      dropOffLocationName = marker.b()
    }
    // LoadingScreenFragment reads the AREA type under the key searchType in onAttach and uses it
    // to pick its request.
    g0.a.b.b.a.a(this).navigate(
      R.id.mapToLoading,
      g0.a.b.b.a.a(Pair("searchType", LocationType.AREA)),
      null
    )
    return true
  }

  /**
   * Handle the toolbar navigation icon click.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val toolbar = this.view!!.findViewById<Toolbar>(R.id.mapsToolbar)
    toolbar.setNavigationOnClickListener(MapsNavigationClickListener(this))
  }

  /**
   * Forward the saved state to the map view and request the map.
   */
  override fun a(savedInstanceState: Bundle?) {
    super.a(savedInstanceState)
    // Both calls are skipped when there is no view; the MapView is looked up again for each call.
    view?.findViewById<MapView>(R.id.googleMap)?.onCreate(savedInstanceState)
    view?.findViewById<MapView>(R.id.googleMap)?.getMapAsync(this)
  }

}
