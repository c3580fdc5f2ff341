package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.adapter.CropBottomAdapter

internal class CropBottomVmInitializer : () -> Any {
    /**
     * Returns a new CropBottomAdapter on every call.
     */
    override fun invoke(): Any {
        return CropBottomAdapter()
    }
}
