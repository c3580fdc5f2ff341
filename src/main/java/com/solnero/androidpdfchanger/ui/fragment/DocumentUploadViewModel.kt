/*
 * Holds the source and target translation languages as LiveData, starting at ZH and EN. Only the
 * source language has a setter method, and the two alias properties expose these same LiveData
 * objects under other names.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.obrodex.frame.base.BaseViewModel

class DocumentUploadViewModel: BaseViewModel() {
    val sourceLangData = MutableLiveData<RCTranLangType>()
    val sourceLang get() = sourceLangData as LiveData<RCTranLangType>

    val targetLangData = MutableLiveData<RCTranLangType>()
    val targetLang get() = targetLangData as LiveData<RCTranLangType>

    /** The screen's names for the two languages (source, target). */
    val preTranslateType get() = sourceLang
    val postTranslateType get() = targetLang

    /**
     * Setting values here means observers always receive a language on their first observation.
     */
    init {
        sourceLangData.value = RCTranLangType.ZH
        targetLangData.value = RCTranLangType.EN
    }

    fun setSourceLang(type: RCTranLangType) {
        sourceLangData.value = type
    }
}
