package com.solnero.androidpdfchanger.ui.vm

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** What the rows of a record list ask their list to do with a record. */
interface RecordActionListener {
    fun showFileMenu(ocrRecordBean: RCOcrRecordBean, i: Int)
    fun renameRecord(ocrRecordBean: RCOcrRecordBean, i: Int)
    fun deleteRecord(ocrRecordBean: RCOcrRecordBean, i: Int)
    fun showFolderMenu(ocrRecordBean: RCOcrRecordBean, i: Int)
    fun shareFile(ocrRecordBean: RCOcrRecordBean, i: Int)
}
