/*
 * Removes the page currently shown in the crop pager and refreshes the adapter. It then either
 * finishes the fragment when no pages remain or updates the page counter text.
 */
package com.solnero.androidpdfchanger.ui.fragment

internal class DeleteDialogAction(private val fragment: CropMoreFragment) : () -> Unit {


  override fun invoke() {
    val adapter = fragment.adapter
    val pager = fragment.mDataBinding.vpCropMore
    val currentItem = pager.currentItem
    adapter.ocrResultList.removeAt(currentItem)
    adapter.notifyDataSetChanged()
    if (adapter.count == 0) {
      fragment.finishWithResult()
    } else {
      val view = fragment.mDataBinding.txtPageCropMore
      val builder = StringBuilder()
      // The counter is one-based: item 0 of 3 pages shows 1/3.
      builder.append(pager.currentItem + 1).append('/')
      view.text = builder.append(adapter.count).toString()
    }
  }
}
