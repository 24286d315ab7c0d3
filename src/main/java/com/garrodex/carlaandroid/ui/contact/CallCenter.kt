/*
 * Shows a contact screen with two cards: the first filled from the call-center details passed in
 * as a navigation argument, with a call button that opens the dialer, and the second a fixed
 * send-a-message card. The view binding is created in onCreateView and used by setup in
 * onViewCreated to attach listeners and fill both cards. It is cleared in onDestroyView, so
 * binding may only be read between those two callbacks. The toolbar and the second card both pop
 * the back stack, and the call button and the second card each log an analytics event first.
 */
package com.garrodex.carlaandroid.ui.contact

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentCallCenterBinding
import com.garrodex.carlaandroid.models.CallCenterBindingData
import com.garrodex.carlaandroid.models.CallCenterResponse
import com.garrodex.carlaandroid.utils.DialogManager

class CallCenter : Fragment(R.layout.fragment_call_center) {
    private var _binding: FragmentCallCenterBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Read lazily from the fragment's arguments through CallCenterArgs.fromBundle, which throws if
     * callCenterDetails is missing or null.
     */
    private val args: CallCenterArgs by navArgs()
    /**
     * Created on the first logEvent call, not when the fragment is constructed.
     */
    private val fbAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCallCenterBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        setListeners()
        setDefaultSettings()
    }

    private fun setListeners() {
        binding.contactUsToolbar.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.callCenterCardView1.CallButton.setOnClickListener {
            fbAnalytics.logEvent("CallCenterNumberClicked", null)
            dialPhoneNumber(args.callCenterDetails.phoneNumber)
        }
        // This has the same effect as the toolbar: it returns to the previous destination instead
        // of navigating forward.
        binding.callCenterCardLayout2.setOnClickListener {
            fbAnalytics.logEvent("BackToSendAMessageClicked", null)
            findNavController().popBackStack()
        }
    }

    private fun setDefaultSettings() {
        setCallCenterDetails(args.callCenterDetails)
    }

    private fun setCallCenterDetails(detailsCallCenter: CallCenterResponse) {
        // Show the card content and hide its loading animation
        binding.callCenterCardView1.mainContent.visibility = View.VISIBLE
        binding.callCenterCardView1.animationView.visibility = View.GONE
        binding.callCenterCardView1.setCallCenter(
            CallCenterBindingData(
                title = detailsCallCenter.title,
                subTitle = detailsCallCenter.subtitle,
                isClosed = detailsCallCenter.closed,
                image = R.drawable.phone_call,
                showCallButton = true
            )
        )

        // The second card takes its text from string resources instead of the response, is never
        // shown as closed and has no call button.
        binding.callCenterCardView2.mainContent.visibility = View.VISIBLE
        binding.callCenterCardView2.animationView.visibility = View.GONE
        binding.callCenterCardView2.setCallCenter(
            CallCenterBindingData(
                title = getString(R.string.send_a_message),
                subTitle = getString(R.string.our_support_agents_24_7),
                isClosed = false,
                image = R.drawable.chat_bubble_contact_us,
                showCallButton = false
            )
        )
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        try {
            // ACTION_DIAL only fills the dialer with the number and the user still places the
            // call, so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            DialogManager.warningSnackbar(
                binding.fragmentCallCenter,
                "You can't dial phone with tablet"
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment itself stays on the back stack.
        _binding = null
    }
}
