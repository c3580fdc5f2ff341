/*
 * Suspends while the view model loads local files, using the other-app source for
 * OtherAppImportPdf and the type-filtered source otherwise, then hides the search layout's
 * keyboard after 60 ms.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.hideSoftInput
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import kotlinx.coroutines.delay

suspend fun RCSearchPDFFragment.loadLocalFiles() {
    // 加载本地文件列表
    if (ocrType == RCOcrType.OtherAppImportPdf) {
        viewModel.getOtherAppLocalFiles()
    } else {
        viewModel.getLocalFiles(ocrType)
    }
    // 延迟 60 毫秒后处理搜索框的软键盘
    delay(60L)
    mDataBinding.searchLayout.hideSoftInput()
}
