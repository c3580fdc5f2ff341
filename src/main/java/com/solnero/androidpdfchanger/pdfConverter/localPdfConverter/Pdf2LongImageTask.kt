/*
 * Launches the page render once an upstream Boolean stream completes. onComplete disposes this
 * observer and subscribes a PdfPageRenderSource on the io scheduler to a PdfProgressObserver on
 * the main thread, keeping the subscription in mDisposablePdf2Image.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import com.solnero.filemanager.bean.FileEntityV2

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref

// PDF转长图任务
class Pdf2LongImageTask(val comp: HdLocalConverterComp,
                        val isVip: Boolean,
                        val fileItem: FileEntityV2,
                        val outFilePath: String,
                        val callback: FileProcessCallback): DisposableObserver<Boolean>() {

    override fun onComplete() {
        dispose()
        // The same IntRef goes to both the source and the observer: the source writes the page
        // count into it, and the observer divides progress by it.
        val tempPageCount = Ref.IntRef()
        tempPageCount.element = 0
        comp.mDisposablePdf2Image.add(Observable.create(
            PdfPageRenderSource(this@Pdf2LongImageTask, tempPageCount)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(PdfProgressObserver(this@Pdf2LongImageTask, tempPageCount)))

    }

    override fun onNext(t: Boolean) {
    }

    override fun onError(e: Throwable) {
        dispose()
    }

}
