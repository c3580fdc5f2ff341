/*
 * Runs the rename through model.call and reports the outcome to the optional block: true through
 * onSuccess, false when the result holds an error.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.obrodex.frame.exception.AppException
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

internal class RenameRecord(
    private val model: RecordViewModel,
    private val record: RCOcrRecordBean,
    private val block: ((Boolean) -> Unit)?
) {
    suspend operator fun invoke() {
        val loader = RenameRecordLoader(model, record)
        val result = model.call { loader() }
            .onSuccess(RenameSuccessHandler(block))
        // The raw error is wrapped to match the handler's parameter type, and the handler then
        // ignores its contents.
        val errorHandler = RenameErrorHandler(block)
        // The error handler only runs when the call failed with an exception
        result.error?.let { errorHandler(AppException(it)) }
    }
}
