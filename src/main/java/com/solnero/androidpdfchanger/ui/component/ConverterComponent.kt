/*
 * Declares a converter contract that takes only an output path and reports through
 * FileConvertCallback. It also groups the int codes for converter states and for pipeline steps,
 * and gives each set an annotation that lint can check.
 */
package com.solnero.androidpdfchanger.ui.component

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

interface ConverterComponent {
    fun executeConvert(outFilePath: String, callback: FileConvertCallback)

    fun stopConvert()

    fun isConverting(): Boolean

    /**
     * States 2 to 6 each name the phase that failed, so a failure state points back to verify,
     * upload, download, convert or network.
     */
    object ConvertConstant {
        /** 空闲 */
        const val StateNormal = 0
        /** 转换中 */
        const val StateConverting = 1
        /** 转换验证异常 */
        const val StateVerifyFailed = 2
        /** 转换上传异常 */
        const val StateUploadFailed = 3
        /** 转换下载异常 */
        const val StateDownloadFailed = 4
        /** 转换异常 */
        const val StateConvertFailed = 5
        /** 转换网络异常 */
        const val StateConvertNetError = 6

        /**
         * SOURCE retention keeps this annotation out of the compiled classes, so it only lets lint
         * reject ints other than the seven listed values.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            StateNormal,
            StateConverting,
            StateVerifyFailed,
            StateUploadFailed,
            StateDownloadFailed,
            StateConvertFailed,
            StateConvertNetError
        )
        annotation class State

        /** 验证一轮 */
        const val StepVerifyFile = 0
        /** 上传一轮 */
        const val StepUploadFile = 1
        /** 转换一轮 */
        const val StepCheckConvertState = 2
        /** 下载一轮 */
        const val StepDownloadFile = 3

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
           StepVerifyFile,
           StepUploadFile,
           StepCheckConvertState,
           StepDownloadFile)
        annotation class Step
    }

}
