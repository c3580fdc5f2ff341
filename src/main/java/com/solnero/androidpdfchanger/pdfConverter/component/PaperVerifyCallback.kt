/*
 * Receives an upload's progress and result, then the task's result, then the verification result,
 * with failures carrying a code and message.
 */
package com.solnero.androidpdfchanger.pdfConverter.component

import com.solnero.androidpdfchanger.pdfConverter.bean.VerifyResponse

interface PaperVerifyCallback {

    fun onUploadProgress(progress: Int)
    fun onUploadSuccess()
    fun onUploadFailed(wordsCount: Int, code: Int, msg: String)

    fun onTaskSuccess(verifyResponse: VerifyResponse)
    fun onTaskFailed(code: Int, msg: String)


    fun onVerifySuccess(verifyResponse: VerifyResponse)

    fun onVerifyFailed(code: Int, msg: String)
}
