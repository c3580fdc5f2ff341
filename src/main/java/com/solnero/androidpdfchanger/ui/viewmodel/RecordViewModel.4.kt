package com.solnero.androidpdfchanger.ui.viewmodel

import android.text.TextUtils
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCShareType
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.ui.viewmodel.saveRecord
import com.solnero.androidpdfchanger.utils.fileExists
import java.io.File

class RecordViewModel {

    private suspend fun shareFileContent(ocrRecordBean: RCOcrRecordBean, block: (String) -> Unit) {

        val ocrResult = mLocalRepository.queryResults(ocrRecordBean.id).toMutableList()
        // The result is stored on the bean before dispatch because the branches below read
        // ocrRecordBean.ocrResult.
        ocrRecordBean.ocrResult = ocrResult
        // Branches are keyed on the enum ordinal, so reordering or inserting RCOcrType constants
        // sends records to a different branch.
        when (ocrRecordBean.ocrType.ordinal) {
            2, 3, 14, 15, 16, 25, 26, 27, 37, 38, 39, 40, 41,
            55, 56, 57, 58, 65, 66, 67, 68, 86, 96 -> {
                val downloadFile = ocrRecordBean.getFirstResult()?.downloadFile
                // A null or empty download path shows a toast and returns without calling block.
                if (TextUtils.isEmpty(downloadFile)) {
                    toastRes(R.string.share_failed)
                    return
                }
                block.invoke(ocrRecordBean.getFirstResult()?.downloadFile!!)
            }
            4, 52, 53 -> {
                val sb = StringBuilder()
                // Page texts are joined with no separator between them.
                for (ocrRecordTextBean in ocrRecordBean.ocrResult) {
                    sb.append(ocrRecordTextBean.textContent)
                }
                val path = FileUtils.createFilePath(".txt", ocrRecordBean.recordName)
                val file = File(path)
                FileUtils.writeStringToFile(file, sb.toString(), false)

                block.invoke(path)
            }
            13 -> {
                val path = FileUtils.createFilePath(".txt", ocrRecordBean.recordName)
                val file = File(path)
                FileUtils.writeStringToFile(file, ocrRecordBean.getFirstResult()!!.translateContent, false)

                block.invoke(path)
            }
            6, 7, 8, 9, 10, 11, 12 -> {
                val pdfPath = ocrRecordBean.pdfConfig.pdfPath
                // An existing PDF is reused only when its path is non-empty and the file is still
                // on disk.
                if (!TextUtils.isEmpty(pdfPath) && fileExists(pdfPath)) {
                    block.invoke(pdfPath)
                    return
                }
                var tempOcrRecordBean: RCOcrRecordBean
                val a4ImagePath = ocrRecordBean.a4Image.imagePath
                // The A4 image is rebuilt only when missing; if createA4 returns null, the
                // original bean is used.
                if (!TextUtils.isEmpty(a4ImagePath) && fileExists(a4ImagePath)) {
                    tempOcrRecordBean = ocrRecordBean
                } else {
                    tempOcrRecordBean = createA4(ocrRecordBean.ocrResult, ocrRecordBean) ?: ocrRecordBean
                }
                val newPdfPath = LocalPicToPDF.imagePathList2Pdf(
                    tempOcrRecordBean.pdfConfig,
                    arrayListOf(ocrRecordBean.a4Image.imagePath),
                    tempOcrRecordBean.recordName
                )
                // The new path is saved to the record so the next share returns early above.
                tempOcrRecordBean.pdfConfig.pdfPath = newPdfPath
                mLocalRepository.saveRecord(tempOcrRecordBean)
                block.invoke(newPdfPath)
            }
            5, 60, 61, 62, 63, 64 -> {
                val imageList = mutableListOf<String>()
                for (ocrRecordTextBean in ocrRecordBean.ocrResult) {
                    imageList.add(ocrRecordTextBean.displayImage)
                }
                // Only CameraScan reuses a stored PDF; the other types here always regenerate it.
                if (RCOcrType.CameraScan == ocrRecordBean.ocrType) {
                    if (TextUtils.isEmpty(ocrRecordBean.pdfConfig.pdfPath)) {
                        picToPDF(ocrRecordBean, block)
                    } else {
                        block.invoke(ocrRecordBean.pdfConfig.pdfPath)
                    }
                } else {
                    picToPDF(ocrRecordBean, block)
                }
            }
            17 -> {
                // The generated path is not saved to the record, so the PDF is rebuilt on each
                // share.
                if (TextUtils.isEmpty(ocrRecordBean.pdfConfig.pdfPath)) {
                    val pdfPath = LocalPicToPDF.ocrResultList2Pdf(
                        ocrResult,
                        ocrRecordBean.pdfConfig,
                        ocrRecordBean.recordName
                    )
                    block.invoke(pdfPath)
                } else {
                    block.invoke(ocrRecordBean.pdfConfig.pdfPath)
                }
            }
            51, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81 -> {
                val path = FileUtils.createFilePath(".txt", ocrRecordBean.recordName)
                val file = File(path)
                FileUtils.writeStringToFile(file, ocrRecordBean.getFirstResult()!!.textContent, false)

                block.invoke(path)
            }
            19, 20, 21, 22, 23, 24 -> {
                val recognitionResultString = ocrRecordBean.recognitionResultString
                // With no recognition string, block is never invoked and no toast is shown.
                if (recognitionResultString != null) {
                    val path = mLocalRepository.createShareFile(
                        ocrRecordBean.recordName,
                        RCShareType.SYSTEM,
                        recognitionResultString,
                        ".txt"
                    )
                    block.invoke(path.path)
                }
            }
            28, 29, 30, 31, 32, 33, 34, 35, 36, 82, 83,
            87, 88, 89, 90, 91, 92, 94, 95 -> {
                if (TextUtils.isEmpty(ocrRecordBean.pdfConfig.pdfPath)) {
                    // With no PDF and no download file, block receives an empty string.
                    block.invoke(ocrRecordBean.getFirstResult()?.downloadFile ?: "")
                } else {
                    block.invoke(ocrRecordBean.pdfConfig.pdfPath)
                }
            }

            else -> {
                // The path is passed unchecked and may be empty.
                block.invoke(ocrRecordBean.pdfConfig.pdfPath)
            }
        }
    }


}
