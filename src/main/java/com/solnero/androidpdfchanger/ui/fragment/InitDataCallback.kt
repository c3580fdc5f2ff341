/*
 * Shows the recognized text in the OCR field, then queues translation on the binding's
 * resultBeanLive view.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.FragmentTranslationResultBinding
/**
 * 识别文本回调：显示文本后开始翻译
 */
internal class InitDataCallback(private val fragment: RCTranslationResultFragment) :
    (String) -> Unit {

    /**
     * Posting defers the runnable until after this call returns.
     */
    override fun invoke(text: String) {
        (fragment.mDataBinding as FragmentTranslationResultBinding).ocrText.setText(text)
        (fragment.mDataBinding as FragmentTranslationResultBinding).resultBeanLive.post(TranslateContentRunnable(fragment))
    }

}
