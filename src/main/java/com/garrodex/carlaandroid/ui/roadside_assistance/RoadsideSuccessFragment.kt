/*
 * Shows a success screen that fills its subtitle from the "email" and "phoneNumber" arguments and
 * sends the user to the home destination when the main-menu button is tapped. The view binding
 * lives only between onCreateView and onDestroyView.
 */
package com.garrodex.carlaandroid.ui.roadside_assistance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentRoadsideSuccessLayoutBinding

class RoadsideSuccessFragment : Fragment() {

    private var _binding: FragmentRoadsideSuccessLayoutBinding? = null
    /**
     * Throws if read while _binding is null, so it is only valid between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRoadsideSuccessLayoutBinding.inflate(inflater, container, false)


        // Both helpers read binding, so they must run after _binding is assigned above.
        setDetails()
        setListener()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setDetails() {
        // Both arguments must be present as Strings; a missing bundle or key yields null, and the
        // cast to String then throws.
        val email = arguments?.get("email") as String
        val phoneNumber = arguments?.get("phoneNumber") as String
        binding.pcSuccessSubTitle.setText(getString(R.string.rd_subtitle_text, email, phoneNumber))
    }

    private fun setListener() {
        binding.goToMainMenu.setOnClickListener {
            findNavController().navigate(R.id.navHome)
        }
    }

}
