/*
 * Turns an HTML string into styled Spanned text in legacy mode, which separates block-level
 * elements with blank lines.
 */
package com.garrodex.carlaandroid.utils

import android.text.Html
import android.text.Spanned

class HtmlManager {
    companion object{
        fun htmlToText(text: String): Spanned{
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        }
    }
}
