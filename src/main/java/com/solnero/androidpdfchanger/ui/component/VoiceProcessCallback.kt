/*
 * Reports a processing job from onStart through the verify, upload and processing stages, with
 * progress and a success and failure method for each. onProcessSuccess delivers the result text.
 */
package com.solnero.androidpdfchanger.ui.component

import com.solnero.androidpdfchanger.net.bean.VerifyResponse

interface VoiceProcessCallback {

    fun onStart()

    fun onVerifySuccess(verifyResponse: VerifyResponse)

    fun onVerifyFailed(code: Int, msg: String)

    fun onUploadProgress(progress: Int)

    fun onUploadSuccess()

    fun onUploadFailed(code: Int, msg: String)

    fun onProcessProgress(progress: Int)

    fun onProcessSuccess(resultStr: String)

    fun onProcessFailed(code: Int, msg: String)

}
