package com.solnero.androidpdfchanger.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/** Sets a buy button going: it gently swells and shrinks while shown, to draw the eye. */
fun View.startBuyButtonPulse() {
    val pulse = ScaleAnimation(1f, 1.06f, 1f, 1.06f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 600
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    }
    startAnimation(pulse)
}

/** The buy-button pulse for callers that name the view as an argument. */
object BuyButtonAnim {
    @JvmStatic
    fun start(view: View) = view.startBuyButtonPulse()
}
