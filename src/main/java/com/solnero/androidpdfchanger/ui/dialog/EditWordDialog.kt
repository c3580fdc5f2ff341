/*
 * Shows a full-width, dimmed, non-fullscreen dialog whose text field starts with the "content"
 * argument and lets the user edit it. onCreate reads that argument into content before initView
 * fills etContent. The confirm button passes the text to confirmListener only when isContentEdited
 * reports a change. Cancel runs onBackPressed, which closes at once if nothing changed and
 * otherwise asks through ConfirmDialog first.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.view.WindowManager
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.utils.hideSoftInput
import com.solnero.androidpdfchanger.utils.setOnClick
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.databinding.DialogEditWordBinding
import com.solnero.androidpdfchanger.base.BaseBindingDialog

class EditWordDialog : BaseBindingDialog<DialogEditWordBinding>(R.layout.dialog_edit_word) {



    override val isFullscreen: Boolean get() = false



    override val shouldShowTitle: Boolean get() = false





    override val dialogWidth: Int get() = ViewGroup.LayoutParams.MATCH_PARENT



    override val dimAmount: Float get() = 0.7f



    /**
     * Anything assigned here before onCreate is replaced by the "content" argument, or by null
     * when that argument is missing.
     */
    var content: String? = null

    /**
     * Called only when the confirmed text differs from content; if it is null, confirm just closes
     * the dialog.
     */
    var confirmListener: TextConfirmListener? = null



    fun interface TextConfirmListener {

        fun onConfirm(text: String)

    }



    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        content = arguments?.getString("content")

    }



    override fun initView() {

        // This sets the resize mode on the host activity's window, not on the dialog's own window.
        activity?.window?.setSoftInputMode(

            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        )

        binding.etContent.setText(content)

        binding.btnCancel.setOnClick {

            onBackPressed()

        }



        binding.btnSure.setOnClick {

            DialogHelper.showDialog("图片转word结果页", element = "完成", module = "编辑页面")

            hideSoftInput(binding.etContent)

            // With content null and the field empty, both sides compare as "", so the listener is
            // not called.
            if (isContentEdited()) {

                confirmListener?.onConfirm(binding.etContent.text.toString())

            }

            dismissDialog()

        }

    }



    /**
     * Returns false in every case; closing happens here, through dismissDialog or the confirm
     * dialog's positive button.
     */
    override fun onBackPressed(): Boolean {

        DialogHelper.showDialog("图片转word结果页", element = "取消", module = "编辑页面")

        hideSoftInput(binding.etContent)

        if (isContentEdited()) {

            // User made changes — ask before discarding

            activity?.let { a ->

                val dialog = ConfirmDialog(a,

                    title = R.string.dialog_unsave_title,

                    message = R.string.dialog_unsave_message,

                    positiveText = R.string.common_close,

                ).apply {

                    negativeClick = { dismiss() }

                    // The positive button closes the prompt and then this dialog; the negative
                    // button closes only the prompt and keeps the edits.
                    positiveClick = { dismiss(); dismissDialog() }

                }

                // When activity is null, no prompt is shown and this dialog stays open.
                dialog.show()

            }

        } else {

            dismissDialog()

        }

        return false

    }



    fun isContentEdited(): Boolean {

        // Null content counts as empty text, so an empty field matches a missing argument.
        val originalContent = content.orEmpty()

        val currentContent = binding.etContent.text.toString()

        return !TextUtils.equals(originalContent, currentContent)

    }
}
