/*
 * Renders an OCR record as one long picture in a temporary .jpg file, then publishes it with the
 * requested share type through shareBean.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCShareBean
import com.solnero.androidpdfchanger.model.bean.RCShareType
import com.solnero.androidpdfchanger.utils.FileUtils

suspend fun OCRResultViewModel.shareToPic(bean: RCOcrRecordBean, type: RCShareType) {
    call(true) {
        val file = FileUtils.createTempFile(".jpg")
        val file1 = mLocalRepository.createLongPic(bean, file.path)
        // Shares the result returned by createLongPic, not the temporary file created above.
        shareBean.value = RCShareBean(type, file1)
    }
}
