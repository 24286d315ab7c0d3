/*
 * Shows one hotel's details. onCreate copies the serialized search params, product and search id
 * from the arguments into the view model and asks it for details. onViewCreated then binds the
 * view model, fills the amenities list from the product and observes the details, leaving the
 * screen with a toast when they come back null. The map view is driven by hand: it is created and
 * resumed in onActivityCreated, and when ready it centres on the product's coordinates with
 * gestures off. The arguments must be read in onCreate, because later callbacks read hotelProduct
 * from the view model.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentHotelDetailsBinding
import com.garrodex.carlaandroid.databinding.PopupHotelTcBinding
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.ui.hotel.adapters.AmenitiesAdapter
import com.garrodex.carlaandroid.utils.CarlaUtils.changeNavigationBarColor
import com.garrodex.carlaandroid.utils.DialogManager.configureWindow
import com.garrodex.carlaandroid.utils.DialogManager.toast
import com.garrodex.carlaandroid.utils.Prefs

class HotelDetailsFragment : Fragment(), OnMapReadyCallback {

    private val viewModel : HotelDetailsViewModel by viewModels()

    lateinit var binding: FragmentHotelDetailsBinding
    lateinit var map: GoogleMap

    private lateinit var amenitiesAdapter: AmenitiesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentHotelDetailsBinding.inflate(inflater, container, false)

        activity?.let { changeNavigationBarColor(it, R.color.white) }
        
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Firebase.analytics.logEvent("SawHotelDetails", null)

        // Runs before the details request and before any view callback reads hotelProduct.
        getArgumentsData()
        viewModel.requestHotelDetails()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        configureMap(savedInstanceState)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // Zoom 14 is fixed. Gestures are turned off below, so the map acts as a static preview and
        // taps go to the view model instead.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(viewModel.hotelProduct.coordinates.latLng, 14f))
        map.setOnMapClickListener {
            viewModel.onMapClicked(binding.mapView)
        }

        map.uiSettings.isAllGesturesEnabled = false
    }

    private fun configureMap(savedInstanceState: Bundle?) {
        // The map view only receives onCreate and onResume from here. getMapAsync then calls back
        // onMapReady on this fragment.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.onResume()
        binding.mapView.getMapAsync(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the view model is bound, so bound expressions already see the stored country.
        viewModel.deviceCountry  = Prefs(requireContext()).country

        binding.vm = viewModel
        binding.lifecycleOwner = this

        amenitiesAdapter = AmenitiesAdapter(viewModel.hotelProduct.amenities)

        binding.amenitiesList.adapter = amenitiesAdapter

        setObservers()
        setup()
    }

    private fun getArgumentsData() {
        arguments?.apply {
            // If an argument is missing or of another type, these casts throw. If arguments is
            // null, nothing is set.
            viewModel.hotelSearchParams = getSerializable("hotelSearchParams") as HotelSearchParams
            viewModel.hotelProduct = getSerializable("hotelProduct") as HotelProduct
            // getLong gives 0 when the key is absent.
            viewModel.searchId = getLong("searchId")
        }
    }

    private fun setObservers(){
        viewModel.hotelDetails.observe(viewLifecycleOwner, {
            // A null value means no details could be loaded, so the user is told and sent back.
            if(it == null){
                requireContext().toast(getString(R.string.ticket_fail_description))

                requireActivity().onBackPressed()
            }
        })


        // Once the text has been laid out, scroll to match whether the "read more" text grew or shrank
        binding.readMoreText.postDelayed({
            // The listener is added only after the one-second delay, so layout changes in that
            // first second are not seen. The old height is compared with the new one: 0 means a
            // first layout, which is skipped. If the old height is 300 and the new one is 600, the
            // text grew and the view smooth-scrolls to the content top; a shrink scrolls to the
            // top instead.
            binding.readMoreText.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                val height = oldBottom - oldTop

                if(height == 0) return@addOnLayoutChangeListener

                if (v.height < height)
                binding.hotelDetailsScroll.fullScroll(View.FOCUS_UP)

                else if (v.height > height){
                    binding.hotelDetailsScroll.smoothScrollTo(0, binding.hotelDetailsContent.top)
                }
            }
        }, 1000)


        binding.tcButton.setOnClickListener {
            showTCDialog(viewModel.hotelProduct.terms)
        }

    }

    private fun showTCDialog(terms: String) {
        val popupBinding =  PopupHotelTcBinding.inflate(layoutInflater, null, false)
        popupBinding.terms = terms

        val dialog = AlertDialog.Builder(requireContext()).setView(popupBinding.root).create()
        // The window is configured only when the dialog has one.
        dialog.window?.let { configureWindow(it, 24f) }

        popupBinding.tcCloseButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun setup(){
        viewModel.getPrefetchCars()
    }
}
