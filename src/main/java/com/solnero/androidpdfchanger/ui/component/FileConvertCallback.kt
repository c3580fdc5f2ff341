/*
 * Groups conversion events into verify, upload, convert and download phases, each with a success
 * event and a failure that carries an int code and a nullable message. Verify reports a start,
 * while the other three report progress.
 */
package com.solnero.androidpdfchanger.ui.component

import com.solnero.androidpdfchanger.net.bean.VerifyResponse

interface FileConvertCallback {
    fun onVerifyStart()
    fun onVerifySuccess(verifyResponse: VerifyResponse)
    fun onVerifyFailed(code: Int, msg: String?)

    fun onUploadProgress(progress: Int)
    fun onUploadSuccess()
    fun onUploadFailed(code: Int, msg: String?)

    fun onConvertProgress(progress: Int)
    fun onConvertSuccess()
    fun onConvertFailed(code: Int, msg: String?)

    fun onDownloadProgress(progress: Int)
    fun onDownloadSuccess()
    fun onDownloadFailed(code: Int, msg: String?)
}
