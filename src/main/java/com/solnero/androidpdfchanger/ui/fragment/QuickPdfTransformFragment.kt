package com.solnero.androidpdfchanger.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.obrodex.frame.exception.AppException
import com.solnero.androidpdfchanger.model.local.LocalRecordRepository
import core.base.base.data.repository.OcrRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuickPdfTransformFragment {
    class QuickTransformViewModel {
        val progress: MutableLiveData<Int> = MutableLiveData()

        // 并发执行 OCR 请求，整合结果
        private lateinit var ocrRepository: OcrRepository
        private lateinit var localRecordRepository: LocalRecordRepository
        suspend fun runOcr(
            scope: CoroutineScope,
            ocrType: RCOcrType,
            tempList: ArrayList<RCOcrResultBean>,
            uniqueName: String,
            result: RCOcrRecordBean
        ) {
            progress.postValue(10)
            val totalCount = tempList.size
            var processedCount = 0

            // 每批并发请求的数量
            val limitCount = 5

            // 实现并发，固定并发数量的请求
            val groupList = ArrayList<ArrayList<RCOcrResultBean>>()
            var currentList: ArrayList<RCOcrResultBean>? = null
            // Splits the items into groups of limitCount, so 12 items become groups of 5, 5 and 2.
            tempList.forEachIndexed { index, t ->
                if (index % limitCount == 0) {
                    currentList = ArrayList<RCOcrResultBean>().also { groupList.add(it) }
                }
                currentList?.add(t)
            }
            // 有多少个列表就处理多少次
            groupList.forEach { list ->
                val deferred = list.map {
                    scope.launch {
                        processItem(it, totalCount)
                    }
                }
                // 收集所有任务的结果
                deferred.forEach {
                    // Joining every job in a group before the next group starts caps concurrent
                    // requests at five.
                    it.join()
                    processedCount++
                    val ratio = processedCount * 90.0f / totalCount
                    // Progress runs from 10 to 90 during processing and never drops below the 10
                    // already posted; with 12 items, after 6 have finished it is 6 * 90 / 12 = 45.
                    // The division is only reached when at least one item exists.
                    progress.postValue(if (ratio >= 10) ratio.toInt() else 10)
                }
            }
            if (ocrType == RCOcrType.Image2Word) {
                if (!ocrRepository.checkImageToWord(tempList, uniqueName)) {
                    throw AppException(10008)
                }
            }
            // 文件类型的转换，检验是否获取到了下载链接
            val needCheckLinkOcrTypeList = listOf(
                RCOcrType.Image2Word,
                RCOcrType.Image2Excel,
                RCOcrType.Pdf2PPT,
                RCOcrType.Pdf2Word,
                RCOcrType.Pdf2Excel,
                RCOcrType.Pdf2Txt,
                RCOcrType.Pdf2Html,
                RCOcrType.Word2Pdf,
                RCOcrType.Ppt2Pdf,
                RCOcrType.Excel2Pdf,
                RCOcrType.Pdf2CAD,
                RCOcrType.Cad2Pdf
            )
            if (ocrType in needCheckLinkOcrTypeList) {
                // An empty list skips the link check.
                if (tempList.isNotEmpty()) {
                    // Only the first item is checked for a download file.
                    if (TextUtils.isEmpty(tempList[0].downloadFile)) {
                        throw OcrException(20012)
                    }
                }
            }

            // 同时保存引用
            localRecordRepository.saveRecord(result, true, true, *tempList.toTypedArray())
            // 100 is posted only after every check passed and the record was saved.
            progress.postValue(100)
        }

        private suspend fun processItem(value: RCOcrResultBean, totalCount: Int) {
        }
    }
}
