/*
 * Handles taps on the PDF preview's bottom menu. The format-conversion item opens a full-screen
 * conversion dialog and stops there. Every other item sends an edit to the activity's view model.
 * That edit runs on a copy of the record's PDF, made on the first tap and reused on later taps,
 * and a password resolved from the record.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import android.text.TextUtils
import android.util.Log
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RcPreviewBottomBean
import com.solnero.androidpdfchanger.pdfConverter.widget.PdfToOtherDialog
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.EventTracker
import java.io.File
import java.util.UUID

class MyPdfActivityBottomMenuClick(val pdfActivity: MyPdfActivity) : (RcPreviewBottomBean, Int, Int) -> Unit {
    override fun invoke(t: RcPreviewBottomBean, t2: Int, t3: Int) {
        if(t.ocrType == RCOcrType.PdfFormatConversion){
            EventTracker.onEvent("PDF文件预览页", action = "格式转换")
            PdfToOtherDialog(pdfActivity,pdfActivity).apply {
                callback = PdfToOtherCallback(this@MyPdfActivityBottomMenuClick)
            }.showFull()
            return
        }


        // Edits run on a one-time copy of the source PDF
        if (!pdfActivity.isCopyFile) {
            val dateFormat = FileUtils.DATE_FORMAT
            val currentTime = dateFormat.format(System.currentTimeMillis())
            val outputFile = File(FileUtils.baseDir, "//HDOCRFiles/CopyPdf/" + UUID.randomUUID())
            if (!outputFile.exists()) {
                outputFile.mkdirs()
            }
            Log.v("shareRain", "output:" + outputFile.absolutePath)
            // The copy is named after the formatted current time and sits in its own random
            // folder, so it never overwrites another copy.
            val copyPath = outputFile.absolutePath + "/" + currentTime + ".pdf"
            val pdfFile = File(copyPath)
            if (pdfFile.exists()) {
                pdfFile.delete()
            }
            pdfActivity.copyFilePath = copyPath
            copyPdf(pdfActivity.record!!.pdfConfig.pdfPath, pdfActivity.copyFilePath)
            // Setting this flag only after copyPdf makes every later tap reuse copyFilePath.
            pdfActivity.isCopyFile = true
        }
        pdfActivity.mBottomDataPosition = t2
        if (TextUtils.isEmpty(pdfActivity.password)) {
            // A null or empty record password becomes "", so the non-null assertion below holds.
            pdfActivity.password = if (TextUtils.isEmpty(pdfActivity.record!!.pdfConfig.password)) {
                ""
            } else {
                pdfActivity.record!!.pdfConfig.password
            }
        }
        pdfActivity.mScanPDFViewModel.edit(
            pdfActivity.copyFilePath, pdfActivity.password!!, t.ocrType
        )
    }
}
