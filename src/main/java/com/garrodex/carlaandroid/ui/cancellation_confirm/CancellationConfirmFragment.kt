/*
 * Shows the confirmation step of a cancellation, with a credit card section listing bullet points.
 * onCreateView creates a fragment-scoped view model and binds it to the layout. onViewCreated then
 * fills the view model from the "cancellationArgs" and "cancellationTerms" arguments and starts
 * observing its LiveData. Finally it adds one inflated row per credit bullet.
 */
package com.garrodex.carlaandroid.ui.cancellation_confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentCancellationConfirmBinding
import com.garrodex.carlaandroid.models.CancellationArgs
import com.garrodex.carlaandroid.models.CancellationTerms

class CancellationConfirmFragment : Fragment() {

    private lateinit var viewModel: CancellationConfirmViewModel

    private lateinit var binding: FragmentCancellationConfirmBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        viewModel = ViewModelProvider(this).get(CancellationConfirmViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancellation_confirm, container, false)

        with(binding) {
            this.viewModel = this@CancellationConfirmFragment.viewModel
            // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
            // refresh the views when it changes.
            lifecycleOwner = this@CancellationConfirmFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        arguments?.let { bundle ->

            try {

                with(viewModel) {
                    cancellationArgs = bundle.getSerializable("cancellationArgs") as CancellationArgs

                    cancellationTerms = bundle.getSerializable("cancellationTerms") as CancellationTerms

                    // When the terms carry no creditTerms, this posts null rather than false.
                    creditPrioritized.value = cancellationTerms.creditTerms?.prioritized
                }

            } catch (exception: Exception) { }
        }

        binding.toolbar.setNavigationOnClickListener(BackNavigationListener(this))

        // Observing on viewLifecycleOwner ties these observers to the view, not the fragment, so
        // they are removed when the view is destroyed.
        viewModel.creditLiveData.observe(viewLifecycleOwner, CreditObserver(this))

        viewModel.creditPrioritized.observe(viewLifecycleOwner, PrioritizedObserver(this))

        with(binding) {
            this@CancellationConfirmFragment.viewModel.cancellationTerms.creditTerms?.bulletPoints?.let {
                if (it.isNotEmpty()) {
                    for (creditBullet in it) {

                        val view = layoutInflater.inflate(R.layout.cancellation_bullet, null)

                        view.findViewById<TextView>(R.id.creditBulletText).text = creditBullet

                        // The runnable is queued on the row and runs only after the row is
                        // attached and laid out.
                        view.post(ExpandBulletRunnable(view))

                        cancellationCreditCard.cancellationCreditBullets.addView(view)

                    }
                }
            }
        }

    }

}
