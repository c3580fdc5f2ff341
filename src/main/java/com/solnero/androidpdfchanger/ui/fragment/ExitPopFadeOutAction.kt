/*
 * Fades the mask view from opaque to transparent over 200 ms and calls hide() at once, without
 * waiting for the fade to finish.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.animation.ObjectAnimator

class ExitPopFadeOutAction(private val fragment: RCTicket540Fragment) : () -> Unit {
    override fun invoke(): Unit {

        ObjectAnimator.ofFloat(fragment.mDataBinding.maskView, "alpha", 1f, 0f)
            .apply {
                duration = 200L
                start()
            }
        fragment.mDataBinding.maskView.hide()
        return Unit
    }
}
