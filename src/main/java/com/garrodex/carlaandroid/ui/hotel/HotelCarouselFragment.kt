/*
 * Shows the photos of one hotel in a carousel. The fragment takes HotelDetails from its navigation
 * arguments, builds HotelCarouselViewModel from them through a factory, and binds it to the
 * layout. The view model supplies the images and receives page changes. An indicator follows the
 * carousel's inner ViewPager.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentHotelCarouselBinding
import com.garrodex.carlaandroid.ui.HotelCarouselViewModelFactory
import com.garrodex.carlaandroid.utils.CarlaUtils

class HotelCarouselFragment : Fragment() {

    private val args by navArgs<HotelCarouselFragmentArgs>()
    private lateinit var binding: FragmentHotelCarouselBinding
    /**
     * Created lazily on first access, so args is read only after the fragment has its arguments.
     */
    private val viewModel: HotelCarouselViewModel by viewModels {
        HotelCarouselViewModelFactory(args)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHotelCarouselBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this

        initCarouselView()
        activity?.let {
            CarlaUtils.changeNavigationBarColor(it, R.color.black)
        }

        return binding.root
    }

    private fun initCarouselView() {
        binding.carouselView.apply {
            setImageListener(viewModel)
            // One page per photo; an empty photo list gives zero pages.
            pageCount = args.hotelDetails.photos.size
            addOnPageChangeListener(viewModel)
        }
        binding.instagramIndicator.attachToPager(binding.carouselView.containerViewPager)
    }
}
