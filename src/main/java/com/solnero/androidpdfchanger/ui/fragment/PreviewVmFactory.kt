package com.solnero.androidpdfchanger.ui.fragment

import app.core.common.base.preview.ShortImageAdapter

object PreviewVmFactory : () -> ShortImageAdapter {
    /**
     * Builds a new adapter on every call; callers never share one.
     */
    override fun invoke(): ShortImageAdapter {
        return ShortImageAdapter()
    }
}
