/*
 * Shows one hotel on a map inside a MapView. onViewCreated copies the hotel name and coordinates
 * from the fragment arguments, and the name goes into the binding. The fragment lifecycle then
 * runs onActivityCreated, which creates the MapView and requests the map. onMapReady centres the
 * camera on the coordinates and adds a marker there. Each lifecycle override forwards its event to
 * the MapView.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentHotelMapBinding
import com.garrodex.carlaandroid.utils.CarlaUtils

class HotelMapFragment : Fragment(), OnMapReadyCallback {

    private lateinit var binding: FragmentHotelMapBinding
    lateinit var hotelName: String
    lateinit var coordinates: LatLng
    lateinit var map: GoogleMap
    /**
     * Fractions of the marker icon's width and height that sit on the coordinates: 0.5 centres it
     * horizontally, and 0.75 puts the point three quarters of the way down.
     */
    private val anchor = Pair(0.5f, 0.75f)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHotelMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureMap(savedInstanceState)
    }


    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Zoom level 15 centres the camera on the hotel at street scale.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 15f))
        map.uiSettings.setMapToolbarEnabled(true)
        map.addMarker(
            MarkerOptions().position(coordinates)
                .icon(CarlaUtils.bitmapDescriptorFromVector(
                    requireContext(), R.drawable.marker_hotel))
        )?.setAnchor(anchor.first, anchor.second)
    }


    private fun configureMap(bundle: Bundle?) {
        val mapView = binding.mapView
        // The MapView must receive onCreate with the saved state before getMapAsync can deliver
        // the map.
        mapView.onCreate(bundle)
        mapView.getMapAsync(this)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // The map is paused and destroyed before the superclass call, while the binding still
        // holds the view.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getArgumentsData()

        binding.hotelName = hotelName
        binding.lifecycleOwner = this
        binding.hotelMapToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun getArgumentsData() {
        // If arguments is null, neither property is set, and reading coordinates later throws for
        // an uninitialised lateinit.
        arguments?.let {
            // A missing hotelName becomes an empty string, while a missing coordinates entry makes
            // the cast throw.
            hotelName = it.getString("hotelName") ?: ""
            coordinates = it.getParcelable<LatLng>("coordinates") as LatLng
        }
    }

}
