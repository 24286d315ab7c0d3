package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CancellationOtherBinding
import com.garrodex.carlaandroid.models.car.CancellationArgs
import com.garrodex.carlaandroid.ui.CancellationOtherViewModelFactory
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager

/**
 * Cancellation step for the "other" reason.
 * The cancel action asks for the cancellation terms and, when the reservation can be cancelled,
 * moves on to the confirm screen; the other action opens the support form instead.
 */
class CancellationOtherFragment : Fragment() {
    /**
     * Read from the bundle the reason screen's directions fill in (keys "cancellationArgs" and
     * "brokerName"); a missing value makes the cast throw.
     */
    private val cancellationArgs: CancellationArgs by lazy {
        requireArguments().get("cancellationArgs") as CancellationArgs
    }
    private val viewModel: CancellationOtherViewModel by viewModels {
        CancellationOtherViewModelFactory(cancellationArgs)
    }
    private lateinit var binding: CancellationOtherBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model outlives the view, so old terms and errors are cleared before observers
        // attach; otherwise coming back from the confirm screen would navigate there again.
        viewModel.cancellationTerms.value = null
        viewModel.errorMessage.value = null

        binding = CancellationOtherBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            cancelArgs = cancellationArgs
            lifecycleOwner = this@CancellationOtherFragment
        }
        setListeners()
        setObservers()
        activity?.let { CarlaUtils.changeNavigationBarColor(it, R.color.white) }
        return binding.root
    }

    private fun setListeners() {
        binding.continueCancellationButton.setOnClickListener {
            findNavController().navigate(
                CancellationOtherFragmentDirections.toContactUs(cancellationArgs, viewModel.reasonText.value)
            )
        }
    }

    private fun setObservers() {
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // A null message is skipped, so clearing the error never shows an empty snackbar.
            DialogManager.warningSnackbar(binding.cancellationReasonScroll, it ?: return@observe)
        }
        viewModel.cancellationTerms.observe(viewLifecycleOwner) { terms ->
            terms ?: return@observe
            if (terms.eligibleForCancellation) {
                findNavController().navigate(
                    CancellationOtherFragmentDirections.toCancellationConfirm(terms, cancellationArgs)
                )
            } else {
                viewModel.errorMessage.value =
                    terms.errorMessage ?: R.string.unable_to_cancel_your_reservation
            }
        }
    }
}
