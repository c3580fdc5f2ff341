/*
 * Takes an orientation angle, stores it on the fragment's current helper, and rotates the four
 * camera control buttons by an angle derived from it.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.rotate

class OrientationRotationAction(private val outer: OrientationListenerHolder) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // The !! throws NullPointerException if currentHelper is still null, and then no button is
        // rotated.
        outer.fragment.currentHelper!!.remainingCount = it
        // 90 and 270 are turned around so the controls follow the device rotation
        when (it) {
            // For example, 90 rotates each button by -90.
            90 -> {
                outer.fragment.mDataBinding.apply {
                    rotate(-90, flashButton)
                    rotate(-90, btnGridlines)
                    rotate(-90, btnFacing)
                    rotate(-90, btnAlbum)
                }
            }

            270 -> {
                outer.fragment.mDataBinding.apply {
                    rotate(90, flashButton)
                    rotate(90, btnGridlines)
                    rotate(90, btnFacing)
                    rotate(90, btnAlbum)
                }
            }

            else -> {
                // Any other value, such as 0 or 180, goes to rotate unchanged.
                outer.fragment.mDataBinding.apply {
                    rotate(it, flashButton)
                    rotate(it, btnGridlines)
                    rotate(it, btnFacing)
                    rotate(it, btnAlbum)
                }
            }
        }
    }
}
