/*
 * Shows the copy-success text resource as a toast through the fragment whenever invoked, ignoring
 * the Boolean argument.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.DataBinding
class TranslationCopyToast(val fragment: RCTranslationResultFragment, val dataBinding: DataBinding): (Boolean) -> Unit {
  override fun invoke(t: Boolean) {
    fragment.toast.showTextRes(R.string.successful_copy_string)
  }
}
