/*
 * Saves the OCR results and their record through the view model's local repository inside
 * model.call, then publishes that record to longPicResult when the call succeeds.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.ui.fragment.QuickPdfTransformFragment.QuickTransformViewModel

/**
 * 保存长图逻辑
 *
 * @package：com.solnero.androidpdfchanger.ui.fragment
 *
 */
class SaveLongPicCoroutine(
    private val model: QuickTransformViewModel,
    private val ocrResultList: ArrayList<RCOcrResultBean>,
    private val ocrRecordBean: RCOcrRecordBean
){
    suspend fun invoke() {
        model.call {
            model.mLocalRepository.apply {
                saveResults(ocrResultList)
                // The results are saved before the record, which is then saved with the same
                // results passed as varargs.
                saveRecord(ocrRecordBean, false, true, *ocrResultList.toTypedArray())
            }
            // The block's last expression is the record bean, so it is the value that onSuccess
            // passes to longPicResult.
            ocrRecordBean
        }.onSuccess {
            model.longPicResult.value = it
        }
    }
}
