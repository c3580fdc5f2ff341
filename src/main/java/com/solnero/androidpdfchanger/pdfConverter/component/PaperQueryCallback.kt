/*
 * Callback through which a query component reports progress, the current status label and the
 * final outcome.
 */
package com.solnero.androidpdfchanger.pdfConverter.component

interface PaperQueryCallback {
    fun onTaskProgress(progress: Int)
    fun onQueryStepInfo(queryStep: String)
    fun onTaskProcessSuccess(reportTag: String)
    fun onTaskProcessFailed(code: Int, msg: String)


}
