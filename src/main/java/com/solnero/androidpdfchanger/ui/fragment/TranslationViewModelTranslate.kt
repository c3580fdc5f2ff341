/*
 * Runs translateContent in the view model's coroutine scope, publishing the result to
 * translatedText or toasting the failure message.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import kotlinx.coroutines.launch

fun TranslationViewModel.translate(content: String, ocrRecordBean: RCOcrRecordBean) = viewModelScope.launch {
    call(true) {
        translateContent(content, ocrRecordBean)
    }.onSuccess {
        translatedText.value = it
    }.onFailure {
        toast(it.message)
    }
}
