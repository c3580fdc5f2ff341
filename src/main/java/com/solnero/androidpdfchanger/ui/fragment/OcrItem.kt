/*
 * Returns an OCR result for one item, calling the repository's recognize only when that item has
 * no OCR yet.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.repository.impl.recognize

suspend fun ocrItem(
    item: RCOcrResultBean,
    repository: OcrRepositoryImpl,
    needDownload: Boolean,
    uniqueName: String,
): RCOcrResultBean {
    // Items already marked isHaveOcr are returned as is, so no download or recognition is
    // repeated.
    return if (!item.isHaveOcr) {
        //没识别过
        repository.recognize(
            item,
            needDownload,
        )
    } else item
}
