package com.solnero.androidpdfchanger.ui.fragment

import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCShareType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.local.LocalRecordRepository
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.ui.viewmodel.BaseOcrViewModel
import com.solnero.androidpdfchanger.utils.SaveUtils

/** The translation result page's model: the record, its two languages, the translated text and its sharing. */
class TranslationViewModel(
    mLocalRepository: LocalRepository,
    mOcrRepository: OcrRepositoryImpl,
) : BaseOcrViewModel(mLocalRepository, mOcrRepository) {
    val ocrRepository: OcrRepositoryImpl get() = mOcrRepository
    val localRecordRepository: LocalRecordRepository get() = mLocalRepository

    val mutablePreTranslateType = MutableLiveData(RCTranLangType.AUTO)
    val preTranslateType: LiveData<RCTranLangType> = mutablePreTranslateType
    val mutablePostTranslateType = MutableLiveData(RCTranLangType.EN)
    val postTranslateType: LiveData<RCTranLangType> = mutablePostTranslateType

    /** The languages the translation goes from and to. */
    val sourceLang: LiveData<RCTranLangType> get() = preTranslateType
    val targetLang: LiveData<RCTranLangType> get() = postTranslateType

    val translatedText = MutableLiveData<String>()

    val saveAlbumSuccess = MutableLiveData<Boolean>()

    /** The path of a file made to be shared; the page shares it. */
    val fileHelper = MutableLiveData<String?>()

    /** Writes [content] into a [suffix] file named [name] and hands its path to the page. */
    fun share(name: String, type: RCShareType, content: String, suffix: String) {
        launch {
            call(true) { mLocalRepository.createShareFile(name, type, content, suffix) }
                .onSuccess { fileHelper.value = it.path }
                .onFailure { toast(it.message) }
        }
    }

    /** The record's file (its result as a file), for [block] to share. */
    fun shareOriginFile(record: RCOcrRecordBean, block: (String) -> Unit) = shareFile(record, block)

    /** Saves the record's cropped image into the album. */
    fun saveCorpFile2Album(record: RCOcrRecordBean) {
        launch {
            call(true) {
                val result = record.firstResult ?: error("no image")
                val image = BitmapFactory.decodeFile(result.cropFile.ifEmpty { result.originalFile }) ?: error("no image")
                SaveUtils.saveImageToAlbum(image)
            }.onSuccess { if (it) saveAlbumSuccess.value = true }
                .onFailure { toast(it.message) }
        }
    }
}
