// Stand-in for PriceRangeBar's range bar (com.stfalcon.pricerangebar.RangeBarWithChart): bars with two draggable pins.
package com.stfalcon.pricerangebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.stfalcon.pricerangebar.model.BarEntry
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Draws one bar per entry (height from y) and two pins on the entries; dragging a pin moves it to
 * the nearest entry, never past the other pin. Pin values are the entries' x as whole numbers.
 */
class RangeBarWithChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val entries = ArrayList<BarEntry>()
    private var left = 0
    private var right = 0
    private var dragging: Boolean? = null // true: left pin, false: right pin
    private var onRangeChanged: ((String?, String?) -> Unit)? = null
    private var onLeftPinChanged: ((View, String?) -> Unit)? = null
    private var onRightPinChanged: ((View, String?) -> Unit)? = null
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(98, 170, 253) }
    private val idlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val pinPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(20, 90, 200) }

    /** Shows these bars with the pins on the first and last. */
    fun setEntries(entries: ArrayList<BarEntry>) {
        this.entries.clear()
        this.entries.addAll(entries)
        left = 0
        right = (entries.size - 1).coerceAtLeast(0)
        invalidate()
    }

    /** Puts the left pin on the first of these entries and the right pin on the last. */
    fun setSelectedEntries(selected: ArrayList<BarEntry>) {
        val from = entries.indexOf(selected.firstOrNull())
        val to = entries.indexOf(selected.lastOrNull())
        if (from < 0 || to < from) return
        left = from
        right = to
        onLeftPinChanged?.invoke(this, valueAt(left))
        onRightPinChanged?.invoke(this, valueAt(right))
        onRangeChanged?.invoke(valueAt(left), valueAt(right))
        invalidate()
    }

    fun setOnRangeChanged(listener: (leftPinValue: String?, rightPinValue: String?) -> Unit) {
        onRangeChanged = listener
    }

    fun setOnLeftPinChanged(listener: (pinView: View, value: String?) -> Unit) {
        onLeftPinChanged = listener
    }

    fun setOnRightPinChanged(listener: (pinView: View, value: String?) -> Unit) {
        onRightPinChanged = listener
    }

    private fun valueAt(index: Int) = entries.getOrNull(index)?.x?.roundToInt()?.toString()

    private fun moveLeft(index: Int) {
        if (index > right) return
        left = index
        onLeftPinChanged?.invoke(this, valueAt(left))
        onRangeChanged?.invoke(valueAt(left), valueAt(right))
        invalidate()
    }

    private fun moveRight(index: Int) {
        if (index < left) return
        right = index
        onRightPinChanged?.invoke(this, valueAt(right))
        onRangeChanged?.invoke(valueAt(left), valueAt(right))
        invalidate()
    }

    private fun slotWidth() = (width - paddingLeft - paddingRight).toFloat() / entries.size.coerceAtLeast(1)

    private fun centerOf(index: Int) = paddingLeft + (index + 0.5f) * slotWidth()

    private fun indexAt(x: Float) =
        ((x - paddingLeft) / slotWidth()).toInt().coerceIn(0, (entries.size - 1).coerceAtLeast(0))

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (entries.isEmpty()) return
        val pinRadius = height / 10f
        val chartBottom = height - 2 * pinRadius
        val maxY = entries.maxOf { it.y }.coerceAtLeast(1f)
        val slot = slotWidth()
        entries.forEachIndexed { i, entry ->
            val top = chartBottom - (chartBottom - paddingTop) * entry.y / maxY
            val x = paddingLeft + i * slot
            canvas.drawRect(x + slot * 0.1f, top, x + slot * 0.9f, chartBottom,
                if (i in left..right) barPaint else idlePaint)
        }
        canvas.drawCircle(centerOf(left), height - pinRadius, pinRadius, pinPaint)
        canvas.drawCircle(centerOf(right), height - pinRadius, pinRadius, pinPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (entries.isEmpty() || !isEnabled) return false
        val index = indexAt(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragging = abs(event.x - centerOf(left)) <= abs(event.x - centerOf(right)) && index <= right
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> when (dragging) {
                true -> if (index != left) moveLeft(index)
                false -> if (index != right) moveRight(index)
                null -> {}
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = null
        }
        return true
    }
}
