/*
 * Writes the selected source language's resolved name into the fragment's language label each time
 * it is invoked.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.databinding.TranslationResultBinding
class TranslationSourceLangObserver(val fragment: RCTranslationResultFragment, val dataBinding: TranslationResultBinding): (RCTranLangType) -> Unit {
  override fun invoke(t: RCTranLangType) {
    (fragment.mDataBinding as TranslationResultBinding).tvLanguage.setText(fragment.resources.getString(t.nameRes))
  }
}
