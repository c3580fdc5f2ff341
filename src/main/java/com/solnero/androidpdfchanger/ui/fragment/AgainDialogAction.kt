package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

class AgainDialogAction(
   val fragment: RCMultipleImagePreviewFragment,
   val bean: RCOcrResultBean
) : () -> Unit {
   override fun invoke() {
      // Clears the old task tag and recognized text before the image is recognized again.
      bean.taskTag = ""
      bean.txtContentLine = ""
      bean.txtContentSmart = ""
      val viewModel = fragment.mViewModel
      // once the cleared result is saved, the image is processed again
      viewModel.saveResult(bean, { fragment.previewViewModel.cameraScan(bean) })
   }
}
