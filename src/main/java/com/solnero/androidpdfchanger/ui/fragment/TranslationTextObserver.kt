/*
 * Puts each received translation string into the result text view of the binding passed at
 * construction.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.DataBinding
class TranslationTextObserver(val fragment: RCTranslationResultFragment, val dataBinding: DataBinding): (String) -> Unit {
  override fun invoke(t: String) {
    dataBinding.tvResult.setText(t)
  }
}
