package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.ex.OcrException
import java.util.ArrayList
import kotlin.jvm.internal.Ref.IntRef
import com.solnero.androidpdfchanger.model.repository.impl.recognize

/**
 * Handles one item of [BaseOcrViewModel]'s batch OCR and posts the item's result
 * to the view model's result live data.
 */
class BatchOcrItemLambda(
    private val item: RCOcrResultBean,
    private val array: ArrayList<RCOcrResultBean>,
    private val viewModel: BaseOcrViewModel,
    private val index: IntRef,
    private val handlerSize: IntRef,
    private val size: Int
) {
    /**
     * tempList must not be empty, since tempList[0] throws otherwise. Every path posts exactly one
     * value, so observers get one result per item.
     */
    suspend operator fun invoke(
        tempList: List<RCOcrResultBean>,
        need_download: Boolean,
        vip: Boolean
    ): RCOcrResultBean {
        // Without VIP only the first item of the batch goes through OCR
        if (item != tempList[0] && !vip) {
            viewModel.mLocalRepository.saveRecord(item, false)
            viewModel.resultBeanLive.postValue(item)
            return item
        }
        // Items already recognized are posted unchanged, with no repository call.
        if (item.isHaveOcr) {
            viewModel.resultBeanLive.postValue(item)
            return item
        }
        // Only OcrException is caught, and it still posts the unchanged item. Other exceptions
        // propagate with nothing posted.
        return try {
            val result = viewModel.mOcrRepository.recognize(item, need_download)
            viewModel.resultBeanLive.postValue(result)
            result
        } catch (e: OcrException) {
            e.printStackTrace()
            viewModel.resultBeanLive.postValue(item)
            item
        }
    }
}
