/*
 * Shows the privacy policy text in a fragment. The text comes from a Retrofit request that is
 * started as soon as the view is inflated. Each callback path first hides the progress indicator.
 * On success it fills in the text; otherwise it shows a warning snackbar, and a transport failure
 * is also reported to Sentry. The toolbar's navigation button goes back.
 */
package com.garrodex.carlaandroid.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentPrivacyPolicyBinding
import com.garrodex.carlaandroid.models.PrivacyPolicyResponse
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.SentryLogger

import io.sentry.SentryLevel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PrivacyPolicyFragment : Fragment() {
    private lateinit var binding: FragmentPrivacyPolicyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,

        savedInstanceState: Bundle?,
    ): View {
        // The binding must be assigned before the request is enqueued, because both callbacks
        // write to its views.
        binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
            .also { binding -> binding.lifecycleOwner = this }


        // Retrofit on Android delivers enqueue callbacks on the main thread, so the callbacks can
        // change views directly.
        ApiClient.apiService.privacyPolicy("google.privacy.policy").enqueue(object : Callback<PrivacyPolicyResponse> {
            override fun onFailure(call: Call<PrivacyPolicyResponse>, error: Throwable) {
                val result: Result<PrivacyPolicyResponse> = Result.Failure(call, error = error)
                when (result)  {
                    is Result.Success -> {
                        binding.progress.visibility = View.GONE
                        val body = result.response.body()
                        if (body?.termsAndConditions != null) {
                            binding.privacyPolicyText.text = body?.termsAndConditions.toString()
                        } else {
                            DialogManager.warningSnackbar(
                                binding.scrollView,
                                body?.message ?: R.string.ticket_fail_description,
                            )
                        }
                    }
                    is Result.Failure -> {
                        // A network or conversion failure always shows the generic failure text,
                        // since there is no server message to show.
                        binding.progress.visibility = View.GONE
                        DialogManager.warningSnackbar(
                            binding.scrollView, R.string.ticket_fail_description,
                        )
                        // The failure is logged at warning level with the original throwable
                        // attached, so it can be diagnosed later.
                        SentryLogger.logError(
                            message = "Privacy Policy fragment failed",
                            throwable = result.error,
                            level = SentryLevel.WARNING,
                        )

                    }
                }
            }

            override fun onResponse(call: Call<PrivacyPolicyResponse>, response: Response<PrivacyPolicyResponse>) {
                val result: Result<PrivacyPolicyResponse> = Result.Success(call = call, response = response)
                // The spinner is hidden before the body is checked, so it disappears whether the
                // policy text or the snackbar follows.
                binding.progress.visibility = View.GONE
                val body = (result as Result.Success).response.body()
                // Without policy text, the server message is shown; an error answer, which has no
                // body, shows the generic failure text.
                if (body?.termsAndConditions != null) {
                    binding.privacyPolicyText.text = body?.termsAndConditions.toString()
                } else {
                    DialogManager.warningSnackbar(
                        binding.scrollView, body?.message ?: R.string.ticket_fail_description,
                    )
                }
            }
        })

        with(binding) {


            reservationsToolbar.setNavigationOnClickListener {
                // The safe call skips the back action when the fragment is no longer attached to
                // an activity.
                activity?.onBackPressed()
            }

            // This return exits onCreateView with the inflated root view.
            return root
        }
    }
}
