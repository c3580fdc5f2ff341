/*
 * Stores the picked model as the shared selection. For a non-default model with a URL, it shows
 * the example preview and delete button only when the stored hide time and now convert to
 * different values, and then loads the URL into the thumbnail.
 */
package com.solnero.androidpdfchanger.ui.fragment.scancount

import android.text.TextUtils
import com.solnero.androidpdfchanger.imagecount.ModelManager
import com.solnero.androidpdfchanger.model.bean.ImageCountConfig
import com.solnero.androidpdfchanger.model.local.LocalHelper
import com.solnero.androidpdfchanger.utils.Preference
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.image.ImageLoader
import kotlin.jvm.internal.Lambda

class ImageCountMaskFragmentModelSelect constructor(val fragment: ImageCountMaskFragment) : Lambda<Unit>(1), (ModelManager.ModelBean) -> Unit {
    override fun invoke(p1: ModelManager.ModelBean) {
        ImageCountConfig.modelBean = p1
        // Default models and those without a URL leave the preview's current visibility unchanged;
        // only the selection is updated.
        if (!p1.defaultIndex() && !TextUtils.isEmpty(p1.url)) {
            val lastTime = fragment.viewModel.run {
                val remoteHistoryModel by Preference(AppHelper.md5(p1.name), 0L)
                remoteHistoryModel
            }
            val currentTime = System.currentTimeMillis()
            // The preference defaults to 0L, so a model that was never hidden compares 0 against
            // now. After ImageCountMaskFragmentHideExample writes a time, the preview stays hidden
            // while both values convert equally.
            val isSame = LocalHelper.convert(lastTime) == LocalHelper.convert(currentTime)
            AppHelper.setVisible(fragment.mDataBinding.rrExam, !isSame)
            AppHelper.setVisible(fragment.mDataBinding.ivDelete, !isSame)
            // Reads rrExam's actual visibility after it was set, so the image loads only when the
            // preview is shown.
            if (AppHelper.isVisible(fragment.mDataBinding.rrExam)) {
                ImageLoader.with(fragment.mDataBinding.ivThumb).load(p1.url).into(fragment.mDataBinding.ivThumb)
            }
        }
    }
}
