/*
 * Shows contact options and sends each tapped option to another navigation destination.
 * onCreateView inflates the data-bound layout, attaches ContactUsOptionsViewModel with the
 * fragment as lifecycle owner, and stores the binding before setListeners reads it. One option
 * opens reservations, and the other opens ContactUsPostCancelFragment with a title, true and the
 * supportRequestObject received as a navigation argument.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentContactUsOptionsBinding

class ContactUsOptionsFragment : Fragment() {
    private val viewModel : ContactUsOptionsViewModel by viewModels()
    private val args : ContactUsOptionsFragmentArgs by navArgs()
    private lateinit var binding: FragmentContactUsOptionsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val optionsBinding = FragmentContactUsOptionsBinding.inflate(inflater, container, false)

        optionsBinding.vm = viewModel
        optionsBinding.lifecycleOwner = this

        binding = optionsBinding

       setListeners()


        return binding.root
    }

    private fun setListeners(){
        binding.goToRefundLayout.setOnClickListener {
            // Checking the current destination ignores a repeat tap made after navigation has
            // begun, when this action would not exist from the new destination.
            findNavController().currentDestination?.let{
                if (it.id == R.id.contactUsOptions) {
                    findNavController().navigate(R.id.action_contactUsOptions_to_reservations)
                }
            }

        }

        binding.ticketLayout.setOnClickListener {
            findNavController().currentDestination?.let{
                if (it.id == R.id.contactUsOptions) {
                    // The title and flag are fixed here, and only the support request comes from
                    // this fragment's own arguments.
                    findNavController().navigate(ContactUsOptionsFragmentDirections.actionContactUsOptionsToContactUsPostCancelFragment("Contact Us", true, args.supportRequestObject))
                }
            }
        }
    }
}
