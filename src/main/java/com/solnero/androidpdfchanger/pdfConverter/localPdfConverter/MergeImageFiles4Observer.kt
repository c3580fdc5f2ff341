/*
 * Records the path of each merged long image in converter.mTempFiles2 and disposes
 * converter.mDisposableMergeImages whether the merge succeeds or fails. On success it passes
 * converter.mTempFiles to clearTempFiles. With longPageSize 1, success is reported once that
 * observer completes; otherwise the collected paths are zipped into outFilePath straight away.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import com.solnero.androidpdfchanger.pdfConverter.net.MyException
import io.reactivex.observers.DisposableObserver
import com.solnero.androidpdfchanger.utils.LogUtil

class MergeImageFiles4Observer constructor(
    val converter: HdLocalConverterComp,
    val callback: FileProcessCallback,
    val longPageSize: Int,
    val outFilePath: String
) : DisposableObserver<HdLocalConverterComp.FileBean>() {
    override fun onNext(file: HdLocalConverterComp.FileBean) {
        converter.mTempFiles2.add(file.fileItem!!.absolutePath)
    }

    override fun onError(e: Throwable) {
        LogUtil.logInfo("===========mergeImageFiles onError $e")

        converter.mDisposableMergeImages.dispose()
        if (e is MyException) {
            callback.onProcessFailed(e.errorCode, e.message)
        } else {
            // Throwables other than MyException carry no error code, so the fixed code 6767 is
            // reported with their message.
            callback.onProcessFailed(6767, e.message)
        }

    }

    override fun onComplete() {
        converter.mDisposableMergeImages.dispose()

        converter.clearTempFiles(
            converter.mTempFiles,
            object : DisposableObserver<Boolean>() {
                override fun onNext(t: Boolean) {}
                override fun onError(e: Throwable) {
                    dispose()
                }

                override fun onComplete() {
                    dispose()
                    if (longPageSize == 1) {
                        callback.onProcessSuccess(1)
                    }
                }
            })

        // zipImageFiles starts as soon as clearTempFiles has been called, without waiting for its
        // observer to complete.
        if (longPageSize != 1) {
            converter.zipImageFiles(converter.mTempFiles2, outFilePath, callback)
        }
    }
}
