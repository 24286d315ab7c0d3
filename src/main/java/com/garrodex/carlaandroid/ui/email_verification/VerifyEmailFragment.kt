/*
 * Runs the email verification screen, whose layout is bound to a VerifyEmailViewModel built from
 * the navigation arguments. onCreateView inflates the binding first, then setup registers
 * observers and sets bar colours and the verification reason on the binding. The view model's
 * loading state is copied into the activity-scoped MainViewModel to block back navigation, and its
 * error messages appear as snackbars. For the CarlaCard reason, the status bar is tinted light
 * blue both when the view is built and on every resume.
 */
package com.garrodex.carlaandroid.ui.email_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentVerifyEmailBinding
import com.garrodex.carlaandroid.models.VerificationReason
import com.garrodex.carlaandroid.ui.VerifyEmailViewModelFactory
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEvent
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener

class VerifyEmailFragment : Fragment(), KeyboardVisibilityEventListener {

    private val args: VerifyEmailFragmentArgs by navArgs()

    private val viewModel: VerifyEmailViewModel by viewModels {
        // The factory receives the navigation arguments, so the view model is created with them.
        VerifyEmailViewModelFactory(args)
    }

    /**
     * Shared with the host activity, so backDisabled written here is seen outside this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var binding: FragmentVerifyEmailBinding

    override fun onResume() {
        super.onResume()
        // Re-applied on each resume, so the tint is restored when the user returns to this screen.
        if (args.verificationReason == VerificationReason.CarlaCard) {
            activity?.let {
                CarlaUtils.changeStatusBarColor(it, R.color.light_blue)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerifyEmailBinding.inflate(inflater, container, false).also {
            it.vm = viewModel
            it.lifecycleOwner = this
        }

        // Must follow the binding assignment, because setup and everything it calls read binding.
        setup()

        return binding.root
    }


    private fun setup() {
        setObservers()
        activity?.let {
            CarlaUtils.changeNavigationBarColor(it, R.color.white)
        }
        setDefaultConfig()
    }

    private fun setDefaultConfig() {
        binding.verifyReason = args.verificationReason
        if (args.verificationReason == VerificationReason.CarlaCard) {
            activity?.let {
                CarlaUtils.changeStatusBarColor(it, R.color.light_blue)
            }
        }
    }

    private fun setObservers() {
        viewModel.loadingVisibility.observe(viewLifecycleOwner) {
            // While loading is visible, back navigation stays disabled.
            mainViewModel.backDisabled.value = it
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message ?: return@observe
            DialogManager.warningSnackbar(binding.verificationEmailScroll, message)
        }

        // The listener is registered against the activity, so keyboard events arrive for as long
        // as this fragment's view lives.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            this
        )
    }

    // Hides the send-code layout while the keyboard is open and shows it again once it closes
    override fun onVisibilityChanged(isOpen: Boolean) {
        CarlaUtils.tryOrIgnore {
            if (isOpen) {
                binding.sendCodeLayout.visibility = View.GONE
            } else {
                binding.sendCodeLayout.apply {
                    // Showing is queued on the view's message queue rather than done at once.
                    post {
                        binding.sendCodeLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
