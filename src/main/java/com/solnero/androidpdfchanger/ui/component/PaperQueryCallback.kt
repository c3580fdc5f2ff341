/*
 * Reports a paper query task's step text, progress, and final success tag or failure.
 */
package com.solnero.androidpdfchanger.ui.component

interface PaperQueryCallback {

    fun onTaskProcessSuccess(reportTag: String)

    fun onQueryStepInfo(queryStep: String)

    fun onTaskProgress(progress: Int)

    fun onTaskProcessFailed(code: Int, msg: String)

}
