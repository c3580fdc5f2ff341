/*
 * Gathers each rendered page's JPEG path into comp.mTempFiles while reporting progress that tops
 * out at 50. On completion it passes the paths to mergeImageFiles2 to build outFilePath; on error
 * it reports failure code 6767.
 */
package com.solnero.androidpdfchanger.ui.component

import io.reactivex.observers.DisposableObserver

import kotlin.jvm.internal.Ref

class Pdf2LongImageResultObserver(
    private val observer: Pdf2LongImageObserver,
    private val tempPageCount: Ref.IntRef
) : DisposableObserver<HdLocalConverterComp.FileBean>() {

    override fun onNext(file: HdLocalConverterComp.FileBean) {
        observer.comp.mTempFiles.add(file.fileItem!!.absolutePath)

        // Scaled to 50 with integer math: with a count of 5, pages 0 and 4 report 10 and 50.
        observer.callback.onProcessProgress(((file.pageIndex + 1)  * 50/ tempPageCount.element))
    }

    override fun onError(e: Throwable) {
        observer.comp.mDisposablePdf2Image.clear()
        observer.callback.onProcessFailed(6767, e.message)
    }

    override fun onComplete() {
        observer.comp.mDisposablePdf2Image.clear()

        //合并
        observer.comp.mergeImageFiles2(observer.comp.mTempFiles, observer.outFilePath, observer.callback)
    }

}
