/*
 * Shows a cancellation screen with a booking confirmation number and a supplier logo, both taken
 * from navigation arguments, and a button that leads on to the contact-us destination. The
 * arguments are parsed once through navArgs and feed two consumers: the view model factory and
 * setObservers, which fills the views directly. onCreateView inflates the binding, attaches the
 * view model and lifecycle, then wires the views, so the binding must exist before setObservers
 * runs.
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
import com.bumptech.glide.Glide
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CancellationConfirmationNumberSupplierBinding
import com.garrodex.carlaandroid.ui.CancellationConfirmationNumberSupplierViewModelFactory
import com.garrodex.carlaandroid.utils.CarlaUtils

class CancellationConfirmationNumberSupplierFragment : Fragment() {

    private lateinit var binding: CancellationConfirmationNumberSupplierBinding
    private val args: CancellationConfirmationNumberSupplierFragmentArgs by navArgs()

    /**
     * Created lazily on first access, which happens at the binding assignment in onCreateView; the
     * factory receives the full parsed args, so they must be present in the fragment's arguments
     * by then.
     */
    private val viewModel: CancellationConfirmationNumberSupplierViewModel by viewModels {
        CancellationConfirmationNumberSupplierViewModelFactory(args)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CancellationConfirmationNumberSupplierBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        // Gives the layout's data-binding expressions a lifecycle, so any LiveData read from vm
        // updates the views while the fragment is active.
        binding.lifecycleOwner = this@CancellationConfirmationNumberSupplierFragment

        setObservers()
        (activity)?.let {
            CarlaUtils.changeNavigationBarColor(it, R.color.white)
        }

        return binding.root
    }

    /**
     * Runs once per view creation and sets only a click listener and static content.
     */
    private fun setObservers() = with(binding) {
        continueCancellationButton.setOnClickListener {
            // Forwards the received cancellationArgs unchanged and passes an empty string as the
            // destination's second argument.
            findNavController().navigate(CancellationConfirmationNumberSupplierFragmentDirections.toContactUs(
                args.cancellationArgs,
                ""
            ))
        }
        confirmNo.text = args.confirmationNo
        // Glide fetches the supplierUrl image asynchronously and places it in supplierLogo when
        // loaded.
        Glide.with(requireContext()).load(args.supplierUrl).into(supplierLogo)
    }
}
