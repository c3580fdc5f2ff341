/*
 * Reports the start, progress, success and coded failure of a single-phase file process.
 */
package com.solnero.androidpdfchanger.ui.component

interface FileProcessCallback {
    fun onStart()

    fun onProcessProgress(progress: Int)
    fun onProcessSuccess()
    fun onProcessFailed(code: Int, msg: String?)
}
