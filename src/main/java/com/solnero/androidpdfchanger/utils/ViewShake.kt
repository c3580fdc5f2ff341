package com.solnero.androidpdfchanger.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/** Draws attention to a view: it swells by the given scales and rocks by [degrees] for [duration] ms. */
object ViewShake {
    @JvmStatic
    fun shake(view: View, scaleX: Float, scaleY: Float, degrees: Float, duration: Long) {
        val sx = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scaleX * 1.1f, 1f)
        val sy = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scaleY * 1.1f, 1f)
        val r = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -degrees, degrees, -degrees, degrees, 0f)
        AnimatorSet().apply {
            playTogether(sx, sy, r)
            this.duration = duration
        }.start()
    }
}
