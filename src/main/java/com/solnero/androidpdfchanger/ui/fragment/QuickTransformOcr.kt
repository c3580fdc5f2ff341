/*
 * Runs OCR through viewModel.call with dealOcr and forwards each progress value to
 * progressLiveData. On success it posts the caller's result bean and sets progress to 100.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 * 运行 OCR 服务
 *
 * 成功后推送识别结果，并将进度置为 100
 */
suspend fun CoroutineScope.runOcr(
    viewModel: QuickPdfTransformFragment.QuickTransformViewModel,
    tempList: ArrayList<*>,
    needDownload: Boolean,
    uniqueName: String,
    ocrType: RCOcrType,
    result: RCOcrRecordBean
) {
    viewModel.call(false) {
        // The output format is read from the same result bean that is posted on success.
        dealOcr(
            //输入文件列表
            inputImgs = tempList,
            //是否 PDF 结果
            pdfMark = needDownload,
            //PDF 目录
            pdfPath = uniqueName,
            //OCR 类型
            ocrType = ocrType,
            //输出文件的格式
            outputType = result.outPutFormat,
            //进度回调
            progressCallback = { progress: Int ->
                viewModel.progressLiveData.postValue(progress)
            })
    }.onSuccess {
        //成功回调：推送结果，进度置为 100
        viewModel.ocrResultLiveData.postValue(result)
        // Sets progress to 100 so the bar completes whatever value dealOcr last reported.
        viewModel.progressLiveData.postValue(100)
    }
}
