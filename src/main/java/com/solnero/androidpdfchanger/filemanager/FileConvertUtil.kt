package com.solnero.androidpdfchanger.filemanager

import android.content.Context
import com.solnero.androidpdfchanger.data.db.DataBaseMgr
import com.solnero.androidpdfchanger.manager.NotificationMgr
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.model.localbean.FileOperateData
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.ui.model.FileConvertModel
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.filemanager.bean.FileEntityV2
import java.io.File

/** A finished conversion: the output recorded in the file database, the result page's data built. */
object FileConvertUtil {

    fun onFileConvertSuccess(context: Context, model: FileConvertModel): FileOperateData =
        onFileConvertSuccess(context, model.getOperateModule().value!!, model.getFileOrig().value,
            model.getTargetFilePath().value!!, false).apply { isFromShare = model.getIsFromShare().value == true }

    fun onFileConvertSuccess(context: Context, operate: FileOperate, item: FileEntityV2?, outFilePath: String, isEncrypt: Boolean): FileOperateData {
        val file = File(outFilePath)
        val entityForDb = SolneRoFile()
        entityForDb.name = file.name
        entityForDb.size = file.length()
        entityForDb.path = file.absolutePath
        entityForDb.time = PreferenceMgr.getInstance().serverTimeStamp
        entityForDb.type = FileUtils.getFileSuffix(file.name)
        entityForDb.isNew = false
        entityForDb.opType = operate.type
        entityForDb.isEncrypt = isEncrypt
        DataBaseMgr.getInstance().addFile(entityForDb)
        if (PreferenceMgr.getInstance().commonPreference.isNotificationConvert) {
            NotificationMgr.notifyConvertSuccess(context)
        }
        val data = FileOperateData()
        data.operateType = operate
        data.fileForDb = entityForDb
        data.outFilePath = outFilePath
        data.fileEntity = item
        return data
    }
}
