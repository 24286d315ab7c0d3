package com.garrodex.carlaandroid.ui.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentUpgradeListBinding
import com.garrodex.carlaandroid.models.UpgradeResponse
import com.garrodex.carlaandroid.ui.UpgradeListViewModelFactory
import com.garrodex.carlaandroid.utils.CarlaUtils

/**
 * Lists the upgrade offers of one reservation; tapping an offer's details opens the upgrade
 * details screen with the same reservation data plus the chosen offer.
 */
class UpgradeListFragment : Fragment(), UpgradeOfferAdapter.OnCheckDetailsListener {

    private lateinit var binding: FragmentUpgradeListBinding
    private val args: UpgradeListFragmentArgs by navArgs()
    private val viewModel: UpgradeListViewModel by viewModels {
        UpgradeListViewModelFactory(args)
    }
    private val adapter: UpgradeOfferAdapter by lazy { UpgradeOfferAdapter(listOf(), this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested once per fragment instance, so coming back from the details screen reuses the
        // offers already loaded.
        viewModel.getUpgradeOffers(viewModel.reservationId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpgradeListBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        // The loading and content visibilities follow vm.pageLoaded only while an owner is set.
        binding.lifecycleOwner = this
        binding.upgradeList.adapter = adapter
        setObservers()
        activity?.let { CarlaUtils.changeNavigationBarColor(it, R.color.white) }
        return binding.root
    }

    private fun setObservers() {
        viewModel.upgradeOffers.observe(viewLifecycleOwner) { offers ->
            binding.noCars.isVisible = offers.isEmpty()
            binding.upgradeList.isVisible = offers.isNotEmpty()
            adapter.update(offers)
        }
    }

    override fun onCheckDetailsClick(upgradeResponse: UpgradeResponse) {
        findNavController().navigate(
            UpgradeListFragmentDirections.toUpgradeDetails(
                viewModel.reservationId,
                viewModel.imageUrl,
                viewModel.supplierUrl,
                viewModel.totalPrice,
                viewModel.name,
                upgradeResponse,
                args.pickupDate,
                args.dropOffDate
            )
        )
    }
}
