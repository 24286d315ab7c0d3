package com.garrodex.carlaandroid.utils

import android.text.Html
import android.text.Spanned

class HtmlManager {
    companion object{
        fun String.htmlToText(): Spanned{
            // FROM_HTML_MODE_LEGACY requires API 24+. It separates block elements with two
            // newlines.
            return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        }
    }
}
