package com.solnero.androidpdfchanger.pdfConverter.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** A small pop-up under the file choice's title that tells the size limit ([text]); a tap outside closes it. */
class PdfSelectFileSizePopWindow(context: Context, text: String) : PopupWindow(
    TextView(context).apply { this.text = text }, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    init {
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
    }
}
