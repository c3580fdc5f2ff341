package com.solnero.androidpdfchanger.pdfConverter.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/** The cashier's title marquee: flips through the views its [CashierMarqueeFactory] makes. */
class CashierMarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {
    init {
        flipInterval = 3000
    }

    fun setMarqueeFactory(factory: CashierMarqueeFactory) {
        stopFlipping()
        removeAllViews()
        factory.data.forEach { addView(factory.makeView(it)) }
    }
}
