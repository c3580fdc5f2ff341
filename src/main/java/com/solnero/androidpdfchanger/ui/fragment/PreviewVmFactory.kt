/*
 * Creates a new ShortImageAdapter on every invoke, serving as a no-argument factory function.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.fragment.ShortImageAdapter

object PreviewVmFactory : () -> ShortImageAdapter {
    override fun invoke(): ShortImageAdapter {
        return ShortImageAdapter()
    }
}
