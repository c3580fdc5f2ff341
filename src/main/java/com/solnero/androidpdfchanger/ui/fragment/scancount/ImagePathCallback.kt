/*
 * Handles one image path delivered as a string: an empty path shows an error toast, and any other
 * path is opened in the fragment's crop page.
 */
package com.solnero.androidpdfchanger.ui.fragment.scancount

import android.text.TextUtils
import com.solnero.androidpdfchanger.R

class ImagePathCallback(private val fragment : ImageCountMaskFragment): (String) -> Unit {
    override fun invoke(context: String) {

        if (TextUtils.isEmpty(context)) {
            fragment.quickToast.showTextRes(R.string.alert_message_proportion_error)
        } else {
            // The single path is wrapped in a one-element list because openCropPage is given a
            // list of paths.
            val allImageLists =
                arrayListOf(
                    context
                )
            fragment.openCropPage(allImageLists, fragment.mActivity, true)
        }

    }
}
