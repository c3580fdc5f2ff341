/*
 * Handles a menu pick by first hiding the example preview and its delete button. It then either
 * opens the model management route with a mode argument or lets the view model select the picked
 * OCR type.
 */
package com.solnero.androidpdfchanger.ui.fragment.scancount

import com.solnero.androidpdfchanger.model.bean.Menu
import com.solnero.androidpdfchanger.AppHelper
import kotlin.jvm.internal.Lambda
import com.alibaba.android.arouter.launcher.ARouter

class ImageCountMaskFragmentMenuSelect constructor(val fragment: ImageCountMaskFragment) : Lambda<Unit>(2), (Menu, Int) -> Unit {
    override fun invoke(p1: Menu, p2: Int) {
        AppHelper.setVisible(fragment.mDataBinding.rrExam, false)
        AppHelper.setVisible(fragment.mDataBinding.ivDelete, false)
        // The OCR types at ordinals 79..81 open the model management page, each with its own mode
        when (p1.ocrType.ordinal) {
            // paramOne maps ordinal 79 to mode 0, 80 to 1 and 81 to 2. navigation uses the
            // fragment's activity as context.
            79 -> ARouter.getInstance().build("/app/imageCountModels").withInt("paramOne", 0).navigation(fragment.mActivity)
            80 -> ARouter.getInstance().build("/app/imageCountModels").withInt("paramOne", 1).navigation(fragment.mActivity)
            81 -> ARouter.getInstance().build("/app/imageCountModels").withInt("paramOne", 2).navigation(fragment.mActivity)
            else -> fragment.viewModel.selectModel(fragment.mActivity, p1.ocrType)
        }
    }
}
