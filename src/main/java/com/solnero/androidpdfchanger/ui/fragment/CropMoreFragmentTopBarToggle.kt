/*
 * A true value hides the top bar and starts animSmall, while false shows it and starts animBig.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.view.View

/**
 * Hides or shows the top bar and runs the matching animation.
 */
class CropMoreFragmentTopBarToggle(val fragment: CropMoreFragment) : (Any?) -> Unit {
     override fun invoke(showBgImage: Any?) {
        if (showBgImage as Boolean) {
            // INVISIBLE keeps the bar's layout space, so surrounding views do not shift.
            fragment.mDataBinding.llTop.visibility = View.INVISIBLE
            // The running check stops a repeated event from restarting an animation midway.
            if (!fragment.animSmall.value.isRunning) {
                fragment.animSmall.value.start()
            }
        } else {
            fragment.mDataBinding.llTop.visibility = View.VISIBLE
            if (!fragment.animBig.value.isRunning) {
                fragment.animBig.value.start()
            }
        }
    }
}
