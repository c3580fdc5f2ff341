/*
 * Reports paper verify stages: verification, upload progress and result, then task result. An
 * upload failure also carries a word count.
 */
package com.solnero.androidpdfchanger.ui.component

import com.solnero.androidpdfchanger.net.bean.VerifyResponse

interface PaperVerifyCallback {

    fun onVerifySuccess(verifyResponse: VerifyResponse)

    fun onVerifyFailed(code: Int, msg: String)

    fun onUploadProgress(progress: Int)

    fun onUploadSuccess()

    fun onUploadFailed(wordsCount: Int, code: Int, msg: String)

    fun onTaskSuccess(verifyResponse: VerifyResponse)

    fun onTaskFailed(code: Int, msg: String)

}
