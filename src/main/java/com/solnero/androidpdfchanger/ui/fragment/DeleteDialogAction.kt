package com.solnero.androidpdfchanger.ui.fragment

internal class DeleteDialogAction(private val fragment: CropMoreFragment) : () -> Unit {


  override fun invoke() {
    val adapter = fragment.adapter
    val pager = fragment.mDataBinding.vpCropMore
    val currentItem = pager.currentItem
    // Removes the page currently shown, then rebuilds the pager's pages.
    adapter.ocrResultList.removeAt(currentItem)
    adapter.notifyDataSetChanged()
    val adapter1 = fragment.adapter
    // Deleting the last page closes the screen instead of showing a count of zero.
    if (adapter1.count == 0) {
      fragment.finishWithResult()
    } else {
      val view = fragment.mDataBinding.txtPageCropMore
      val builder = StringBuilder()
      val pager1 = fragment.mDataBinding.vpCropMore
      // The label is one-based: item 0 of 3 pages reads "1/3".
      val builder1 = builder.append(pager1.currentItem + 1).append('/')
      val adapter2 = fragment.adapter
      view.text = builder1.append(adapter2.count).toString()
    }
  }
}
