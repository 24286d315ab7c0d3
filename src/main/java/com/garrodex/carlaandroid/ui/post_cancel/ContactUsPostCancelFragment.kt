/*
 * Pre-fills the form's LiveData fields (subject, name, email and the phrase list) before observing
 * three outcomes from the view model. containsRefund decides where a request goes, wasSuccessful
 * reports the send, and errorMessage shows failures. The one-shot flags are set back to null once
 * handled, so a rebuilt view, which receives the last value again, does not repeat the action.
 * supportReq holds the request being handled; both the refund decision and the options-screen send
 * depend on it being set. Observers are attached before any send starts, so this view sees the
 * outcome.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentContactUsPostCancelBinding
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.models.SupportRequest
import com.garrodex.carlaandroid.utils.AlertDialogCustomBuilder
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.Prefs

/**
 * Support form for users who hold a reservation eligible for post-cancellation. A message that
 * speaks of a refund goes first to the options screen (refund claim or ticket); any other message
 * is sent as a ticket. Coming back from the options screen with isSendTicket, the request written
 * there is sent at once.
 */
class ContactUsPostCancelFragment : Fragment() {

    /**
     * Fragment-scoped, so typed fields outlive a rebuilt view; the null checks below keep the
     * user's edits.
     */
    private val viewModel: ContactUsPostCancelViewModel by viewModels()
    private lateinit var binding: FragmentContactUsPostCancelBinding
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val prefs: Prefs by lazy { Prefs(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactUsPostCancelBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Overwritten on every view creation; a missing argument gives an empty subject.
        viewModel.subject.value = arguments?.getString("supportSubject").orEmpty()
        // The last name and email the user sent a ticket with are offered again.
        if (viewModel.name.value == null) viewModel.name.value = prefs.getContactUsName()
        if (viewModel.email.value == null) viewModel.email.value = prefs.getContactUsEmail()
        // Filled once per view model, so a rebuilt view does not add the phrases twice.
        if (viewModel.list.isEmpty()) {
            viewModel.list.addAll(resources.getStringArray(R.array.post_cancel_refund_phrases))
        }

        setObservers()
        // Runs after setObservers, so the result of this send reaches this view's observers.
        sendTicketFromOptions()
        return binding.root
    }

    /**
     * supportReq is still empty only the first time; the request is not sent again when the view
     * is rebuilt.
     */
    private fun sendTicketFromOptions() {
        if (arguments?.getBoolean("isSendTicket") != true || viewModel.supportReq.value != null) return
        // A missing object, or one of another type, sends nothing.
        val request = arguments?.get("supportRequestObject") as? SupportRequest ?: return
        viewModel.name.value = request.name
        viewModel.email.value = request.email
        viewModel.ticketBody.value = request.requestBody
        viewModel.supportReq.value = request
        viewModel.loadingVisibility.value = true
        viewModel.sendSupportReq(request)
    }

    private fun setObservers() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            error ?: return@observe
            DialogManager.warningSnackbar(binding.contactUsFragmentContent, error)
        }

        viewModel.containsRefund.observe(viewLifecycleOwner) { containsRefund ->
            containsRefund ?: return@observe
            // With no request held, the flag is left unconsumed and nothing happens.
            val request = viewModel.supportReq.value ?: return@observe
            // Consumed so the decision is not taken again when the view is rebuilt.
            viewModel.containsRefund.value = null
            if (containsRefund) {
                viewModel.loadingVisibility.value = false
                // Checks the current destination so a late or repeated event does not navigate
                // with an action that does not belong to the screen shown.
                if (findNavController().currentDestination?.id == R.id.contactUsPostCancelFragment) {
                    findNavController().navigate(
                        ContactUsPostCancelFragmentDirections.actionContactUsPostCancelFragmentToContactUsOptions(
                            request
                        )
                    )
                }
            } else {
                // No refund wording: the request goes out as a plain ticket.
                viewModel.sendSupportReq(request)
            }
        }

        viewModel.wasSuccessful.observe(viewLifecycleOwner) { wasSuccessful ->
            wasSuccessful ?: return@observe
            viewModel.wasSuccessful.value = null
            if (wasSuccessful) {
                // The alert cannot be dismissed by cancelling, so home is reached only through its
                // OK button.
                showAlert(R.drawable.icon_success, R.string.ticket_success_title, R.string.ticket_success_description) {
                    if (findNavController().currentDestination?.id == R.id.contactUsPostCancelFragment) {
                        findNavController().navigate(ContactUsPostCancelFragmentDirections.toHome())
                    }
                }
            } else {
                // On failure the user stays on the form with the typed text kept.
                showAlert(R.drawable.icon_failure, R.string.ticket_fail_title, R.string.ticket_fail_description) {}
            }
        }
    }

    private fun showAlert(icon: Int, title: Int, description: Int, onOk: () -> Unit) {
        val fields = CustomAlertFields(
            icon,
            getString(title),
            getString(description),
            getString(android.R.string.ok),
            null
        )
        AlertDialogCustomBuilder.showAlertDialog(
            requireContext(),
            layoutInflater,
            fields,
            cancellable = false,
            successProgress = onOk
        ).show()
    }
}
