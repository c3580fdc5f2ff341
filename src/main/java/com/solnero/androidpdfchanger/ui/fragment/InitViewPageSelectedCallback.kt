/*
 * Keeps the page label in step with the pager: a zero-based selected position of 2 with 5 pages
 * shows as 3/5.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.RcMultipleImagePreviewBinding
class InitViewPageSelectedCallback(
   val binding: RcMultipleImagePreviewBinding,
   val fragment: RCMultipleImagePreviewFragment
) : (Any) -> Unit {
   override fun invoke(value: Any) {
      val position: Int = (value as Number).toInt()
      (binding.tvText).text = ((position + 1).toString() + '/' + fragment.adapter.getCount())
   }
}
