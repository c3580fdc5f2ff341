/*
 * Turns a PDF being edited into a saved OCR record. It renders the pages to JPEG files under an
 * output folder named after the record, builds one result bean per page image, and stores both the
 * results and the record through the view model's local repository. The output path is built from
 * the name set at creation, so the later demo rename does not move the images.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCLangType
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.local.LocalHelper
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.base.pref.AppSettings
import com.solnero.androidpdfchanger.utils.withIo
import java.io.File

suspend fun makeEditRecord(edit: BasePdfEditViewModelEdit): RCOcrRecordBean {

    val record = RCOcrRecordBean(
        recordName = LocalHelper.createRecordName(edit.ocrType.des),
        ocrType = edit.ocrType
    )

    val resultBeans = ArrayList<RCOcrResultBean>()

    val output = FileUtils.outputDir().absolutePath + File.separator + record.recordName
    // Filled by pdf2Jpeg, and each image's position becomes its sortIndex.
    val images = ArrayList<String>()

    // Page rendering runs inside withIo and finishes before the loop below reads images.
    withIo {
        //转图片
        PDFUtil.pdf2Jpeg(
            pdfPath = edit.pdfPath,
            jpgDirPath = output, password = edit.pwd, images = images
        )
    }

    //图片对应每一页的结果
    images.forEachIndexed { index, image ->
        resultBeans.add(
            RCOcrResultBean(
                ocrType = edit.ocrType,
                langType = RCLangType.CHN_ENG,
                txtContentSmart = "",
                downloadFile = edit.pdfPath,
                originalFile = image,
                cropFile = image,
                sortIndex = index
            )
        )
    }

    // The results are saved here and passed again to saveRecord with replaceResults = true.
    edit.viewModel.mLocalRepository.saveResults(resultBeans)

    record.pdfConfig.password = edit.pwd
    record.pdfConfig.pdfPath = edit.pdfPath
    record.pdfConfig.originalPdfPath = edit.pdfPath
    record.pdfConfig.compressSize = record.pdfConfig.compressSize.apply {
        withIo {
            // Needs at least one page image. Every bean's downloadFile is edit.pdfPath, so this
            // measures the source PDF, and the inner apply stores that size in pdfInitSize.
            FileHelper.getSizeFromPDF(resultBeans[0].downloadFile!!).apply {
                //保存第一页PDF的原始大小
                pdfInitSize = this
            }
        }
    }

    // the bundled demo document gets a fixed name until it has been imported once
    if (edit.pdfPath == AppSettings.demoPdfPath && !AppSettings.demoImported) {
        record.recordName = "Acme\u793a\u4f8b\u6587\u6863"
    }

    // Runs after the demo rename, so the stored record carries its final name.
    edit.viewModel.mLocalRepository.saveRecord(
        record,
        checkName = false,
        replaceResults = true,
        results = *resultBeans.toTypedArray()
    );

    return record
}
