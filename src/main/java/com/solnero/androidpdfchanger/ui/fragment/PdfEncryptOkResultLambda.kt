/*
 * Callback for a password-change rebuild: ignores the returned record and only shows a success
 * toast.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.AppHelper

internal object PdfEncryptOkResultLambda : (RCOcrRecordBean) -> Unit {
    override fun invoke(it: RCOcrRecordBean) {
        AppHelper.showToast("修改成功")
    }
}
