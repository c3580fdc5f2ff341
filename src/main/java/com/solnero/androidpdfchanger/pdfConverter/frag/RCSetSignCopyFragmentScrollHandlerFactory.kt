/*
 * Creates a Handler on the main looper, so posted work runs on the UI thread.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.os.Handler
import android.os.Looper

object RCSetSignCopyFragmentScrollHandlerFactory : Function0<Handler> {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
