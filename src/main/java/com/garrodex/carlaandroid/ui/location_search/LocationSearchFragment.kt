/*
 * Runs a location search screen. onCreateView sets the lateinit viewModel and binding, then
 * onViewCreated wires them together, focuses the search field with the keyboard up, and fills a
 * RecyclerView whose adapter gets this fragment as its listener. Results reach the screen through
 * a LocationObserver on the view model's locations.
 */
package com.garrodex.carlaandroid.ui.location_search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentLocationSearchBinding

class LocationSearchFragment : Fragment(), LocationSearchListener {
    lateinit var viewModel: LocationSearchViewModel
    lateinit var binding: FragmentLocationSearchBinding
    /**
     * Built with the fragment and given an empty list, so the same adapter instance is reattached
     * if the view is recreated.
     */
    private val adapter = LocationAdapter( listOf(), this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(LocationSearchViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_search, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to "pickup" when there are no arguments or no "whichWay" entry.
        viewModel.whichWay = arguments?.getString("whichWay") ?: "pickup"
        binding.viewModel = viewModel
        // Open the keyboard and focus the search field
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        // Focus is requested before showSoftInput, because the keyboard is shown for the focused
        // view.
        binding.locationSearchView.apply {
            requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        binding.locationRecyclerView.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
            // Qualified so the fragment's adapter is used rather than the RecyclerView's own
            // property inside apply.
            adapter = this@LocationSearchFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.locations.observe(viewLifecycleOwner, LocationObserver(this))
    }
}
