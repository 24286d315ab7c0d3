/*
 * Reads the search params from the fragment arguments into the view model and starts the search in
 * onCreate. It then binds the view model to the layout and rebuilds the hotel list whenever
 * hotelResponse changes. Tapping a hotel needs both the params and the search id from the current
 * response, so navigation waits until a response has arrived.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrodex.carlaandroid.databinding.FragmentHotelCatalogBinding
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.models.hotel.HotelSearchResponse
import com.garrodex.carlaandroid.ui.hotel.adapters.HotelsAdapter

/**
 * Lists the hotels found for the search params passed in the arguments; a tapped hotel opens its
 * details.
 */
class HotelCatalogFragment : Fragment(), HotelsAdapter.HotelClickListener {

    /**
     * Scoped to this fragment, so the params and the loaded response survive a rebuilt view.
     */
    private val viewModel: HotelCatalogViewModel by viewModels()

    private lateinit var binding: FragmentHotelCatalogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The search params must be set before the search runs; it runs once per fragment, so
        // coming back from the details keeps the list already loaded.
        getArgumentsData()
        // Being in onCreate rather than onCreateView, the search is not repeated when only the
        // view is recreated.
        viewModel.search()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHotelCatalogBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        // The layout observes the view model with the fragment itself as lifecycle owner.
        binding.lifecycleOwner = this

        binding.hotelsList.layoutManager = LinearLayoutManager(requireContext())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    private fun getArgumentsData() {
        // A non-null cast: the arguments must hold this key, as
        // HomeFragmentDirections.toHotelCatalog supplies; otherwise the cast throws.
        viewModel.hotelSearchParams =
            requireArguments().getSerializable("hotelSearchParams") as HotelSearchParams
    }

    private fun setObservers() {
        // A failed search gives null, which is shown the same as a search with no hotels.
        viewModel.hotelResponse.observe(viewLifecycleOwner) { response: HotelSearchResponse? ->
            val hotels = response?.hotels.orEmpty()
            // A new adapter is built for every emission rather than updating the old one.
            binding.hotelsList.adapter = HotelsAdapter(hotels, viewModel.hotelSearchParams, this)
            binding.noHotelsFrameLayout.visibility = if (hotels.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onHotelClick(hotelProduct: HotelProduct) {
        // With no response there is no searchId to pass, so the tap is ignored.
        val response = viewModel.hotelResponse.value ?: return
        findNavController().navigate(
            HotelCatalogFragmentDirections.toHotelDetails(
                viewModel.hotelSearchParams,
                hotelProduct,
                response.searchId
            )
        )
    }
}
