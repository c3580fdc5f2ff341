/*
 * Turns exceptions reaching a coroutine that carries this handler into a toast on the given
 * RecordViewModel, under whatever key the caller passes.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.ex.OcrException
import com.obrodex.frame.exception.AppException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RecordExceptionHandler(key: CoroutineContext.Key<*>, private val viewModel: RecordViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is OcrException) {
            viewModel.toast(exception.message)
        } else {
            // Any other throwable is wrapped in AppException, and that message is shown instead.
            viewModel.toast(AppException(exception).message)
        }
    }
}
