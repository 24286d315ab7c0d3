/*
 * Holds the state for changing a reservation's pickup and drop-off: dates and (hour, minute) time
 * pairs live in separate LiveData, and mapped LiveData turn them into display text for the view.
 * On the next action the times are merged into the dates, a fixed chain of checks picks at most
 * one error, and only a clean pass sends the change request through ApiClient. The reply ends in
 * successMessage or errorMessage, with loadingVisibility cleared on every outcome. prepopulateCar
 * can fill the same fields from saved Prefs arguments.
 */
package com.garrodex.carlaandroid.ui.reservations.modification

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.CarlinError
import com.garrodex.carlaandroid.models.ModifyReservationArgs
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.TimeUtils.formatDate
import com.garrodex.carlaandroid.utils.TimeUtils.formatTime
import com.garrodex.carlaandroid.utils.TimeUtils.toDate
import com.garrodex.carlaandroid.utils.TimeUtils.withTime
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ModificationViewModel : ViewModel() {

    val loadingVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Typed Any? because validation posts an Int string resource id, while network outcomes post a
     * String.
     */
    val errorMessage: MutableLiveData<Any?> = MutableLiveData(null)
    val successMessage: MutableLiveData<String?> = MutableLiveData(null)
    val pickupDate: MutableLiveData<Date?> by lazy { MutableLiveData<Date?>(null) }
    val dropOffDate: MutableLiveData<Date?> by lazy { MutableLiveData<Date?>(null) }
    val pickupTime: MutableLiveData<Pair<Int, Int>?> by lazy { MutableLiveData<Pair<Int, Int>?>() }
    val dropOffTime: MutableLiveData<Pair<Int, Int>?> by lazy { MutableLiveData<Pair<Int, Int>?>() }
    /**
     * Each mapped value follows its source, and a null source maps to null.
     */
    val pickupDateFormatted = Transformations.map(pickupDate) { date -> date?.formatDate() }
    val dropOffDateFormatted = Transformations.map(dropOffDate) { date -> date?.formatDate() }
    val pickupTimeFormatted = Transformations.map(pickupTime) { pair -> pair?.formatTime() }
    val dropOffTimeFormatted = Transformations.map(dropOffTime) { pair -> pair?.formatTime() }

    fun onNextButtonClicked(view: View, reservationId: String) {
        loadingVisibility.value = true
        // The times are folded into the dates before any check, so the comparisons below include
        // time of day. This happens even when validation then fails.
        pickupDate.value = pickupDate.value?.withTime(pickupTime.value)
        dropOffDate.value = dropOffDate.value?.withTime(dropOffTime.value)

        var error: Int? = null

        // Only the first failing check is reported. Example: pickup and drop-off both on the same
        // day at 10:00 give compareTo == 0, which yields the same-time message.
        if (pickupDate.value == null) {
            error = R.string.error_pickup_date
        } else if (pickupTime.value == null) {
            error = R.string.error_pickup_time
        } else if (dropOffDate.value == null) {
            error = R.string.error_drop_off_date
        } else if (dropOffTime.value == null) {
            error = R.string.error_drop_off_time
        } else if (pickupDate.value?.compareTo(dropOffDate.value) == 0) {
            error = R.string.drop_off_pickup_same_msg
        } else if (pickupDate.value?.compareTo(dropOffDate.value)!! > 0) {
            error = R.string.drop_off_after_msg
        } else {
            // Compares against today's date passed through withTime(Pair(0, 0)), so an earlier
            // time on the current day does not count as before today.
            val isPickupDateBeforeToday = pickupDate.value?.before(Date().withTime(Pair(0, 0)))!!
            if (isPickupDateBeforeToday) {
                error = R.string.empty_string
            }
        }

        // Loading is cleared here only on error. On the request path it stays visible until a
        // callback clears it.
        if (error != null) {
            loadingVisibility.setValue(false)
            errorMessage.setValue(error)
        } else {
            startModification(view, reservationId)
        }
    }

    private fun startModification(view: View, reservationId: String) {
        ModifyReservationArgs(
            "",
            pickupDate.value ?: return,
            dropOffDate.value ?: return
        )
        // The ViewModel holds no Context, so the fallback text is resolved here. The cast throws
        // if the view's context is not a ModificationActivity.
        val errMsg: String = (view.context as ModificationActivity).getString(R.string.something_went_wrong)
        modificationRequest(reservationId, errMsg)
    }



    private fun modificationRequest(reservationId: String, errMsg: String) {
        val args = ModifyReservationArgs(
            reservationId,
            pickupDate.value ?: return,
            dropOffDate.value ?: return
        )
        // The result arrives asynchronously. On Android, Retrofit delivers callbacks on the main
        // thread, which is where setValue must be called.
        ApiClient.apiService.modificationRequest(args).enqueue(object : Callback<CarlinError?> {
            override fun onFailure(call: Call<CarlinError?>, error: Throwable) {
                // Because the result is built as Result.Failure, the Failure branch applies and
                // the prepared errMsg is posted.
                val result: Result<CarlinError?> = Result.Failure(call, error)
                when (result) {
                    is Result.Success -> {
                        if (result.response.body()?.data != null && (result.response.body()?.data?.isNotEmpty() == true)) {
                            loadingVisibility.setValue(false)
                            successMessage.setValue(result.response.body()?.data.toString())
                        } else {
                            loadingVisibility.setValue(false)
                            errorMessage.setValue(result.response.body()?.message.toString())
                        }
                    }
                    is Result.Failure -> {
                        loadingVisibility.setValue(false)
                        errorMessage.setValue(errMsg)
                    }
                }
            }

            override fun onResponse(call: Call<CarlinError?>, response: Response<CarlinError?>) {
                val result = Result.Success(call, response)
                // The result counts as success only when data is non-null and non-empty. Otherwise
                // the body's message is shown, and a missing body or message becomes the text
                // "null" through toString.
                if (result.response.body()?.data != null && (result.response.body()?.data?.isNotEmpty() == true)) {
                    loadingVisibility.setValue(false)
                    successMessage.setValue(result.response.body()?.data.toString())
                } else {
                    loadingVisibility.setValue(false)
                    errorMessage.setValue(result.response.body()?.message.toString())
                }
            }
        })
    }

    private fun prepopulateCar(authPrefs: Prefs) {
        val modificationArgs = authPrefs.modificationArgs ?: return

        // Any other length skips prefilling entirely. Characters 8–9 and 10–11 give hour and
        // minute, so "14" and "30" yield Pair(14, 30). Non-digits make toInt throw.
        if (modificationArgs.pickupDateTime.length == 12 && modificationArgs.dropOffDateTime.length == 12) {
            var pickupDate: Date?
            // The last four characters hold hour and minute
            val pUpHour = modificationArgs.pickupDateTime.substring(8, 10).toInt()
            val pUpMin = modificationArgs.pickupDateTime.substring(10).toInt()
            pickupTime.value = Pair(pUpHour, pUpMin)

            val dOffHour = modificationArgs.dropOffDateTime.substring(8, 10).toInt()
            val dOffMin = modificationArgs.dropOffDateTime.substring(10).toInt()
            dropOffTime.value = Pair(dOffHour, dOffMin)
            // The time pairs are already set before parsing, so a failed parse leaves them filled
            // while the dates stay unchanged.
            pickupDate = toDate(modificationArgs.pickupDateTime) ?: return
            var dropOffDate = toDate(modificationArgs.dropOffDateTime) ?: return
            val calendar = Calendar.getInstance()

            // Stale or inverted dates are replaced with tomorrow and three days from now
            if (pickupDate.before(calendar.time.withTime(Pair(0, 0))) || dropOffDate.before(pickupDate)) {
                // The calendar is mutated in place, so the second add counts from tomorrow.
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                pickupDate = calendar.time.withTime()
                calendar.add(Calendar.DAY_OF_YEAR, 2)
                dropOffDate = calendar.time.withTime()
            }

            // The this. prefix is needed because the local dates shadow the LiveData properties.
            this.pickupDate.value = pickupDate
            this.dropOffDate.value = dropOffDate
        }
    }

    /**
     * Back handling is delegated to the hosting activity. The same cast rule as in
     * startModification applies.
     */
    fun onBackPressed(view: View) {
        (view.context as ModificationActivity).onBackPressed()
    }

}
