package com.solnero.androidpdfchanger.ui.fragment

import shared.app.common.view.adapter.AlbumSelectorAdapter

internal class CropBottomVmInitializer : () -> Any {
    /**
     * Returns a new AlbumSelectorAdapter.BaseViewModel2 on every call.
     */
    override fun invoke(): Any {
        return AlbumSelectorAdapter.BaseViewModel2()
    }
}
