/*
 * Failure callback that ignores the exception and passes false to the optional block, if any.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.obrodex.frame.exception.AppException

class RenameErrorHandler(private val block: ((Boolean) -> Unit)?) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        block?.invoke(false)
    }
}
