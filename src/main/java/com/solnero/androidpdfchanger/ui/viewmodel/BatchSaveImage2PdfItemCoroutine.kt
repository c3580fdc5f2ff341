package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class BatchSaveImage2PdfItemCoroutine(
        private val bean: RCOcrResultBean,
        private val owner: BaseOcrViewModel,
        private val arrayRef: Ref.ObjectRef<RCOcrRecordBean?>,
        private val handlerSizeRef: Ref.IntRef,
        private val sizeRef: Ref.IntRef
) {
    /**
     * Saves this single result through the owner's repository, returning
     * whatever record saveRecord gives, possibly null.
     */
    suspend fun invokeSuspend(scope: CoroutineScope): RCOcrRecordBean? = owner.mLocalRepository.saveRecord(bean, false)
}
