/*
 * Fades the fragment's mask view from transparent to opaque over 200 ms, then calls show() on it
 * right after the animation starts.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.animation.ObjectAnimator

class ExitPopFadeInAction(private val fragment: RCTicket540Fragment) : () -> Unit {
    override fun invoke(): Unit {
        ObjectAnimator.ofFloat(fragment.mDataBinding.maskView, "alpha", 0f, 1f)
            .apply {
                duration = 200L
                start()
            }
        fragment.mDataBinding.maskView.show()
        return Unit
    }
}
