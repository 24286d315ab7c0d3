// Stand-in for ReadMoreTextView (com.borjabravo.readmoretextview.ReadMoreTextView): long text cut short with a "Read more" toggle.
package com.borjabravo.readmoretextview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** Text longer than [trimLength] characters shows cut, with "Read more" / "Read less" to switch. */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var ready = false // false while TextView's constructor sets the first text
    private var fullText: CharSequence? = null
    private var expanded = false
    /**
     * Only code can change this. The stub reads none of the library's layout attributes
     * (trimLength, trimCollapsedText, trimExpandedText, colorClickableText, trimMode) and always
     * cuts by characters, never by lines.
     */
    var trimLength = 240

    init {
        movementMethod = LinkMovementMethod.getInstance()
        val initial = text
        ready = true
        setText(initial, BufferType.NORMAL)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!ready) {
            super.setText(text, type)
            return
        }
        fullText = text
        super.setText(shownText(), BufferType.SPANNABLE)
    }

    private fun shownText(): CharSequence? {
        val full = fullText ?: return null
        if (full.length <= trimLength) return full
        val shown = SpannableStringBuilder(if (expanded) full else full.subSequence(0, trimLength))
        if (!expanded) shown.append("...")
        val label = if (expanded) " Read less" else " Read more"
        val start = shown.length
        shown.append(label)
        shown.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                expanded = !expanded
                super@ReadMoreTextView.setText(shownText(), BufferType.SPANNABLE)
            }
        }, start, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return shown
    }
}
