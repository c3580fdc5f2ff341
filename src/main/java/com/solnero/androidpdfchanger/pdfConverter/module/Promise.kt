/*
 * Carries either a value or an AppException through chained then calls, with catch at the end to
 * see any error.
 */
package com.solnero.androidpdfchanger.pdfConverter.module

import com.obrodex.frame.exception.AppException

class Promise<T>(
    var data: T?,
    private val error: AppException? = null
) {

    /**
     * Does nothing unless both an error and a handler are present.
     */
    fun `catch`(handlerError: ((AppException) -> Unit)? = null) {
        error?.let {
            handlerError?.invoke(it)
        }
    }

    /**
     * An existing error passes on unchanged, null data becomes error 10002, and anything func
     * throws is wrapped, so catch sees only the first failure.
     */
    fun <K> then(
        func: (T) -> K
    ): Promise<K> {

        return error?.let {
            Promise(
                null, error
            )
        } ?: run {
            try {
                data?.let {
                    Promise(
                        func.invoke(it),
                        null
                    )
                } ?: run {
                    // no data to pass on
                    Promise(
                        null, AppException(
                            10002
                        )
                    )
                }
            } catch (e: Throwable) {
                Promise(
                    null, AppException(e)
                )
            }
        }
    }
}
