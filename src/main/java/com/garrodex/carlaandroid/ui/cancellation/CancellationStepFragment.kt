/*
 * Shared base of the cancellation reason screens. Subclasses make their binding and call joinStep
 * from onCreateView with their view model's terms and error LiveData and two direction builders.
 * Observers are bound to viewLifecycleOwner, so each new view gets a fresh set and the old ones
 * stop with the old view. Terms that forbid the cancellation become an error written back into the
 * same error LiveData, which the error observer then shows.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.car.CancellationArgs
import com.garrodex.carlaandroid.models.car.CancellationTerms
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager

/**
 * A cancellation step for one reason.
 * The cancel action asks for the cancellation terms and, when the reservation can be cancelled,
 * moves on to the confirm screen; the other action opens the support form instead.
 */
abstract class CancellationStepFragment : Fragment() {
    /**
     * Read from the bundle the reason screen's directions fill in (keys "cancellationArgs" and
     * "brokerName"); a missing value makes the cast throw.
     */
    protected open val cancellationArgs: CancellationArgs by lazy {
        // The bundle's get is untyped, so the value is found whether it was put as Parcelable or
        // Serializable.
        requireArguments().get("cancellationArgs") as CancellationArgs
    }

    /**
     * Joins the step's view, once made, to its view model: [continueButton] opens [toContactUs],
     * each error of [errorMessage] shows over [scroll], and terms that allow the cancellation go
     * on to [toConfirm].
     */
    protected fun joinStep(
        terms: LiveData<out CancellationTerms?>,
        errorMessage: MutableLiveData<in Any>,
        continueButton: View,
        scroll: View,
        toContactUs: () -> NavDirections,
        toConfirm: (CancellationTerms) -> NavDirections
    ) {
        continueButton.setOnClickListener { findNavController().navigate(toContactUs()) }
        // errorMessage is projected as MutableLiveData<in Any>, so it is observed through
        // LiveData<*> and its values arrive as Any?.
        val errors: LiveData<*> = errorMessage
        errors.observe(viewLifecycleOwner) {
            // A null message is skipped, so clearing the error never shows an empty snackbar.
            DialogManager.warningSnackbar(scroll, it ?: return@observe)
        }
        // A null terms value, as the fragments set before calling this, is skipped.
        terms.observe(viewLifecycleOwner) { terms ->
            terms ?: return@observe
            if (terms.eligibleForCancellation) {
                findNavController().navigate(toConfirm(terms))
            } else {
                // The server's message is preferred; without it a string resource id is stored, so
                // the error value may be either a String or an Int.
                errorMessage.value = terms.errorMessage ?: R.string.unable_to_cancel_your_reservation
            }
        }
        // Runs each time a step's view is made; activity is null only when the fragment is not
        // attached.
        activity?.let { CarlaUtils.changeNavigationBarColor(it, R.color.white) }
    }
}
