/*
 * Shows the deposit cancellation reason; CancellationStepFragment.joinStep does the wiring. The
 * view model, built from the base class's cancellation arguments, supplies the terms and error
 * messages. The continue button opens the contact form with an empty reason text, and terms that
 * allow the cancellation open the confirm screen.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garrodex.carlaandroid.databinding.CancellationDepositBinding
import com.garrodex.carlaandroid.ui.CancellationDepositViewModelFactory

/** Cancellation step for the "deposit" reason. */
class CancellationDepositFragment : CancellationStepFragment() {
    /**
     * Built once for this fragment by the factory, on first access, with the cancellation
     * arguments.
     */
    private val viewModel: CancellationDepositViewModel by viewModels {
        CancellationDepositViewModelFactory(cancellationArgs)
    }
    private lateinit var binding: CancellationDepositBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model outlives the view, so old terms and errors are cleared before observers
        // attach; otherwise coming back from the confirm screen would navigate there again.
        viewModel.cancellationTerms.value = null
        viewModel.errorMessage.value = null

        binding = CancellationDepositBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            cancelArgs = cancellationArgs
            lifecycleOwner = this@CancellationDepositFragment
        }
        // Called after inflating so the button and scroll view exist; the observers it adds follow
        // this view's lifecycle.
        joinStep(viewModel.cancellationTerms, viewModel.errorMessage, binding.continueCancellationButton, binding.cancellationReasonScroll,
            { CancellationDepositFragmentDirections.toContactUs(cancellationArgs, "") },
            { terms -> CancellationDepositFragmentDirections.toCancellationConfirm(terms, cancellationArgs) })
        return binding.root
    }
}
