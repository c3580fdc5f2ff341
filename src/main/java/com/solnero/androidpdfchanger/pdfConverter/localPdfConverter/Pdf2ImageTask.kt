/*
 * Observes a Boolean stream whose values it ignores. When that stream completes it starts page
 * rendering; when it fails it only disposes itself. Rendering subscribes on the io scheduler,
 * delivers results to the main thread, and its disposable joins the component's pdf-to-image set.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.LongRef

internal class Pdf2ImageTask(
    val comp: HdLocalConverterComp,
    val filePath: String?,
    val filePassword: String?,
    val callback: FileProcessCallback?,
    val startTime: LongRef?
) : DisposableObserver<Boolean>() {

    override fun onNext(t: Boolean) {

    }

    override fun onError(e: Throwable) {
        dispose()
    }

    override fun onComplete() {
        dispose()
        // Pdf2ImageSubscribe writes the page count here in rendStart, and Pdf2ImageObserver reads
        // it for progress.
        val tempPageCount = IntRef().apply {
            element = 0
        }
        comp.mDisposablePdf2Image.add(
            Observable.create(
                Pdf2ImageSubscribe(
                    this,
                    tempPageCount
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(Pdf2ImageObserver(this, tempPageCount))
        )
    }
}
