/*
 * Builds the hotel home screen from a data-binding layout and gives it two view models: one scoped
 * to this fragment and one shared with the host activity.
 */
package com.garrodex.carlaandroid.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garrodex.carlaandroid.databinding.FragmentHotelHomeBinding

class HotelHomeFragment : Fragment() {

    private val viewModel: HotelHomeViewModel by viewModels()
    /**
     * Activity-scoped, so any fragment of the same activity using activityViewModels gets this
     * same instance.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var binding: FragmentHotelHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentHotelHomeBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            mainVM = mainViewModel
            // Without a lifecycle owner, data binding does not observe LiveData expressions in the
            // layout.
            lifecycleOwner = this@HotelHomeFragment
        }

        return binding.root
    }

}
