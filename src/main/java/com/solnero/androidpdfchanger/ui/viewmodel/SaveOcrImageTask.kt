/*
 * Saves one OCR result through the local repository and returns the record it produces.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

/**
 * 保存OCR图片
 *
 * @param bean RCOcrResultBean
 * @return RCOcrRecordBean
 */
internal suspend fun BaseOcrViewModel.saveOcrImageItem(bean: RCOcrResultBean): RCOcrRecordBean {
    // The !! throws a NullPointerException whenever saveRecord returns null.
    return mLocalRepository.saveRecord(bean, false)!!
}
