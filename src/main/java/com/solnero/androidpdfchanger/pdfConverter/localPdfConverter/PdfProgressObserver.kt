/*
 * Collects rendered pages on the main thread. Each page path is appended to mTempFiles and
 * reported as progress. Completion passes mTempFiles to mergeImageFiles2, and an error reports
 * code 6767.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import io.reactivex.observers.DisposableObserver

import kotlin.jvm.internal.Ref

internal class PdfProgressObserver(private val task: Pdf2LongImageTask,
                                   private val tempPageCount: Ref.IntRef
): DisposableObserver<HdLocalConverterComp.FileBean>() {

    override fun onComplete() {
        task.comp.mDisposablePdf2Image.clear()
        // 去拼接图片，并保存
        task.comp.mergeImageFiles2(task.comp.mTempFiles, task.outFilePath, task.callback)
    }

    override fun onError(e: Throwable) {
        task.comp.mDisposablePdf2Image.clear()
        task.callback.onProcessFailed(6767, e.message)
    }

    override fun onNext(file: HdLocalConverterComp.FileBean) {
        task.comp.mTempFiles.add(file.fileItem!!.absolutePath)
        // Rendering maps onto 0 to 50 with integer division: with 5 pages, page index 2 reports
        // 3*50/5 = 30.
        task.callback.onProcessProgress(((file.pageIndex + 1) * 50) / tempPageCount.element)
    }
}
