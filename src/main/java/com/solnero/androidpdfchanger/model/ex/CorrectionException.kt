/*
 * Gives the message for a correction error code. Code 400001 gets a fixed text; any other code
 * uses the base exception's message, or a generic error string when that message is empty.
 */
package com.solnero.androidpdfchanger.model.ex

import android.text.TextUtils
import com.solnero.androidpdfchanger.utils.ContextProvider
import com.solnero.androidpdfchanger.R
import com.obrodex.frame.exception.AppException

class CorrectionException(errorCode: Int) : AppException(errorCode) {
    override val message: String
        get() {
            return when (errorCode) {
                400001 -> {
                    "识别内容为空"
                }
                else -> {
                    var msg = super.message
                    // TextUtils.isEmpty treats both null and "" as missing, so either one falls
                    // back to the resource string.
                    if (TextUtils.isEmpty(msg)) {
                        with(ContextProvider.getContext()) {
                            msg = resources.getString(R.string.better_error_serer)
                        }
                    }
                    msg
                }
            }
        }
}
