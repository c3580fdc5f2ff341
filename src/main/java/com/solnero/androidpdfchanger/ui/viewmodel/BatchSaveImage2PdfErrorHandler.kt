package com.solnero.androidpdfchanger.ui.viewmodel

import com.obrodex.frame.exception.AppException

/**
 * 关联语句-批量保存图片转PDF-转PDF错误处理块
 */
fun BaseOcrViewModel.handleBatchSaveImage2PdfError(
    exceptions: AppException
) { progress.value = 100
}
