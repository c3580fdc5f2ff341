/*
 * Saves an existing file through the view model: saveOldFileBlock runs inside viewModel.call, and
 * saveOldFileDone runs from that call's onResult callback.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrType

/**
 * @param ocrType OCR类型
 * @param fileName 文件名
 * @param filepath 文件路径
 */
suspend fun saveOldFile(
    viewModel: BasePdfEditViewModel,
    ocrType: RCOcrType,
    fileName: String,
    filepath: String
) {
    viewModel.call(false) {
        // apply lets the block reach the view model's members with it as receiver.
        viewModel.apply {
            saveOldFileBlock(ocrType, fileName, filepath)
        }
    }.onResult {
        viewModel.apply {
            saveOldFileDone()
        }
    }
}
