package com.garrodex.carlaandroid.ui.roadside_assistance

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.load
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.RoadsideAssistanceLayoutBinding
import com.garrodex.carlaandroid.models.RoadsideAssistanceResponseBody
import com.garrodex.carlaandroid.utils.DialogManager

/**
 * Opened from the reservations list or the reservation picker with the supplier's roadside details
 * ("responseBody") and the reservation id ("resId"). It offers the supplier's emergency line and
 * a help form that is sent for that reservation, then shows the success screen.
 */
class RoadsideAssistanceFragment : Fragment() {
    private val viewModel: RoadsideAssistanceViewModel by viewModels()
    private lateinit var binding: RoadsideAssistanceLayoutBinding
    private val supplierDetail: RoadsideAssistanceResponseBody? by lazy {
        arguments?.getSerializable("responseBody") as? RoadsideAssistanceResponseBody
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.reservationId = arguments?.getString("resId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoadsideAssistanceLayoutBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.supplierDetail = supplierDetail
        binding.lifecycleOwner = this
        supplierDetail?.supplier?.logoUrl?.let { url ->
            binding.supplierIcon.load(url) {
                placeholder(R.drawable.carla_holder_crop)
                error(R.drawable.carla_holder_crop)
            }
        }
        setListeners()
        setObservers()
        return binding.root
    }

    private fun setListeners() {
        binding.emergencyLineLayout.setOnClickListener {
            supplierDetail?.phoneNumber?.let { dialPhoneNumber(it) }
        }
    }

    private fun setObservers() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            msg ?: return@observe
            DialogManager.warningSnackbar(binding.scrollView, msg)
        }
        viewModel.wasSuccessful.observe(viewLifecycleOwner) { success ->
            success ?: return@observe
            // Reset first so coming back to this screen does not replay the last result.
            viewModel.wasSuccessful.value = null
            if (success) {
                findNavController().navigate(
                    R.id.roadsideSuccess,
                    bundleOf(
                        "email" to viewModel.email.value,
                        "phoneNumber" to viewModel.phoneNumber.value
                    )
                )
            } else {
                DialogManager.warningSnackbar(binding.scrollView, R.string.something_went_wrong)
            }
        }
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        try {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        } catch (e: ActivityNotFoundException) {
            DialogManager.warningSnackbar(binding.scrollView, "You can't dial phone with tablet")
        }
    }
}
