/*
 * Gathers each rendered page's JPEG path into comp.mTempFiles and reports percent progress. On
 * completion it zips the gathered paths into outFilePath; on error it reports failure code 6767
 * with the exception message.
 */
package com.solnero.androidpdfchanger.ui.component

import io.reactivex.observers.DisposableObserver

import kotlin.jvm.internal.Ref

class Pdf2ImageResultObserver(private val observer: Pdf2ImageObserver, private val tempPageCount: Ref.IntRef) :
    DisposableObserver<HdLocalConverterComp.FileBean>() {
    override fun onNext(file: HdLocalConverterComp.FileBean) {
        observer.comp.mTempFiles.add(file.fileItem!!.absolutePath)

        // Integer math: with a stored count of 5, pages 0 and 4 report 20 and 100.
        observer.callback.onProcessProgress(((file.pageIndex + 1) * 100 / tempPageCount.element))
    }

    override fun onError(e: Throwable) {
        observer.comp.mDisposablePdf2Image.clear()
        observer.callback.onProcessFailed(6767, e.message)
    }

    override fun onComplete() {
        observer.comp.mDisposablePdf2Image.clear()
        observer.comp.zipImageFiles(observer.comp.mTempFiles, observer.outFilePath, observer.callback)
    }
}
