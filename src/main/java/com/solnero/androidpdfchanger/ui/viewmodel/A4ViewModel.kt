package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.local.LocalHelper
import com.solnero.androidpdfchanger.model.local.LocalRepository

/** The ticket (ID card, bank card, licence...) scans: their pages laid out on one A4 image. */
open class A4ViewModel(mLocalRepository: LocalRepository) : RecordViewModel(mLocalRepository) {

    val localRepository: LocalRepository get() = mLocalRepository

    /**
     * Stores the cropped pages [dataList] as the pages of [record] (a new record of their type when
     * null), lays them out on its A4 image and hands the stored record to [block].
     */
    fun submit(dataList: List<RCOcrResultBean>, record: RCOcrRecordBean?, block: (RCOcrRecordBean) -> Unit) {
        launch {
            call(true) {
                val (ocrType, langType) = dataList[0]
                val bean = record ?: RCOcrRecordBean(LocalHelper.createRecordName(ocrType.des), ocrType, langType)
                createA4(dataList, bean)
                val saved = mLocalRepository.saveRecord(bean, record == null, true, *dataList.toTypedArray())
                saved.ocrResult = dataList.toMutableList()
                saved
            }.onSuccess(block)
        }
    }
}
