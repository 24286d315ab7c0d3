/*
 * A location picker screen: it copies the app mode, hotel page and location mode from the fragment
 * arguments into LocationSearchViewModel, then lists query results from its locations LiveData
 * and, while that list is empty, recent and popular locations. Tapping any row reaches onClick
 * through the three adapters, which writes the choice into the activity-scoped MainViewModel, or
 * for the hotel catalog into Prefs before navigating, and then goes back. The order in
 * onCreateView matters: the modes must be set before nearMeEnabled is first read and before
 * setObservers reads the location mode.
 */
package com.garrodex.carlaandroid.ui.loc_date_time

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentLocationSearchBinding
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.HotelPage
import com.garrodex.carlaandroid.models.Location
import com.garrodex.carlaandroid.models.LocationMode
import com.garrodex.carlaandroid.models.car.SearchMode
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.ui.loc_date_time.adapters.LocationAdapter
import com.garrodex.carlaandroid.ui.loc_date_time.adapters.PopularLocationsAdapter
import com.garrodex.carlaandroid.ui.loc_date_time.adapters.RecentLocationsAdapter
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.RecentLocationsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LocationSearchFragment : Fragment(), LocationAdapter.OnLocationItemClickListener {

    private val viewModel: LocationSearchViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var binding: FragmentLocationSearchBinding

    private val locationAdapter by lazy { LocationAdapter(emptyList(), this) }
    private val popularLocationAdapter by lazy { PopularLocationsAdapter(emptyList(), this) }
    private val recentLocationAdapter by lazy { RecentLocationsAdapter(emptyList(), this) }
    /**
     * Lazy, so it is computed once on first access; that happens in onCreateView after
     * getArgumentsData, so it reflects the modes from the arguments rather than the view model
     * defaults.
     */
    private val nearMeEnabled by lazy {
        viewModel.appMode == AppMode.CAR && viewModel.locationMode == LocationMode.Pickup
    }
    private val recentLocationsRepository by lazy {
        RecentLocationsRepository.shared(Prefs(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLocationSearchBinding.inflate(inflater, container, false)
        // Must run before nearMeEnabled and setObservers below, since both depend on the modes it
        // sets.
        getArgumentsData()
        binding.vm = viewModel
        binding.nearMeButton.isVisible = nearMeEnabled
        activity?.let { activity ->
            CarlaUtils.changeNavigationBarColor(activity, R.color.white)
        }
        setObservers()
        forceOpenKeyboardAndFocusText()
        setLocationAdapter()

        // A remote flag picks between the longer hint, which also mentions addresses and hotels,
        // and the shorter airport-or-city hint.
        if (FRC.searchViewNewHint) {
            binding.locationSearchView.queryHint = getString(R.string.airport_or_city_address_hotel)
        } else {
            binding.locationSearchView.queryHint = getString(R.string.airport_or_city)
        }

        return binding.root
    }

    private fun getArgumentsData() {
        arguments?.let {
            // When arguments exist, all three keys must be present with matching types, because
            // the casts are non-nullable; with no arguments the view model keeps its own defaults.
            viewModel.appMode = it.getSerializable("appMode") as AppMode
            viewModel.hotelPage = it.getSerializable("hotelPage") as HotelPage
            viewModel.locationMode = it.getSerializable("locationMode") as LocationMode
        }
    }

    private fun forceOpenKeyboardAndFocusText() {
        binding.locationSearchView.requestFocus()
        // The coroutine resumes on the main thread after the delay; by then the fragment may be
        // detached, in which case context is null and the safe calls skip the keyboard request.
        CoroutineScope(Dispatchers.Main).launch {
            // Short delay before forcing the soft keyboard open
            delay(1)
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                0
            )
        }
    }

    private fun setLayoutsVisible() {
        // A section appears only when its remote flag is on and its adapter holds rows; with the
        // flag on but zero recent locations, the recent header and list stay hidden.
        val showRecent = FRC.shouldShowRecentSearch && recentLocationAdapter.itemCount > 0
        binding.recentLocationLayout.isVisible = showRecent
        binding.recentLocationResultsList.isVisible = showRecent
        val showPopular = FRC.shouldShowPopularSearch && popularLocationAdapter.itemCount > 0
        binding.popularLocationLayout.isVisible = showPopular
        binding.popularLocationResultsList.isVisible = showPopular
    }

    private fun setLayoutsGone() {
        binding.recentLocationLayout.isVisible = false
        binding.recentLocationResultsList.isVisible = false
        binding.popularLocationLayout.isVisible = false
        binding.popularLocationResultsList.isVisible = false
    }

    private fun setObservers() {
        viewModel.locations.observe(viewLifecycleOwner) {
            // Everything is hidden first, then re-shown per mode: for Pickup with an empty result
            // list, the Near Me button follows nearMeEnabled and the sections follow
            // setLayoutsVisible; any non-empty result hides them all. DropOff never shows Near Me.
            setLayoutsGone()
            locationAdapter.update(it)
            when (viewModel.locationMode) {
                LocationMode.Pickup -> {
                    if (it.isEmpty()) {
                        binding.nearMeButton.isVisible = nearMeEnabled
                        setLayoutsVisible()
                    } else {
                        binding.nearMeButton.isVisible = false
                        setLayoutsGone()
                    }
                }
                LocationMode.DropOff -> {
                    binding.nearMeButton.isVisible = false
                    if (it.isEmpty()) {
                        setLayoutsVisible()
                    } else {
                        setLayoutsGone()
                    }
                }
                else -> {}
            }
        }

        // Read once when the view is created; the popular observer below reuses this same list to
        // filter out duplicates.
        val recentLocations = recentLocationsRepository.getRecentLocations(viewModel.locationMode)

        if (FRC.shouldShowRecentSearch) {
            if (recentLocations.isEmpty()) {
                binding.recentLocationLayout.isVisible = false
            } else {
                recentLocationAdapter.update(recentLocations)
            }
        } else {
            binding.recentLocationLayout.isVisible = false
        }

        if (FRC.shouldShowPopularSearch) {
            viewModel.fetchPopularLocations()
            viewModel.popularLocations.observe(viewLifecycleOwner) { locations ->
                if (locations.isNullOrEmpty()) {
                    binding.popularLocationLayout.isVisible = false
                } else {
                    binding.popularLocationLayout.isVisible = true
                    popularLocationAdapter.update(locations)

                    // Removes popular entries already shown as recents, compared with contains, so
                    // popular [A, B, C] with recent [B] displays [A, C].
                    val filtered = locations.filter { !recentLocations.contains(it) }
                    popularLocationAdapter.update(filtered)
                }
            }
        } else {
            binding.popularLocationLayout.isVisible = false
        }

        binding.nearMeButton.setOnClickListener { onNearMeClicked() }
    }

    override fun onClick(location: Location) {
        // Car mode sets dropOffLocation before checking the mode, so choosing a pickup also makes
        // it the drop-off; choosing a drop-off sets it twice to the same value.
        when (viewModel.appMode) {
            AppMode.HOTEL -> {
                mainViewModel.hotelLocation.value = location
                if (viewModel.hotelPage == HotelPage.Catalog) {
                    // If no search params are stored, copy is skipped, and null is both saved and
                    // passed to the next screen.
                    val searchParams =
                        Prefs(requireContext()).hotelSearchParams?.copy(
                            locationId = location.id,
                            location = location
                        )
                    // Saved before navigating, so the catalog screen and later reads of Prefs see
                    // the new location.
                    Prefs(requireContext()).hotelSearchParams = searchParams
                    
                    Firebase.analytics.logEvent("SearchedNewLocationAtHotelListing", null)
                    findNavController().navigate(
                        R.id.locationChangedOnCatalog,
                        bundleOf("hotelSearchParams" to searchParams)
                    )
                    // Returns so the catalog case navigates forward instead of also popping back
                    // below.
                    return
                }
            }
            AppMode.CAR -> {
                mainViewModel.dropOffLocation.value = location
                when (viewModel.locationMode) {
                    LocationMode.Pickup -> {
                        mainViewModel.pickupLocation.value = location
                        mainViewModel.searchMode.value = SearchMode.LOCATION
                    }
                    LocationMode.DropOff -> {
                        mainViewModel.dropOffLocation.value = location
                    }
                    else -> {}
                }
            }
            else -> {}
        }
        // Reached for hotel pages other than Catalog and for every car selection, returning to the
        // previous screen with the shared values already updated.
        activity?.onBackPressed()
    }

    private fun setLocationAdapter() {
        binding.locationResultsList.let {
            // Each of the three lists gets the same divider decoration and keeps its own adapter
            // instance for the lifetime of the fragment.
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.HORIZONTAL))
            it.adapter = locationAdapter
        }

        binding.recentLocationResultsList.let {
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.HORIZONTAL))
            it.adapter = recentLocationAdapter
        }

        binding.popularLocationResultsList.let {
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.HORIZONTAL))
            it.adapter = popularLocationAdapter
        }
    }

    private fun onNearMeClicked() {
        mainViewModel.searchMode.value = SearchMode.NEAR_ME
        if (viewModel.locationMode == LocationMode.Pickup) {
            // Near Me in pickup mode clears any drop-off, so a previously chosen drop-off is not
            // carried into a near-me search.
            mainViewModel.dropOffLocation.value = null
        }
        activity?.onBackPressed()
    }

    override fun onPause() {
        // Drops focus before pausing so the search view does not keep the input focus while the
        // screen is left.
        binding.locationSearchView.clearFocus()
        super.onPause()
    }
}
