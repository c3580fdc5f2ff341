/*
 * Receives rendered page files on the main thread. Each file path is added to the component's temp
 * list, and progress is reported up to 50. On error or completion it disposes the component's
 * pdf-to-image disposables, and errors are passed to the callback.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import io.reactivex.observers.DisposableObserver

import kotlin.jvm.internal.Ref.IntRef

internal class Pdf2ImageObserver(private val task: Pdf2ImageTask, private val tempPageCount: IntRef) :
    DisposableObserver<HdLocalConverterComp.FileBean>() {
    override fun onError(e: Throwable) {
        task.comp.mDisposablePdf2Image.dispose()
        task.callback!!.onProcessFailed(6767, e.message)
    }

    override fun onComplete() {
        task.comp.mDisposablePdf2Image.dispose()
        val end = System.currentTimeMillis()
        val times = ((end - task.startTime!!.element)).toInt()
    }

    override fun onNext(t: HdLocalConverterComp.FileBean) {
        task.comp.mTempFiles.add(t.fileItem!!.absolutePath)
        // Integer math, so page index 4 of 10 pages gives 50*5/10 = 25.
        task.callback!!.onProcessProgress(50 * (t.pageIndex + 1) / tempPageCount.element)
    }
}
