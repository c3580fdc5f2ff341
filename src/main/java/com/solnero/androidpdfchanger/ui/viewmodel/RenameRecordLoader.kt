/*
 * Suspending loader that calls renameRecord on the model's local repository with the record and
 * true, returning the bean the repository gives back.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

internal class RenameRecordLoader(
    private val model: RecordViewModel, record: RCOcrRecordBean
) : suspend () -> RCOcrRecordBean {
    private val record: RCOcrRecordBean = record

    override suspend operator fun invoke(): RCOcrRecordBean {
        return model.mLocalRepository.renameRecord(record, true)
    }
}
