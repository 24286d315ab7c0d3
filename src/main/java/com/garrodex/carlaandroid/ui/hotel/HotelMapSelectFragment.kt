/*
 * Shows the hotels passed in the navigation arguments as map markers and as a horizontal list of
 * cards that snaps one card at a time, and keeps the two in step. The hotel list feeds the adapter
 * when the view is created and feeds addMarkers once the map is ready, in the same order, so
 * marker i belongs to hotel i. Tapping a marker highlights it and scrolls the list. When a scroll
 * settles, the fully visible card's marker goes through the same onMarkerClick path. The MapView
 * gets its lifecycle forwarded by hand, and tapping a card navigates onward.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentHotelMapSelectBinding
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.MarkerIdentifier
import com.garrodex.carlaandroid.tinder.internal.DisplayUtil
import com.garrodex.carlaandroid.ui.hotel.adapters.HotelsMapAdapter
import com.garrodex.carlaandroid.utils.CarlaUtils

class HotelMapSelectFragment : Fragment(), OnMapReadyCallback, HotelsMapAdapter.HotelClickListener,
    GoogleMap.OnMarkerClickListener {

    private val viewModel by viewModels<HotelMapSelectViewModel>()

    private val args by navArgs<HotelMapSelectFragmentArgs>()

    private lateinit var binding: FragmentHotelMapSelectBinding
    /**
     * Set only in onMapReady; onMarkerClick uses it, which is safe to reach only because markers
     * stay empty until that point.
     */
    lateinit var map: GoogleMap

    private lateinit var recyclerViewLayoutManager: LinearLayoutManager

    /**
     * Fractions of the icon's width and height placed on the coordinate: centred horizontally,
     * three quarters of the way down.
     */
    private val anchor = 0.5F to 0.75F

    /**
     * Shared by reference with the scroll listener, which looks markers up by list position;
     * scrolls before the map is ready find nothing.
     */
    private val markers = mutableListOf<Marker>()

    /**
     * The marker now drawn as selected, or null when none is.
     */
    private var prevClickedMarker: Marker? = null

    private lateinit var hotelsAdapter: HotelsMapAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = FragmentHotelMapSelectBinding.inflate(inflater, container, false)

        binding.vm = viewModel
        // Lets the binding observe LiveData in the view model and refresh the layout.
        binding.lifecycleOwner = this

        setRecyclerView()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding.mapView already exists when the map is created.
        configureMap(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Firebase.analytics.logEvent("SawHotelMapSelect", null)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        binding.mapView.onDestroy()
        // A recreated view gets a new map, so markers from the old one must not be found by
        // position or reset later.
        markers.clear()
        prevClickedMarker = null
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // minOf and maxOf need at least one hotel and throw on an empty list.
        val min_lat = args.hotelSearchResponse.hotels.minOf { hotelProduct -> hotelProduct.coordinates.latitude }
        val max_lat = args.hotelSearchResponse.hotels.maxOf { hotelProduct -> hotelProduct.coordinates.latitude }
        val min_long = args.hotelSearchResponse.hotels.minOf { hotelProduct -> hotelProduct.coordinates.longitude }
        val max_long = args.hotelSearchResponse.hotels.maxOf { hotelProduct -> hotelProduct.coordinates.longitude }

        // Widens the box by 0.1 degrees of latitude and 0.2 of longitude; for example, hotels
        // spanning 40.0–40.5 and -3.8 to -3.6 give sw (39.9, -4.0) and ne (40.6, -3.4).
        val sw = LatLng(min_lat-0.1,min_long-0.2)
        val ne = LatLng(max_lat+0.1,max_long+0.2)
        val bounds = LatLngBounds(sw, ne)
        // Ten percent of the screen width, so 1080 px gives 108 px of padding.
        val padding = 0.1*resources.displayMetrics.widthPixels


        // construct the CameraUpdate
        val cu = CameraUpdateFactory.newLatLngBounds(
            bounds, // bounds
            resources.displayMetrics.widthPixels, // width of map in pixels
            resources.displayMetrics.heightPixels, // height of map in pixels
            padding.toInt()
        ) // padding in pixels
        // The overload that takes a width and height works before the map has been laid out, and
        // it uses the full screen size here.
        map.moveCamera(cu)

        map.uiSettings.isMapToolbarEnabled = false

        addMarkers(args.hotelSearchResponse.hotels, map)
    }

    private fun configureMap(bundle: Bundle?) {

        // MapView needs its lifecycle forwarded by hand. onCreate must come before getMapAsync;
        // onStart and onResume are forwarded from the fragment's own callbacks.
        binding.mapView.onCreate(bundle)

        binding.mapView.getMapAsync(this)
    }

    override fun onMarkerClick(marker: Marker): Boolean {

        // Returning true consumes the tap, so the map's default centring and info window never
        // run. Reselecting the current marker does nothing, which also stops the scroll listener
        // from re-running this after the list settles on the same card.
        if (marker == prevClickedMarker) return true

        marker.setIcon(
            CarlaUtils.bitmapDescriptorFromVector(
                requireContext(),
                R.drawable.marker_hotel
            )
        )
        // Draws the selected marker above all the others, which stay at zIndex 0.
        marker.zIndex = Float.MAX_VALUE

        // Markers without a MarkerIdentifier tag are still highlighted but move neither the list
        // nor the camera.
        val markerIdentifier: MarkerIdentifier? = marker.tag as? MarkerIdentifier
        markerIdentifier?.let {
            // When this scroll settles, the scroll listener calls back here with the same marker
            // and stops at the early return.
            binding.hotelMapList.smoothScrollToPosition(it.index)
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(it.coordinates.latLng, 16F))

        }

        // Runs after the new marker is highlighted; a tap on the same marker already returned, so
        // this never undoes the new highlight.
        prevClickedMarker?.setIcon(
            CarlaUtils.bitmapDescriptorFromVector(
                requireContext(),
                R.drawable.hotel_marker_not_selected
            )
        )

        prevClickedMarker?.zIndex = 0F

        prevClickedMarker = marker

        return true
    }

    private fun setRecyclerView() {
        recyclerViewLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        binding.hotelMapList.apply {
            layoutManager = recyclerViewLayoutManager
            addItemDecoration(
                HorizontalItemDecoration(
                    DisplayUtil.dpToPx(
                        requireContext(),
                        12f
                    )
                )
            )
            setHasFixedSize(true)
        }

        val hotels = args.hotelSearchResponse.hotels
        val searchParams = args.hotelSearchParams
        val hotelOnClick = this

        hotelsAdapter = HotelsMapAdapter(
            hotels, searchParams, hotelOnClick,
            CarlaUtils.getDisplayMetrics(requireActivity())
        )
        hotelsAdapter.apply {
            setItemMargin(
                resources.getDimension(R.dimen.next_hotel_visible_width).toInt()
            )
            updateDisplayMetrics()
        }

        binding.hotelMapList.adapter = hotelsAdapter

        binding.hotelMapList.addOnScrollListener(
            OnScrollChangedListener(
                recyclerViewLayoutManager,
                ::onMarkerClick,
                markers
            )
        )

        // Makes each fling settle on a single card, so the first fully visible position is well
        // defined when scrolling goes idle.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.hotelMapList)
    }

    override fun onHotelClick(hotelProduct: HotelProduct) {

        // Passes the chosen hotel along with the original search parameters and search id to the
        // hotelSelectedFromMap action.
        val bundle = bundleOf(
            "hotelSearchParams" to args.hotelSearchParams,
            "hotelProduct" to hotelProduct,
            "searchId" to args.hotelSearchResponse.searchId
        )

        findNavController().navigate(R.id.hotelSelectedFromMap, bundle)

    }

    /**
     * Holds no fragment reference of its own; it reaches the map only through the marker list and
     * the callback.
     */
    class OnScrollChangedListener(
        private val recyclerViewLayoutManager: LinearLayoutManager,
        private val onMarkerClick: (Marker) -> Unit,
        private val markers: MutableList<Marker>
    ) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The result is -1 when no card is fully visible, and that case is filtered out.
                // After snapping to card 3, markers[3] is selected.
                recyclerViewLayoutManager.findFirstCompletelyVisibleItemPosition()
                    .takeIf { it >= 0 }?.let {
                        markers.getOrNull(it)?.let { marker ->
                            onMarkerClick(marker)
                        }
                    }
            }
        }
    }

    private fun addMarkers(
        hotels: List<HotelProduct>,
        map: GoogleMap
    ) {
        // The index is stored in each tag so a tapped marker can scroll the list to the matching
        // card.
        hotels.forEachIndexed { index, hotel ->

            val markerOptions = MarkerOptions()

            markerOptions.apply {
                position(hotel.coordinates.latLng)
                anchor(anchor.first, anchor.second)
                icon(
                    CarlaUtils.bitmapDescriptorFromVector(
                        requireContext(),
                        R.drawable.hotel_marker_not_selected
                    )
                )
            }

            val marker = map.addMarker(markerOptions)

            // onMarkerClick reads this tag to find the list position and the camera target.
            marker.tag = MarkerIdentifier(hotel.coordinates, index)

            markers.add(marker)

            // All marker taps on this map go to onMarkerClick.
            map.setOnMarkerClickListener(this)
        }
    }

    /**
     * Adds the same left gap before every card, including the first, so 12dp at density 2.75 gives
     * 33 px.
     */
    class HorizontalItemDecoration(private val width: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = width
        }
    }
}
