package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.RCCorrectionResponse
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

/**
 * The text correction of a recognised page. The code names no correction server (no request of
 * the program's Retrofit interfaces asks for one), so it is refused.
 */
suspend fun OcrRepositoryImpl.errorCorrection(bean: RCOcrResultBean): RCCorrectionResponse =
    throw UnsupportedOperationException("no text-correction service")
