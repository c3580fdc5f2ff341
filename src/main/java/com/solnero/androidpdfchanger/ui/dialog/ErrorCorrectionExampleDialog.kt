/*
 * Shows a non-fullscreen dialog with a fixed example image drawn into ivExample, plus a close
 * icon. The image load and the click handler are both set up in onViewCreated, after the base
 * implementation has run. Nothing is passed in or returned, and the dialog keeps no state of its
 * own.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.os.Bundle
import android.view.View
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.utils.setOnClick
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.databinding.DialogCorrectErrorBinding
import com.solnero.androidpdfchanger.image.ImageLoader
import com.solnero.androidpdfchanger.base.BaseBindingDialog

class ErrorCorrectionExampleDialog : BaseBindingDialog<DialogCorrectErrorBinding>(R.layout.dialog_correct_error_example) {

    override val isFullscreen: Boolean get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImageLoader.with(view)
            .load(R.mipmap.img_error_correction_example)
            .into(binding.ivExample)
        // This icon is the only close action set here; the DialogHelper call runs before
        // dismiss.
        binding.ivClose.setOnClick {
            DialogHelper.showDialog(
                "识别结果页", element = "关闭", module = "纠错"
            )
            // This uses dismiss() directly, while EditWordDialog closes itself through
            // dismissDialog().
            dismiss()
        }
    }

}
