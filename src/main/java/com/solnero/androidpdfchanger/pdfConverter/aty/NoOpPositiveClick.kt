/*
 * A positive-click listener whose click has no effect.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.framework.base.interf.OnPositiveClickListener

internal object NoOpPositiveClick : OnPositiveClickListener {
    override fun onPositiveClick() {
    }
}
