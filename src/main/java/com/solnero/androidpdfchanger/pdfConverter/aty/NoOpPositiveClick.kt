package com.solnero.androidpdfchanger.pdfConverter.aty

import common.base.ui.dialog.listener.ExceptionKey

/**
 * Holds no state, so one shared instance serves every dialog.
 */
internal object NoOpPositiveClick : ExceptionKey {
    override fun onPositiveClick() {
    }
}
