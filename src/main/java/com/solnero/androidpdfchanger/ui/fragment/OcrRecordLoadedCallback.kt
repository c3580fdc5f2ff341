/*
 * Fills the preview adapter with a loaded record's OCR results, then moves the pager without
 * animation to the fragment's resultBeanLive index.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

class OcrRecordLoadedCallback(val fragment: RCMultipleImagePreviewFragment) : (Any) -> Unit {
   override fun invoke(value: Any) {
      val record: RCOcrRecordBean = value as RCOcrRecordBean
      val adapter = fragment.adapter
      val beans = record.ocrResult
      // Clearing first keeps an earlier record's pages from staying beside the new ones.
      adapter.beans.clear()
      adapter.beans.addAll(beans)
      adapter.notifyDataSetChanged()
      fragment.mDataBinding.viewpager.setCurrentItem(fragment.resultBeanLive, false)
   }
}
