package com.solnero.androidpdfchanger.pdfConverter.utils

import android.text.Html
import android.text.Spanned

/** Text given as HTML, shown with its markup. */
object HtmlText {
    @JvmStatic
    fun toSpanned(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}
