/*
 * Shows the cancellation confirmation number and lets the user continue to the contact-us screen.
 * The fragment inflates a data-binding layout and attaches a view model built from the navigation
 * arguments. It writes the confirmation number from those arguments into the layout. The continue
 * button navigates onward, passing the same cancellation arguments.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CancellationConfirmationNumberBinding
import com.garrodex.carlaandroid.ui.CancellationConfirmationViewModelFactory
import com.garrodex.carlaandroid.utils.CarlaUtils

class CancellationConfirmationNumberFragment : Fragment() {
    private lateinit var binding: CancellationConfirmationNumberBinding

    private val args: CancellationConfirmationNumberFragmentArgs by navArgs()
    /**
     * The factory receives the navigation args, so the view model is built from the arguments this
     * screen was opened with.
     */
    private val viewModel: CancellationConfirmationNumberViewlModel by viewModels {
        CancellationConfirmationViewModelFactory(args)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CancellationConfirmationNumberBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        // This runs after binding is assigned, because setObservers reads the binding's views.
        setObservers()
        activity?.let { CarlaUtils.changeNavigationBarColor(it,R.color.white) }

        return binding.root
    }

    private fun setObservers(){
        binding.continueCancellationButton.setOnClickListener {
            // The reason text is always an empty string here, and brokerName from args is not
            // passed on.
            val action = CancellationConfirmationNumberFragmentDirections.toContactUs(args.cancellationArgs,"")
            findNavController().navigate(action)
        }
        binding.confirmNo.text = args.confirmationNo
    }
}
