/*
 * Declares a paper-check query component that fetches task state through a PaperQueryCallback,
 * with a busy flag and stop. PaperCheckConstant lists its allowed states.
 */
package com.solnero.androidpdfchanger.ui.component

import androidx.annotation.IntDef

interface PaperQueryComponent {

    object PaperCheckConstant {
        const val StateNormal = 0
        const val StateProcessing = 1
        const val StateTaskFailed = 5

        /**
         * 检测查询状态：0-正常，1-任务处理中，5-任务处理失败
         */
        @IntDef(
            PaperCheckConstant.StateNormal,
            PaperCheckConstant.StateProcessing,
            PaperCheckConstant.StateTaskFailed
        )
        /**
         * Source-only retention: State exists for lint checks, not at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class State
    }

    fun isProcessing(): Boolean

    fun getTaskState(callback: PaperQueryCallback)

    fun stop()

}
