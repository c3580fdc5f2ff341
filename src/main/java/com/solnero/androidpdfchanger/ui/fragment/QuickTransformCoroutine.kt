package com.solnero.androidpdfchanger.ui.fragment

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.obrodex.frame.base.ToastType
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.local.LocalHelper
import kotlinx.coroutines.launch

/**
 * Bundles one quick-transform request so it can run as a suspend call, where invoke sends the file
 * through the OCR repository, builds a record from the returned results and saves it locally.
 * Nullable arguments go to the repository unchanged, except ocrType, which invoke requires to be
 * non-null.
 */
class QuickTransformCoroutine(
    private val owner: QuickTransformFragment.QuickTransformViewModel,
    private val ocrType: RCOcrType?,
    private val path: String,
    private val passWord: String?,
    private val preDocumentTranslateLanguage: RCTranLangType?,
    private val postDocumentTranslateLanguage: RCTranLangType?,
    private val pageNumbers: List<Int>?,
    private val pdfOptions: List<Parcelable>?
) {
    suspend operator fun invoke(): RCOcrRecordBean {
        // Throws NullPointerException when ocrType is null, before any repository call or record
        // name is created.
        val ocrType = ocrType!!
        val name = LocalHelper.createRecordName(ocrType.des)
        // The repository converts and downloads the result files.
        val ocrResults: List<RCOcrResultBean> = owner.mOcrRepository.quickTransForm(
            ocrType,
            path,
            passWord,
            preDocumentTranslateLanguage,
            postDocumentTranslateLanguage,
            pageNumbers,
            pdfOptions
        ).ocrResult
        // childSize is counted when the record is saved.
        val local = RCOcrRecordBean(name, ocrType)
        // Only these seven document-to-PDF types point the record's pdfPath at the first result's
        // downloaded file, and only when that result exists and has one.
        if (ocrType == RCOcrType.Word2Pdf || ocrType === RCOcrType.Ppt2Pdf || ocrType === RCOcrType.Excel2Pdf || ocrType === RCOcrType.Cad2Pdf
            || ocrType === RCOcrType.OFD2Pdf || ocrType === RCOcrType.CAJ2Pdf || ocrType === RCOcrType.WPS2Pdf
        ) {
            // Other types keep the default pdfPath.
            //如果 PDF转换  result 中的文件路径
            if (ocrResults.isNotEmpty() && ocrResults[0].downloadFile != null) {
                local.pdfConfig.pdfPath = ocrResults[0].downloadFile!!
            }
        }
        // Stores the record together with every result, spread as varargs; an empty result list
        // saves the record with no results.
        owner.mLocalRepository.saveRecord(
            local,
            false,
            true,
            *ocrResults.toTypedArray()
        )
        return local
    }
}

/**
 * Runs the transform in viewModelScope, publishing the saved record through mutableOcrRecord on
 * success and toasting the error message on failure.
 */
fun QuickTransformFragment.QuickTransformViewModel.quickTransForm(
    ocrType: RCOcrType,
    path: String,
    passWord: String,
    preDocumentTranslateLanguage: RCTranLangType,
    postDocumentTranslateLanguage: RCTranLangType,
    pageNumbers: List<Int>,
    pdfOptions: List<Parcelable>,
) {
    viewModelScope.launch {
        // Runs the transform with showLoading set and ToastType.NONE.
        call(showLoading = true, toastType = ToastType.NONE) {
            QuickTransformCoroutine(
                this@quickTransForm, ocrType, path, passWord,
                preDocumentTranslateLanguage, postDocumentTranslateLanguage, pageNumbers, pdfOptions
            )()
        }.onSuccess {
            // Observers of mutableOcrRecord receive the record that invoke returned.
            mutableOcrRecord.value = it
        }.onError {
            toast(it.message)
        }
    }
}
