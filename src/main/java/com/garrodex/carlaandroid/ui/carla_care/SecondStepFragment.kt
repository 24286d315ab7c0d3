/*
 * Shows one step page whose only behavior is its next button. Tapping the button asks the
 * activity-scoped MainViewModel to change the pager position. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.garrodex.carlaandroid.ui.carla_care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garrodex.carlaandroid.databinding.FragmentSecondStepBinding
import com.garrodex.carlaandroid.ui.home.MainViewModel

class SecondStepFragment : Fragment() {
    private var _binding: FragmentSecondStepBinding? = null
    /**
     * This throws a NullPointerException if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * The view model is scoped to the host activity, so this fragment shares one instance with the
     * other fragments in that activity.
     */
    private val mainViewModel : MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSecondStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared because the fragment can outlive its view, and keeping the
        // binding would hold the old views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        binding.nextPageButton.setOnClickListener {
            // How the value true moves the pager is decided inside MainViewModel.
            mainViewModel.changeViewPagerPosition(true)
        }
    }
}
