/*
 * Runnable that sets the captured SignView to VISIBLE when run, so the reveal can be deferred.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.view.View
import com.solnero.androidpdfchanger.ui.view.sign.SignView

class RCSetSignCopyFragmentShowSignView(val signView: SignView) : Runnable {
    override fun run() {
        signView.visibility = View.VISIBLE
    }
}
