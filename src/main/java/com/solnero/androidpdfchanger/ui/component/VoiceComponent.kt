/*
 * Declares a voice component that records audio and then runs speech-to-text or translation,
 * reporting through VoiceProcessCallback. Unlike OcrComponent, the process calls take no file
 * name, so they act on input the component holds itself.
 */
package com.solnero.androidpdfchanger.ui.component

import androidx.annotation.IntDef

interface VoiceComponent {

    object VoiceConstant {
        const val StateNormal = 0
        const val StateProcessing = 1
        const val StateVerifyFailed = 2
        const val StateUploadFailed = 3
        const val StateProcessFailed = 5

        /**
         * 处理状态：0-正常，1-任务处理中，2-鉴权接口失败，3-文件上传失败，5-任务处理失败
         */
        @IntDef(
            VoiceConstant.StateNormal,
            VoiceConstant.StateProcessing,
            VoiceConstant.StateVerifyFailed,
            VoiceConstant.StateUploadFailed,
            VoiceConstant.StateProcessFailed
        )
        /**
         * Source-only retention: State serves lint checks and is absent at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class State
    }

    /**
     * 开始录音
     */
    fun startRecord()

    /**
     * Pairs with startRecord; isRecording tells which side of the pair is active.
     */
    fun stopRecord()

    fun isRecording(): Boolean

    /**
     * 执行语音转文字
     */
    fun executeRecognition(callback: VoiceProcessCallback)

    /**
     * 执行中英互译
     */
    fun executeTranslate(isCn2En: Boolean, callback: VoiceProcessCallback)

    fun stopProcess()

    fun isProcessing(): Boolean

}
