/*
 * Creates a new Handler on each invoke; the shared INSTANCE serves as the factory, and the
 * no-argument Handler binds to the calling thread's Looper.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.os.Handler
import kotlin.jvm.internal.Lambda

// Supplies the fragment's lazily created Handler
class QuickPdfScanFragmentHandlerFactory : Lambda<Handler>(0), Function0<Handler> {
    override fun invoke(): Handler {
        return Handler()
    }

    companion object {
        @JvmField
        val INSTANCE = QuickPdfScanFragmentHandlerFactory()
    }
}
