/*
 * Observer for temp-file deletion streams that ignores each result and disposes itself once the
 * stream completes or fails.
 */
package com.solnero.androidpdfchanger.ui.component

import io.reactivex.observers.DisposableObserver

class DestroyTempFiles2Observer : DisposableObserver<Boolean>() {
    override fun onNext(t: Boolean) {

    }

    override fun onError(e: Throwable) {
        dispose()
    }

    override fun onComplete() {
        dispose()
    }
}
