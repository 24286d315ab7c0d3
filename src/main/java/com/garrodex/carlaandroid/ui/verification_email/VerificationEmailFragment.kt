/*
 * Shows the email-entry screen backed by VerificationEmailViewModel, bound through data binding in
 * onCreateView. onViewCreated wires the toolbar and observes verificationState with
 * EmailSentObserver. It also registers a SoftInputLayoutListener on the activity root, which
 * reports keyboard changes to EmailKeyboardListener. onDestroyView unregisters it through the
 * stored fields.
 */
package com.garrodex.carlaandroid.ui.verification_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentVerificationEmailBinding
import com.garrodex.carlaandroid.ui.MainActivity
import com.garrodex.carlaandroid.utils.keyboard.SoftInputLayoutListener

class VerificationEmailFragment : Fragment() {
    private lateinit var viewModel: VerificationEmailViewModel
    private lateinit var binding: FragmentVerificationEmailBinding
    private var activityRoot: View? = null
    private var softInputLayoutListener: SoftInputLayoutListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fragment-scoped, so it survives view recreation while the binding is rebuilt here each
        // time.
        viewModel = ViewModelProvider(this).get(VerificationEmailViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_verification_email,
            container,
            false
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    /**
     * Removes the listener before super.onDestroyView, using the exact root and listener added in
     * onViewCreated. Nulling them lets the old view be released.
     */
    override fun onDestroyView() {
        softInputLayoutListener?.let { activityRoot?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        softInputLayoutListener = null
        activityRoot = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireView cannot throw here, because onViewCreated always runs with a view present.
        requireView().findViewById<Toolbar>(R.id.verificationEmailToolbar)
            .setNavigationOnClickListener(BackClickListener(this))
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again on recreation.
        viewModel.verificationState.observe(viewLifecycleOwner, EmailSentObserver(this))

        val activity = activity as MainActivity
        val listener = EmailKeyboardListener(this)

        // Keyboard visibility is detected from layout changes of the activity root,
        // which only resize when the window is not SOFT_INPUT_ADJUST_NOTHING.
        val window = activity.window
        // The masked adjust bits must not equal SOFT_INPUT_ADJUST_NOTHING. Otherwise
        // IllegalArgumentException is thrown before any listener is added.
        require(
            window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST and
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        ) {
            "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized"
        }
        val activityRoot = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        val softInputLayoutListener = SoftInputLayoutListener(activityRoot, listener)
        activityRoot.viewTreeObserver.addOnGlobalLayoutListener(softInputLayoutListener)
        this.activityRoot = activityRoot
        this.softInputLayoutListener = softInputLayoutListener
    }
}
