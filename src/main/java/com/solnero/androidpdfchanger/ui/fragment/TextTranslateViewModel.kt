/*
 * Keeps the source and target translation languages as LiveData, defaulting to automatic detection
 * and English, and lets the screen replace either one. translate() reads both choices when it
 * runs, sends the text through the OCR repository and publishes non-empty results to
 * translateResult. share() writes content to a file through the local repository and returns its
 * path. Both operations report errors as toasts.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.repository.impl.translate
import com.solnero.androidpdfchanger.model.bean.RCShareType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.obrodex.frame.base.BaseViewModel

class TextTranslateViewModel(
    private val localRepository: LocalRepository,
    private val ocrRepository: OcrRepositoryImpl
) : BaseViewModel() {

    /**
     * Private mutable holders back public read-only LiveData, so only the update methods in this
     * class can change a language.
     */
    private val sourceLangData = MutableLiveData<RCTranLangType>()
    val sourceLang: LiveData<RCTranLangType> = sourceLangData

    private val targetLangData = MutableLiveData<RCTranLangType>()

    val targetLang: LiveData<RCTranLangType> = targetLangData

    /** The screen's names for the two languages (source, target). */
    val preTranslateType: LiveData<RCTranLangType> get() = sourceLang
    val postTranslateType: LiveData<RCTranLangType> get() = targetLang

    fun updatePreTranslateType(type: RCTranLangType) {
        sourceLangData.value = type
    }

    fun updatePostTranslateType(type: RCTranLangType) {
        targetLangData.value = type
    }

    private val translateResultData = MutableLiveData<String>()
    val translateResult: LiveData<String> = translateResultData

    /**
     * Both languages get defaults here and are only ever replaced by other types, so the !! reads
     * in translate() cannot fail.
     */
    init {
        sourceLangData.value = RCTranLangType.AUTO
        targetLangData.value = RCTranLangType.EN
    }

    /**
     * Creates a file from content through the local repository and hands its path to block, which
     * may be null; errors are shown as a toast instead of reaching the caller.
     */
    fun share(name: String, content: String, fileType: String, block: ((String) -> Unit)?) {
        launch {
            call(true) {
                localRepository.createShareFile(name, RCShareType.SYSTEM, content, fileType)
            }.onSuccess {
                block?.invoke(it.path)
            }.onFailure {
                toast(it.message)
            }
        }
    }

    fun translate(content: String) {
        launch {
            call(true) {
                // The enums chosen at call time are unwrapped to their value field for the
                // repository call.
                val sourcelangType = sourceLang.value!!.value;
                val targetLangType = targetLang.value!!.value;
                // An empty or null result is turned into an OcrException, so it takes the failure
                // path and is toasted instead of being posted as blank text.
                ocrRepository.translate(sourcelangType, targetLangType, content)
                    .also {
                        //判断it是否为空
                        if (TextUtils.isEmpty(it)) {
                            //错误 无文本
                            throw OcrException(20013)
                        }
                    }
            }.onSuccess {
                // postValue can be called from any thread and delivers on the main thread, so
                // observers of translateResult only ever receive non-empty text.
                translateResultData.postValue(it)
            }.onFailure {
                toast(it.message)
            }
        }
    }
}
