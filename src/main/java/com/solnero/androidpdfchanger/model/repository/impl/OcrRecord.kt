package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType

/** Converts the file at [path] again as [ocrType] and gives the results, named after the record [recordName]. */
suspend fun ocrRecord(
    repository: OcrRepositoryImpl,
    ocrType: RCOcrType,
    path: String,
    password: String,
    recordName: String
): List<RCOcrResultBean> =
    repository.quickTransForm(ocrType, path, password, null, null, null, null)
        .apply { this.recordName = recordName }.ocrResult
