/*
 * Declares a recognition component that works on a named file and reports through
 * VoiceProcessCallback. It can extract text or translate, with isCn2En picking the direction.
 * stopProcess and isProcessing control and query a running task.
 */
package com.solnero.androidpdfchanger.ui.component

import androidx.annotation.IntDef

interface OcrComponent {

    object OcrConstant {
        const val StateNormal = 0
        const val StateProcessing = 1
        const val StateVerifyFailed = 2
        const val StateUploadFailed = 3
        const val StateProcessFailed = 5

        /**
         * 处理状态：0-正常，1-任务处理中，2-鉴权接口失败，3-文件上传失败，5-任务处理失败
         */
        @IntDef(
            OcrConstant.StateNormal,
            OcrConstant.StateProcessing,
            OcrConstant.StateVerifyFailed,
            OcrConstant.StateUploadFailed,
            OcrConstant.StateProcessFailed
        )
        /**
         * SOURCE retention means State only guides lint checks on Int values and is absent at
         * runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class State
    }

    fun executeRecognition(fileName: String, callback: VoiceProcessCallback)

    fun executeTranslate(fileName: String, isCn2En: Boolean, callback: VoiceProcessCallback)

    fun stopProcess()

    fun isProcessing(): Boolean

}
