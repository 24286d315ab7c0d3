// Stand-in for the Savvi range date picker (com.savvi.rangedatepicker.CalendarPickerView): a scrolling list of months to pick days.
package com.savvi.rangedatepicker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shows the months from the init range's first day (inclusive) to its last (exclusive). In RANGE
 * mode the first pick is the start, a later pick the end; a pick before the start, or after a full
 * range, starts again. A tap on a day goes to the cell click interceptor first, and only when it
 * returns false does the picker select the day itself.
 */
class CalendarPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ListView(context, attrs) {

    enum class SelectionMode { SINGLE, RANGE }

    fun interface CellClickInterceptor {
        fun onCellClicked(date: Date): Boolean
    }

    /**
     * Offers only inMode, where the library's initializer also takes selected and highlighted
     * dates.
     */
    inner class FluentInitializer {
        fun inMode(mode: SelectionMode): FluentInitializer {
            selectionMode = mode
            clearSelectedDates()
            return this
        }
    }

    private var minDate: Date? = null
    private var maxDate: Date? = null
    private var locale: Locale = Locale.getDefault()
    private var selectionMode = SelectionMode.SINGLE
    private var interceptor: CellClickInterceptor? = null
    private val picked = mutableListOf<Date>()
    private val months = mutableListOf<Calendar>()
    private val monthAdapter = MonthAdapter()

    fun init(minDate: Date, maxDate: Date, locale: Locale): FluentInitializer {
        require(minDate.before(maxDate)) { "minDate must be before maxDate" }
        this.minDate = dayOf(minDate)
        this.maxDate = maxDate
        this.locale = locale
        selectionMode = SelectionMode.SINGLE
        picked.clear()
        months.clear()
        val month = calendarOf(this.minDate!!).apply { set(Calendar.DAY_OF_MONTH, 1) }
        while (month.time.before(maxDate)) {
            months.add(month.clone() as Calendar)
            month.add(Calendar.MONTH, 1)
        }
        adapter = monthAdapter
        monthAdapter.notifyDataSetChanged()
        return FluentInitializer()
    }

    fun setCellClickInterceptor(interceptor: CellClickInterceptor?) {
        this.interceptor = interceptor
    }

    fun clearSelectedDates() {
        picked.clear()
        monthAdapter.notifyDataSetChanged()
    }

    /** Selects the day of [date]; no date, or a day outside the init range, throws IllegalArgumentException. */
    fun selectDate(date: Date?): Boolean {
        val min = minDate ?: throw IllegalStateException("init must be called first")
        val day = dayOf(requireNotNull(date) { "date must not be null" })
        require(!day.before(min) && day.before(maxDate)) { "date must be between minDate and maxDate" }
        if (selectionMode == SelectionMode.SINGLE || picked.size >= 2 ||
            (picked.size == 1 && day.before(picked[0]))) {
            picked.clear()
        }
        if (picked.isEmpty() || day.after(picked[0])) picked.add(day)
        monthAdapter.notifyDataSetChanged()
        return true
    }

    /** In RANGE mode every day from the start to the end; otherwise the picked day. */
    val selectedDates: List<Date>
        get() {
            if (selectionMode != SelectionMode.RANGE || picked.size < 2) return picked.toList()
            val days = mutableListOf<Date>()
            val cal = calendarOf(picked[0])
            while (!cal.time.after(picked[1])) {
                days.add(cal.time)
                cal.add(Calendar.DAY_OF_MONTH, 1)
            }
            return days
        }

    /** What a tap on the cell of [date] does. */
    fun performCellClick(date: Date) {
        // A date outside the range throws here, where the library passes it to its invalid-date
        // listener, which by default shows a toast.
        if (interceptor?.onCellClicked(date) == true) return
        selectDate(date)
    }

    private fun dayOf(date: Date): Date = calendarOf(date).apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    private fun calendarOf(date: Date) = Calendar.getInstance(locale).apply { time = date }

    private inner class MonthAdapter : BaseAdapter() {
        override fun getCount() = months.size
        override fun getItem(position: Int) = months[position]
        override fun getItemId(position: Int) = position.toLong()

        /**
         * Builds a new month view on every call and draws no weekday header row, unlike the
         * library's month view.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val month = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val first = months[position]
            month.addView(TextView(context).apply {
                text = SimpleDateFormat("MMMM yyyy", locale).format(first.time)
                gravity = Gravity.CENTER
                setPadding(0, 24, 0, 12)
            })
            val range = selectedDates
            val day = first.clone() as Calendar
            // Blank cells before the first day so each column is one weekday.
            var column = (day.get(Calendar.DAY_OF_WEEK) - day.firstDayOfWeek + 7) % 7
            var row = newRow(month, column)
            while (day.get(Calendar.MONTH) == first.get(Calendar.MONTH)) {
                if (column == 7) { row = newRow(month, 0); column = 0 }
                row.addView(dayCell(day.time, range))
                column++
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
            while (column++ < 7) row.addView(View(context), LinearLayout.LayoutParams(0, 1, 1f))
            return month
        }

        private fun newRow(month: LinearLayout, blanks: Int) = LinearLayout(context).also { row ->
            month.addView(row)
            repeat(blanks) { row.addView(View(context), LinearLayout.LayoutParams(0, 1, 1f)) }
        }

        private fun dayCell(date: Date, range: List<Date>) = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            text = calendarOf(date).get(Calendar.DAY_OF_MONTH).toString()
            gravity = Gravity.CENTER
            setPadding(0, 16, 0, 16)
            isEnabled = !date.before(minDate) && date.before(maxDate)
            isSelected = date in picked
            isActivated = date in range
            if (isSelected) setBackgroundColor(Color.rgb(98, 170, 253))
            else if (isActivated) setBackgroundColor(Color.rgb(208, 228, 254))
            if (!isEnabled) alpha = 0.4f
            setOnClickListener { performCellClick(date) }
        }
    }
}
