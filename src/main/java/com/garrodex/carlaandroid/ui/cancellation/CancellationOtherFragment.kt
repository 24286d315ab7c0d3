/*
 * Shows the "other" cancellation reason, where the user can type a reason, and leaves the flow to
 * CancellationStepFragment.joinStep. This is the one step that passes the typed reasonText to the
 * contact form instead of an empty string. Eligible terms go to the confirm screen, and errors
 * show over the reason scroll.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garrodex.carlaandroid.databinding.CancellationOtherBinding
import com.garrodex.carlaandroid.ui.CancellationOtherViewModelFactory

/** Cancellation step for the "other" reason. */
class CancellationOtherFragment : CancellationStepFragment() {
    /**
     * Kept across view rebuilds, so a reason typed earlier is still in reasonText when the view
     * returns.
     */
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
        // reasonText is read when the button is tapped, not when joinStep is called, so the latest
        // typed text is sent; a null value passes through as null.
        joinStep(viewModel.cancellationTerms, viewModel.errorMessage, binding.continueCancellationButton, binding.cancellationReasonScroll,
            { CancellationOtherFragmentDirections.toContactUs(cancellationArgs, viewModel.reasonText.value) },
            { terms -> CancellationOtherFragmentDirections.toCancellationConfirm(terms, cancellationArgs) })
        return binding.root
    }
}
