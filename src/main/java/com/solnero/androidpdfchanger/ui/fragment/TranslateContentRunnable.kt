/*
 * Starts translation at most once per fragment, because the translateRequested flag stops repeat
 * runs. Only a single OCR result that has non-empty translateContent and a translatable ocrType is
 * sent to translationModel, whose callback writes translateText. Other non-empty cases show the
 * empty result, and an empty result list does nothing.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.text.TextUtils
import com.solnero.androidpdfchanger.databinding.FragmentTranslationResultBinding
import com.pdfconverter.core.utils.WindowUtils

internal class TranslateContentRunnable(private val recordResultLive: RCTranslationResultFragment) :
    Runnable {

    override fun run() {
        if (recordResultLive.translateRequested) {
            return
        }

        // The flag is set before the empty check, so an empty result list still uses up the one
        // attempt.
        recordResultLive.translateRequested = true

        if (recordResultLive.resultModel.ocrResult.isEmpty()) {
            return
        }
        //多于一条结果时  展示无可译内容
        if (recordResultLive.resultModel.ocrResult.size == 1) {
            val dataContent = recordResultLive.resultModel.firstResult!!
            if (TextUtils.isEmpty(dataContent.translateContent)) {
                recordResultLive.showEmptyResult()
                return
            }
            //按识别类型判断是否可翻译
            if (WindowUtils.isTranslatable(recordResultLive.resultModel.ocrType)) {
                recordResultLive.translationModel.translate(recordResultLive.resultModel.firstResult!!.translateContent){
                    (recordResultLive.mDataBinding as FragmentTranslationResultBinding).translateText.setText(it)
                }
            } else {
                recordResultLive.showEmptyResult()
            }
        } else {
            recordResultLive.showEmptyResult()
        }
    }

}
