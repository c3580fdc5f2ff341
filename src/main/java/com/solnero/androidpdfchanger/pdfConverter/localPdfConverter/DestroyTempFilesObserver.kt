/*
 * Observer that discards each emitted Boolean and disposes itself when the stream ends by
 * completion or by error.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import io.reactivex.observers.DisposableObserver

class DestroyTempFilesObserver : DisposableObserver<Boolean>() {
    override fun onError(e: Throwable) {
        this.dispose()
    }

    override fun onNext(t: Boolean) = Unit

    override fun onComplete() {
        this.dispose()
    }
}
