/*
 * Observer of Boolean values that ignores each value and disposes itself on error or completion.
 */
package com.solnero.androidpdfchanger.ui.component

import io.reactivex.observers.DisposableObserver

class DisposeObserver : DisposableObserver<Boolean>() {
    override fun onNext(t: Boolean) {

    }

    override fun onError(e: Throwable) {
        dispose()
    }

    override fun onComplete() {
        dispose()
    }
}
