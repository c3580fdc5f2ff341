/*
 * Holds the inputs of one OCR job and the record to publish for it; run passes the inputs to the
 * view model's ocrBlock inside its call wrapper, then posts that record and progress 100 from
 * onComplete.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import kotlinx.coroutines.CoroutineScope

class OcrTask(
    val model: QuickTransformFragment.QuickTransformViewModel,
    val tempList: ArrayList<*>,
    val needDownload: Boolean,
    val uniqueName: String,
    val ocrType: RCOcrType,
    val result: RCOcrRecordBean
)  {

    suspend fun run(scope: CoroutineScope) {
        // Runs the OCR work, then publishes the record and marks progress as done
        model.call(false) {
            // The scope given to run is passed on, so ocrBlock works inside the caller's coroutine
            // scope.
            model.ocrBlock(scope, tempList, needDownload, uniqueName, ocrType)
        }.onComplete {
            model.mutableOcrRecord.postValue(result)
            model.mutableProgress.postValue(100)
        }
    }


}
