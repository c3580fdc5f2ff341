package com.solnero.androidpdfchanger.pdfConverter.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.solnero.androidpdfchanger.R

/**
 * The two ways to make a signature: drawn on the board (0) or cut from a picture (1). A tap on
 * one closes the pop-up and reports its position to [callback].
 */
class PdfSelectSignPopWindow(context: Context?, callback: (Int) -> Unit) : PopupWindow(
    LinearLayout(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    init {
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
        val row = contentView as LinearLayout
        listOf(R.string.ocr_handgesture, R.string.ocr_select_a_picture).forEachIndexed { position, text ->
            row.addView(TextView(context).apply {
                setText(text)
                setPadding(24, 16, 24, 16)
                setOnClickListener {
                    dismiss()
                    callback(position)
                }
            })
        }
    }
}
