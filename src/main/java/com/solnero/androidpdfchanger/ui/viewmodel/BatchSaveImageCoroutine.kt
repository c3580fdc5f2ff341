/*
 * Runs a batch image save through the view model's call helper and posts each progress percent it
 * reports. It also publishes a record holding the OCR result list. The record is kept in a shared
 * Ref, so it is built once and reused across updates. If the call reports an error, progress is
 * set to 100.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class BatchSaveImageCoroutine(
    private val viewModel: BaseOcrViewModel,
    private val ocrResultList: List<RCOcrResultBean>,
    private val result: Ref.ObjectRef<RCOcrRecordBean?>,
    private val createRecordIfNeed: Boolean
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        val e = viewModel.call(false) {
            batchSaveImageBlock(this@BatchSaveImageCoroutine, scope)
        }.onResult { percent ->
            viewModel.progress.postValue(percent)
            // Create the record lazily on the first progress update
            if (this@BatchSaveImageCoroutine.result.element == null) {
                // Built only on the first update; later updates post this same instance again.
                this@BatchSaveImageCoroutine.result.element = RCOcrRecordBean()
                this@BatchSaveImageCoroutine.result.element!!.ocrResult = ocrResultList
            }

            recordLiveData.postValue(this@BatchSaveImageCoroutine.result.element!!)
        }.error

        if (e != null) {
            // After a failure, progress ends at 100 rather than at its last reported percent.
            viewModel.progress.postValue(100)
        }
    }

    private val recordLiveData: MutableLiveData<RCOcrRecordBean>
        get() = viewModel.recordLiveData
}
