package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import kotlinx.coroutines.launch

fun QuickTransformFragment.QuickTransformViewModel.quickTransForm(
    ocrType: RCOcrType,
    path: String,
    passWord: String,
    preDocumentTranslateLanguage: RCTranLangType,
    postDocumentTranslateLanguage: RCTranLangType,
    pageNumbers: List<Int>,
    pdfOptions: List<Int>,
) {
    // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
    viewModelScope.launch {
        call(isLoading = true) {
            val record: RCOcrRecordBean = OldOcrOperationUtils.processSingleOcrFile(
                sourcePath = path,
                pageNumbers = pageNumbers,
                pdfOptions = pdfOptions,
                passWord = passWord,
                ocrType = ocrType,
                preDocumentTranslateLanguage = preDocumentTranslateLanguage,
                postDocumentTranslateLanguage = postDocumentTranslateLanguage
            )
            record
        }.onSuccess {
            // The record is published to ocrRecord only in the success branch.
            ocrRecord.value = it
        }.exception?.let {
            // When an exception was captured, its message is toasted and ocrRecord keeps its
            // previous value.
            toast(it.message)
        }
    }
}
