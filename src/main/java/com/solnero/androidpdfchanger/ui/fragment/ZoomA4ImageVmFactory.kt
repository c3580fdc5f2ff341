/*
 * Acts as a no-argument function returning a new ZoomA4ImageViewModel on each call.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.fragment.ZoomA4ImageViewModel

object ZoomA4ImageVmFactory : () -> ZoomA4ImageViewModel {
    override fun invoke() = ZoomA4ImageViewModel()
}
