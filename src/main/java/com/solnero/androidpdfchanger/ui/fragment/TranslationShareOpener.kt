/*
 * Opens a shared result by the ordinal of its type, so reordering that type's constants changes
 * which action runs; most ordinals pass the path and the fragment's activity to an AppHelper
 * opener.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCShareBean
import com.solnero.androidpdfchanger.databinding.DataBinding
import com.solnero.androidpdfchanger.AppHelper
import com.alibaba.android.arouter.launcher.ARouter

class TranslationShareOpener(val fragment: RCTranslationResultFragment, val dataBinding: DataBinding): (RCShareBean) -> Unit {
  override fun invoke(t: RCShareBean) {
    // Dispatch on the position of the share type; positions 3 and 7 do nothing
    when(t.type.ordinal) {
      0 -> AppHelper.openPdf(fragment.mActivity, t.path)
      1 -> AppHelper.openImage(fragment.mActivity, t.path)
      2 -> AppHelper.openFile(fragment.mActivity, t.path)
      4 -> AppHelper.openFile(fragment.mActivity, t.path)
      5 -> AppHelper.openFile(fragment.mActivity, t.path)
      // Ordinal 6 routes to the PDF preview screen, passing the path, the fragment's built record
      // and its id list.
      6 -> ARouter.getInstance().build("/app/pdfPreview").withString("paramOne", t.path).withParcelable("paramTwo", fragment.buildOcrRecord()).withStringArrayList("listIds",
          fragment.idList).navigation(fragment.mActivity)
      8 -> AppHelper.openFile(fragment.mActivity, t.path)
    }
  }
}
