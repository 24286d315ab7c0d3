/*
 * Drives the cancellation confirmation screen. It binds a view model built from the navigation
 * arguments, adds the credit-term bullets, and turns each confirmation result into a custom alert
 * dialog. On a successful result, the dialog's OK button navigates to the confirmed screen with
 * the reservation id. A second observer moves the orange border between the cancel and credit
 * options as the selection changes. The binding is created in onCreateView, so the observers and
 * bullets set up in onViewCreated can rely on it.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CancellationBulletBinding
import com.garrodex.carlaandroid.databinding.CustomAlertBinding
import com.garrodex.carlaandroid.databinding.FragmentCancellationConfirmBinding
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.ui.CancellationConfirmViewModelFactory
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.Prefs

class CancellationConfirmFragment : Fragment() {

    private val args: CancellationConfirmFragmentArgs by navArgs()
    /**
     * The factory reads args only when the view model is first accessed, which happens at the
     * binding assignment in onCreateView.
     */
    private val viewModel: CancellationConfirmViewModel by viewModels {
        CancellationConfirmViewModelFactory(args)
    }
    private lateinit var binding: FragmentCancellationConfirmBinding
    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val prefs: Prefs by lazy { Prefs(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCancellationConfirmBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        activity?.let { act ->
            CarlaUtils.changeNavigationBarColor(
                act, R.color.white
            )
        }
        // Written on every view creation, including returns from the back stack.
        prefs.cancellationScreen = 1
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        // Nothing is added when creditTerms or its bullet list is null or empty. The binding is
        // inflated fresh each time, so bullets are not duplicated.
        addBullets(
            binding.cancellationCreditView.cancellationCreditBullets,
            viewModel.cancellationTerms.creditTerms?.bulletPoints
        )
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner stops dialogs from being raised after the view is
        // destroyed; null means the result was already shown and dismissed, so it is skipped.
        viewModel.cancellationConfirmation.observe(viewLifecycleOwner) { cancellationData ->
            cancellationData ?: return@observe
            // Success needs a message and no error. If both are set, the failure icon shows, but
            // the text is still the cancellation message, because the elvis chain prefers it.
            val isSuccess =
                cancellationData?.cancellationMessage != null && cancellationData?.errorMessage == null

            val alertFields = CustomAlertFields(
                if (isSuccess) R.drawable.icon_success else R.drawable.icon_failure,
                null,
                cancellationData?.cancellationMessage
                    ?: cancellationData?.errorMessage ?: getString(R.string.cancellation_not_confirmed),
                getString(android.R.string.ok),
                null
            )

            val dialogBinding = CustomAlertBinding.inflate(layoutInflater)
            val alertDialog = AlertDialog.Builder(requireContext())
                .setView(dialogBinding.root)
                .create()

            alertDialog.apply {
                // A success dialog cannot be dismissed with back or an outside tap, so the user
                // must press OK, which navigates. Failures can be dismissed freely.
                setCancelable(!isSuccess)
                // A dismissed result is cleared, so a new view of this screen does not show it again.
                setOnDismissListener { viewModel.cancellationConfirmation.value = null }
                window?.let { DialogManager.configureWindow(it, 32f) }
            }

            dialogBinding.setCustomAlertFields(alertFields)
            dialogBinding.positiveButton.setOnClickListener {
                if (isSuccess) {
                    findNavController().navigate(
                        R.id.cancellationConfirmed, bundleOf(
                            "reservationId" to viewModel.cancellationArgs.reservationId
                        )
                    )
                }
                // Runs in both cases, so the dismiss listener always clears the result.
                alertDialog.dismiss()
            }

            alertDialog.show()
        }

        viewModel.creditSelected.observe(viewLifecycleOwner) { isCredit ->
            isCredit?.let {
                binding.cancellationCreditView.apply {
                    // When the value is true, the credit option gets the border and resource 0
                    // removes the cancel option's background. When it is false, the reverse
                    // happens.
                    cancellationCancelLinearLayout.setBackgroundResource(if (it) 0 else R.drawable.orange_border_12)
                    cancellationCreditLinearLayout.setBackgroundResource(if (it) R.drawable.orange_border_12 else 0)
                }
            }
        }

    }

    private fun addBullets(linearLayout: LinearLayout, bulletPoints: List<String>?) {
        bulletPoints?.takeIf { it.isNotEmpty() }?.forEach { bullet ->
            CancellationBulletBinding.inflate(layoutInflater).apply {
                // Each bullet gets its own inflated row, appended in list order.
                creditBulletText.text = bullet
                linearLayout.addView(root)
            }
        }
    }
}
