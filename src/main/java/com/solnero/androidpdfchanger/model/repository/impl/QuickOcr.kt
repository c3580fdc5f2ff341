/*
 * Builds and sends a quick OCR request through ocrFileService, turning the OCR type, language,
 * file name and vertical-text flag into call arguments alongside the request body.
 */
package com.solnero.androidpdfchanger.model.repository.impl

import android.text.TextUtils
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCLangType
import com.solnero.androidpdfchanger.model.bean.RCOcrBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import java.io.File
import okhttp3.RequestBody

/**
 * description : QuickOcr   ! OCR接口
 */
suspend fun OcrRepositoryImpl.quickOcr(
    ocrtype: RCOcrType,
    isVerticalWords: Boolean, // 是否竖向文字
    langtype: RCLangType, file: File,
    isoutfile: Int,
    body: RequestBody
): RCOcrBean {
    // Stays 0 unless the OCR type is camera words, imported image, handwriting or camera scan,
    // which send 2 instead.
    var type = 0
    if (ocrtype == RCOcrType.CameraWords ||
        ocrtype == RCOcrType.ImportImageOcr ||
        ocrtype == RCOcrType.HandWriteOcr ||
        ocrtype == RCOcrType.CameraScan
    ) {
        type = 2
    }

    var ocr = ocrtype.ocr
    // An empty or null ocr string from the type falls back to "ocr".
    ocr = if (TextUtils.isEmpty(ocr)) {
        "ocr"
    } else {
        ocr
    }
    return ocrFileService.quickOcr(
        ocr,
        langtype.value,
        file.name,
        isoutfile, 2, type,
        if (isVerticalWords) 1 else 0,
        "none",
        if (UserManager.currentUser().isVip() && !TextUtils.isEmpty(UserManager.currentUser().usertoken)) {
            UserManager.currentUser().usertoken
        } else {
            null
        },
        body
    )
}
