/*
 * Builds one saved record and PDF from a list of OCR results while updating the view model's
 * progress. Results are awaited in groups of five, then the record is stored, given its PDF path
 * and stored again, before progress reaches 100 and the callback gets it.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.local.LocalHelper
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 关联语句-批量保存图片转PDF-执行块
 */
suspend fun BaseOcrViewModel.batchSaveImage2PdfBlock(
    scope: CoroutineScope,
    ocrResultList: List<RCOcrResultBean>,
    block: (RCOcrRecordBean) -> Unit
) {
    progress.value = 10
    val totalCount = ocrResultList.size //总数
    var finishedCount = 0 //已完成的数量
    //用于控制并发的量
    val createCount = 5
    //按 createCount 个一组分组
    var list = ocrResultList.chunked(createCount)
    // Each group starts all its async jobs, then awaits them in order, so the next group starts
    // only after this one finishes.
    list.forEach {
        it.map {
            scope.async {
                convert(it)
            }
        }.forEach {
            it.await()
            finishedCount++
            var currentProgress = (finishedCount * 100.0f / totalCount).toInt() //当前进度的数值
            // Kept within 10..99 so 100 means saving finished: with 12 items, one done gives 8,
            // raised to 10.
            if (currentProgress < 10) {
                currentProgress = 10
            }
            if (currentProgress >= 100) {
                currentProgress = 99
            }
            progress.value = currentProgress
        }
    }
    // Type and language come from the first result, so an empty list throws here.
    val (ocrType, langType) = ocrResultList[0]
    val bean = RCOcrRecordBean(
        LocalHelper.createRecordName(ocrType.des),
        ocrType,
        langType
    )
    //保存记录
    mLocalRepository.saveRecord(bean, true, true, *ocrResultList.toTypedArray())
    //保存PDF文件
    val pdfConfigTem = bean.pdfConfig
    pdfConfigTem.pdfPath = LocalPicToPDF.images2Pdf(
        ocrResultList, pdfConfigTem, bean.recordName
    )
    bean.pdfConfig = pdfConfigTem
    //保存到本地
    mLocalRepository.saveRecord(bean)

    progress.value = 100
    block.invoke(bean)
}

private suspend fun convert(ocrResultBean: RCOcrResultBean) = ocrResultBean
