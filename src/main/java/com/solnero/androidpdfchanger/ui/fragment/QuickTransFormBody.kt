package com.solnero.androidpdfchanger.ui.fragment

import android.os.Parcelable
import com.obrodex.frame.base.ToastType
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType

// Runs the conversion with a loading indicator, publishes the resulting record and toasts any error.
suspend fun QuickPdfTransformFragment.QuickTransformViewModel.quickTransFormBody(
    ocrType: RCOcrType,
    path: String,
    passWord: String,
    preDocumentTranslateLanguage: RCTranLangType,
    postDocumentTranslateLanguage: RCTranLangType,
    pageNumbers: List<Int>,
    pdfOptions: List<Parcelable>
) {
    // All arguments pass to the repository's quickTransForm unchanged and in order, so their checks happen
    // there.
    call(
        showLoading = true,
        toastType = ToastType.NONE,
        block = {
            mOcrRepository.quickTransForm(
                ocrType,
                path,
                passWord,
                preDocumentTranslateLanguage,
                postDocumentTranslateLanguage,
                pageNumbers,
                pdfOptions
            )
        }
    ).onSuccess {
        // Assigned only on success, so a failed conversion leaves the previously published record
        // unchanged.
        savedRecord.value = it
    }.onError { toast(it.message) }
}
