package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalHelper

class QuickTransformCoroutine(private val owner: QuickTransformFragment.QuickTransformViewModel) {
    suspend operator fun invoke(): RCOcrRecordBean {
        // Throws before recognition starts if no type was chosen.
        val ocrType = owner.ocrType!!
        val name = LocalHelper.createRecordName(ocrType.des)
        val ocrResults: List<RCOcrResultBean> = owner.ocrRepository.recognize(
            owner.path,
            owner.passWord,
            owner.ocrType,
            name,
            owner.preDocumentTranslateLanguage,
            owner.postDocumentTranslateLanguage,
            owner.pageNumbers,
            owner.pdfOptions,
            OcrResultListCallback(this)
        )
        // resultCount is 0 when recognition returns no results.
        val local = RCOcrRecordBean(
            name, ocrType,
            resultCount = ocrResults.size
        )
        if (owner.ocrType == RCOcrType.Word2Pdf || owner.ocrType === RCOcrType.Ppt2Pdf || owner.ocrType === RCOcrType.Excel2Pdf || owner.ocrType === RCOcrType.Cad2Pdf
            || owner.ocrType === RCOcrType.OFD2Pdf || owner.ocrType === RCOcrType.CAJ2Pdf || owner.ocrType === RCOcrType.WPS2Pdf
        ) {
            // Downloads must finish before the first result's downloadFile is read below; other
            // types keep the default pdfPath.
            owner.recordRepository.downloadFiles(ocrResults)
            //如果 PDF转换  result 中的文件路径
            if (ocrResults.isNotEmpty() && ocrResults[0].downloadFile != null) {
                local.pdfConfig.pdfPath = ocrResults[0].downloadFile!!
            }
        }
        // Saved only after pdfPath is set so the stored record includes it.
        owner.recordRepository.saveRecord(
            local,
            isNewTask = false,
            isOverwrite = true,
            *ocrResults.toTypedArray()
        )
        return local
    }
}
