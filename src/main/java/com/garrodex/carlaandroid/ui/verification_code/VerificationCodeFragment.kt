/*
 * Lets the user enter a verification code for the email given in the fragment arguments, and
 * passes the typed text to VerificationCodeViewModel. The view model is filled from the "email"
 * and "hash" arguments and observed: a true verified value adds the email to ReservationStore's
 * verified list and navigates on, while scroll messages go to ScrollHelper. A layout listener on
 * the activity root hides the button layout while the keyboard is shown. onViewCreated registers
 * that listener, and onDestroyView removes it using the stored fields.
 */
package com.garrodex.carlaandroid.ui.verification_code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentVerificationCodeBinding
import com.garrodex.carlaandroid.ui.MainActivity
import com.garrodex.carlaandroid.utils.ReservationStore
import com.garrodex.carlaandroid.utils.ScrollHelper
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityListener
import com.garrodex.carlaandroid.utils.keyboard.SoftInputLayoutListener

class VerificationCodeFragment : Fragment() {
    private lateinit var binding: FragmentVerificationCodeBinding

    /**
     * Lazy, so requireContext runs on first use inside the verified observer, while the fragment
     * is attached.
     */
    private val reservationStore by lazy { ReservationStore(requireContext()) }

    private lateinit var viewModel: VerificationCodeViewModel
    /**
     * Both are kept so onDestroyView can remove the same listener from the same view tree
     * observer. Nulling them there stops the old root being held.
     */
    private var activityRoot: View? = null
    private var softInputLayoutListener: SoftInputLayoutListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the fragment rather than its view, so email and hash outlive view recreation.
        viewModel = ViewModelProvider(this).get(VerificationCodeViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_verification_code,
            container,
            false
        )


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        softInputLayoutListener?.let { activityRoot?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        softInputLayoutListener = null
        activityRoot = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Runs on every view creation, so the arguments overwrite whatever the view model held.
        arguments?.let {
            viewModel.email = it.getString("email")
            viewModel.hash.value = it.getString("hash")
        }

        binding.verificationCodeToolbar.setNavigationOnClickListener(NavigateUpListener(fragment = this))

        binding.viewModel = viewModel
        binding.lifecycleOwner = this


        viewModel.verified.observe(viewLifecycleOwner, Observer {
            if (it) {
                val verifiedReservations = reservationStore.loadVerifiedReservations()
                // email is non-null only if the "email" argument was supplied; without it, this
                // throws once verification succeeds.
                verifiedReservations.emails.add(viewModel.email!!)
                reservationStore.saveVerifiedReservations(verifiedReservations)
                findNavController().navigate(R.id.emailVerified)
            }
        })

        viewModel.scrollMessage.observe(this.viewLifecycleOwner, Observer {
            if (it != null) {
                ScrollHelper.showMessage(binding.verificationCodeScroll, it)
            }
        })



        binding.verifyCodeButton.setOnClickListener {
            viewModel.verify(binding.verifyCodeText.text.toString(), true)
        }

        val activity = activity as MainActivity

        val keyboardVisibilityListener = object : KeyboardVisibilityListener {
            override fun onVisibilityChanged(keyboardVisible: Boolean) {
                // Any exception while changing visibility is dropped. Showing is posted to run
                // after the current layout pass, while hiding applies at once.
                try {
                    if (keyboardVisible) {
                        binding.verifyCodeLayout.visibility = View.GONE
                    } else {
                        binding.verifyCodeLayout.post {
                            binding.verifyCodeLayout.visibility = View.VISIBLE
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }

        // Keyboard visibility is detected from layout changes of the activity root,
        // which only resize when the window is not SOFT_INPUT_ADJUST_NOTHING.
        val window = activity.window
        // The adjust bits masked with ADJUST_NOTHING equal it only when both its bits are set.
        // ADJUST_RESIZE (0x10) gives 0x10 and passes, but ADJUST_NOTHING (0x30) gives 0x30, and
        // require throws IllegalArgumentException.
        require(
            window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST and
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        ) {
            "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized"
        }
        // The first child of android.R.id.content is the activity's content view, the view whose
        // resizes reveal the keyboard.
        val activityRoot = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        val softInputLayoutListener = SoftInputLayoutListener(activityRoot, keyboardVisibilityListener)
        activityRoot.viewTreeObserver.addOnGlobalLayoutListener(softInputLayoutListener)
        this.activityRoot = activityRoot
        this.softInputLayoutListener = softInputLayoutListener
    }
}
