/*
 * Runs FileLabelListLambda through viewModel.call and passes the result to FileLabelCallback
 * through onSuccess, which sorts and publishes it.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

internal class FileLabelLoader(
    private val viewModel: RecordViewModel,
    private val fileList: List<RCOcrRecordBean>?,
) {
    suspend fun load() {
        viewModel.call {
            FileLabelListLambda(fileList)()
        }.onSuccess(FileLabelCallback(viewModel))
    }
}
