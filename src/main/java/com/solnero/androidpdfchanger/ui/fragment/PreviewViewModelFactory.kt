/*
 * Creates a fresh PreviewViewModel on every call, usable wherever a no-argument factory function
 * is expected.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.obrodex.album.ui.widget.BridgeImage.PreviewViewModel

object PreviewViewModelFactory : () -> PreviewViewModel {
    override fun invoke(): PreviewViewModel {
        return PreviewViewModel()
    }
}
