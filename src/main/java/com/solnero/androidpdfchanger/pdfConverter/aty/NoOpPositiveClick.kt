package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.framework.base.interf.OnPositiveClickListener as ExceptionKey

/**
 * Holds no state, so one shared instance serves every dialog.
 */
internal object NoOpPositiveClick : ExceptionKey {
    override fun onPositiveClick() {
    }
}
