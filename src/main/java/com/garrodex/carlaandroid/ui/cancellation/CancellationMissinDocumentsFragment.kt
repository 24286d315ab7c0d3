/*
 * Shows the missing-documents cancellation reason and relies on CancellationStepFragment.joinStep
 * for the flow. Its view model, made from the base class's cancellation arguments, supplies the
 * terms and error messages. The continue button sends the user to the contact form with an empty
 * reason text. Terms that allow the cancellation send the user to the confirm screen.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garrodex.carlaandroid.databinding.CancellationMissingDocumentsBinding
import com.garrodex.carlaandroid.ui.CancellationMissingDocumentsViewModelFactory

/** Cancellation step for the "missing documents" reason. */
class CancellationMissinDocumentsFragment : CancellationStepFragment() {
    /**
     * The factory receives the cancellation arguments, so first access needs the fragment's
     * argument bundle in place.
     */
    private val viewModel: CancellationMissingDocumentsViewModel by viewModels {
        CancellationMissingDocumentsViewModelFactory(cancellationArgs)
    }
    private lateinit var binding: CancellationMissingDocumentsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model outlives the view, so old terms and errors are cleared before observers
        // attach; otherwise coming back from the confirm screen would navigate there again.
        viewModel.cancellationTerms.value = null
        viewModel.errorMessage.value = null

        binding = CancellationMissingDocumentsBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            cancelArgs = cancellationArgs
            lifecycleOwner = this@CancellationMissinDocumentsFragment
        }
        // Attached anew on each view creation; the observers stop when this view is destroyed.
        joinStep(viewModel.cancellationTerms, viewModel.errorMessage, binding.continueCancellationButton, binding.cancellationReasonScroll,
            { CancellationMissinDocumentsFragmentDirections.toContactUs(cancellationArgs, "") },
            { terms -> CancellationMissinDocumentsFragmentDirections.toCancellationConfirm(terms, cancellationArgs) })
        return binding.root
    }
}
