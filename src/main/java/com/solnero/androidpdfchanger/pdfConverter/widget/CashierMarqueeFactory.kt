package com.solnero.androidpdfchanger.pdfConverter.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

/** Makes the cashier marquee's lines from its titles; [light] writes them in white (over the coloured header). */
class CashierMarqueeFactory(private val context: Context, private val light: Boolean) {
    var data: List<String> = emptyList()
        private set
    val dataList: List<String> get() = data

    fun setData(titles: List<String>) {
        data = titles
    }

    fun makeView(title: String) = TextView(context).apply {
        text = title
        gravity = Gravity.CENTER
        setSingleLine()
        setTextColor(if (light) Color.WHITE else Color.parseColor("#333333"))
    }
}
