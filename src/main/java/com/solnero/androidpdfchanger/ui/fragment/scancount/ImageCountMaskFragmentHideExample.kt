/*
 * Hides the example preview and its delete button. It then stores the current time under the
 * selected model's md5-name preference key, which the model-select handler compares against.
 */
package com.solnero.androidpdfchanger.ui.fragment.scancount

import com.solnero.androidpdfchanger.model.bean.ImageCountConfig
import com.solnero.androidpdfchanger.utils.Preference
import com.solnero.androidpdfchanger.databinding.ImageCountMaskBinding
import com.solnero.androidpdfchanger.AppHelper
import kotlin.jvm.internal.Lambda

class ImageCountMaskFragmentHideExample constructor(val binding: ImageCountMaskBinding, val fragment: ImageCountMaskFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        AppHelper.setVisible(binding.rrExam, false)
        AppHelper.setVisible(fragment.mDataBinding.ivDelete, false)
        fragment.viewModel.apply {
            // Nothing is recorded when no model is selected, because run is skipped on a null
            // modelBean.
            ImageCountConfig.modelBean?.run {
                // Records when the preview was hidden, keyed by the md5 of the model name;
                // ImageCountMaskFragmentModelSelect reads the same key.
                var remoteHistoryModel by Preference(AppHelper.md5(name), 0L)
                remoteHistoryModel = System.currentTimeMillis()
            }
        }
    }
}
