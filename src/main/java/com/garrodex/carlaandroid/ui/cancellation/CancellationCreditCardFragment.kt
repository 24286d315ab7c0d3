/*
 * Shows the no-credit-card cancellation reason and hands its wiring to
 * CancellationStepFragment.joinStep. Unlike its sibling steps, it takes the cancellation arguments
 * from the typed navigation arguments rather than the base class's raw bundle read. Its view model
 * receives those arguments through its factory and feeds terms and errors to joinStep. The
 * continue button leads to the contact form with an empty reason text, and eligible terms lead to
 * the confirm screen.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.garrodex.carlaandroid.databinding.CancellationCreditCardBinding
import com.garrodex.carlaandroid.models.car.CancellationArgs
import com.garrodex.carlaandroid.ui.CancellationCreditCardViewModelFactory

/** Cancellation step for the "no credit card" reason. */
class CancellationCreditCardFragment : CancellationStepFragment() {
    private val args: CancellationCreditCardFragmentArgs by navArgs()
    /**
     * Lazy, so the typed arguments are read only on first use, once the fragment holds its
     * argument bundle; the view model factory below depends on it.
     */
    override val cancellationArgs: CancellationArgs by lazy { args.cancellationArgs }
    /**
     * The view model's class name is used as it stands; the factory builds it with the overridden
     * arguments.
     */
    private val viewModel: CancellationCreditCardViewlModel by viewModels {
        CancellationCreditCardViewModelFactory(cancellationArgs)
    }
    private lateinit var binding: CancellationCreditCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model outlives the view, so old terms and errors are cleared before observers
        // attach; otherwise coming back from the confirm screen would navigate there again.
        viewModel.cancellationTerms.value = null
        viewModel.errorMessage.value = null

        binding = CancellationCreditCardBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            cancelArgs = cancellationArgs
            lifecycleOwner = this@CancellationCreditCardFragment
        }
        joinStep(viewModel.cancellationTerms, viewModel.errorMessage, binding.continueCancellationButton, binding.cancellationReasonScroll,
            { CancellationCreditCardFragmentDirections.toContactUs(cancellationArgs, "") },
            { terms -> CancellationCreditCardFragmentDirections.toCancellationConfirm(terms, cancellationArgs) })
        return binding.root
    }
}
