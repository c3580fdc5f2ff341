/*
 * Starts the long-image stage once an upstream Boolean stream completes. Its values are ignored
 * and an error only disposes it. Completion disposes it, then runs Pdf2LongImageSubscriber on the
 * io scheduler and passes results on the main thread to Pdf2LongImageResultObserver.
 */
package com.solnero.androidpdfchanger.ui.component

import com.solnero.filemanager.bean.FileEntityV2

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref

class Pdf2LongImageObserver(
    val comp: HdLocalConverterComp,
    val isVip: Boolean,
    val fileItem: FileEntityV2,
    val outFilePath:String,
    val callback: FileProcessCallback
) : DisposableObserver<Boolean>() {

    override fun onNext(t: Boolean) {
    }

    override fun onError(e: Throwable) {
        dispose()
    }

    override fun onComplete() {
        dispose()

        // The subscriber writes the capped page count into this shared IntRef, and the result
        // observer divides by it to compute progress.
        var tmpPageCount: Ref.IntRef = Ref.IntRef()
        tmpPageCount.element = 0

        // The subscription is held in comp's mDisposablePdf2Image, which the result observer
        // clears on completion or failure.
        comp.mDisposablePdf2Image.add(
            Observable.create(Pdf2LongImageSubscriber(this, tmpPageCount))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(Pdf2LongImageResultObserver(this, tmpPageCount))
        )
    }
}
