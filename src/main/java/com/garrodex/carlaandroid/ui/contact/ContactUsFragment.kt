/*
 * Fills the contact form's view model from navigation arguments and stored preferences, then
 * leaves sending to the view model and reacts to its results. Name, email and message are
 * prefilled only while the view model still holds null, so values typed before the view was
 * rebuilt survive. The call center card is shown for the countries in a remote comma-separated
 * list, matched against the stored country. Its details are fetched on demand, and their arrival
 * swaps the loading animation for the content. The send result is consumed once and shown as an
 * alert; success goes back.
 */
package com.garrodex.carlaandroid.ui.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentContactUsBinding
import com.garrodex.carlaandroid.models.CallCenterBindingData
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.utils.AlertDialogCustomBuilder
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Prefs

/**
 * Contact form: name, email and message are sent as a support ticket whose subject is
 * args.supportSubject. A reply with a price leads to paid support (done by the view model). In the
 * countries of FRC.shouldShowCallCenterNumberToCountries a card leads to the call center.
 */
class ContactUsFragment : Fragment() {

    private val viewModel: ContactUsViewModel by viewModels()
    private val args: ContactUsFragmentArgs by navArgs()
    private lateinit var binding: FragmentContactUsBinding
    /**
     * Lazy, because requireContext works only once the fragment is attached.
     */
    private val prefs: Prefs by lazy { Prefs(requireContext()) }
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactUsBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // The subject is overwritten on every view creation, unlike the fields below.
        viewModel.subject.value = args.supportSubject
        // A contact-us deep link brings the message, name and email; otherwise the name and email
        // of the last ticket sent are offered again.
        if (viewModel.name.value == null) {
            viewModel.name.value = arguments?.getString("userName") ?: prefs.getContactUsName()
        }
        if (viewModel.email.value == null) {
            viewModel.email.value = arguments?.getString("email") ?: prefs.getContactUsEmail()
        }
        if (viewModel.ticketBody.value == null) viewModel.ticketBody.value = arguments?.getString("content")

        setCallCenterCard()
        setListeners()
        setObservers()
        return binding.root
    }

    private fun setCallCenterCard() {
        // The remote value is split on commas and trimmed; for example, "a, b" gives the entries a
        // and b.
        val countries = FRC.shouldShowCallCenterNumberToCountries.split(",").map { it.trim() }
        if (prefs.country in countries) {
            binding.callCenterCardLayout.visibility = View.VISIBLE
            // The card shows its loading animation until the details arrive.
            binding.callCenterCardView.mainContent.visibility = View.GONE
            binding.callCenterCardView.animationView.visibility = View.VISIBLE
            // The details are fetched only for listed countries; elsewhere the card is never
            // filled.
            viewModel.getCallCenterDetails()
        } else {
            binding.callCenterCardLayout.visibility = View.GONE
        }
    }

    private fun setListeners() {
        binding.sendMessageButton.setOnClickListener {
            fbAnalytics.logEvent("ContactUsSendMessageClicked", null)
            // Prefs goes along with the tap so the view model can store the name and email offered
            // on the next visit.
            viewModel.onSendButtonClicked(it, prefs)
        }
        binding.callCenterCardLayout.setOnClickListener {
            // Taps before the details arrive do nothing.
            val details = viewModel.contactCallCenterDetails.value ?: return@setOnClickListener
            // Navigating only from the support destination keeps a quick second tap from firing
            // the action from a screen already left.
            if (findNavController().currentDestination?.id == R.id.navContactUsSupport) {
                fbAnalytics.logEvent("CallCenterCardClicked", null)
                findNavController().navigate(
                    ContactUsFragmentDirections.actionNavContactUsSupportToCallCenter(details)
                )
            }
        }
    }

    private fun setObservers() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            error ?: return@observe
            DialogManager.warningSnackbar(binding.contactUsFragmentContent, error)
        }

        viewModel.contactCallCenterDetails.observe(viewLifecycleOwner) { details ->
            details ?: return@observe
            binding.callCenterCardView.mainContent.visibility = View.VISIBLE
            binding.callCenterCardView.animationView.visibility = View.GONE
            // The call button is hidden because the whole card is the tap target.
            binding.callCenterCardView.setCallCenter(
                CallCenterBindingData(
                    title = details.title,
                    subTitle = details.subtitle,
                    isClosed = details.closed,
                    image = R.drawable.phone_call,
                    showCallButton = false
                )
            )
        }

        viewModel.wasSuccessful.observe(viewLifecycleOwner) { wasSuccessful ->
            wasSuccessful ?: return@observe
            // Consumed so the alert is not shown again when the view is rebuilt.
            viewModel.wasSuccessful.value = null
            if (wasSuccessful) {
                // On success, OK leaves the screen; on failure, it only closes the alert so the
                // form can be sent again.
                showAlert(R.drawable.icon_success, R.string.ticket_success_title, R.string.ticket_success_description) {
                    activity?.onBackPressed()
                }
            } else {
                showAlert(R.drawable.icon_failure, R.string.ticket_fail_title, R.string.ticket_fail_description) {}
            }
        }
    }

    /**
     * The icon, title and description are resource ids resolved here; the fifth field is passed as
     * null.
     */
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
