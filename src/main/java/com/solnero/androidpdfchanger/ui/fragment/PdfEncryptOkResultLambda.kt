package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import common.Function0Alias.Function0Alias.ItemClickCallback.AppHelper

/**
 * Shared stateless callback for a changed password; the record is ignored.
 */
internal object PdfEncryptOkResultLambda : (RCOcrRecordBean) -> Unit {
    override fun invoke(it: RCOcrRecordBean) {
        AppHelper.showToast("修改成功")
    }
}
