// Stand-in for the SegmentedButton library's button (com.addisonelliott.segmentedbutton.SegmentedButton): one segment.
package com.addisonelliott.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** One segment of a [SegmentedButtonGroup]; the group selects it when tapped. */
class SegmentedButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr)
