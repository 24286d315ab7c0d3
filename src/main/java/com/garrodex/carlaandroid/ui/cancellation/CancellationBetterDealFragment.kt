/*
 * Shows the better-deal cancellation reason and leaves the flow wiring to
 * CancellationStepFragment.joinStep. Its view model supplies the terms and error messages. The
 * continue button goes to the contact form with an empty reason text, and terms that allow the
 * cancellation go to the confirm screen. The cancellation arguments come from the base class's
 * read of the argument bundle.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garrodex.carlaandroid.databinding.CancellationBetterDealBinding
import com.garrodex.carlaandroid.ui.CancellationBetterDealViewModelFactory

/** Cancellation step for the "found a better deal" reason. */
class CancellationBetterDealFragment : CancellationStepFragment() {
    /**
     * viewModels keeps one instance for this fragment, built by the factory with the cancellation
     * arguments on first access.
     */
    private val viewModel: CancellationBetterDealViewModel by viewModels {
        CancellationBetterDealViewModelFactory(cancellationArgs)
    }
    private lateinit var binding: CancellationBetterDealBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model outlives the view, so old terms and errors are cleared before observers
        // attach; otherwise coming back from the confirm screen would navigate there again.
        viewModel.cancellationTerms.value = null
        viewModel.errorMessage.value = null

        binding = CancellationBetterDealBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            cancelArgs = cancellationArgs
            lifecycleOwner = this@CancellationBetterDealFragment
        }
        // joinStep observes with viewLifecycleOwner, so its observers end with this view and are
        // attached again on each onCreateView.
        joinStep(viewModel.cancellationTerms, viewModel.errorMessage, binding.continueCancellationButton, binding.cancellationReasonScroll,
            { CancellationBetterDealFragmentDirections.toContactUs(cancellationArgs, "") },
            { terms -> CancellationBetterDealFragmentDirections.toCancellationConfirm(terms, cancellationArgs) })
        return binding.root
    }
}
