/*
 * Provides an empty fragment whose view is just the inflated holder layout, so the navigation
 * graph has a start destination to leave from.
 */
package com.garrodex.carlaandroid.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garrodex.carlaandroid.databinding.FragmentSuccessUpsellViewHolderBinding

/**
 * Start destination of the success upsell graph: an empty holder that SuccessUpsellActivity
 * leaves at once for the protection plan or roadside assistance upsell
 * (SuccessUpsellViewHolderDirections).
 */
class SuccessUpsellViewHolder : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return FragmentSuccessUpsellViewHolderBinding.inflate(inflater, container, false).root
    }
}
