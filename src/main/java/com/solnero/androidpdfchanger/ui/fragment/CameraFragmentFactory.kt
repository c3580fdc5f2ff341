/*
 * Creates a new CameraFragment on every call, usable as a no-argument function.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.obrodex.album.camerax.CameraFragment

object CameraFragmentFactory : () -> CameraFragment {
    override fun invoke() = CameraFragment()
}
