package com.garrodex.carlaandroid.ui.activities

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.DialogManager
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for a ticket request; only a successful HTTP status counts as success here.
 */
class TinderCardCallback(private val activity: TinderCardActivity) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, error: Throwable) {
        // The value is always a Failure, so only the warning snackbar branch can run.
        when (Result.Failure<ResponseBody>(call, error) as Result<ResponseBody>) {
            is Result.Success -> activity.successDialog()
            else              -> DialogManager.warningSnackbar(
                activity.binding.noCarsLayout.noCarsScroll,
                R.string.ticket_fail_description,
            )
        }
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // A Success is always built, so the status code decides between the success dialog and the
        // warning snackbar.
        when (Result.Success<ResponseBody>(call, response)) {
            is Result.Success -> if (response.isSuccessful) {
                activity.successDialog()
            } else {
                DialogManager.warningSnackbar(
                    activity.binding.noCarsLayout.noCarsScroll,
                    R.string.ticket_fail_description,
                )
            }
        }
    }
}
