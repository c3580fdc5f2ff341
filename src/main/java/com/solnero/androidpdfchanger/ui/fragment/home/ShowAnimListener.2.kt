package com.solnero.androidpdfchanger.ui.fragment.home

import android.animation.Animator
import android.view.View

class ShowAnimListener constructor(private val view: View) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    /**
     * Cancelling an Animator also calls onAnimationEnd, so the view's animation is cleared then
     * too.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}
}
