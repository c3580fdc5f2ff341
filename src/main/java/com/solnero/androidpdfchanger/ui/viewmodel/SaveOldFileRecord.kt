/*
 * Builds and stores a local record for an existing file, reading ocrType, fileName and filepath
 * from SaveOldFileHolder and the repository from its viewModel. Unlike saveImportFileRecord, it
 * strips the extension and returns the record instead of posting it.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCLangType
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.local.LocalHelper

/**
 * Inside with, viewModel is the receiver, so the holder's own properties need the
 * this@saveOldFileRecord qualifier.
 */
suspend fun SaveOldFileHolder.saveOldFileRecord()= with(viewModel) {
    //生成一个record
    var tempRecord = RCOcrRecordBean(
        LocalHelper.createRecordName(this@saveOldFileRecord.ocrType.des), this@saveOldFileRecord.ocrType)
    tempRecord.apply {

        // 去掉扩展名作为记录名
        val fileName = this@saveOldFileRecord.fileName
        // A name without a dot is kept whole.
        recordName = fileName.substringBeforeLast(".")
        val filepath = this@saveOldFileRecord.filepath
        // The single result is fixed to CHN_ENG with empty smart text.
        var resultBeans = arrayListOf(RCOcrResultBean(
            ocrType = this@saveOldFileRecord.ocrType,
            langType = RCLangType.CHN_ENG,
            txtContentSmart = "",
            cropFile = filepath,
            originalFile = filepath
        ))

        //插入数据库
        mLocalRepository.saveResults(resultBeans)

        pdfConfig.pdfPath= filepath

        mLocalRepository.saveRecord(
                tempRecord, false, true, *resultBeans.toTypedArray())
        tempRecord
    }
}
