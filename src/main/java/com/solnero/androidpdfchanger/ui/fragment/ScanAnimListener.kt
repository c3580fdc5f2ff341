package com.solnero.androidpdfchanger.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.solnero.androidpdfchanger.ui.view.ScanAnimationView

/** Hides the scan line once its sweep ends. */
class ScanAnimListener(private val view: ScanAnimationView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.binding.ivDown.visibility = View.GONE
        view.visibility = View.GONE
    }
}
