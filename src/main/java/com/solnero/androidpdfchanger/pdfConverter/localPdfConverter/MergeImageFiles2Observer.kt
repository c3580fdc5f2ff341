/*
 * Collects the segment files a merge pipeline emits and reports how the merge ends to the
 * callback. Each emitted FileBean's path is added to comp.mTempFiles2. When the stream ends,
 * comp.mDisposableMergeImages is disposed first. Completion then starts clearing comp.mTempFiles,
 * and an error is mapped to a failure code.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import com.solnero.androidpdfchanger.pdfConverter.net.MyException

import io.reactivex.observers.DisposableObserver

import com.solnero.androidpdfchanger.utils.LogUtil

// 图片转化 通用回调处理
        class MergeImageFiles2Observer(
            val comp: HdLocalConverterComp,
            val callback: FileProcessCallback): DisposableObserver<HdLocalConverterComp.FileBean>() {

    override fun onComplete() {
        // Success is reported only after temp-file cleanup finishes, whether or not
        // cleanup succeeds.
        comp.mDisposableMergeImages.dispose()
        comp.clearTempFiles(comp.mTempFiles,object : DisposableObserver<Boolean>(){
            override fun onNext(isDeleted: Boolean) {
// 删除图片成功
            }

            override fun onError(e: Throwable) {
// The inner observer disposes itself before reporting, so the callback runs once on either the
// error or the completion path.
dispose()
                callback.onProcessSuccess(1)
            }

            override fun onComplete() {
dispose()
                callback.onProcessSuccess(1)
            }
        })
    }

    override fun onError(e: Throwable) {
        LogUtil.error("===========mergeImageFiles onError "+e)
        comp.mDisposableMergeImages.dispose()
        if (e is MyException) {
            callback.onProcessFailed(e.errorCode,e.message)
        }else {
            // Errors other than MyException carry no code of their own, so they are reported with
            // 6767 and the throwable's message.
            callback.onProcessFailed(6767,e.message)
        }
    }

    override fun onNext(t: HdLocalConverterComp.FileBean) {
        // fileItem must be set; a bean without one throws a NullPointerException here.
        comp.mTempFiles2.add(t.fileItem!!.absolutePath)
    }
}
