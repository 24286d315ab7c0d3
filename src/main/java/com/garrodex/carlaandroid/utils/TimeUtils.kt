/*
 * Converts between the app's twelve-digit yyyyMMddHHmm datetime strings, Date objects and
 * locale-formatted display text. Strings are read either by fixed substring offsets into a
 * Calendar through getDate, or by SimpleDateFormat with PATTERN, and toOurFormat writes the same
 * twelve-digit form back. Calendar and format instances are created on each call, so the object
 * holds no shared mutable state. Two helpers compare a parsed date with the current clock, and
 * parsing uses the device's default time zone throughout.
 */
package com.garrodex.carlaandroid.utils

import android.util.Log
import com.garrodex.carlaandroid.CarlaApplication
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

object TimeUtils {

    /**
     * The 24-hour "HH", the inverse of toOurFormat, which writes HOUR_OF_DAY (0-23).
     */
    private const val PATTERN = "yyyyMMddHHmm"

    /**
     * Adds one leading zero below 10, so 7 becomes "07" and 23 stays "23".
     */
    private fun padZeroTime(time: Int): String {
        return if (time < 10) "0$time" else "$time"
    }

    /**
     * Puts the hour and minute on today's date and formats through the Date.formatTime extension
     * below, so only the time part shows, e.g. Pair(14, 5) gives "2:05 PM" in a US English locale.
     */
    fun Pair<Int, Int>.formatTime(): String {
        val tempDateTime = Calendar.getInstance()
        tempDateTime[Calendar.HOUR_OF_DAY] = this.first
        tempDateTime[Calendar.MINUTE] = this.second
        return tempDateTime.time.formatTime()
    }

    /**
     * A null pair falls back to noon just like the default; seconds and milliseconds keep the
     * receiver's values, since only HOUR_OF_DAY and MINUTE are set.
     */
    fun Date.withTime(hourMinutePair: Pair<Int, Int>? = Pair(12, 0)): Date {
        val hoursMinutePairSafe = hourMinutePair ?: Pair(12, 0)
        val tempDateTime = Calendar.getInstance()
        tempDateTime.time = this
        tempDateTime[Calendar.HOUR_OF_DAY] = hoursMinutePairSafe.first
        tempDateTime[Calendar.MINUTE] = hoursMinutePairSafe.second
        return tempDateTime.time
    }

    fun daysInBetween(dates: Pair<Date, Date>): Int {
        val oneDay = 1000 * 60 * 60 * 24 // milliseconds
        val start = dates.first.time
        val end = dates.second.time
        // Integer division truncates, so 60 hours gives 2, and any span under a day, including
        // zero or an end before the start, is then raised to 1.
        var daysInBetween = ((end - start) / oneDay).toInt()
        if (daysInBetween < 1) daysInBetween = 1
        return daysInBetween
    }

    /**
     * Format STRING datetime (yyyyMMddhhmm) into a short visual date. Locale will be used.
     */
    fun formatDate(value: String): String {
        // Fields are cut at fixed offsets: "201901140930" gives 2019, 1, 14, 9, 30. A string
        // shorter than 12 characters or with non-digits throws inside the try and yields an empty
        // string.
        try {
            val year = value.substring(0,4).toInt()
            val month = value.substring(4,6).toInt()
            val day =  value.substring(6,8).toInt()
            val hour = value.substring(8,10).toInt()
            val minute = value.substring(10,12).toInt()

            val date = getDate(year, month, day, hour, minute)
            return DateFormat.getDateInstance(DateFormat.SHORT).format(date)

        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Format STRING datetime (yyyyMMddhhmm) into a short visual time. Locale will be used.
     */
    fun formatTime(value: String): String {
        // Same fixed-offset parsing as formatDate(String), but only the short time part of the
        // result is formatted.
        try {
            val year = value.substring(0,4).toInt()
            val month = value.substring(4,6).toInt()
            val day =  value.substring(6,8).toInt()
            val hour = value.substring(8,10).toInt()
            val minute = value.substring(10,12).toInt()

            val date = getDate(year, month, day, hour, minute)
            return DateFormat.getTimeInstance(DateFormat.SHORT).format(date)

        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Reads only the first 8 characters (yyyyMMdd) and uses midnight, so input without a time part
     * is accepted here.
     */
    fun formatDateShipping(value: String): String {
        try {
            val year = value.substring(0,4).toInt()
            val month = value.substring(4,6).toInt()
            val day =  value.substring(6,8).toInt()

            val date = getDate(year, month, day, 0, 0)
            return DateFormat.getDateInstance(DateFormat.SHORT).format(date)

        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Calendar months are zero-based, hence month-1: month 1 becomes JANUARY (0). This set call
     * leaves seconds and milliseconds at the current instant's values.
     */
    private fun getDate(year: Int, month: Int, day: Int, hour: Int, minute: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.set(year, month-1, day, hour, minute)
        return calendar.time
    }

    fun toDate(value: String): Date? {
        // Unlike the substring parsers, SimpleDateFormat.parse throws ParseException on unreadable
        // text instead of giving an empty result.
        val dateFormat = SimpleDateFormat(PATTERN)
        return dateFormat.parse(value)
    }

    fun toOurFormat(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Month is shifted back to 1-12 and every field but the year is padded to two digits, so
        // 14 Jan 2019 09:30 becomes "201901140930", the form toDate reads with PATTERN.
        return "${calendar.get(Calendar.YEAR)}${padZeroTime(calendar.get(Calendar.MONTH)+1)}" +
                padZeroTime(calendar.get(Calendar.DAY_OF_MONTH)) +
                padZeroTime(calendar.get(Calendar.HOUR_OF_DAY)) +
                padZeroTime(calendar.get(Calendar.MINUTE))
    }

    /**
     * Get a date display as format "MMM d - MMM d", i.e. "Jan 12 - Feb 4"
     */
    @JvmStatic
    fun datePairToDisplayable(dateTimePair: Pair<Date?, Date?>): String? {
        // Either end missing returns null, so callers never get a half-filled range.
        val dateFrom = dateTimePair.first ?: return null
        val dateTo = dateTimePair.second ?: return null

        val dateFormat = SimpleDateFormat("MMM d")
        return "${dateFormat.format(dateFrom)} - ${dateFormat.format(dateTo)}"
    }

    @JvmStatic
    fun datePairToDisplayPageTitle(dateTimePair: Pair<Date?, Date?>): String? {
        val dateFrom = dateTimePair.first ?: return null
        val dateTo = dateTimePair.second ?: return null

        val monthFormat = SimpleDateFormat("MMM")
        val dayFormat = SimpleDateFormat("d")
        val monthDateFormat = SimpleDateFormat("MMM d")

        // Only the formatted month names are compared, so 30 Jan to 2 Feb keeps both months: "Jan
        // 30 - Feb 2".
        val singleMonth =
            monthFormat.format(dateFrom) == monthFormat.format(dateTo)
        return if (singleMonth) {

            "${monthDateFormat.format(dateFrom)} - ${dayFormat.format(dateTo)}"
        } else {
            "${monthDateFormat.format(dateFrom)} - ${monthDateFormat.format(dateTo)}"
        }
    }

    /**
     * Get a date display as format "MMM d", i.e. "Jan 12"
     */
    @JvmStatic
    fun toSimpleDateFormat(dateTimePair: Date?): String? {
        // A null date returns null instead of being formatted.
        return dateTimePair?.let {
            val dateFormat = SimpleDateFormat("MMM d")
            dateFormat.format(it)
        }
    }

    /**
     ** Calculate how many days there are between this date and dayEnd, rounded up
     ** @param dayEnd in format 201901140930
     **/
    fun daysUntil(dayStart: String, dayEnd: String): Int {
        val format = SimpleDateFormat(PATTERN)
        // A string that fails to parse throws instead of returning -1.
        val start = dayStart.let { format.parse(dayStart) } ?: return -1
        val end = format.parse(dayEnd) ?: return -1
        val differenceMs: Long = end.time - start.time
        // Fractional days round up toward positive infinity: 25 hours gives ceil(1.04) = 2, while
        // a span of minus 36 hours gives ceil(-1.5) = -1.
        return ceil(differenceMs / (24.0 * 60 * 60 * 1000)).toInt()
    }

    fun Date.formatDateTime(): String =
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(this)

    fun Date.formatDate(): String =
        DateFormat.getDateInstance(DateFormat.SHORT).format(this)

    fun Date.formatTime(): String =
        DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(this)

    fun reformatDateSlash(inputString: String): String? {
        if (inputString.isEmpty()) return null
        return try {
            // The first 8 characters are read as yyyyMMdd; a shorter or non-numeric string throws,
            // is logged below and returns null.
            val year = inputString.substring(0, 4).toInt()
            val month = inputString.substring(4, 6).toInt()
            val day = inputString.substring(6, 8).toInt()
            val calendar = Calendar.getInstance()
            // Operator form of Calendar.set(year, month, date); the time of day stays at the
            // current clock time.
            calendar[year, month - 1] = day
            calendar.add(Calendar.MONTH, 0)
            calendar.add(Calendar.DATE, 0)

            // Country "US" picks month-first order, any other country day-first: "20190114"
            // becomes "01/14/2019" or "14/01/2019".
            val isUsLocale = CarlaApplication.locale.country == "US"
            val formatter = if (isUsLocale) {
                SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            } else {
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            }
            formatter.format(calendar.time)
        } catch (e: Exception) {
            Log.e("DateUtils", "Error parsing date", e)
            return null
        }
    }

    fun lessThan24HoursLeft(selectedDateStr: String): Boolean {
        // PATTERN's "HH" reads the hour as 0-23.
        val targetDateFormat = SimpleDateFormat(PATTERN)
        try {
            val selectedDate: Date = targetDateFormat.parse(selectedDateStr) ?: return false
            val currentDate = Date()
            // Integer division truncates toward zero, so 23 h 59 min left counts as 23 hours and a
            // past date gives zero or less.
            val diffInHours = (selectedDate.time - currentDate.time) / (1000 * 60 * 60)
            // The limit is the value read from FRC, not a fixed 24; parse errors are printed below
            // and fall through to false.
            return diffInHours < FRC.shouldUpdateMinimumHoursForSOUMessagingLM.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    // recent search is shown only when the selected date is more than an hour ahead
    fun shouldShowRecentSearch(selectedDateStr: String): Boolean {
        val targetDateFormat = SimpleDateFormat(PATTERN)
        try {
            val selectedDate: Date = targetDateFormat.parse(selectedDateStr) ?: return false
            val currentDate = Date()
            val diffInHours = (selectedDate.time - currentDate.time) / (1000 * 60 * 60)
            // Hours are truncated first, so two whole hours are needed: 1 h 59 min gives 1 and
            // returns false.
            return diffInHours > 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

}

/**
 * Page title for a date pair, as TimeUtils.datePairToDisplayPageTitle gives it, e.g. "Jan 12 - 14".
 */
fun Pair<Date?, Date?>.datePairToDisplayPageTitle(): String? = TimeUtils.datePairToDisplayPageTitle(this)
