/*
 * Clears the view's view-level animation once an Animator reports its end, while the start, repeat
 * and cancel callbacks do nothing.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import android.animation.Animator
import android.view.View

/**
 * 动画结束时清除视图上的动画
 * */
class ShowAnimListener(val view: View) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        view.clearAnimation()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
