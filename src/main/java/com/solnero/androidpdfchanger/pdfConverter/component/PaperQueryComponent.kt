/*
 * Contract for starting, checking and stopping a paper-state query, plus integer state constants
 * that the State source-only annotation can mark.
 */
package com.solnero.androidpdfchanger.pdfConverter.component

interface PaperQueryComponent {
    object PaperCheckConstant {
        @Retention(AnnotationRetention.SOURCE)
        annotation class State
        const val StateNormal = 0
        const val StateProcessing = 1
        const val StateTaskFailed = 5
    }

    fun getTaskState(callback: PaperQueryCallback)

    fun isProcessing(): Boolean
    fun stop()
}
