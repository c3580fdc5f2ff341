/*
 * Fetches a task's result file by passing its tag straight to the repository's download service.
 */
package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.RCOcrFileDownload

internal suspend fun OcrRepositoryImpl.downloadPdfFile(tasktag: String): RCOcrFileDownload =
    downloadService.download(tasktag = tasktag)
