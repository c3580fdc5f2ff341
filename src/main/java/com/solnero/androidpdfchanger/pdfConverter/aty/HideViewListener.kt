package com.solnero.androidpdfchanger.pdfConverter.aty

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Hides the bottom view once its animation ends and detaches itself. */
class HideViewListener(private val ly_bottom_custom: View) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // INVISIBLE keeps the view's layout space.
        ly_bottom_custom.visibility = View.INVISIBLE
        // animate() reuses one animator per view; clearing stops later animations hiding it again.
        ly_bottom_custom.animate().setListener(null)
    }
}
