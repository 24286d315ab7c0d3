/*
 * Holds the date picker's state, including mode, search parameters, page, and the picked pickup
 * and drop-off dates with their text forms. getBeginEndDays supplies a range that starts at
 * today's midnight.
 */
package com.garrodex.carlaandroid.ui.loc_date_time

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.HotelPage
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.utils.TimeUtils
import java.util.Calendar
import java.util.Date

class DatePickerViewModel : ViewModel() {

    /**
     * Must be assigned before it is read, as must hotelSearchParams, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var appMode: AppMode

    lateinit var hotelSearchParams: HotelSearchParams

    val pickupDate: MutableLiveData<Date> by lazy { MutableLiveData<Date>() }
    val dropOffDate: MutableLiveData<Date> by lazy { MutableLiveData<Date>() }

    val pickupDateFormatted: LiveData<String> = Transformations.map(pickupDate) {
        // A cleared date maps to a null string.
        if (it != null) with(TimeUtils) { it.formatDate() } else null
    }

    val dropOffDateFormatted: LiveData<String> = Transformations.map(dropOffDate) {
        if (it != null) with(TimeUtils) { it.formatDate() } else null
    }

    var hotelPage: HotelPage = HotelPage.Home

    // Returns the start of today and the date the given number of months later.
    fun getBeginEndDays(numberOffMonths: Int = 12): Pair<Date, Date> {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 0)
        // Zeroes the time of day, so with the millisecond reset beginDate is exactly midnight.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0,0,0)
        calendar.set(Calendar.MILLISECOND, 0)

        val beginDate = calendar.time
        // Adding months clamps the day: a day 31 plus one month into a 30-day month lands on day
        // 30.
        calendar.add(Calendar.MONTH, numberOffMonths)
        val endDate = calendar.time

        return Pair(beginDate, endDate)
    }

}
