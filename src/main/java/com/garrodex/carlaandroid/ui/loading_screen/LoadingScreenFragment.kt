package com.garrodex.carlaandroid.ui.loading_screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.analytics.Event
import com.garrodex.carlaandroid.analytics.EventLogger
import com.garrodex.carlaandroid.models.Area
import com.garrodex.carlaandroid.models.CSResponse
import com.garrodex.carlaandroid.models.LocationType
import com.garrodex.carlaandroid.network.DataPost
import com.garrodex.carlaandroid.ui.MainActivity
import com.garrodex.carlaandroid.ui.MainViewModel
import com.garrodex.carlaandroid.utils.DataSource
import h0.r.d0
import t0.j

/**
 * This screen will be created for every requested search
 * Since we have 4 different location search parts, this location type will determine request endpoint.
 */
class LoadingScreenFragment : Fragment() {

  private val dataSource by lazy { DataSource(context!!) }
  val mainViewModel by lazy { d0(activity as MainActivity).a(MainViewModel::class.java) }
  private var locationType = LocationType.NONE
  private var searchCall: j<CSResponse>? = null
  private var areasCall: j<List<Area>>? = null

  /**
   * Determine locationType from the fragment arguments.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    arguments?.let {
      // A missing "searchType" key gives null, so the non-null cast throws. With no arguments at
      // all, `locationType` stays `NONE`.
      locationType = it.getSerializable("searchType") as LocationType
    }
  }

  /**
   * After view layout is created call correct endpoint depending on the locationType.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Branches follow the declaration order of LocationType
    when (locationType.ordinal) {
      // This mapping relies on enum position. Reordering `LocationType` silently changes which
      // endpoint is called. Only ordinal 1 fetches areas, and any ordinal above 3 triggers no
      // request.
      0 -> fetchSearchResults()
      1 -> fetchAvailableAreas()
      2 -> fetchSearchResults()
      3 -> fetchSearchResults()
    }
  }

  /**
   * Log the search and inflate the layout for this fragment
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // This runs on every view creation, so returning to this screen logs the search again.
    EventLogger.log(Event.SEARCHED, dataSource)
    return inflater.inflate(R.layout.fragment_loading_screen, container, false)
  }

  /**
   * Cancel current calls.
   */
  override fun onStop() {
    super.onStop()
    // Either call may never have started, which is why both cancels are null-safe.
    searchCall?.cancel()
    areasCall?.cancel()
    g0.a.b.b.a.a(this).e()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun fetchSearchResults() {
    // `searchArgs` must already hold a value before navigating here, or `!!` throws.
    searchCall = DataPost.api.search(mainViewModel.searchArgs.value!!)
    searchCall?.a(SearchResultsCallback(this))
  }

  private fun fetchAvailableAreas() {
    val args = mainViewModel.searchArgs.value!!
    areasCall = DataPost.api.getAvailableAreas(args)
    areasCall?.a(AvailableAreasCallback(this))
  }

}
