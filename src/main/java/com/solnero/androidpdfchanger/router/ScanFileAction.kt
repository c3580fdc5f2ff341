/*
 * Invoking this action opens the /app/scanFile route from the given activity with request code
 * 200. The OCR type always goes under the "paramTwo" key. Each translation language is attached
 * only when it is non-null.
 */
package com.solnero.androidpdfchanger.router

import androidx.appcompat.app.AppCompatActivity
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.router.RouteBuilder

class ScanFileAction(val ocrType: RCOcrType, val preDocumentTranslateLanguage: RCTranLangType?, val postDocumentTranslateLanguage: RCTranLangType?, val activity: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        RouteBuilder.build("/app/scanFile").apply {
            withSerializable("paramTwo", ocrType)
            // A null language adds no extra at all, so the target screen must treat both language
            // keys as possibly absent rather than null.
            preDocumentTranslateLanguage?.let { withSerializable("preDocumentTranslateLanguage", it) }
            postDocumentTranslateLanguage?.let { withSerializable("postDocumentTranslateLanguage", it) }
        }.navigation(activity, 200)
    }
}
