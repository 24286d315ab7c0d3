/*
 * Runs the promo-code screen, which applies a code typed by the user or passed in the navigation
 * arguments, then shows the result. The fragment binds its layout to PromoCodeViewModel, reads the
 * arguments and then observes the view model's LiveData. An empty result shows an invalid-code
 * message, and an error shows a snackbar. Returned promo details are copied to the activity-wide
 * MainViewModel, to Prefs and to CarlaUtils before a dialog that cannot be cancelled confirms
 * them. On Android 13 and later it may also ask for notification permission after a two-second
 * wait.
 */
package com.garrodex.carlaandroid.ui.promo_code

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CustomAlertBinding
import com.garrodex.carlaandroid.databinding.FragmentPromoCodeBinding
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.utils.AlertDialogCustomBuilder
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.NotificationPermissionManager
import com.garrodex.carlaandroid.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromoCodeFragment : Fragment() {
    private lateinit var binding: FragmentPromoCodeBinding
    private val viewModel: PromoCodeViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Built lazily because requireContext only succeeds once the fragment is attached, which is
     * true by the time onCreateView runs.
     */
    private val prefs: Prefs by lazy {
        Prefs(requireContext())
    }
    private val fbAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }
    private val args: PromoCodeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPromoCodeBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            // Lets LiveData used inside the layout expressions update the views on their own.
            lifecycleOwner = this@PromoCodeFragment
        }
        // The first binding pass wires the apply button's click handler, which the arguments'
        // auto-apply below clicks. Arguments are read before observers are set, so the auto-apply
        // request is already under way when the observers start listening.
        binding.executePendingBindings()
        getArgumentsData()
        setObservers()
        // CarlaUtils keeps the applied flag and message beyond this fragment, so reopening the
        // screen shows the last success text before any new request answers.
        isPromoCodeAppliedCheck()
        return binding.root
    }

    private fun isPromoCodeAppliedCheck() {
        if (CarlaUtils.isPromoCodeApplied) {
            binding.promoSuccessText.apply {
                isVisible = true
                text = CarlaUtils.promoCodeAppliedMessage
            }
        }
    }

    private fun getArgumentsData() {
        arguments?.let { bundle ->
            // The graph's default code is empty: only a code that came with the link is applied.
            bundle.getString("promoCode")?.takeIf { it.isNotEmpty() }?.let { promoCode ->
                viewModel.promoCode.value = promoCode
                binding.applyPromoButton.callOnClick()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, including when the screen is recreated.
        fbAnalytics.logEvent("viewDidAppearPromo", null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showNotificationPermission()
        }
    }

    private fun setObservers() {
        // The same text view holds success and failure messages. A false value changes nothing, so
        // any earlier text stays on screen.
        viewModel.isEmpty.observe(viewLifecycleOwner) { isEmpty -> if (isEmpty) { binding.promoSuccessText.apply { isVisible = true; text = getString(R.string.error_invalid_promo_code) } } }
        // Mirrored into CarlaUtils so isPromoCodeAppliedCheck can read it the next time the screen
        // is built.
        viewModel.isPromoCodeApplied.observe(viewLifecycleOwner) { isPromoApplied -> CarlaUtils.isPromoCodeApplied = isPromoApplied }
        // A null error is ignored, so clearing the error shows no snackbar.
        viewModel.errorMessage.observe(viewLifecycleOwner) { error -> error?.let { DialogManager.warningSnackbar(binding.promoFragmentContent, it) } }
        viewModel.promoDetails.observe(viewLifecycleOwner) { promoDetails ->
            if (promoDetails == null) return@observe
            // Shares the details with other screens through the activity-scoped view model and
            // stores them in Prefs, and CarlaUtils keeps the message for isPromoCodeAppliedCheck.
            mainViewModel.promoDetails.value = promoDetails
            prefs.promoDetails = promoDetails
            CarlaUtils.promoCodeAppliedMessage = promoDetails.message
            // With an empty message the text stays hidden and the notification event is not
            // logged, but the dialog below is still shown, with an empty body.
            if (promoDetails.message.isNotEmpty()) {
                binding.promoSuccessText.apply { isVisible = true; text = promoDetails.message }
                if (arguments?.getBoolean("DEEPLINK_FROM_NOTIFICATIONS", false) == true) {
                    fbAnalytics.logEvent("NotificationInboxPromoCodeApply", null)
                }
            }
            val customAlertFields =
                CustomAlertFields(R.drawable.image_promo, null, promoDetails.message, getString(android.R.string.ok), null)
            val alertDialogBinding = CustomAlertBinding.inflate(layoutInflater)
            // Not cancellable, so the only way out is the OK button.
            val dialog = AlertDialog.Builder(requireContext()).setView(alertDialogBinding.root).create().apply { setCancelable(false) }

            dialog.window?.let { window ->
                DialogManager.configureWindow(window, 24f)
            }

            alertDialogBinding.apply {
                this.customAlertFields = customAlertFields
                // OK leaves this screen through the activity's back handling and then closes the
                // dialog.
                positiveButton.setOnClickListener { activity?.onBackPressed(); dialog.dismiss() }
            }
            dialog.show()
        }
    }

    private fun showNotificationPermission() {
        // Returns at once when notifications are already allowed, so no prompt is scheduled.
        if (NotificationPermissionManager.hasNotificationPermission(requireContext())) {
            return
        }

        // Wait a moment before prompting the user to enable notifications
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The wait happens off the main thread, then control moves back to Main because
                // the dialog must be built and shown there. The coroutine belongs to
                // lifecycleScope, so it is cancelled if the fragment is destroyed during the wait.
                delay(2000)
                withContext(Dispatchers.Main) {
                    val alertDialog = AlertDialogCustomBuilder.showNotificationPermissionPopup(
                        requireContext(),
                        layoutInflater,
                        CustomAlertFields(R.drawable.notifications_image, getString(R.string.get_promo_code), getString(R.string.allow_promo_notification), getString(R.string.go_to_settings), null),
                        requireActivity()
                    )
                    alertDialog.show()
                }
            }
        }
    }
}
