/*
 * Callback for first-time encryption: ignores the returned record and only shows an
 * encryption-success toast.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.AppHelper

internal object PdfEncryptResultLambda : (RCOcrRecordBean) -> Unit {
    override fun invoke(it: RCOcrRecordBean) {
        AppHelper.showToast("加密成功")
    }
}
