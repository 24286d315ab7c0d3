/*
 * Collects a name, email and message, prefilled from a navigation argument, and sends them as a
 * support request over the network. onCreateView binds the form to a view model built from the
 * same arguments, fills the message field and wires the send button to sendMessage. sendMessage
 * checks the fields in order and stops at the first problem, then enqueues the request and shows a
 * progress indicator until a callback arrives. Both callbacks hide the indicator and end in
 * showAlert, whose OK button navigates back.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CancellationContactUsBinding
import com.garrodex.carlaandroid.databinding.CustomAlertBinding
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.models.SupportRequest
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.ui.CancellationContactUsViewModelFactory
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactUsCancellation : Fragment() {
    private lateinit var binding: CancellationContactUsBinding
    private val args: ContactUsCancellationArgs by navArgs()
    /**
     * The factory receives args, so the view model sees the same navigation arguments that
     * setMessage reads.
     */
    private val viewModel: ContactUsCancellationViewModel by viewModels {
        CancellationContactUsViewModelFactory(
            args
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CancellationContactUsBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        // The indicator starts hidden and is only made visible while a request is pending.
        binding.progress.visibility = View.INVISIBLE

        setMessage()

        binding.sendMessage.setOnClickListener { sendMessage() }

        return binding.root
    }

    private fun setMessage() {
        // reasonText must not be null here, because the !! throws; an empty reason leaves the
        // field blank with a hint, while any other reason becomes editable message text.
        if (args.reasonText!!.contentEquals(""))
            binding.message.setHint(R.string.hint_support_message)
        else
            binding.message.setText(args.reasonText.toString())

    }

    private fun sendMessage() {
        // The cast to Activity needs the fragment to be attached to an activity when the button is
        // tapped.
        KeyboardUtils.hideKeyboard(context as Activity)
        val name = binding.name.text.toString()
        val email = binding.email.text.toString()
        val message = binding.message.text.toString()
        // Checks run as name, email, message, then email format, so with both name and email blank
        // only the name warning appears.
        if (name.isBlank()) {
            DialogManager.warningSnackbar(
                binding.cancellationContactUsFragmentContent,
                R.string.driver_first_name_required
            )
            return
        }
        if (email.isBlank()) {
            DialogManager.warningSnackbar(
                binding.cancellationContactUsFragmentContent,
                R.string.driver_email_required
            )
            return
        }
        // A blank message ends the send with no snackbar and no request.
        if (message.isBlank()) {
            return
        }

        val request = SupportRequest(name, email, message, "android", "")

        if (!CarlaUtils.isValidEmail(request.email)) {
            DialogManager.warningSnackbar(
                binding.cancellationContactUsFragmentContent,
                R.string.driver_email_invalid
            )
            return
        }

        binding.progress.visibility = View.VISIBLE
        // enqueue runs the call in the background, and Retrofit on Android delivers both callbacks
        // on the main thread, so the binding can be changed directly.
        ApiClient.apiService.sendSupportRequest(request).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>, response: Response<ResponseBody>
            ) {
                // Every HTTP response, error codes included, arrives here; handleSuccess then
                // separates 2xx codes from the rest.
                val result = Result.Success(call, response)
                binding.progress.visibility = View.INVISIBLE
                handleSuccess(result)
            }

            override fun onFailure(call: Call<ResponseBody>, error: Throwable) {
                // Reached when no response exists, such as a network error, and leads to the
                // failure alert.
                val result: Result<ResponseBody> = Result.Failure(call, error)
                binding.progress.visibility = View.INVISIBLE
                if (result is Result.Success) {
                    handleSuccess(result)
                } else {
                    showAlert(
                        R.drawable.icon_failure,
                        R.string.ticket_fail_title,
                        R.string.ticket_fail_description
                    )
                }
            }

        })
    }

    private fun handleSuccess(result: Result.Success<ResponseBody>) {
        // isSuccessful holds for codes 200 to 299; for example, a 500 goes straight to the failure
        // alert.
        if (result.response.isSuccessful) {
            // string() reads the whole body and closes it, so the body can be read only once.
            val responseText = result.response.body()?.string()
            // A non-empty body is a price: the request waits for a payment, so it is not received.
            if (responseText == null || responseText == "")
                showAlert(
                    R.drawable.icon_success,
                    R.string.ticket_success_title,
                    R.string.ticket_success_description
                )
            else
                showAlert(
                    R.drawable.icon_failure,
                    R.string.ticket_fail_title,
                    R.string.ticket_fail_description
                )
        } else {
            showAlert(
                R.drawable.icon_failure,
                R.string.ticket_fail_title,
                R.string.ticket_fail_description
            )
        }
    }

    // Shows the custom alert; its OK button goes back and closes the dialog.
    private fun showAlert(icon: Int, title: Int, description: Int) {
        // Skips the dialog if the fragment was detached while the request was pending, since
        // getString and requireContext need an attached fragment.
        if (!isAdded) return
        val fields = CustomAlertFields(
            icon,
            null,
            getString(title) + " " + getString(description),
            getString(android.R.string.ok),
            null
        )
        // lateinit lets the click listener refer to the dialog before it exists; the listener can
        // only run after show.
        lateinit var alertDialog: AlertDialog
        val alertBinding = CustomAlertBinding.inflate(layoutInflater)
        alertDialog = AlertDialog.Builder(requireContext()).setView(alertBinding.root).create()
        alertBinding.customAlertFields = fields
        alertBinding.positiveButton.setOnClickListener {
            activity?.onBackPressed()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

}
